/*
 * Shows a paged list of trainings, filtered by file type and a search string, above which sits a
 * horizontal row of categories; both are driven through All_TrainPresenter, whose answers come
 * back through the All_TrainView callbacks. loadFiles starts every new query at page 1. The scroll
 * listener asks for the next page only while mHaveMoreDataToLoad is true, and the list and failure
 * callbacks set that flag and roll current_paging back. Categories are requested alongside file
 * lists until some arrive. Injection must run before the presenter is built, and views must be
 * bound before any callback touches them.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * All trainings by file type (1 video, 2 voice, 3 pdf) with a search box, paging, and the
 * category row above the list (All_TrainPresenter). A 401 signs the user out.
 */
public class Act_List_All_Train extends AppCompatActivity implements All_TrainView, UnauthorizedView {

    /**
     * Values sent to Get_List as fileType; each of the three tabs maps to one of them.
     */
    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_VOICE = 2;
    private static final int TYPE_PDF = 3;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public RecyclerView recyclerView, categoryRecycler;
    public TextView noItemText, titleText, typeVideo, typeVoice, typePdf;
    public EditText searchText;
    public ProgressBar loadingMore, loadingCategory;
    public RelativeLayout loadingLayout, mainLayout, noWifiLayout, retryLayout;

    private All_TrainPresenter all_trainPresenter;
    private ClsSharedPreference sharedPreference;
    private Adapter_Courses adapter;
    private Adapter_Train_Category categoryAdapter;
    /**
     * Changed only by Get_List_Files, which notifies the adapter after each change.
     */
    private final List<Obj_Data> fileList = new ArrayList<>();
    /**
     * The same list instance the category adapter reads; while it is empty, every file request
     * also asks for categories again.
     */
    private final List<Obj_Category> categoryList = new ArrayList<>();
    private int fileType = TYPE_VIDEO;
    /**
     * 1-based page of the file list. Page 1 means a fresh query, which showWait and Get_List_Files
     * treat differently from later pages.
     */
    private int current_paging = 1;
    /**
     * Gate for the scroll listener. It is false while a request is out or after the last page, and
     * true once a page with items arrives or a failure leaves a filled list.
     */
    private boolean mHaveMoreDataToLoad = false;
    /** Sent as the list's filter: the typed search, or the uuid this screen was opened with. */
    private String search = "";

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump routes this activity's view inflation through
        // it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_all_train);
        // Needs the layout set just above, since findViewById finds nothing before a content view
        // exists.
        _bindViews();
        titleText.setText(R.string.all_train_title);
        sharedPreference = new ClsSharedPreference(this);
        // A uuid extra, when present, becomes the first search filter; a typed search later
        // replaces it.
        if (getIntent().getStringExtra("uuid") != null) search = getIntent().getStringExtra("uuid");

        ((Global) getApplication()).getGitHubComponent().inject_alltrain_list(this);
        // Built only after the injection call above, so it receives the assigned
        // retrofitApiInterface and not null; the activity itself is passed for the other three
        // arguments.
        all_trainPresenter = new All_TrainPresenter(retrofitApiInterface, this, this, this);

