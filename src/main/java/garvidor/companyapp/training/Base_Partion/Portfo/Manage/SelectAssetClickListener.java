/*
 * Dispatches clicks on Act_Select_Asset views to its static handlers by a fixed mode: 0 is back, 1
 * is retry, 2 is connection, and any other value is the action handler.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import android.view.View;

public final class SelectAssetClickListener implements View.OnClickListener {

    public final Act_Select_Asset target;

    public final int mode;

    public SelectAssetClickListener(Act_Select_Asset activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Act_Select_Asset.handleBackClick(target, view);
                return;
            case 1:
                Act_Select_Asset.handleRetryClick(target, view);
                return;
            case 2:
                Act_Select_Asset.handleConnectionClick(target, view);
                return;
            // Modes above 2 and negative modes reach handleActionClick.
            default:
                Act_Select_Asset.handleActionClick(target, view);
                return;
        }
    }
}
