package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_User_Asset;

/**
 * Per-row listener. It keeps the asset it was built with, so a click acts on that asset, not
 * whatever row position is current. Mode 0 opens, 1 edits, and any other value deletes.
 */
public final class AssetHoldingClickListener implements View.OnClickListener {

    public final Obj_User_Asset asset;
    public final Adapter_Asset_Holding adapter;
    public final int mode;

    public AssetHoldingClickListener(Adapter_Asset_Holding adapter_Asset_Holding, Obj_User_Asset obj_User_Asset, int i) {
        this.mode = i;
        this.adapter = adapter_Asset_Holding;
        this.asset = obj_User_Asset;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Obj_User_Asset obj_User_Asset = this.asset;
        Adapter_Asset_Holding adapter_Asset_Holding = this.adapter;
        switch (i) {
            case 0:
                Adapter_Asset_Holding.onOpenClick(adapter_Asset_Holding, obj_User_Asset, view);
                return;
            case 1:
                Adapter_Asset_Holding.onEditClick(adapter_Asset_Holding, obj_User_Asset, view);
                return;
            // Unlisted modes reach the delete handler.
            default:
                Adapter_Asset_Holding.onDeleteClick(adapter_Asset_Holding, obj_User_Asset, view);
                return;
        }
    }
}
