/*
 * Contract the market screen implements so its presenter can toggle the loading indicator, deliver
 * or reject the price list, and report the bookmark result of a single item.
 */
package garvidor.companyapp.training.Base_Partion.Market;

import garvidor.companyapp.training.Base_Partion.Market.Model.Obj_Market_Price;
import garvidor.companyapp.training.Base_Partion.Market.Model.Ser_Bookmark;
import garvidor.companyapp.training.Base_Partion.Market.Model.Ser_Market_Price;

/**
 * Callbacks of MarketPresenter: the market-view list and the bookmark toggle of one item.
 */
public interface MarketView {
    void showWait();

    void removeWait();

    void Response(Ser_Market_Price ser_market_price);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Market_Price response);

    /**
     * The item is passed back so the view can update that row.
     */
    void onBookmarkResult(Obj_Market_Price item, Ser_Bookmark response);

    void onBookmarkFailure(Obj_Market_Price item, String appErrorMessage);
}
