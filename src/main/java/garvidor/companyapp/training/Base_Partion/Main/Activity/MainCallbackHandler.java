/*
 * Adapts one Frg_Main instance to three callback interfaces: an activity-result callback and the
 * ticker and main news item listeners. Each callback forwards to a static Frg_Main method, with
 * the stored fragment as the first argument.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import androidx.activity.result.ActivityResultCallback;

import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_News_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_News_Ticker;
import garvidor.companyapp.training.Base_Partion.News.Model.Obj_News;

public final class MainCallbackHandler implements ActivityResultCallback, Adapter_News_Ticker.OnTickerClickListener, Adapter_News_Main.OnItemClickListener {
    public final Frg_Main fragment;

    public MainCallbackHandler(Frg_Main fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        // The raw result is cast to Boolean, so this handler must be registered with a contract
        // whose result is a Boolean; any other result type throws ClassCastException.
        Frg_Main.onPermissionResult(fragment, (Boolean) result);
    }

    @Override
    public void onNewsClick(Obj_News news) {
        Frg_Main.analysisNewsClick(fragment, news);
    }

    @Override
    public void onTickerClick(Obj_News news) {
        Frg_Main.tickerNewsClick(fragment, news);
    }
}
