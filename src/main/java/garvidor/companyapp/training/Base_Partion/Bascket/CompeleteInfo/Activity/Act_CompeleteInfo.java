/*
 * Shows the plain screen layout, then has the application's Dagger component fill
 * retrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Delivery details step of the shop basket.
 */
public class Act_CompeleteInfo extends AppCompatActivity {
    @Inject
    public RetrofitApiInterface retrofitInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retrofitInterface is still null here and is set only by the next line. That line's cast
        // requires the app's Application class to be Global.
        setContentView(R.layout.activity_screen_plain);
        ((Global) getApplication()).getGitHubComponent().inject_compelete_info(this);
    }
}
