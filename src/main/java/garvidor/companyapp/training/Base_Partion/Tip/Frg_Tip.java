/*
 * Shows a paged list of signals filtered by a status tab, under a stats panel with a period,
 * counts and a success-rate donut. onCreateView binds the views, gets the API by injection, builds
 * a SignalPresenter with this fragment as its SignalView, wires the tabs and scroll paging, then
 * loads page 1 of the all tab. The presenter calls showWait, then removeWait, then Response or a
 * failure method, and the fragment keeps currentTab, currentPage, lastPage and the loading flag in
 * step with those calls. Login, connectivity, locked-content and error states each change which
 * overlay layout is visible.
 */
package garvidor.companyapp.training.Base_Partion.Tip;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.AppSubscription.Act_App_Subscription;
import garvidor.companyapp.training.Base_Partion.Tip.Model.Obj_Signal;
import garvidor.companyapp.training.Base_Partion.Tip.Model.Obj_Signal_Stats;
import garvidor.companyapp.training.Base_Partion.Tip.Model.Ser_Signal_List;
import garvidor.companyapp.training.Component.BaseFragment;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.DonutChartView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Frg_Tip extends BaseFragment implements SignalView {

    /**
     * Status keys sent as the tab parameter of each request and compared with the tab echoed back
     * in Response.
     */
    private static final String TAB_SUCCESS = "success";
    private static final String TAB_CLOSED = "closed";
    private static final String TAB_PENDING = "pending";
    private static final String TAB_ACTIVE = "active";
    private static final String TAB_ALL = "all";

    public RetrofitApiInterface retrofitApi;

    public NestedScrollView signalScroll;
    public CustomTextView periodText;
    public CustomTextView totalsText;
    public CustomTextView successRateText;
    public DonutChartView successDonut;
    public CustomTextView countText;
    public RecyclerView signalList;
    public CustomTextView noSignalText;
    public View gateLayout;
    public CustomTextView gateMessage;
    public CustomTextView gateAction;
    public ProgressBar moreProgress;
    public RelativeLayout loadingLayout, noWifiLayout, retryLayout;

    /**
     * Parallel lists filled by addTab in the same order, so index i of tabViews is the view for
     * the key at index i of tabKeys; selectTab relies on this pairing.
     */
    private final List<CustomTextView> tabViews = new ArrayList<>();
    private final List<String> tabKeys = new ArrayList<>();
    /**
     * Rows of every page loaded so far for currentTab. It is handed to the adapter once in
     * onCreateView, and each change here is followed by notifyDataSetChanged. Whether it is empty
     * decides between full-screen states and toasts in several methods.
     */
    private final List<Obj_Signal> listinfo = new ArrayList<>();
    private SignalPresenter presenter;
    private ClsSharedPreference sharedPreference;
    private Adapter_Signal adapter;
    private FragmentActivity contInst;
    private String currentTab = TAB_ALL;
    /**
     * Scrolling requests another page only while currentPage < lastPage, and each Response sets
     * lastPage again.
     */
    private int currentPage = 1;
    private int lastPage = 1;
    /**
     * True from the start of a request until removeWait, so the scroll listener cannot start a
     * second page request while one is running.
     */
    private boolean loading = false;

    public static Frg_Tip newInstance() {
        Bundle args = new Bundle();
        Frg_Tip fragment = new Frg_Tip();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_tip, container, false);

        contInst = requireActivity();
        sharedPreference = new ClsSharedPreference(contInst);

        _bindViews(v);

        ((Global) contInst.getApplication()).getGitHubComponent().inject_signals(this);
        presenter = new SignalPresenter(retrofitApi, this);

        adapter = new Adapter_Signal(contInst);
        adapter.setData(listinfo);
        signalList.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        signalList.setAdapter(adapter);

        setupTabs(v);
        setupPaging();
        // Null stats draw the defaults, a 30 day period, zero counts and a 0 rate, until the first
        // Response brings real numbers.
        bindStats(null);

        loadSignals(true);

        return v;
    }

    @Override
    public void onDestroy() {
        // Disposing the presenter's subscriptions stops its callbacks from reaching this fragment
        // after it is destroyed.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void showWait() {
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        gateLayout.setVisibility(View.GONE);
        // Only an empty list gets the full-screen loader; while paging, the rows stay visible and
        // moreProgress shows instead.
        if (listinfo.isEmpty()) {
            noSignalText.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        loading = false;
        loadingLayout.setVisibility(View.GONE);
        moreProgress.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Signal_List data, String requestedTab, int requestedPage) {
        // A response for a tab the user has since left is dropped so it cannot overwrite the rows
        // of the current tab; removeWait has already run for it, so loading is already false.
        if (!requestedTab.equals(currentTab)) {
            return;
        }

        retryLayout.setVisibility(View.GONE);
        noWifiLayout.setVisibility(View.GONE);

        bindStats(data.getStats());

        // Locked data clears the rows and shows the gate with a subscription action, while the
        // stats above are still bound.
        if (data.isLocked()) {
            listinfo.clear();
            adapter.notifyDataSetChanged();
            countText.setText(getString(R.string.signals_count, "0"));
            showGate(R.string.signals_locked_message, R.string.signals_locked_action, view -> openSubscription());
            return;
        }

        gateLayout.setVisibility(View.GONE);
        signalList.setVisibility(View.VISIBLE);

        // Page 1 replaces the list and later pages append to it.
        if (requestedPage == 1) {
            listinfo.clear();
        }

        if (data.getData() != null) {
            listinfo.addAll(data.getData());
        }
        adapter.notifyDataSetChanged();

        Obj_Meta meta = data.getMeta();
        // Without a positive page count, lastPage becomes the page just loaded, which stops
        // paging; for example, page 1 with no meta leaves currentPage 1 >= lastPage 1.
        if (meta != null && meta.getPageCount() > 0) {
            lastPage = meta.getPageCount();
        } else {
            lastPage = requestedPage;
        }

        // A positive server total is shown; otherwise the number of rows loaded so far is shown.
        int count = meta != null && meta.getTotal() > 0 ? meta.getTotal() : listinfo.size();
        countText.setText(getString(R.string.signals_count, String.valueOf(count)));
        noSignalText.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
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
     * Both the no-connection and the retry overlays call this, and it reloads the current tab from
     * page 1.
     */
    public void retry() {
        loadSignals(true);
    }

    private void _bindViews(View v) {
        signalScroll = v.findViewById(R.id.nsv_signals);
        periodText = v.findViewById(R.id.tv_signal_period);
        totalsText = v.findViewById(R.id.tv_signal_totals);
        successRateText = v.findViewById(R.id.tv_signal_success_rate);
        successDonut = v.findViewById(R.id.dc_signal_success);
        countText = v.findViewById(R.id.tv_signal_count);
        signalList = v.findViewById(R.id.rv_signals);
        noSignalText = v.findViewById(R.id.tv_no_signal);
        gateLayout = v.findViewById(R.id.ll_signal_gate);
        gateMessage = v.findViewById(R.id.tv_signal_gate_message);
        gateAction = v.findViewById(R.id.tv_signal_gate_action);
        moreProgress = v.findViewById(R.id.pb_signal_more);
        loadingLayout = v.findViewById(R.id.rlLoading);
        noWifiLayout = v.findViewById(R.id.rlNoWifi);
        retryLayout = v.findViewById(R.id.rlRetry);

        v.findViewById(R.id.tvAll_tryconnection).setOnClickListener(view -> retry());
        v.findViewById(R.id.tvRetry).setOnClickListener(view -> retry());
    }

    private void setupTabs(View v) {
        addTab(v.findViewById(R.id.tv_signal_tab_success), TAB_SUCCESS);
        addTab(v.findViewById(R.id.tv_signal_tab_closed), TAB_CLOSED);
        addTab(v.findViewById(R.id.tv_signal_tab_pending), TAB_PENDING);
        addTab(v.findViewById(R.id.tv_signal_tab_active), TAB_ACTIVE);
        addTab(v.findViewById(R.id.tv_signal_tab_all), TAB_ALL);
        // Selecting all here also sets currentTab before the first load in onCreateView.
        selectTab(TAB_ALL);
    }

    private void addTab(CustomTextView tab, String status) {
        tabViews.add(tab);
        tabKeys.add(status);
        tab.setOnClickListener(view -> {
            // Tapping the selected tab again does nothing, so no reload happens. Offline with rows
            // shown, the rows' tab stays selected and loadSignals only shows its toast.
            if (!status.equals(currentTab)) {
                if (listinfo.isEmpty() || Global.NetworkConnection(contInst)) {
                    selectTab(status);
                }
                loadSignals(true);
            }
        });
    }

    private void selectTab(String selected) {
        currentTab = selected;
        for (int i = 0; i < tabViews.size(); i++) {
            CustomTextView tab = tabViews.get(i);
            boolean active = tabKeys.get(i).equals(selected);
            // Resource 0 removes the background from every tab except the selected one.
            tab.setBackgroundResource(active ? R.drawable.bg_signal_segment_active : 0);
            tab.setTextColor(ContextCompat.getColor(contInst, active ? R.color.white : R.color.home_muted));
            tab.setTypeface(ResourcesCompat.getFont(contInst, active ? R.font.yekan_bakh_bold : R.font.yekan_bakh));
        }
    }

    // Loads the next page once the scroll gets close to the bottom of the content.
    private void setupPaging() {
        signalScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldX, oldY) -> {
            View child = v.getChildAt(0);
            // Returns when there is no content child, a request is running, or the last known page
            // is already loaded.
            if (child == null || loading || currentPage >= lastPage) {
                return;
            }
            int threshold = getResources().getDimensionPixelSize(R.dimen._100mdp);
            // Fires when the bottom of the viewport comes within threshold of the bottom of the
            // content; for example, with threshold 100 px, height 800, scrollY 1200 and child
            // height 2050, 2000 >= 1950, so the next page loads.
            if (v.getHeight() + scrollY >= child.getHeight() - threshold) {
                loadNextPage();
            }
        });
    }

    private void loadNextPage() {
        // A scroll while logged out or offline does nothing and leaves currentPage unchanged.
        if (!sharedPreference.isLoggedIn() || !Global.NetworkConnection(contInst)) {
            return;
        }
        // currentPage moves ahead before the request, and onLoadError steps it back if the request
        // fails.
        currentPage++;
        loading = true;
        moreProgress.setVisibility(View.VISIBLE);
        presenter.getSignals(
                sharedPreference.get_api_token(),
                sharedPreference.get_uuid(),
                currentTab,
                currentPage
        );
    }

    private void loadSignals(boolean resetPage) {
        // A logged-out user sees the login gate and no request is made.
        if (!sharedPreference.isLoggedIn()) {
            showGate(R.string.login_required_message, R.string.login_required_action, view -> Global.showdialogin(contInst));
            return;
        }
        if (!Global.NetworkConnection(contInst)) {
            loadingLayout.setVisibility(View.GONE);
            retryLayout.setVisibility(View.GONE);
            // Offline with no rows shows the no-connection overlay; with rows shown, a toast
            // appears and the rows stay visible.
            if (listinfo.isEmpty()) {
                noWifiLayout.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        if (resetPage) {
            // Cancelling running requests before the reset keeps an older page from being appended
            // to the fresh list.
            presenter.cancel();
            currentPage = 1;
            lastPage = 1;
            listinfo.clear();
            adapter.notifyDataSetChanged();
        }

        loading = true;
        presenter.getSignals(
                sharedPreference.get_api_token(),
                sharedPreference.get_uuid(),
                currentTab,
                currentPage
        );
    }

    private void onLoadError() {
        // A failed later page rolls currentPage back so the next scroll retries the same page, and
        // the rows already loaded stay.
        if (currentPage > 1) {
            currentPage--;
            Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
            return;
        }
        // When page 1 fails, an empty list gets the retry overlay and a non-empty one gets a
        // toast.
        if (listinfo.isEmpty()) {
            retryLayout.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }
        noSignalText.setVisibility(View.GONE);
    }

    private void bindStats(@Nullable Obj_Signal_Stats stats) {
        // Missing stats or a day count that is not positive fall back to 30 days.
        int days = stats != null && stats.getDays() > 0 ? stats.getDays() : 30;
        periodText.setText(getString(R.string.signals_performance_period, String.valueOf(days)));

        int active = stats != null ? stats.getActive() : 0;
        int success = stats != null ? stats.getSuccess() : 0;
        int failed = stats != null ? stats.getFailed() : 0;
        totalsText.setText(getString(R.string.signals_stats_format,
                String.valueOf(active), String.valueOf(success), String.valueOf(failed)));

        // The same rate feeds the text and, as a float, the donut's progress.
        double rate = stats != null ? stats.getSuccess_rate() : 0.0;
        successRateText.setText(formatPercent(rate));
        successDonut.setProgress((float) rate, ContextCompat.getColor(contInst, R.color.home_gold));
    }

    private static String formatPercent(double value) {
        // Rounds to one decimal and drops a zero fraction: 66.66 gives 667/10 = 66.7, while 50.04
        // gives 500/10 = 50.0, which equals its floor and prints as 50.
        double rounded = Math.round(value * 10.0) / 10.0;
        String number = rounded == Math.floor(rounded)
                ? String.valueOf((long) rounded)
                : String.valueOf(rounded);
        return number + "٪";
    }

    /**
     * Hides every other state overlay and the list, then fills in the gate's message and action;
     * both the login case and the locked case use it.
     */
    private void showGate(int message, int action, View.OnClickListener listener) {
        loadingLayout.setVisibility(View.GONE);
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        noSignalText.setVisibility(View.GONE);
        signalList.setVisibility(View.GONE);
        gateMessage.setText(message);
        gateAction.setText(action);
        gateAction.setOnClickListener(listener);
        gateLayout.setVisibility(View.VISIBLE);
    }

    private void openSubscription() {
        startActivity(new Intent(contInst, Act_App_Subscription.class));
    }
}
