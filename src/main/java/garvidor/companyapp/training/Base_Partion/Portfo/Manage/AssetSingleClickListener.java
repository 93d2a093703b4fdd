/*
 * Maps click modes on Act_Asset_Single views to its static handlers: 0 is back, 1 is try
 * connection, 2 is retry, 3 is openSubscription, 4 is edit, and any other value is delete. The
 * mode is fixed at construction, so each button gets its own instance.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import android.view.View;

public final class AssetSingleClickListener implements View.OnClickListener {

    public final Act_Asset_Single target;

    public final int mode;

    public AssetSingleClickListener(Act_Asset_Single activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Act_Asset_Single.onBackClick(target, view);
                return;
            case 1:
                Act_Asset_Single.onTryConnectionClick(target, view);
                return;
            case 2:
                Act_Asset_Single.onRetryClick(target, view);
                return;
            case 3:
                Act_Asset_Single.openSubscription(target, view);
                return;
            case 4:
                Act_Asset_Single.onEditClick(target, view);
                return;
            // Values above 4 and negative values also delete.
            default:
                Act_Asset_Single.onDeleteClick(target, view);
                return;
        }
    }
}
