/*
 * Sends a click to one of two static handlers on Act_Investor_Intro, chosen by the action code
 * fixed at construction: 0 goes to onCloseClick and any other value goes to onStartClick.
 */
package garvidor.companyapp.training.Base_Partion.InvestorTest;

import android.view.View;

public final class IntroClickListener implements View.OnClickListener {
    public final int action;
    public final Act_Investor_Intro intro;

    public IntroClickListener(Act_Investor_Intro intro, int action) {
        this.action = action;
        this.intro = intro;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Act_Investor_Intro.onCloseClick(intro, view);
                break;
            default:
                Act_Investor_Intro.onStartClick(intro, view);
                break;
        }
    }
}
