/*
 * Forwards view clicks to one of three static Frg_Main handlers picked by the action code, without
 * holding a fragment; the handler gets only the clicked view.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.view.View;

public final class MainActionClickListener implements View.OnClickListener {
    public final int action;

    public MainActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Frg_Main.portfolioClick(v);
                break;
            case 1:
                Frg_Main.analysisCounterClick(v);
                break;
            // Any action other than 0 or 1 reaches this branch.
            default:
                Frg_Main.signalCounterClick(v);
                break;
        }
    }
}
