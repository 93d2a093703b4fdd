/*
 * Portfolio tab fragment that acts as the AssetView. onCreateView binds views, injects the API,
 * creates the AssetPresenter and adapter, paints a zero summary and starts loadAssets. loadAssets
 * chooses between the guest gate, the offline view or a toast, and a presenter request. The
 * presenter's callbacks then drive the loading, retry and no-asset views and, on success, fill the
 * summary, the allocation donut and the shared listinfo that the adapter renders. The eye toggle
 * flips valuesHidden in both fragment and adapter without reloading, and onResume reloads only
 * when AssetChanges.version() differs from the version recorded at the last request.
 */
package garvidor.companyapp.training.Base_Partion.Portfo;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Portfo.Manage.Act_Asset_Management;
import garvidor.companyapp.training.Base_Partion.Portfo.Manage.Act_Asset_Single;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_Asset_Distribution;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_User_Asset;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Ser_Asset_List;
import garvidor.companyapp.training.Base_Partion.Portfo.Recommend.Act_Recommended_Basket;
import garvidor.companyapp.training.Base_Partion.Support.Act_Support_Chat;
import garvidor.companyapp.training.Component.BaseFragment;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.DonutChartView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.SparklineView;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * "My portfolio": total value + today's change, a trend chart, an allocation
 * donut of the user's own assets and the asset rows (value + % change,
 * green/red). Tapping a row opens the asset detail; "add asset" opens the
 * asset management screen.
 */
public class Frg_Portfo extends BaseFragment implements AssetView {

    /**
     * Set from requireActivity in onCreateView; every later call relies on it.
     */
    private FragmentActivity contInst;

    @Inject public RetrofitApiInterface retrofitApi;
    private ClsSharedPreference sharedPreference;

    private AssetPresenter presenter;
    private Adapter_Asset adapter;
    /**
     * The adapter is given this same instance, so it is only cleared and refilled, never replaced.
     * Whether it is empty decides between full-screen states and toasts.
     */
    private final List<Obj_User_Asset> listinfo = new ArrayList<>();
    // Last total value — re-rendered by the eye toggle.
    private double totalValue = 0;
    // Hidden-value state (eye toggle): the total + every row value render
    // masked and purely locally — no server round trip.
    private boolean valuesHidden = false;
    // The asset version seen by the last load; -1 = nothing loaded yet.
    private int loadedVersion = -1;

    public SparklineView trendChart;
    public ImageView eyeIcon;
    public CustomTextView totalView;
    public CustomTextView changeTodayView;
    public CardView allocationCard;
    public DonutChartView allocationChart;
    public LinearLayout legendContainer;
    public RecyclerView assetList;
    public CustomTextView noAssetView;
    /** Guest gate replacing the portfolio board when not logged in. */
    public View gateView;
    public RelativeLayout loadingView, retryView, noWifiView;

    public Frg_Portfo() {
    }

    public static Frg_Portfo newInstance() {
        Bundle bundle = new Bundle();
        Frg_Portfo fragment = new Frg_Portfo();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_portfo, container, false);
        // requireActivity throws if the fragment is not attached to an activity.
        contInst = requireActivity();
        sharedPreference = new ClsSharedPreference(contInst);

        _bindViews(view);

        // Injects the API interface.
        ((Global) contInst.getApplication()).getGitHubComponent().inject_assets(this);

        // Must come after the injection above, otherwise retrofitApi would still be null when
        // handed to the presenter.
        // A presenter left from an earlier view of this fragment is disposed first.
        if (presenter != null) presenter.onDestroy();
        presenter = new AssetPresenter(retrofitApi, this);

        adapter = new Adapter_Asset(contInst, selectedAsset -> {
            // Asset detail page.
            startActivity(Act_Asset_Single.newIntent(contInst, selectedAsset));
        });
        adapter.setData(listinfo);
        // Values hidden before the view was recreated stay hidden in the new rows and eye.
        adapter.setValuesHidden(valuesHidden);
        eyeIcon.setAlpha(valuesHidden ? 0.5f : 1f);
        assetList.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        assetList.setAdapter(adapter);