        adapter = new Adapter_Courses(this, "");
        adapter.setData(fileList, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The listener's own currentPage is ignored; paging follows current_paging. Example: page
        // 1 came back with items, so the flag is true. The user scrolls to the end, the flag drops
        // to false, current_paging becomes 2 and page 2 is requested. No further page can be asked
        // for until that answer sets the flag again.
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    current_paging++;
                    all_trainPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                            search, fileType, current_paging, 0);
                    // Same category step as in loadFiles, repeated for later pages.
                    if (categoryList.isEmpty()) all_trainPresenter.Get_Listcategory(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0);
                }
            }
        });

        // The adapter keeps this exact list, so Responsecategory can refill it in place and then
        // notify.
        categoryAdapter = new Adapter_Train_Category(this, categoryList);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        categoryRecycler.setAdapter(categoryAdapter);

        // Marks the video tab without loading. initiList below sends the first request; changeType
        // would skip it, because fileType already equals TYPE_VIDEO.
        selectType(TYPE_VIDEO);
        initiList();
    }

    private void _bindViews() {
        recyclerView = findViewById(R.id.rvList);
        categoryRecycler = findViewById(R.id.rv_train_category);
        noItemText = findViewById(R.id.tvNoitem);
        titleText = findViewById(R.id.tv_title);
        typeVideo = findViewById(R.id.tv_type_video);
        typeVoice = findViewById(R.id.tv_type_voice);
        typePdf = findViewById(R.id.tv_type_pdf);
        searchText = findViewById(R.id.et_search_train);
        loadingMore = findViewById(R.id.pbLoadMore);
        loadingCategory = findViewById(R.id.pb_train_category);
        loadingLayout = findViewById(R.id.rlLoading);
        mainLayout = findViewById(R.id.rlMain);
        noWifiLayout = findViewById(R.id.rlNoWifi);
        retryLayout = findViewById(R.id.rlRetry);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Both the no-network button and the retry button restart through initiList, so the
        // network check runs again.
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> initiList());
        findViewById(R.id.tvRetry).setOnClickListener(v -> initiList());
        findViewById(R.id.iv_search_train).setOnClickListener(v -> searchFiles());
        typeVideo.setOnClickListener(v -> changeType(TYPE_VIDEO));
        typeVoice.setOnClickListener(v -> changeType(TYPE_VOICE));
        typePdf.setOnClickListener(v -> changeType(TYPE_PDF));
        // Only the keyboard's search action runs a search and is consumed; any other action
        // returns false and gets the default handling.
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchFiles();
                return true;
            }
            return false;
        });
    }

    /**
     * Changes the state and the tab highlight only; each caller decides whether to load.
     */
    private void selectType(int type) {
        fileType = type;
        typeVideo.setSelected(type == TYPE_VIDEO);
        typeVoice.setSelected(type == TYPE_VOICE);
        typePdf.setSelected(type == TYPE_PDF);
    }

    /**
     * Tapping the active tab does nothing; any other tab reloads from page 1 and keeps the current
     * search.
     */
    private void changeType(int type) {
        if (type == fileType) return;
        selectType(type);
        loadFiles();
    }

    /**
     * The trimmed text replaces search entirely, including a uuid taken from the intent; an empty
     * box sends an empty filter.
     */
    private void searchFiles() {
        search = searchText.getText().toString().trim();
        loadFiles();
    }

    /** Both lists: the first page of files, and the categories once. */
    private void initiList() {
        // Unlike loadFiles, a missing connection here swaps the whole screen to the no-network
        // layout, whose button comes back through initiList.
        if (!Global.NetworkConnection(this)) {
            noWifiLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            return;
        }
        loadFiles();
    }

    private void loadFiles() {
        // With no connection this only shows a toast and keeps the current list and page.
        if (!Global.NetworkConnection(this)) {
            Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        // Resetting the page and clearing the flag stops the scroll listener from asking for page
        // 2 of the old query. The old items are cleared only when the new page 1 arrives in
        // Get_List_Files.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        all_trainPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                search, fileType, current_paging, 0);
        // Get_List cancels whatever the presenter had running, so the categories are asked for
        // after it, and again after any list request until they have arrived.
        if (categoryList.isEmpty()) {
            all_trainPresenter.Get_Listcategory(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0);
        }
    }

    /**
     * Passes the category's uuid and title to the next screen as extras.
     */
    private void openCategory(Obj_Category category) {
        Intent intent = new Intent(this, Act_Category_Single.class);
        intent.putExtra("uuid", category.getUuid());
        intent.putExtra("title", category.getTitle());
        startActivity(intent);
    }

    @Override
    public void showWait() {
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader. Later pages keep the list visible
        // and show the bottom spinner.
        if (current_paging == 1) {
            mainLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            loadingMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        // Clears both loaders, whichever one was shown.
        loadingLayout.setVisibility(View.GONE);
        loadingMore.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void Get_List_Files(Ser_Products_Single response) {
        // A new query replaces the list; later pages append to it.
        if (current_paging == 1) fileList.clear();
        List<Obj_Data> page = response != null ? response.getData() : null;
        if (page != null) fileList.addAll(page);
        adapter.notifyDataSetChanged();
        // A null or empty page ends paging. Example: page 3 returns no items, so the flag stays
        // false and scrolling sends nothing more until loadFiles resets paging.
        mHaveMoreDataToLoad = page != null && !page.isEmpty();
        noItemText.setVisibility(fileList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Rolls back the failed page so that the next scroll asks for it again. Example: page 3
        // fails, current_paging returns to 2 and the flag is set, so the next load-more sends page
        // 3 again. With nothing shown, the retry layout appears instead.
        if (current_paging > 1) current_paging--;
        if (fileList.isEmpty()) retryLayout.setVisibility(View.VISIBLE);
        else mHaveMoreDataToLoad = true;
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Same rollback as onServerFailure; only the toast text differs.
        if (current_paging > 1) current_paging--;
        if (fileList.isEmpty()) retryLayout.setVisibility(View.VISIBLE);
        else mHaveMoreDataToLoad = true;
    }

    @Override
    public void showWaitcategory() {
        loadingCategory.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitcategory() {
        loadingCategory.setVisibility(View.GONE);
    }

    @Override
    public void Responsecategory(Ser_Category response) {
        // Replaced in full on each answer. A null response or null data leaves the row empty and
        // hidden, so the next list request asks for categories again.
        categoryList.clear();
        if (response != null && response.getData() != null) categoryList.addAll(response.getData());
        categoryAdapter.notifyDataSetChanged();
        categoryRecycler.setVisibility(categoryList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onServerFailurecategory(Ser_Category response) {
        // A failure keeps whatever categories are already shown; with none, the row stays hidden
        // and the next loadFiles or load-more tries again.
        categoryRecycler.setVisibility(categoryList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFailurecategory(String appErrorMessage) {
        categoryRecycler.setVisibility(categoryList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void goToSplash() {
        Splash.logoutAndRestart(this);
    }

    /**
     * Goes to the splash screen without waiting for the logout answer; each logout callback below
     * also leads there.
     */
    @Override
    public void SetLogOut() {
        all_trainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(this), Global.getMacAddr(), 0);
        goToSplash();
    }

    /**
     * No indicator is shown for the logout request.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        goToSplash();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        goToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        goToSplash();
    }

    @Override
    protected void onDestroy() {
        // The presenter is told before the framework's own teardown in super.onDestroy.
        all_trainPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * The category chips above the list; a tap opens that category.
     */
    private static class Adapter_Train_Category extends RecyclerView.Adapter<Adapter_Train_Category.ViewHolder> {
        /**
         * An explicit reference back to the activity, needed because the class is static; it is
         * used only to open a tapped category.
         */
        private final Act_List_All_Train activity;
        /**
         * The activity's categoryList itself, so the size and items follow each refill once
         * notifyDataSetChanged is called.
         */
        private final List<Obj_Category> listinfo;

        Adapter_Train_Category(Act_List_All_Train activity, List<Obj_Category> listinfo) {
            this.activity = activity;
            this.listinfo = listinfo;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing the parent with attach set to false gives the row the parent's layout params
            // and leaves attaching it to RecyclerView.
            return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_train_category, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Obj_Category category = listinfo.get(position);
            holder.title.setText(category.getTitle());
            // Set on every bind, so a recycled row opens the category it now shows and not the one
            // it showed before.
            holder.title.setOnClickListener(v -> activity.openCategory(category));
        }

        @Override
        public int getItemCount() {
            return listinfo.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Looked up once per holder, so binding does not search the view tree again.
             */
            final TextView title;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_train_category);
            }
        }
    }
}
