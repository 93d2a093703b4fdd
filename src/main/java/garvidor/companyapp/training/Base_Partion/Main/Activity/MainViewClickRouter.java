/*
 * Handles many click targets on the main screen with one listener class. Each instance stores the
 * fragment and an action code. onClick switches on that code and calls the matching static
 * Frg_Main handler with the fragment and the clicked view. Codes 0 to 27 each have their own case,
 * and the default handles everything else.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.view.View;

public final class MainViewClickRouter implements View.OnClickListener {
    public final int action;
    public final Frg_Main fragment;

    /**
     * The parameter order is fragment then action, the reverse of the field order, so callers pass
     * the code second.
     */
    public MainViewClickRouter(Frg_Main fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The mapping is positional: renumbering or inserting a case changes which handler every
        // listener created with a given code reaches, so the numbers must stay in step with where
        // these listeners are built.
        switch (action) {
            case 0:
                Frg_Main.confirmLogoutClick(fragment, v);
                break;
            case 1:
                Frg_Main.dismissDialogClick(fragment, v);
                break;
            case 2:
                Frg_Main.retrySplashClick(fragment, v);
                break;
            case 3:
                // Codes 3 to 9, together with 13 and 18 further down, all go to per-section "more"
                // handlers; they differ only in which Frg_Main method is called.
                Frg_Main.categoryMoreClick(fragment, v);
                break;
            case 4:
                Frg_Main.marketMoreClick(fragment, v);
                break;
            case 5:
                Frg_Main.blogMoreClick(fragment, v);
                break;
            case 6:
                Frg_Main.trainMoreClick(fragment, v);
                break;
            case 7:
                Frg_Main.shopMoreClick(fragment, v);
                break;
            case 8:
                Frg_Main.sliderMoreClick(fragment, v);
                break;
            case 9:
                Frg_Main.teachersMoreClick(fragment, v);
                break;
            case 10:
                Frg_Main.searchClick(fragment, v);
                break;
            case 11:
                Frg_Main.navigationIconClick(fragment, v);
                break;
            case 12:
                Frg_Main.importantNewsCounterClick(fragment, v);
                break;
            case 13:
                Frg_Main.newsMoreClick(fragment, v);
                break;
            case 14:
                Frg_Main.breakingNewsCounterClick(fragment, v);
                break;
            case 15:
                Frg_Main.profileToolbarClick(fragment, v);
                break;
            case 16:
                Frg_Main.subscriptionToolbarClick(fragment, v);
                break;
            case 17:
                Frg_Main.newVersionClick(fragment, v);
                break;
            case 18:
                Frg_Main.freeFileMoreClick(fragment, v);
                break;
            case 19:
                Frg_Main.trainButtonClick(fragment, v);
                break;
            case 20:
                Frg_Main.profileButtonClick(fragment, v);
                break;
            case 21:
                Frg_Main.walletClick(fragment, v);
                break;
            case 22:
                Frg_Main.supportClick(fragment, v);
                break;
            case 23:
                Frg_Main.offlineTrainClick(fragment, v);
                break;
            case 24:
                Frg_Main.myTrainsClick(fragment, v);
                break;
            case 25:
                Frg_Main.channelClick(fragment, v);
                break;
            case 26:
                Frg_Main.forumClick(fragment, v);
                break;
            case 27:
                Frg_Main.quizClick(fragment, v);
                break;
            // The default covers code 28 and any value outside 0 to 27. An out-of-range code
            // therefore calls dictionaryClick instead of failing.
            default:
                Frg_Main.dictionaryClick(fragment, v);
                break;
        }
    }
}
