package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import android.view.View;

/**
 * Click listener for Act_Select_Asset selected by mode: 0 back, 1 retry, 2 connection, and any
 * other value runs the action.
 */
public final class SelectAssetClickListener implements View.OnClickListener {

    public final Act_Select_Asset target;

    public final int mode;

    public SelectAssetClickListener(Act_Select_Asset activity, int i) {
        this.mode = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Act_Select_Asset activity = this.target;
        switch (i) {
            case 0:
                Act_Select_Asset.handleBackClick(activity, view);
                return;
            case 1:
                Act_Select_Asset.handleRetryClick(activity, view);
                return;
            case 2:
                Act_Select_Asset.handleConnectionClick(activity, view);
                return;
            // Unlisted modes fall through to the action handler.
            default:
                Act_Select_Asset.handleActionClick(activity, view);
                return;
        }
    }
}
