/*
 * Routes a text field's editor action to one of two fragment handlers chosen by the stored type
 * code. It returns that handler's result, which tells the TextView whether the action was
 * consumed.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import garvidor.companyapp.training.Base_Partion.Market.Frg_Market;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    // Selects which fragment's editor action handler this listener forwards to.
    public final int type;
    public final Fragment fragment;

    public EditorActionListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                return DashBoardFragment.handleEditorAction((DashBoardFragment) this.fragment, textView, actionId, keyEvent);
            // Every code except 0 goes to Frg_Market, so the stored fragment must be a Frg_Market
            // or the cast fails at the first editor action.
            default:
                return Frg_Market.handleEditorAction((Frg_Market) this.fragment, textView, actionId, keyEvent);
        }
    }
}
