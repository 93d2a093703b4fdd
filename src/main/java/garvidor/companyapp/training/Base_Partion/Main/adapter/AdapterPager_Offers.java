package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;

import garvidor.companyapp.training.R;

/**
 * Cards of the special-offer pager: the slider's pages (AdapterPager_Slider) in the offer card
 * layout.
 */
public class AdapterPager_Offers extends AdapterPager_Slider {

    public AdapterPager_Offers(Context context, String mode) {
        super(context, mode, R.layout.item_offer, R.id.iv_offer);
    }
}
