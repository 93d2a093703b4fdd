/*
 * Hosts the news list screen: the base context is wrapped by ViewPump, and on a fresh start a
 * Frg_NewsList created with true is placed into the fragment host container.
 */
package garvidor.companyapp.training.Base_Partion.News;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.R;

public class Act_NewsList extends AppCompatActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);

        // Only on a fresh start, because after recreation the fragment manager restores the
        // earlier fragment, and replacing it again would discard that state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_fragment_host, Frg_NewsList.newInstance(true))
                    .commit();
        }
    }
}
