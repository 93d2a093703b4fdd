/*
 * Sends touch events to DashBoardFragment when the type code is 0 and to Frg_Main's floating touch
 * handler otherwise. The returned boolean decides whether the view treats the touch as consumed.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Frg_Main;

public final class TouchListener implements View.OnTouchListener {
    // Selects which fragment's touch handler this listener forwards to.
    public final int type;
    public final Fragment fragment;

    public TouchListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return DashBoardFragment.handleTouch((DashBoardFragment) this.fragment, view, motionEvent);
            // The fragment is cast on each event, so a mismatched fragment fails on the first
            // touch rather than at construction.
            default:
                return Frg_Main.floatingTouch((Frg_Main) this.fragment, view, motionEvent);
        }
    }
}
