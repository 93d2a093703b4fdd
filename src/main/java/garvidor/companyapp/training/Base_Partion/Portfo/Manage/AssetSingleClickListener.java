package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import android.view.View;

/**
 * Click listener for Act_Asset_Single selected by mode: 0 back, 1 try connection, 2 retry, 3
 * subscription, 4 edit, and any other value deletes.
 */
public final class AssetSingleClickListener implements View.OnClickListener {

    public final Act_Asset_Single target;

    public final int mode;

    public AssetSingleClickListener(Act_Asset_Single activity, int i) {
        this.mode = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Act_Asset_Single activity = this.target;
        switch (i) {
            case 0:
                Act_Asset_Single.onBackClick(activity, view);
                return;
            case 1:
                Act_Asset_Single.onTryConnectionClick(activity, view);
                return;
            case 2:
                Act_Asset_Single.onRetryClick(activity, view);
                return;
            case 3:
                Act_Asset_Single.openSubscription(activity, view);
                return;
            case 4:
                Act_Asset_Single.onEditClick(activity, view);
                return;
            // Because delete is the default, an unexpected mode reaches the delete handler.
            default:
                Act_Asset_Single.onDeleteClick(activity, view);
                return;
        }
    }
}
