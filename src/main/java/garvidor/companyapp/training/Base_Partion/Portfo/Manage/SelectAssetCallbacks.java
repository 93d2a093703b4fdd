/*
 * One object that serves two listener interfaces for asset screens. onChipClick passes the chip
 * position to Act_Select_Asset when mode is 0, and to Act_Asset_Management otherwise, casting the
 * stored activity to match. onSelect ignores mode and always forwards the chosen type and colour
 * to Act_Select_Asset.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.Base_Partion.Portfo.Adapter_Filter_Chips;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_Asset_Type;

public final class SelectAssetCallbacks implements Adapter_Filter_Chips.OnChipClickListener, Adapter_Asset_Select.OnSelectListener {

    public final AppCompatActivity activity;

    public final int mode;

    public SelectAssetCallbacks(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChipClick(int position) {
        switch (mode) {
            case 0:
                Act_Select_Asset.onFilterSelected((Act_Select_Asset) activity, position);
                return;
            default:
                Act_Asset_Management.onFilterSelected((Act_Asset_Management) activity, position);
                return;
        }
    }

    @Override
    public final void onSelect(Obj_Asset_Type type, String color) {
        // Requires an Act_Select_Asset activity whatever the mode; any other activity makes the
        // cast throw ClassCastException.
        Act_Select_Asset.onAssetSelected((Act_Select_Asset) this.activity, type, color);
    }
}
