/*
 * Lists the user's assets under a portfolio header and filters them by the risk label of each
 * asset's type. load fetches the list from the server, and bind refills allAssets, rebuilds the
 * chip labels and restores the chosen chip. applyFilter then copies the matching subset into the
 * holdings adapter. onResume calls load only when AssetChanges.version() differs from
 * loadedVersion, the version captured at the start of the last successful load, so returning from
 * the add, edit or detail screens refreshes the list only after a change.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Portfo.Adapter_Filter_Chips;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetCalls;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetChanges;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetHero;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetUi;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_User_Asset;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Ser_Asset_List;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * مدیریت دارایی‌ها: فهرست دارایی‌های کاربر با سرجمع، و چیپ‌های فیلتر بر اساس برچسب ریسک نوع هر دارایی.
 */
public class Act_Asset_Management extends AppCompatActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, Act_Asset_Management.class);
    }

    @Inject public RetrofitApiInterface retrofitApi;

    /**
     * Holds pending list and delete calls so onDestroy can dispose them.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The full server list: applyFilter reads from it, and load uses its emptiness to tell a first
     * load from a refresh.
     */
    private final List<Obj_User_Asset> allAssets = new ArrayList<>();
    /**
     * Chip labels indexed like the filter adapter's positions; after bind, index 0 is the all
     * label.
     */
    private final List<String> riskLabels = new ArrayList<>();

    private ClsSharedPreference sharedPreference;
    private AssetHero hero;
    private CustomTextView tv_management_empty;
    private RelativeLayout rlLoading, rlNoWifi, rlRetry;
    private Adapter_Filter_Chips filterAdapter;
    private Adapter_Asset_Holding holdingAdapter;
    /**
     * Starting at -1 makes the first onResume load, as long as AssetChanges.version() is not -1.
     */
    private int loadedVersion = -1;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_management);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_asset_management(this);

        ((CustomTextView) findViewById(R.id.tv_header_title)).setText(R.string.asset_management_title);
        findViewById(R.id.ll_header_back).setOnClickListener(new AssetManagementClickListener(this, 0));

        hero = new AssetHero(findViewById(R.id.ll_asset_hero));
        // Shows the header with zero totals until the first response arrives.
        bindHero(null);
        tv_management_empty = findViewById(R.id.tv_management_empty);

        rlLoading = findViewById(R.id.rlLoading);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlRetry = findViewById(R.id.rlRetry);
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(new AssetManagementClickListener(this, 2));
        findViewById(R.id.tvRetry).setOnClickListener(new AssetManagementClickListener(this, 1));
        findViewById(R.id.ll_management_add).setOnClickListener(new AssetManagementClickListener(this, 3));

        RecyclerView filters = findViewById(R.id.rv_management_filters);
        filterAdapter = new Adapter_Filter_Chips(this, new SelectAssetCallbacks(this, 1));
        // A span count of 1 with horizontal orientation lays the chips out in a single scrolling
        // row.
        filters.setLayoutManager(new Global.RtlGridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        filters.setAdapter(filterAdapter);

        RecyclerView holdings = findViewById(R.id.rv_management_holdings);
        holdingAdapter = new Adapter_Asset_Holding(this, new Adapter_Asset_Holding.Listener() {
            @Override
            public void onOpen(Obj_User_Asset asset) {
                startActivity(Act_Asset_Single.newIntent(Act_Asset_Management.this, asset));
            }

            @Override
            public void onEdit(Obj_User_Asset asset) {
                startActivity(Act_Add_Asset.editIntent(Act_Asset_Management.this, asset));
            }

            @Override
            public void onDelete(Obj_User_Asset asset) {
                // پس از حذف، فهرست از سرور خوانده می‌شود تا هد سبد هم تازه بماند
                AssetDelete.confirm(Act_Asset_Management.this, retrofitApi, disposable, asset, new AssetScreenRunnable(Act_Asset_Management.this, 0));
            }
        });
        holdings.setLayoutManager(new LinearLayoutManager(this));
        holdings.setAdapter(holdingAdapter);
    }

    @Override
    public final void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Loading here rather than in onCreate also covers returns from other screens, but only
        // when the change version has moved.
        if (loadedVersion != AssetChanges.version()) load();
    }

    static void handleBackClick(Act_Asset_Management activity, View view) { activity.handleBackClick(view); }

    static void handleRetryClick(Act_Asset_Management activity, View view) { activity.handleRetryClick(view); }

    static void handleConnectionClick(Act_Asset_Management activity, View view) { activity.handleConnectionClick(view); }

    static void handleAddClick(Act_Asset_Management activity, View view) { activity.handleAddClick(view); }

    static void onFilterSelected(Act_Asset_Management activity, int index) { activity.onFilterSelected(index); }

    static void reload(Act_Asset_Management activity) { activity.load(); }

    private void handleBackClick(View view) {
        finish();
    }

    private void handleRetryClick(View view) {
        load();
    }

    private void handleConnectionClick(View view) {
        load();
    }

    private void handleAddClick(View view) {
        startActivity(Act_Select_Asset.newIntent(this));
    }

    /**
     * Reads the selection from filterAdapter rather than from index, so it relies on the adapter
     * having already stored the new selection.
     */
    private void onFilterSelected(int index) {
        applyFilter();
    }

    private void load() {
        // Offline with nothing shown yet, the full-screen no-network view appears; with a list
        // already shown, only a toast is raised and the list stays.
        if (!Global.NetworkConnection(this)) {
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            if (allAssets.isEmpty()) rlNoWifi.setVisibility(View.VISIBLE);
            else Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        // Captured before the request: if a change is marked while the request is in flight,
        // loadedVersion stays behind and the next onResume loads again.
        final int version = AssetChanges.version();
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The spinner covers only a first load; a refresh keeps the current list visible until the
        // new one binds.
        if (allAssets.isEmpty()) {
            tv_management_empty.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        }
        AssetCalls.run(retrofitApi.getAssetList(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(), 0, 2), disposable, new AssetCalls.Result<Ser_Asset_List>() {
            @Override
            public void onSuccess(Ser_Asset_List response) {
                rlLoading.setVisibility(View.GONE);
                loadedVersion = version;
                bind(response);
            }

            @Override
            public void onError(int code, String message) {
                rlLoading.setVisibility(View.GONE);
                // Follows the offline pattern: a full-screen retry view when nothing is shown, a
                // toast otherwise.
                if (allAssets.isEmpty()) rlRetry.setVisibility(View.VISIBLE);
                else Toast.makeText(Act_Asset_Management.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void bind(Ser_Asset_List response) {
        bindHero(response);

        allAssets.clear();
        // A null response or null data leaves the list empty, which shows the empty message.
        if (response != null && response.getData() != null) allAssets.addAll(response.getData());

        // چیپ‌های ریسک = برچسب‌های یکتای نوع‌های موجود، ترتیب اولین ظهور، پس از «همه»
        String keepLabel = filterAdapter.getSelected() > 0 && filterAdapter.getSelected() < riskLabels.size()
                ? riskLabels.get(filterAdapter.getSelected()) : null;
        riskLabels.clear();
        riskLabels.add(getString(R.string.asset_filter_all));
        for (Obj_User_Asset asset : allAssets) {
            String label = AssetUi.riskLabel(asset.getType());
            if (!TextUtils.isEmpty(label) && !riskLabels.contains(label)) riskLabels.add(label);
        }
        filterAdapter.setData(new ArrayList<>(riskLabels));
        // Example: labels are [all, Low, High] with High selected. If the new data holds only High
        // assets, the labels become [all, High] and index 1 is selected; if High disappears,
        // selection falls back to 0.
        filterAdapter.setSelected(keepLabel != null && riskLabels.contains(keepLabel) ? riskLabels.indexOf(keepLabel) : 0);
        applyFilter();
    }

    /** هد سبد: سرجمع، کپشن و شمار اقلام؛ بدون پاسخ هم با مقادیر صفر نمایش داده می‌شود. */
    private void bindHero(Ser_Asset_List response) {
        // Shows the larger of the server count and the number of returned items; for example, a
        // count of 0 with 3 items shows 3.
        int count = response == null ? 0 : Math.max(response.getCount(),
                response.getData() != null ? response.getData().size() : 0);
        hero.bind(getString(R.string.asset_management_total),
                response == null ? 0.0 : response.getTotal_value(),
                getString(R.string.asset_management_caption),
                getString(R.string.asset_management_count, String.valueOf(count)),
                response == null ? null : response.getHistory());
    }

    private void applyFilter() {
        int position = filterAdapter.getSelected();
        List<Obj_User_Asset> shown = new ArrayList<>();
        // Index 0, or an index outside the labels, shows every asset.
        if (position > 0 && position < riskLabels.size()) {
            String label = riskLabels.get(position);
            for (Obj_User_Asset asset : allAssets) {
                // Assets whose type has no risk label appear only under the all chip.
                if (label.equals(AssetUi.riskLabel(asset.getType()))) shown.add(asset);
            }
        } else {
            shown.addAll(allAssets);
        }
        holdingAdapter.setData(shown);
        // The empty message also appears when a filter matches nothing.
        tv_management_empty.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
