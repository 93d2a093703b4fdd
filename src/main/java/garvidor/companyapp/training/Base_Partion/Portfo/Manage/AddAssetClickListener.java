/*
 * Routes a click on an Act_Add_Asset view to a static handler chosen by a fixed mode. Mode 0 calls
 * handleBackClick, and any other value calls handleSubmitClick.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import android.view.View;

public final class AddAssetClickListener implements View.OnClickListener {

    public final Act_Add_Asset target;

    public final int mode;

    public AddAssetClickListener(Act_Add_Asset activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Act_Add_Asset.handleBackClick(target, view);
                return;
            // Every mode other than 0, not just 1, submits.
            default:
                Act_Add_Asset.handleSubmitClick(target, view);
                return;
        }
    }
}
