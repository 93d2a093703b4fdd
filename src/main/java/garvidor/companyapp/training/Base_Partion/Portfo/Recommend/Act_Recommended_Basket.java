/*
 * Shows the investor's recommended basket: load fetches the investor result, and bind fills the
 * shared recommend layout with the type title and target rows through RecommendRows when a type
 * and a non-empty recommended portfolio come back. The loading, no-network, retry and empty panels
 * are switched by load, its callbacks and showEmpty. The sticky button opens
 * Act_Recommended_Portfolio flagged as started from here, so that screen's back button only closes
 * it instead of stacking another basket. Injection in onCreate must come before load.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.InvestorTest.Model.Obj_Investor_Result;
import garvidor.companyapp.training.Base_Partion.InvestorTest.Model.Ser_Investor_Result;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetCalls;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_Portfolio_Item;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Recommended_Basket extends AppCompatActivity {
    @Inject
    public RetrofitApiInterface retrofitInterface;

    /**
     * Handed to every AssetCalls.run call and disposed in onDestroy.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;
    private View ll_recommend_content;
    private CustomTextView tv_recommend_empty;
    private View fl_sticky_actions;
    private RelativeLayout rlLoading;
    private RelativeLayout rlNoWifi;
    private RelativeLayout rlRetry;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);

        sharedPreference = new ClsSharedPreference(this);
        // Fills retrofitInterface; this must run before load at the end of onCreate, or
        // getInvestorResult would be called on a null field.
        ((Global) getApplication()).getGitHubComponent().inject_recommended_basket(this);

        ((CustomTextView) findViewById(R.id.tv_header_title)).setText(R.string.recommend_basket_title);
        findViewById(R.id.ll_header_back).setOnClickListener(new BasketActionListener(this, 0));
        ll_recommend_content = findViewById(R.id.ll_recommend_content);
        tv_recommend_empty = findViewById(R.id.tv_recommend_empty);
        fl_sticky_actions = findViewById(R.id.fl_sticky_actions);

        rlLoading = findViewById(R.id.rlLoading);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlRetry = findViewById(R.id.rlRetry);

        findViewById(R.id.tvAll_tryconnection).setOnClickListener(new BasketActionListener(this, 1));
        findViewById(R.id.tvRetry).setOnClickListener(new BasketActionListener(this, 2));
        ((CustomTextView) findViewById(R.id.tv_recommend_heading)).setText(R.string.recommend_basket_heading);
        ((CustomTextView) findViewById(R.id.tv_recommend_summary)).setText(R.string.recommend_basket_summary);
        ((CustomTextView) findViewById(R.id.tv_recommend_section)).setText(R.string.recommend_basket_section);
        ((CustomTextView) findViewById(R.id.tv_recommend_note)).setText(R.string.recommend_basket_note);
        ((CustomTextView) findViewById(R.id.tv_sticky_button)).setText(R.string.recommend_basket_compare);
        findViewById(R.id.ll_sticky_button).setOnClickListener(new BasketActionListener(this, 3));
        // The sticky compare button stays hidden until bind finds items to show.
        fl_sticky_actions.setVisibility(View.GONE);
        load();
    }

    static void onBackClicked(Act_Recommended_Basket basket, View view) { basket.goBack(); }

    static void onTryConnectionClicked(Act_Recommended_Basket basket, View view) { basket.reload(); }

    static void onRetryClicked(Act_Recommended_Basket basket, View view) { basket.reload(); }

    static void onCompareClicked(Act_Recommended_Basket basket, View view) { basket.openPortfolio(); }

    private void goBack() {
        finish();
    }

    private void reload() {
        load();
    }

    private void openPortfolio() {
        startActivity(Act_Recommended_Portfolio.newIntent(this, true));
    }

    private void load() {
        // Without a connection only the no-wifi panel is shown and no request is made; the earlier
        // content is left as it was.
        if (!Global.NetworkConnection(this)) {
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        tv_recommend_empty.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        // Both callbacks hide the loader; success passes the data object, or null for a null
        // response, and errors only show the retry panel, ignoring code and message.
        AssetCalls.run(retrofitInterface.getInvestorResult(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, 3), disposable,
                new AssetCalls.Result<Ser_Investor_Result>() {
                    @Override
                    public void onSuccess(Ser_Investor_Result response) {
                        rlLoading.setVisibility(View.GONE);
                        bind(response == null ? null : response.getData());
                    }

                    @Override
                    public void onError(int code, String message) {
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void bind(Obj_Investor_Result result) {
        // A missing result or investor type is treated as no test result and shows the
        // investor_result_empty text rather than the basket one.
        if (result == null || result.getType() == null) {
            showEmpty(R.string.investor_result_empty);
            return;
        }

        List<Obj_Portfolio_Item> items = result.getRecommended_portfolio();
        // Null and empty lists are handled alike with the basket-empty message.
        if (items == null || items.isEmpty()) {
            showEmpty(R.string.recommend_basket_empty);
            return;
        }

        // Content and sticky action become visible together, and a null type title is formatted as
        // an empty string rather than the text null.
        tv_recommend_empty.setVisibility(View.GONE);
        ll_recommend_content.setVisibility(View.VISIBLE);
        fl_sticky_actions.setVisibility(View.VISIBLE);
        ((CustomTextView) findViewById(R.id.tv_recommend_type))
                .setText(getString(R.string.recommend_type_label, result.getType().getTitle() == null ? "" : result.getType().getTitle()));
        // Uses showTargetRows, while the portfolio screen calls showCurrentRows on the same list
        // and bar view ids.
        RecommendRows.showTargetRows(this, findViewById(R.id.ll_recommend_items), findViewById(R.id.sb_recommend_bar), items);
    }

    /**
     * Hides content and sticky action together, so a reload that returns nothing also removes the
     * compare button, then shows the given string resource.
     */
    private void showEmpty(int resId) {
        ll_recommend_content.setVisibility(View.GONE);
        fl_sticky_actions.setVisibility(View.GONE);
        tv_recommend_empty.setText(resId);
        tv_recommend_empty.setVisibility(View.VISIBLE);
    }

    /**
     * Carries no extras; the portfolio screen starts the basket with it when it was not opened
     * from here.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, Act_Recommended_Basket.class);
    }

    @Override
    public final void onDestroy() {
        // Disposing the composite before super.onDestroy cancels what was registered with it, so
        // no callback touches views of a destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }
}
