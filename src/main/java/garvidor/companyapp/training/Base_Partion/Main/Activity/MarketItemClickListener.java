/*
 * Stateless listener that passes every clicked Obj_Market_Price to the static
 * Frg_Main.emptyMarketPriceClick, so one instance can serve any number of items.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Market_Home;
import garvidor.companyapp.training.Base_Partion.Market.Model.Obj_Market_Price;

public final class MarketItemClickListener implements Adapter_Market_Home.OnItemClickListener {
    public MarketItemClickListener() {
    }

    @Override
    public final void onClick(Obj_Market_Price item) {
        Frg_Main.emptyMarketPriceClick(item);
    }
}
