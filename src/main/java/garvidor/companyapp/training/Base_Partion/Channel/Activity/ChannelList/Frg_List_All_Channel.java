/*
 * Shows the channel list as a paged, endlessly scrolling list and keeps it current against the
 * channel rows in the local database. onCreateView builds the presenter and a JSON last_update
 * string from those rows. onResume then calls initi_list, which requests page 1, and the scroll
 * listener asks for more pages while the last answer was full. Response merges each page into
 * channelList, recounts newPostCount and attaches or refreshes the adapter. Later resumes compare
 * a fresh database read with the stored one and reload from page 1 when a channel changed or was
 * clicked.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.AppSubscription.Act_App_Subscription;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Channel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.BaseFragment;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_List_All_Channel
        extends BaseFragment implements All_ChannelView, UnauthorizedView, Adapter_Channel.OnclickListener {

    private static final String ARG_SHOW_TOOLBAR = "show_toolbar";

    public RetrofitApiInterface retrofitApiInterface;
    public RecyclerView recyclerView;
    public TextView noItemText;
    public ProgressView loadingProgress;
    public RelativeLayout loadingLayout;
    public RelativeLayout mainLayout;
    public RelativeLayout noWifiLayout;
    public RelativeLayout retryLayout;
    public TextView titleText;
    /**
     * Set from each answer, and true only when the page came back full, so the scroll listener
     * knows another page may exist.
     */
    private boolean mHaveMoreDataToLoad = false;
    private List<Obj_Channel> channelList;
    /**
     * Static, so it is shared across instances. It is reset on every onCreateView, and every
     * answer counts it again over the whole list.
     */
    public static int newPostCount;
    /**
     * Last click count reported by the adapter. When it is above zero, the next onResume reloads
     * the list and resets it to zero.
     */
    private int count_clicked;
    /**
     * Page of the request in flight or last answered, starting at 1. showWait and Response take 1
     * to mean a fresh list rather than an appended page.
     */
    private int current_paging = 1;
    private Adapter_Channel adapter;
    private LinearLayoutManager mLayoutManager;
    private All_ChannelPresenter all_channelPresenter;
    private boolean showToolbar;
    /**
     * True once initi_list has started a load for a signed-in user. While it is false, onResume
     * starts one.
     */
    private boolean loaded;


    private boolean update;
    /**
     * JSON array holding each stored channel's uuid and update time, sent with every page request.
     * It is null when the database holds no channels.
     */
    private String last_update;

    /**
     * Database snapshot that last_update was built from; onResume compares a fresh read against
     * it.
     */
    private List<Ser_Single_Channel> listinfo;


    private FragmentActivity context;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;

    public Frg_List_All_Channel() {
        update = false;
        loaded = false;
    }

    /**
     * The toolbar flag is kept in the arguments, so it survives recreation, which a constructor
     * parameter would not.
     */
    public static Frg_List_All_Channel newInstance(boolean showToolbar) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_SHOW_TOOLBAR, showToolbar);

        Frg_List_All_Channel fragment = new Frg_List_All_Channel();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_list, container, false);
        context = requireActivity();

        // With no arguments the toolbar is hidden, and with arguments but no key it defaults to
        // shown.
        showToolbar = getArguments() != null && getArguments().getBoolean(ARG_SHOW_TOOLBAR, true);

        _bindViews(v);

        v.findViewById(R.id.toolbar).setVisibility(showToolbar ? View.VISIBLE : View.GONE);

        titleText.setText(R.string.listcanal);

        sharedPreference = new ClsSharedPreference(context);
        dbAdapter = new DbAdapter(context);

        newPostCount = 0;
        // A new view starts with an empty list, so its first onResume loads it again.
        loaded = false;

        ((Global) (context.getApplication())).getGitHubComponent().inject_allchannel_list(Frg_List_All_Channel.this);
        // Injection must run first, because the presenter keeps the interface reference it gets at
        // construction. The previous view's requests are dropped, so none of its pages reaches
        // the list that this view loads again.
        if (all_channelPresenter != null) all_channelPresenter.onDestroy();
        all_channelPresenter = new All_ChannelPresenter(retrofitApiInterface, this, this);

        dbAdapter.open();
        listinfo = dbAdapter.SELECT_List_CHANNEL();
        dbAdapter.close();
        last_update = buildLastUpdate(listinfo);

        create_adapter();

        return v;
    }

    private void _bindViews(View v) {
        noWifiLayout = v.findViewById(R.id.rlNoWifi);
        mainLayout = v.findViewById(R.id.rlMain);
        recyclerView = v.findViewById(R.id.rvList);
        loadingLayout = v.findViewById(R.id.rlLoading);
        loadingProgress = v.findViewById(R.id.pv_loadingbt);
        noItemText = v.findViewById(R.id.tvNoitem);
        retryLayout = v.findViewById(R.id.rlRetry);
        titleText = v.findViewById(R.id.tv_title);

        v.findViewById(R.id.iv_back).setOnClickListener(view -> finishActivity(view));

        v.findViewById(R.id.tvAll_tryconnection).setOnClickListener(view -> reloadOnTryConnection(view));

        v.findViewById(R.id.tvRetry).setOnClickListener(view -> reloadOnRetry(view));
    }

    /**
     * For example, two stored channels give a two-element array in database order, each object
     * holding a channel's uuid under channel_uuid and its last message time under updated_at. A
     * JSONException leaves the object as far as it got, and the object is still added.
     */
    private String buildLastUpdate(List<Ser_Single_Channel> listinfo) {
        if (listinfo == null || listinfo.isEmpty()) return null;

        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < listinfo.size(); i++) {

            JSONObject channelObject = new JSONObject();
            try {
                channelObject.put("channel_uuid", listinfo.get(i).getUuid());
                channelObject.put("updated_at", listinfo.get(i).getLast_update_message());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(channelObject);
        }

        return jsonArray.toString();
    }

    /**
     * The adapter starts empty and is not attached here. Response attaches it with the first page,
     * so the list stays blank until then.
     */
    private void create_adapter() {
        adapter = new Adapter_Channel(context);

        channelList = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(mLayoutManager);

        // endless scrolling
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {

                // The listener's own page number is ignored. current_paging is raised before the
                // call, so showWait sees a page above 1 and shows the small progress instead of
                // the full-screen loader.
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    all_channelPresenter.Get_List(
                            sharedPreference.get_api_token(),
                            sharedPreference.get_uuid(),
                            last_update,
                            current_paging,
                            0);
                }

            }
        });
    } // end create adapter

    private void finishActivity(View v) {
        context.finish();
    }

    private void reloadOnTryConnection(View v) {
        initi_list();
    }

    private void reloadOnRetry(View v) {
        initi_list();
    }

    private void openLogin(View v) {
        startActivity(new Intent(context, Act_Login.class));
    }

    private void openSubscription(View v) {
        startActivity(new Intent(context, Act_App_Subscription.class));
    }

    //GO TO SPLASH
    private void goToSplash() {
        // The stored session is cleared first. The two flags then start Splash in a new task and
        // drop every activity of the old one, so Back cannot return here.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    // init channel list
    private void initi_list() {
        // When signed out, this shows a login prompt and leaves loaded false, so the next
        // onResume, for instance after returning from Act_Login, tries again.
        if (!sharedPreference.isLoggedIn()) {
            loadingLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            noItemText.setVisibility(View.VISIBLE);
            noItemText.setText(R.string.channel_need_login);
            noItemText.setOnClickListener(view -> openLogin(view));
        } else {
            // Drops any login or subscription click handler set on the prompt earlier.
            noItemText.setOnClickListener(null);
            // Set even when offline, so onResume will not retry by itself; the try-connection
            // button calls this method again.
            loaded = true;

            if (Global.NetworkConnection(context)) {
                // Reset before the request, so showWait shows the full-screen loader and the
                // scroll listener asks for no page 2 until page 1 has answered.
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                all_channelPresenter.Get_List(
                        sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(),
                        last_update,
                        1,
                        0);
            } else {
                noWifiLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showWait() {
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        if (current_paging == 1) {
            mainLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.GONE);
        } else {
            mainLayout.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        loadingLayout.setVisibility(View.GONE);
        noWifiLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The presenter's onError has already hidden the retry layout through removeWait, so
        // showing it here comes last. Retry calls initi_list for page 1.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Channel response) {
        adapter.setListener(this);

        // Page 1 replaces the list, and any later page is appended to it.
        if (current_paging == 1 && channelList.size() > 0) {
            channelList.clear();
        }
        channelList.addAll(response.getData());
        adapter.setData(channelList);

        // Summed over the whole list, not just this page: counts 3 and 0 on page 1 plus 2 on page
        // 2 give 5.
        newPostCount = 0;
        for (int i = 0; i < channelList.size(); i++) {
            newPostCount = newPostCount + channelList.get(i).getCount();
        }

        if (channelList.size() == 0) {
            noItemText.setVisibility(View.VISIBLE);
            noItemText.setText(R.string.no_channel);
        } else {
            noItemText.setVisibility(View.GONE);
        }

        // Setting the adapter on page 1 rebinds from the top, while later pages only notify and
        // keep the scroll position.
        if (current_paging == 1) recyclerView.setAdapter(adapter);
        else adapter.notifyDataSetChanged();

        // With a perPage of 20, an answer of 20 items allows another request and one of 7 stops
        // paging; a last page of exactly 20 costs one more request.
        mHaveMoreDataToLoad = response.getData().size() == response.getMeta().getPerPage();
    }

    @Override
    public void onServerFailure(Ser_Channel response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServer403() {
        // With the toolbar, the fragment owns its activity, which is closed. When embedded, it
        // shows a subscription prompt and clears loaded, so the next onResume, for instance after
        // subscribing, loads again.
        Toast.makeText(context, R.string.channel_need_subscription, Toast.LENGTH_SHORT).show();
        startActivity(new Intent(context, Act_App_Subscription.class));
        if (showToolbar) {
            context.finish();
        } else {
            mainLayout.setVisibility(View.VISIBLE);
            noItemText.setVisibility(View.VISIBLE);
            noItemText.setText(R.string.channel_need_subscription);
            noItemText.setOnClickListener(view -> openSubscription(view));//Goto Subscription
            loaded = false;
        }
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
    }

    @Override
    public void SetLogOut() {
        // goToSplash runs right away without waiting for this request, so its callbacks do
        // nothing more.
        all_channelPresenter.Logout(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId(context),
                Global.getMacAddr(),
                0);
        goToSplash();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
    }

    @Override
    public void set_clicked(int position, int count_clicked) {
        // The position is not kept, since only the count matters to onResume.
        this.count_clicked = count_clicked;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after onCreateView, or after a login or subscription prompt, does a
        // full load.
        if (!loaded) initi_list();
        else {

            try {
                dbAdapter.open();
                List<Ser_Single_Channel> listinfo_new = dbAdapter.SELECT_List_CHANNEL();
                dbAdapter.close();

                // An empty database read skips every check and leaves the list as it is.
                if (listinfo_new.size() > 0) {
                    // A change counts only for a uuid present in both reads whose last message
                    // time differs, so a channel that is new to the database does not trigger it.
                    // Stored A at t1 and fresh A at t2 sets update.
                    for (int k = 0; k < listinfo_new.size(); k++) {
                        for (int i = 0; i < listinfo.size(); i++) {
                            if (listinfo_new.get(k).getUuid().equals(listinfo.get(i).getUuid())
                                    && !listinfo_new.get(k).getLast_update_message().equals(listinfo.get(i).getLast_update_message())) {
                                update = true;
                            }
                        }
                    }
                    // An empty earlier snapshot, or a click since the last reload, forces a reload
                    // as well.
                    if (listinfo.size() == 0 || count_clicked > 0) {
                        update = true;
                    }
                    if (update) {
                        update = false;
                        count_clicked = 0;
                        // Reloads from page 1 with the new snapshot, so the server receives the
                        // fresh update times.
                        listinfo = listinfo_new;
                        last_update = buildLastUpdate(listinfo_new);
                        initi_list();
                    } else {
                        // Nothing changed, so the current list is handed back to the adapter.
                        adapter.setData(channelList);
                    }
                }
            } catch (Exception e) {
                // A null uuid, update time or stored list throws here. The exception is printed,
                // and this resume simply skips the refresh.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onDestroy() {
        // Cancels what is still in flight, so no answer reaches a fragment that has left its
        // activity. The presenter is null if the view was never created.
        if (all_channelPresenter != null) all_channelPresenter.onDestroy();
        super.onDestroy();
    }

}