        // Paints zero totals and hides the trend chart until the first response arrives.
        bindSummary(0, 0, null);
        loadAssets();
        return view;
    }

    private void _bindViews(View view) {
        eyeIcon = view.findViewById(R.id.iv_asset_eye);
        totalView = view.findViewById(R.id.tv_asset_total);
        changeTodayView = view.findViewById(R.id.tv_asset_change_today);
        trendChart = view.findViewById(R.id.sv_asset_trend);
        allocationCard = view.findViewById(R.id.cv_asset_allocation);
        allocationChart = view.findViewById(R.id.dc_asset_allocation);
        legendContainer = view.findViewById(R.id.ll_asset_legend);
        assetList = view.findViewById(R.id.rv_assets);
        noAssetView = view.findViewById(R.id.tv_no_asset);
        gateView = view.findViewById(R.id.ll_asset_gate);
        loadingView = view.findViewById(R.id.rlLoading);
        noWifiView = view.findViewById(R.id.rlNoWifi);
        retryView = view.findViewById(R.id.rlRetry);

        eyeIcon.setOnClickListener(v -> toggleValuesHidden());
        // Guest gate action: login dialog.
        view.findViewById(R.id.tv_asset_gate_action).setOnClickListener(v ->
                Global.showdialogin(contInst));
        // Add asset → asset management.
        view.findViewById(R.id.ll_asset_add).setOnClickListener(v ->
                startActivity(Act_Asset_Management.newIntent(contInst)));
        // Recommended baskets.
        view.findViewById(R.id.ll_asset_basket).setOnClickListener(v ->
                startActivity(Act_Recommended_Basket.newIntent(contInst)));
        // Support chat.
        view.findViewById(R.id.ll_asset_support).setOnClickListener(v ->
                startActivity(Act_Support_Chat.newIntent(contInst)));

        // The no-wifi and retry views both reuse the same load path.
        view.findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> retry());
        view.findViewById(R.id.tvRetry).setOnClickListener(v -> retry());
    }

    public void retry() {
        loadAssets();
    }

    private void loadAssets() {
        // Not logged in → guest gate, no request.
        if (!sharedPreference.isLoggedIn()) {
            // Every other state view is hidden so that only the gate shows. loadedVersion is not
            // updated, so onResume never reloads for a guest who has never loaded.
            loadingView.setVisibility(View.GONE);
            noWifiView.setVisibility(View.GONE);
            retryView.setVisibility(View.GONE);
            noAssetView.setVisibility(View.GONE);
            gateView.setVisibility(View.VISIBLE);
            return;
        }
        gateView.setVisibility(View.GONE);
        if (!Global.NetworkConnection(contInst)) {
            // Offline: the no-wifi view when nothing is shown yet, else a toast.
            loadingView.setVisibility(View.GONE);
            retryView.setVisibility(View.GONE);
            // Example: a first open while offline shows the no-wifi screen; a later offline
            // refresh with rows already on screen keeps them and toasts check_net.
            if (listinfo.isEmpty()) {
                noWifiView.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Resume-checks now compare against THIS load.
        loadedVersion = AssetChanges.version();
        // The version is recorded before the request, so even a failed request counts as loaded in
        // onResume's comparison.
        presenter.getAssets(sharedPreference.get_api_token(), sharedPreference.get_uuid());
    }

    /** Reloads the board when the asset version moved since the last load. */
    @Override
    public void onResume() {
        super.onResume();
        // -1 means no request was ever sent, e.g. after a guest or offline first open, and
        // resuming then does nothing.
        if (loadedVersion != -1 && loadedVersion != AssetChanges.version()) {
            loadAssets();
        }
    }

    // Total value, today's change and the trend chart; the chart stays
    // hidden with fewer than 2 points.
    private void bindSummary(double total, double change, @Nullable List<Double> history) {
        // Stored so that bindTotal and the eye toggle can render it again without the response.
        totalValue = total;
        bindTotal(); // renders per the current hidden-value state

        // The absolute change is shown; negative paints red, otherwise the
        // primary colour.
        changeTodayView.setText(getString(R.string.assets_today_change,
                AssetFormat.percent(Math.abs(change))));
        // Example: a change of -2.5 shows the percent for 2.5 in home_negative, while +2.5 shows
        // the same text in colorPrimary; only the colour carries the sign.
        changeTodayView.setTextColor(ContextCompat.getColor(
                contInst, change < 0 ? R.color.home_negative : R.color.colorPrimary));
        trendChart.setValues(history);
        trendChart.setVisibility(history == null || history.size() < 2
                ? View.INVISIBLE : View.VISIBLE);
    }

    /** Render the total per the hidden-value state (eye toggle). */
    private void bindTotal() {
        totalView.setText(valuesHidden
                ? getString(R.string.assets_hidden_value)
                : AssetFormat.money(totalValue));
    }

    private void bindAllocation(@Nullable List<Obj_Asset_Distribution> distribution) {
        // Keep only the legend's first child.
        while (legendContainer.getChildCount() > 1) {
            // Always removing index 1 drops the rows added by the previous bind and keeps the
            // first child.
            legendContainer.removeViewAt(1);
        }
        // A missing or empty distribution hides the card and clears the chart's segments.
        if (distribution == null || distribution.isEmpty()) {
            allocationCard.setVisibility(View.GONE);
            allocationChart.setSegments(null);
            return;
        }
        int fallback = ContextCompat.getColor(contInst, R.color.colorPrimary);
        List<DonutChartView.Segment> segments = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(contInst);
        for (Obj_Asset_Distribution item : distribution) {
            // Each item's colour is parsed once and shared by its donut segment and its legend
            // dot.
            int color = Adapter_Asset.parseColor(item.getColor(), fallback);
            // Sweep by value, falling back to the percent when the backend
            // sent no value.
            double sweep = item.getValue() > 0 ? item.getValue() : item.getPercent();
            // Example: value 0 with percent 25 gives a sweep of 25, while value 1200 uses 1200
            // whatever the percent.
            segments.add(new DonutChartView.Segment(
                    (float) sweep, color));

            // Legend row: percent, a dot in the segment colour, title.
            View row = inflater.inflate(R.layout.item_asset_legend, legendContainer, false);
            CustomTextView percentView = row.findViewById(R.id.tv_legend_percent);
            percentView.setText(AssetFormat.percent(item.getPercent()));
            CustomTextView titleView = row.findViewById(R.id.tv_legend_title);
            titleView.setText(item.getTitle());
            ViewCompat.setBackgroundTintList(row.findViewById(R.id.v_legend_dot),
                    ColorStateList.valueOf(color));
            legendContainer.addView(row);
        }
        // The segments are set after the loop, so the chart receives the complete list at once.
        allocationChart.setSegments(segments);
        allocationCard.setVisibility(View.VISIBLE);
    }

    // Eye toggle: hide/show the value rows LOCALLY (no server round trip).
    private void toggleValuesHidden() {
        valuesHidden = !valuesHidden;
        // The eye stays dimmed while values are hidden.
        eyeIcon.setAlpha(valuesHidden ? 0.5f : 1f);
        // Only the total and the adapter rows render again; the change text and chart stay
        // visible.
        bindTotal();
        adapter.setValuesHidden(valuesHidden);
    }

    @Override
    public void showWait() {
        noWifiView.setVisibility(View.GONE);
        retryView.setVisibility(View.GONE);
        // When rows are already listed the spinner is skipped, so a refresh keeps the current
        // board on screen.
        if (listinfo.isEmpty()) {
            noAssetView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        onLoadError();
    }

    @Override
    public void onServerFailure(int code) {
        onLoadError();
    }

    /**
     * Both failure callbacks end here: the retry view replaces an empty board, while a filled
     * board stays and errorserver shows as a toast.
     */
    private void onLoadError() {
        if (listinfo.isEmpty()) {
            retryView.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }
        noAssetView.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Asset_List response) {
        retryView.setVisibility(View.GONE);
        noWifiView.setVisibility(View.GONE);
        bindSummary(response.getTotal_value(), response.getChange_percent(), response.getHistory());
        bindAllocation(response.getDistribution());

        // Cleared and refilled in place because the adapter holds this same list.
        listinfo.clear();
        if (response.getData() != null) {
            listinfo.addAll(response.getData());
        }
        adapter.notifyDataSetChanged();

        // The no-asset text appears only after a successful response with no rows.
        noAssetView.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // The presenter is created in onCreateView and can be null if the view was never created.
        // Disposing it stops callbacks from reaching views after destroy.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
