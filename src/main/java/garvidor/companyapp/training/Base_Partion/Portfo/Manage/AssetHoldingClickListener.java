/*
 * Click listener bound to one Obj_User_Asset in an Adapter_Asset_Holding row. It dispatches by
 * mode: 0 calls onOpenClick, 1 calls onEditClick, and any other value calls onDeleteClick, each
 * with the adapter, the asset and the clicked view.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_User_Asset;

public final class AssetHoldingClickListener implements View.OnClickListener {

    /**
     * Fixed when the listener is built, so each row needs its own instance.
     */
    public final Obj_User_Asset asset;
    public final Adapter_Asset_Holding adapter;
    public final int mode;

    public AssetHoldingClickListener(Adapter_Asset_Holding adapter, Obj_User_Asset asset, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.asset = asset;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Adapter_Asset_Holding.onOpenClick(adapter, asset, view);
                return;
            case 1:
                Adapter_Asset_Holding.onEditClick(adapter, asset, view);
                return;
            // Any mode above 1, or any negative mode, deletes.
            default:
                Adapter_Asset_Holding.onDeleteClick(adapter, asset, view);
                return;
        }
    }
}
