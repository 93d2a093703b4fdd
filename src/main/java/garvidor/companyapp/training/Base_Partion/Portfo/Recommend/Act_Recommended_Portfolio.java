/*
 * Compares the user's current holdings with the target allocation, reusing the recommend layout.
 * load fetches the asset list; bind decodes its target and needs both non-empty target items and a
 * positive total value before showing the investor type, the ok-count summary and the rows drawn
 * by RecommendRows.showCurrentRows. A boolean extra set through newIntent decides whether the
 * sticky button opens the basket or just closes. Injection in onCreate must precede load.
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

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Portfo.AssetCalls;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_Asset_Target;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Ser_Asset_List;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Recommended_Portfolio extends AppCompatActivity {
    /**
     * Key written by newIntent and read by backToBasket; a missing extra counts as false, as when
     * the screen is started from elsewhere.
     */
    private static final String EXTRA_FROM_BASKET = "from_basket";

    @Inject
    public RetrofitApiInterface retrofitInterface;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;
    private View ll_recommend_content;
    private CustomTextView tv_recommend_empty;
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
        // Fills retrofitInterface, which load at the end of onCreate needs for getAssetList.
        ((Global) getApplication()).getGitHubComponent().inject_recommended_portfolio(this);

        ((CustomTextView) findViewById(R.id.tv_header_title)).setText(R.string.recommend_portfolio_title);
        findViewById(R.id.ll_header_back).setOnClickListener(new PortfolioActionListener(this, 0));
        ll_recommend_content = findViewById(R.id.ll_recommend_content);
        tv_recommend_empty = findViewById(R.id.tv_recommend_empty);

        rlLoading = findViewById(R.id.rlLoading);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlRetry = findViewById(R.id.rlRetry);

        findViewById(R.id.tvAll_tryconnection).setOnClickListener(new PortfolioActionListener(this, 1));
        findViewById(R.id.tvRetry).setOnClickListener(new PortfolioActionListener(this, 2));
        ((CustomTextView) findViewById(R.id.tv_recommend_heading)).setText(R.string.recommend_portfolio_heading);
        ((CustomTextView) findViewById(R.id.tv_recommend_section)).setText(R.string.recommend_portfolio_section);
        ((CustomTextView) findViewById(R.id.tv_recommend_note)).setText(R.string.recommend_portfolio_note);
        ((CustomTextView) findViewById(R.id.tv_sticky_button)).setText(R.string.recommend_portfolio_back);
        findViewById(R.id.ll_sticky_button).setOnClickListener(new PortfolioActionListener(this, 3));
        // The summary text stays unset until bind formats it with the ok count, and this screen
        // never hides the sticky area, so the back-to-basket button remains in the empty states
        // too.
        load();
    }

    static void onBackClicked(Act_Recommended_Portfolio portfolio, View view) { portfolio.goBack(); }

    static void onTryConnectionClicked(Act_Recommended_Portfolio portfolio, View view) { portfolio.reload(); }

    static void onRetryClicked(Act_Recommended_Portfolio portfolio, View view) { portfolio.reload(); }

    static void onBackToBasketClicked(Act_Recommended_Portfolio portfolio, View view) { portfolio.backToBasket(); }

    private void goBack() {
        finish();
    }

    private void reload() {
        load();
    }

    // Opens the basket only when this screen was not started from it; otherwise just closes.
    private void backToBasket() {
        if (!getIntent().getBooleanExtra(EXTRA_FROM_BASKET, false)) {
            startActivity(Act_Recommended_Basket.newIntent(this));
        }

        // finish runs in both cases, so opening the basket replaces this screen instead of
        // stacking on top of it.
        finish();
    }

    private void load() {
        // Without a connection only the no-wifi panel is shown and no request is made.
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
        // Both callbacks hide the loader; success hands the whole response to bind, and errors
        // only show the retry panel.
        AssetCalls.run(retrofitInterface.getAssetList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, 3), disposable,
                new AssetCalls.Result<Ser_Asset_List>() {
                    @Override
                    public void onSuccess(Ser_Asset_List response) {
                        rlLoading.setVisibility(View.GONE);
                        bind(response);
                    }

                    @Override
                    public void onError(int code, String message) {
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void bind(Ser_Asset_List response) {
        // getTarget decodes anew on each call, so it is read once into a local and reused below.
        Obj_Asset_Target target = response == null ? null : response.getTarget();
        // A null response, a non-object or undecodable target, or null or empty items all give the
        // no-target message; this check runs first, so it wins when the total value is also zero.
        if (target == null || target.getItems() == null || target.getItems().isEmpty()) {
            showEmpty(R.string.recommend_portfolio_no_target);
            return;
        }

        // Reaching here means response is non-null, since target came from it; e.g. target items
        // present but total_value 0.0 shows the no-assets message.
        if (response.getTotal_value() <= 0) {
            showEmpty(R.string.recommend_portfolio_no_assets);
            return;
        }

        tv_recommend_empty.setVisibility(View.GONE);
        ll_recommend_content.setVisibility(View.VISIBLE);
        // A null investor type or title becomes an empty string, which hides the type line below
        // rather than showing an empty label.
        String type = target.getInvestor_type() == null || target.getInvestor_type().getTitle() == null
                ? ""
                : target.getInvestor_type().getTitle();
        CustomTextView tv_type = findViewById(R.id.tv_recommend_type);
        tv_type.setVisibility(type.isEmpty() ? View.GONE : View.VISIBLE);
        // The label is set even while hidden; the summary then shows ok_count as text, which is 0
        // when the key was absent.
        tv_type.setText(getString(R.string.recommend_type_label, type));
        ((CustomTextView) findViewById(R.id.tv_recommend_summary)).setText(getString(R.string.recommend_portfolio_summary, String.valueOf(target.getOk_count())));
        // Current rows rather than target rows, drawn into the same list and bar views the basket
        // screen fills.
        RecommendRows.showCurrentRows(this, findViewById(R.id.ll_recommend_items), findViewById(R.id.sb_recommend_bar), target.getItems());
    }

    /**
     * Unlike the basket's version it leaves the sticky area visible, so backToBasket stays
     * reachable.
     */
    private void showEmpty(int resId) {
        ll_recommend_content.setVisibility(View.GONE);
        tv_recommend_empty.setText(resId);
        tv_recommend_empty.setVisibility(View.VISIBLE);
    }

    /**
     * Passing true makes the sticky button only close this screen instead of starting a new
     * basket.
     */
    public static Intent newIntent(Context context, boolean fromBasket) {
        return new Intent(context, Act_Recommended_Portfolio.class).putExtra(EXTRA_FROM_BASKET, fromBasket);
    }

    @Override
    public final void onDestroy() {
        // Disposing the composite before super.onDestroy cancels what was registered with it, so
        // no callback reaches views after destruction.
        disposable.dispose();
        super.onDestroy();
    }
}
