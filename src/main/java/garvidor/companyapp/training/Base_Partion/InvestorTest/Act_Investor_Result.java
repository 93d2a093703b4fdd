/*
 * Shows the investor-profile result fetched from the server and lets the user retake the test or
 * open a recommended basket. onCreate wires the header, retry and action buttons, and then calls
 * load. load checks connectivity, shows the loading overlay and requests the result through
 * AssetCalls. On success it hands the data to bind, which either redirects to the intro test,
 * shows the empty state, or fills the title, tags, summary, traits and outdated notice. Every
 * request is registered in one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.InvestorTest;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.InvestorTest.Model.Obj_Investor_Result;
import garvidor.companyapp.training.Base_Partion.InvestorTest.Model.Obj_Investor_Trait;
import garvidor.companyapp.training.Base_Partion.InvestorTest.Model.Obj_Investor_Type;
import garvidor.companyapp.training.Base_Partion.InvestorTest.Model.Ser_Investor_Result;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetCalls;
import garvidor.companyapp.training.Base_Partion.Portfo.Recommend.Act_Recommended_Basket;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Investor_Result extends AppCompatActivity {
    /**
     * When this extra is true and the server returns no type, bind replaces this screen with the
     * intro instead of showing the empty state.
     */
    private static final String EXTRA_START_TEST_IF_NONE = "start_test_if_none";

    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Tile tints cycle by trait index modulo the array length, so the fourth trait (index 3)
     * reuses the first entry; TRAIT_ICONS cycles the same way.
     */
    private final static int[] TRAIT_TILES = new int[]{
            R.color.signal_positive_soft,
            R.color.market_gold_soft,
            R.color.signal_positive_soft
    };
    private final static int[] TRAIT_ICONS = new int[]{
            R.drawable.ic_baktash_profile,
            R.drawable.ic_asset_wallet,
            R.drawable.ic_baktash_security
    };

    /**
     * Filled by the injection call in onCreate, which must run before load uses it.
     */
    public RetrofitApiInterface retrofitApi;
    private ClsSharedPreference sharedPreference;
    private View ll_result_content;
    private View ll_result_empty;
    private RelativeLayout rlLoading;
    private RelativeLayout rlNoWifi;
    private RelativeLayout rlRetry;

    public static Intent newIntent(Context context) {
        return new Intent(context, Act_Investor_Result.class);
    }

    /**
     * Without this extra, the flag reads as false and a missing result shows the empty state.
     */
    public static Intent newIntent(Context context, boolean startTestIfNone) {
        return newIntent(context).putExtra(EXTRA_START_TEST_IF_NONE, startTestIfNone);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context so that view inflation for this activity goes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investor_result);

        // Preferences and injection must be set up before load, which reads the token, uuid and
        // retrofitApi.
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_investor_result(this);

        ((CustomTextView) findViewById(R.id.tv_header_title)).setText(R.string.investor_result_title);
        findViewById(R.id.ll_header_back).setOnClickListener(v -> finish());

        ll_result_content = findViewById(R.id.ll_result_content);
        ll_result_empty = findViewById(R.id.ll_result_empty);
        rlLoading = findViewById(R.id.rlLoading);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlRetry = findViewById(R.id.rlRetry);

        // Both the no-connection and retry buttons call load again, which resets the overlays
        // itself.
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> load());
        findViewById(R.id.tvRetry).setOnClickListener(v -> load());
        findViewById(R.id.tv_result_start).setOnClickListener(v -> openIntroAndClose());
        ((CustomTextView) findViewById(R.id.tv_sticky_button)).setText(R.string.investor_result_basket);
        findViewById(R.id.ll_sticky_button).setOnClickListener(v -> openRecommendedBasket());
        // Hidden until bind confirms a non-empty recommended portfolio.
        findViewById(R.id.fl_sticky_actions).setVisibility(View.GONE);

        load();
    }

    @Override
    public final void onDestroy() {
        // Disposes the container passed to every AssetCalls.run call; it cannot accept new work
        // afterwards.
        disposable.dispose();
        super.onDestroy();
    }

    private void load() {
        // With no network, only the no-connection overlay is shown and no request is made.
        if (!Global.NetworkConnection(this)) {
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);

        // The token and uuid stored in shared preferences go with every request.
        AssetCalls.run(retrofitApi.getInvestorResult(
                sharedPreference.get_api_token(),
                sharedPreference.get_uuid(),
                0,
                3), disposable, new AssetCalls.Result<Ser_Investor_Result>() {
            @Override
            public void onSuccess(Ser_Investor_Result res) {
                rlLoading.setVisibility(View.GONE);
                // A null response body reaches bind as a null result, which is handled like a
                // result with no type.
                bind(res != null ? res.getData() : null);
            }

            @Override
            public void onError(int status, String reason) {
                rlLoading.setVisibility(View.GONE);
                // status and reason are not shown; the retry overlay's button calls load again.
                rlRetry.setVisibility(View.VISIBLE);
            }
        });
    }

    private void bind(Obj_Investor_Result result) {
        // This redirect only applies when there is no type and the caller asked for it.
        if ((result == null || result.getType() == null)
                && getIntent().getBooleanExtra(EXTRA_START_TEST_IF_NONE, false)) {
            startActivity(Act_Investor_Intro.newIntent(this));
            finish();
            // Disables the transition animation, so the swap to the intro looks immediate.
            overridePendingTransition(0, 0);
            return;
        }

        Obj_Investor_Type type = result == null ? null : result.getType();
        // A result that exists but has a null type also lands here, and the basket button stays
        // hidden.
        if (type == null) {
            ll_result_content.setVisibility(View.GONE);
            ll_result_empty.setVisibility(View.VISIBLE);
            findViewById(R.id.fl_sticky_actions).setVisibility(View.GONE);
            return;
        }

        ll_result_empty.setVisibility(View.GONE);
        ll_result_content.setVisibility(View.VISIBLE);
        boolean hasRecommendedBasket = result.getRecommended_portfolio() != null
                && !result.getRecommended_portfolio().isEmpty();
        findViewById(R.id.fl_sticky_actions).setVisibility(hasRecommendedBasket ? View.VISIBLE : View.GONE);

        ((CustomTextView) findViewById(R.id.tv_result_title)).setText(type.getTitle());
        bindTags(type.getTags());

        CustomTextView tvResultSummary = findViewById(R.id.tv_result_summary);
        tvResultSummary.setVisibility(TextUtils.isEmpty(type.getSummary()) ? View.GONE : View.VISIBLE);
        tvResultSummary.setText(type.getSummary());
        bindTraits(type.getTraits());

        // The outdated notice is shown only when InvestorResults.isOutdated returns true for this
        // result.
        findViewById(R.id.tv_result_outdated).setVisibility(InvestorResults.isOutdated(result)
                ? View.VISIBLE : View.GONE);
    }

    private void bindTags(List<String> tags) {
        LinearLayout llResultTags = findViewById(R.id.ll_result_tags);
        // Old rows are cleared first, because bind can run again after a retry and would otherwise
        // append duplicates.
        llResultTags.removeAllViews();
        if (tags == null || tags.isEmpty()) {
            llResultTags.setVisibility(View.GONE);
            return;
        }

        llResultTags.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        int columnGap = getResources().getDimensionPixelSize(R.dimen._9mdp);
        LinearLayout currentRow = null;
        // Tags are laid out two per row
        for (int index = 0; index < tags.size(); index++) {
            // Even indices open a new row and odd ones fill its second slot. With 5 tags, indices
            // 0, 2 and 4 start rows, giving [0,1], [2,3], [4].
            int column = index % 2;
            if (column == 0) {
                currentRow = new LinearLayout(this);
                currentRow.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = getResources().getDimensionPixelSize(R.dimen._6mdp);
                llResultTags.addView(currentRow, rowParams);
            }
            CustomTextView tag = (CustomTextView) inflater
                    .inflate(R.layout.item_investor_tag, currentRow, false);
            tag.setText(tags.get(index));
            LinearLayout.LayoutParams tagParams = (LinearLayout.LayoutParams) tag.getLayoutParams();
            // Only the second tag in a row gets the gap, so the first stays flush with the row
            // start.
            if (column == 1) tagParams.leftMargin = columnGap;
            currentRow.addView(tag, tagParams);
        }
        // With an odd count, the last row has one tag. A zero-width, weight-1 view with the same
        // gap is added to occupy the missing second column.
        boolean hasOddItem = tags.size() % 2 == 1;
        if (hasOddItem && currentRow != null) {
            View spacer = new View(this);
            LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(
                    0,
                    1,
                    1f);
            spacerParams.leftMargin = columnGap;
            currentRow.addView(spacer, spacerParams);
        }
    }

    private void bindTraits(List<Obj_Investor_Trait> traits) {
        LinearLayout llResultTraits = findViewById(R.id.ll_result_traits);
        llResultTraits.removeAllViews();
        // A null list leaves the container empty but does not hide it; an empty list has the same
        // effect.
        if (traits == null) return;

        LayoutInflater inflater = LayoutInflater.from(this);
        for (int index = 0; index < traits.size(); index++) {
            Obj_Investor_Trait trait = traits.get(index);
            View item = inflater.inflate(R.layout.item_investor_trait, llResultTraits, false);
            // Card backgrounds alternate by index parity, so even rows use card_background and odd
            // rows use market_paper.
            ViewCompat.setBackgroundTintList(item, ColorStateList.valueOf(ContextCompat.getColor(this,
                    index % 2 == 0 ? R.color.card_background : R.color.market_paper)));

            ((CustomTextView) item.findViewById(R.id.tv_trait_title)).setText(trait.getTitle());
            CustomTextView tvTraitDescription = item.findViewById(R.id.tv_trait_description);
            tvTraitDescription.setText(trait.getDescription());
            // The description is hidden when it is null or empty, so a title-only trait has no
            // blank line.
            tvTraitDescription.setVisibility(TextUtils.isEmpty(trait.getDescription()) ? View.GONE : View.VISIBLE);
            ((ImageView) item.findViewById(R.id.iv_trait_icon))
                    .setImageResource(TRAIT_ICONS[index % TRAIT_ICONS.length]);
            // The icon tile's tint follows the same index cycle as the icon above it.
            View iconTile = item.findViewById(R.id.fl_trait_icon);
            ViewCompat.setBackgroundTintList(iconTile, ColorStateList.valueOf(ContextCompat.getColor(
                    this,
                    TRAIT_TILES[index % TRAIT_TILES.length])));
            llResultTraits.addView(item);
        }
    }

    private void openIntroAndClose() {
        startActivity(Act_Investor_Intro.newIntent(this));
        // Finishing here means back from the intro does not return to this empty result screen.
        finish();
    }

    private void openRecommendedBasket() {
        // Opened on top without finishing, so back returns to this result.
        startActivity(Act_Recommended_Basket.newIntent(this));
    }
}
