/*
 * Shows one user asset that arrives as JSON in the launching Intent. The screen has a hero block
 * with title, value, amount and history, plus either a suggestion list or a locked panel. onCreate
 * decodes the asset, wires the views and draws the hero from the asset's stored history. onResume
 * reloads whenever AssetChanges.version() differs from the version of the last successful load.
 * load runs the request through AssetCalls with the shared CompositeDisposable, which onDestroy
 * disposes, and bind redraws from the reply.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.AppSubscription.Act_App_Subscription;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetCalls;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetChanges;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetHero;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetUi;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_User_Asset;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Ser_Asset_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Asset_Single extends AppCompatActivity {

    /**
     * Intent extra key: newIntent writes the asset's Gson JSON under it and onCreate reads it
     * back.
     */
    private static final String EXTRA_ASSET = "user_asset";

    /**
     * Passed to AssetCalls.run and AssetDelete.confirm so their work is tied to this screen. It is
     * disposed in onDestroy.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Non-private because Act_Asset_Single_MembersInjector assigns it directly. It is set in
     * onCreate before any load can use it.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;
    private ClsSharedPreference sharedPreference;

    private AssetHero hero;
    private CustomTextView tv_single_empty;
    private View ll_single_locked;
    private RecyclerView rv_single_suggestions;
    private Adapter_Asset_Suggestion suggestionAdapter;

    private RelativeLayout rlLoading;
    private RelativeLayout rlNoWifi;
    private RelativeLayout rlRetry;

    private Obj_User_Asset asset;
    /**
     * Set to the AssetChanges.version() read when the last successful load started. The initial -1
     * makes the first onResume load whenever version() is not -1.
     */
    private int loadedVersion = -1;

    /**
     * The whole asset travels as JSON, so the receiving screen needs no lookup to draw its first
     * frame.
     */
    public static Intent newIntent(Context context, Obj_User_Asset asset) {
        return new Intent(context, Act_Asset_Single.class)
                .putExtra(EXTRA_ASSET, new Gson().toJson(asset));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation in this activity passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_single);
        sharedPreference = new ClsSharedPreference(this);

        ((Global) getApplication()).getGitHubComponent().inject_asset_single(this);

        // A missing extra makes Gson return null. An asset without a uuid cannot be requested by
        // load. Both cases close the screen before any view is wired.
        asset = new Gson().fromJson(getIntent().getStringExtra(EXTRA_ASSET), Obj_User_Asset.class);
        if (asset == null || asset.getUuid() == null) {
            finish();
            return;
        }

        ((CustomTextView) findViewById(R.id.tv_header_title)).setText(R.string.asset_single_title);
        findViewById(R.id.ll_header_back).setOnClickListener(new AssetSingleClickListener(this, 0));

        hero = new AssetHero(findViewById(R.id.ll_asset_hero));
        // Draws the hero at once from the asset's own history, so content shows before the network
        // reply.
        bindHero(asset.getHistory());

        tv_single_empty = findViewById(R.id.tv_single_empty);
        ll_single_locked = findViewById(R.id.ll_single_locked);
        rv_single_suggestions = findViewById(R.id.rv_single_suggestions);

        rlLoading = findViewById(R.id.rlLoading);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlRetry = findViewById(R.id.rlRetry);

        findViewById(R.id.tvAll_tryconnection).setOnClickListener(new AssetSingleClickListener(this, 1));
        findViewById(R.id.tvRetry).setOnClickListener(new AssetSingleClickListener(this, 2));
        findViewById(R.id.tv_single_subscribe).setOnClickListener(new AssetSingleClickListener(this, 3));

        suggestionAdapter = new Adapter_Asset_Suggestion(this);
        rv_single_suggestions.setLayoutManager(new LinearLayoutManager(this));
        rv_single_suggestions.setAdapter(suggestionAdapter);

        findViewById(R.id.ll_single_edit).setOnClickListener(new AssetSingleClickListener(this, 4));
        findViewById(R.id.ll_single_delete).setOnClickListener(new AssetSingleClickListener(this, 5));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A matching version means nothing changed since the last successful load, so returning
        // from edit or other screens skips the request.
        if (loadedVersion != AssetChanges.version()) {
            load();
        }
    }

    @Override
    public final void onDestroy() {
        // Disposing before super stops pending requests from calling back into a destroyed
        // activity.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Falls back to an empty title when the type is missing. The unit is appended with one space
     * only when it is non-empty. For example, if AssetUi.plain gives "2.5" and the unit is "g",
     * the amount reads "2.5 g". With no unit it stays "2.5".
     */
    private void bindHero(List<Double> history) {
        String title = asset.getType() != null ? asset.getType().getTitle() : "";
        String unit = asset.getType() != null && asset.getType().getUnit() != null
                ? asset.getType().getUnit() : "";
        String amountText = AssetUi.plain(asset.getAmount());
        if (!TextUtils.isEmpty(unit)) {
            amountText = amountText + " " + unit;
        }
        hero.bind(title, asset.getCurrent_value(), getString(R.string.asset_single_caption),
                amountText, history);
    }

    /**
     * A null reply is ignored. Server data replaces the cached asset only when present. The
     * reply's history wins only when non-empty, otherwise the (possibly replaced) asset's history
     * is used.
     */
    private void bind(Ser_Asset_Single response) {
        if (response == null) {
            return;
        }
        if (response.getData() != null) {
            asset = response.getData();
        }
        List<Double> history = response.getHistory() != null && !response.getHistory().isEmpty()
                ? response.getHistory() : asset.getHistory();
        bindHero(history);

        // Locked: the adapter is cleared so old suggestions cannot reappear, and only the locked
        // panel is shown. Unlocked: the list is shown, and the empty text appears only when the
        // adapter holds no rows after setData.
        if (response.isSuggestionsLocked()) {
            suggestionAdapter.setData(null, "");
            rv_single_suggestions.setVisibility(View.GONE);
            tv_single_empty.setVisibility(View.GONE);
            ll_single_locked.setVisibility(View.VISIBLE);
        } else {
            ll_single_locked.setVisibility(View.GONE);
            rv_single_suggestions.setVisibility(View.VISIBLE);
            String typeTitle = asset.getType() != null ? asset.getType().getTitle() : "";
            suggestionAdapter.setData(response.getSuggestions(), typeTitle);
            tv_single_empty.setVisibility(suggestionAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * These static forwarders let listener objects outside the class reach the private handlers
     * below.
     */
    static void onBackClick(Act_Asset_Single activity, View view) { activity.onBackClick(view); }

    static void onTryConnectionClick(Act_Asset_Single activity, View view) { activity.onTryConnectionClick(view); }

    static void onRetryClick(Act_Asset_Single activity, View view) { activity.onRetryClick(view); }

    static void openSubscription(Act_Asset_Single activity, View view) { activity.openSubscription(view); }

    static void onEditClick(Act_Asset_Single activity, View view) { activity.onEditClick(view); }

    static void onDeleteClick(Act_Asset_Single activity, View view) { activity.onDeleteClick(view); }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Both the no-connection and retry buttons simply rerun load, which re-checks connectivity
     * first.
     */
    private void onTryConnectionClick(View view) {
        load();
    }

    private void onRetryClick(View view) {
        load();
    }

    private void openSubscription(View view) {
        startActivity(new Intent(this, Act_App_Subscription.class));
    }

    private void onEditClick(View view) {
        startActivity(Act_Add_Asset.editIntent(this, asset));
    }

    /**
     * AssetDelete gets this screen's disposable, so a pending delete is cancelled with the
     * activity.
     */
    private void onDeleteClick(View view) {
        AssetDelete.confirm(this, retrofitInterface, disposable, asset, new AssetScreenRunnable(this, 1));
    }

    /**
     * When offline, load shows only the no-wifi panel and returns without touching loadedVersion,
     * so the next onResume tries again.
     */
    private void load() {
        if (!Global.NetworkConnection(this)) {
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        // Read before the request starts. A change made while the request is in flight leaves
        // loadedVersion behind, so the next onResume reloads.
        int version = AssetChanges.version();

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        tv_single_empty.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);

        AssetCalls.run(retrofitInterface.getAssetSingle(
                sharedPreference.get_api_token(),
                sharedPreference.get_uuid(),
                asset.getUuid(),
                0, 2), disposable, new AssetCalls.Result<Ser_Asset_Single>() {
            @Override
            public void onSuccess(Ser_Asset_Single response) {
                rlLoading.setVisibility(View.GONE);
                // Updated only on success, so a failed load is retried on the next resume.
                loadedVersion = version;
                bind(response);
            }

            @Override
            public void onError(int code, String message) {
                rlLoading.setVisibility(View.GONE);
                if (code == 404) {
                    // The asset no longer exists; close the screen.
                    finish();
                } else {
                    // Any other error shows the retry panel and leaves loadedVersion unchanged.
                    rlRetry.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
