/*
 * Shows the intro screen of the investor questionnaire. onCreate sets the header and start texts
 * and puts click listeners on the back area and the sticky button. Those clicks arrive through the
 * static forwarders. Going back just finishes the screen. Starting opens Act_Investor_Questions
 * and then finishes, so the intro is not left under the questions.
 */
package garvidor.companyapp.training.Base_Partion.InvestorTest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

/**
 * Intro page of the investor-classification questionnaire: a header with a back
 * button and a sticky "Start" button that opens the questions.
 */
public class Act_Investor_Intro extends AppCompatActivity {

    /**
     * Wraps the base context with ViewPump so that its inflation interceptors apply to the views
     * this activity inflates.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investor_intro);

        ((CustomTextView) findViewById(R.id.tv_header_title)).setText(R.string.investor_title);
        findViewById(R.id.ll_header_back).setOnClickListener(new IntroClickListener(this, 0));

        ((CustomTextView) findViewById(R.id.tv_sticky_button)).setText(R.string.investor_intro_start);
        findViewById(R.id.ll_sticky_button).setOnClickListener(new IntroClickListener(this, 1));
    }

    /**
     * The static entry points take the activity and the clicked view, ignore the view and call the
     * matching private handler.
     */
    static void onCloseClick(Act_Investor_Intro intro, View view) {
        intro.onCloseClick();
    }

    static void onStartClick(Act_Investor_Intro intro, View view) {
        intro.onStartClick();
    }

    private void onCloseClick() {
        finish();
    }

    private void onStartClick() {
        startActivity(Act_Investor_Questions.newIntent(Act_Investor_Intro.this));
        finish();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, Act_Investor_Intro.class);
    }
}
