/*
 * Forwards clicks to static Act_Asset_Management handlers by a fixed mode: 0 is back, 1 is retry,
 * 2 is connection, and any other value is add. The target activity is kept in a final field.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import android.view.View;

public final class AssetManagementClickListener implements View.OnClickListener {

    public final Act_Asset_Management target;

    public final int mode;

    public AssetManagementClickListener(Act_Asset_Management activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Act_Asset_Management.handleBackClick(target, view);
                return;
            case 1:
                Act_Asset_Management.handleRetryClick(target, view);
                return;
            case 2:
                Act_Asset_Management.handleConnectionClick(target, view);
                return;
            // Every mode above 2, and any negative mode, reaches handleAddClick.
            default:
                Act_Asset_Management.handleAddClick(target, view);
                return;
        }
    }
}
