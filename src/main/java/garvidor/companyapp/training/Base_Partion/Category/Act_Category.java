/*
 * Shows the training categories as an endlessly scrolling list, fetched page by page through
 * CategoryPresenter, which answers through the CategoryView and UnauthorizedView callbacks this
 * activity implements. onCreate binds the views, injects retrofitApiInterface, builds the
 * presenter with it, attaches the adapter over categoryList and loads page 1 through initiList.
 * current_paging and mHaveMoreDataToLoad are the shared paging state: the scroll listener advances
 * the page only while the flag is set, Response sets the flag from the page it got, and the
 * failure callbacks roll the page back. Every logout outcome ends on the splash screen.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Paged list of the training categories (CategoryPresenter). A tap opens the category's own
 * screen; a 401 signs the user out.
 */
public class Act_Category extends AppCompatActivity implements CategoryView, UnauthorizedView {

    /**
     * Has no value before the inject_category call in onCreate, so the presenter must be built
     * after that call; public because Act_Category_MembersInjector writes it directly.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public RecyclerView recyclerView;
    public TextView noItemText, titleText;
    public ProgressBar loadingMore;
    public RelativeLayout loadingLayout, mainLayout, noWifiLayout, retryLayout;

    private CategoryPresenter categoryPresenter;
    private ClsSharedPreference sharedPreference;
    private Adapter_Category_List adapter;
    /**
     * The adapter holds this same list object, so it is only changed in place with clear and
     * addAll; final keeps it from being swapped for a list the adapter never sees.
     */
    private final List<Obj_Category> categoryList = new ArrayList<>();
    /**
     * 1-based number of the last page requested; 1 means a fresh load, which clears the rows and
     * shows the full-screen loader.
     */
    private int current_paging = 1;
    /**
     * Cleared before each request, so further scroll callbacks while one is pending send nothing;
     * Response or a failure with rows on screen sets it again.
     */
    private boolean mHaveMoreDataToLoad = false;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        _bindViews();
        titleText.setText(R.string.category_title);
        sharedPreference = new ClsSharedPreference(this);

        ((Global) getApplication()).getGitHubComponent().inject_category(this);
        // Takes retrofitApiInterface as it is at this moment, which is why it comes after the
        // inject call; this activity serves as both of its views.
        categoryPresenter = new CategoryPresenter(retrofitApiInterface, this, this);

        // Receives categoryList itself, so Response only needs notifyDataSetChanged after editing
        // the list.
        adapter = new Adapter_Category_List(this, categoryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // The next page is asked for only while the last one brought items.
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    // Example: with pages 1 and 2 loaded this makes it 3; if that request fails,
                    // the failure callbacks set it back to 2 so the next scroll asks for page 3
                    // again.
                    current_paging++;
                    // Token comes before uuid here, the reverse of the order in the Logout call.
                    categoryPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
                }
            }
        });
        initiList();
    }

    private void _bindViews() {
        recyclerView = findViewById(R.id.rvList);
        noItemText = findViewById(R.id.tvNoitem);
        titleText = findViewById(R.id.tv_title);
        loadingMore = findViewById(R.id.pbLoadMore);
        loadingLayout = findViewById(R.id.rlLoading);
        mainLayout = findViewById(R.id.rlMain);
        noWifiLayout = findViewById(R.id.rlNoWifi);
        retryLayout = findViewById(R.id.rlRetry);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Both retry buttons go through initiList, so the connection is checked again and loading
        // starts over from page 1.
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> initiList());
        findViewById(R.id.tvRetry).setOnClickListener(v -> initiList());
    }

    private void initiList() {
        // Without a connection no request is sent and only the no-connection layout shows; its
        // button calls initiList again.
        if (!Global.NetworkConnection(this)) {
            noWifiLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            return;
        }
        // Resetting to page 1 makes showWait use the full loader and Response drop the old rows,
        // so a retry replaces the list instead of appending to it.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        categoryPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
    }

    private void openCategory(Obj_Category category) {
        // The extras "uuid" and "title" are the keys Act_Category_Single is opened with.
        Intent intent = new Intent(this, Act_Category_Single.class);
        intent.putExtra("uuid", category.getUuid());
        intent.putExtra("title", category.getTitle());
        startActivity(intent);
    }

    @Override
    public void showWait() {
        // A new request clears any earlier no-connection or retry state.
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        // The first page hides the list behind the full loader; later pages show a small one.
        if (current_paging == 1) {
            mainLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            loadingMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        // Hides both loaders, since it does not know which one showWait turned on.
        loadingLayout.setVisibility(View.GONE);
        loadingMore.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Category response) {
        // Only page 1 replaces the rows; later pages append. Example: 10 rows from page 1 and 10
        // from page 2 leave 20 rows.
        if (current_paging == 1) categoryList.clear();
        // A null response or null data counts as an empty page: nothing is added and paging stops.
        List<Obj_Category> page = response != null ? response.getData() : null;
        if (page != null) categoryList.addAll(page);
        adapter.notifyDataSetChanged();
        // The end of the list is found by one request that returns no items; after that, paging
        // stays off until initiList runs again.
        mHaveMoreDataToLoad = page != null && !page.isEmpty();
        // Judged on the whole list, so an empty later page never shows the no-items text while
        // rows exist.
        noItemText.setVisibility(categoryList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onServerFailure(Ser_Category response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Undoes the increment from onLoadMore so the failed page is asked for again; page 1 is
        // never lowered.
        if (current_paging > 1) current_paging--;
        // With no rows the retry layout is the only way on; with rows shown, setting the flag lets
        // the next scroll repeat the request instead.
        if (categoryList.isEmpty()) retryLayout.setVisibility(View.VISIBLE);
        else mHaveMoreDataToLoad = true;
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Same recovery as onServerFailure, for a failure that has no server answer.
        if (current_paging > 1) current_paging--;
        if (categoryList.isEmpty()) retryLayout.setVisibility(View.VISIBLE);
        else mHaveMoreDataToLoad = true;
    }

    private void goToSplash() {
        Splash.logoutAndRestart(this);
    }

    @Override
    public void SetLogOut() {
        // Same order as the channel list: the server is told, and the session ends here at once.
        categoryPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(this), Global.getMacAddr(), 0);
        // The screen leaves at once without waiting for the logout answer; the logout callbacks
        // below lead to the same exit.
        goToSplash();
    }

    /**
     * Nothing is drawn during logout, as the screen is already on its way to the splash.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        // Success and both failures all go to the splash, so a failed server logout still ends the
        // session on the device.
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
        categoryPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * One row per category: its picture and title.
     */
    private static class Adapter_Category_List extends RecyclerView.Adapter<Adapter_Category_List.ViewHolder> {
        /**
         * Typed as Act_Category rather than Context so a tap can call the activity's private
         * openCategory.
         */
        private final Act_Category activity;
        /**
         * The same list object as the activity's categoryList.
         */
        private final List<Obj_Category> listinfo;
        private final ClsSharedPreference sharedPreference;

        Adapter_Category_List(Act_Category activity, List<Obj_Category> listinfo) {
            this.activity = activity;
            this.listinfo = listinfo;
            this.sharedPreference = new ClsSharedPreference(activity);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_category_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Obj_Category category = listinfo.get(position);
            holder.title.setText(category.getTitle());
            // The image name is appended straight to the stored file URL; the placeholder shows
            // while loading, and dontAnimate skips the fade when rows are rebound.
            Glide.with(activity)
                    .load(sharedPreference.get_file_url() + category.getImage())
                    .placeholder(R.drawable.ic_placholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.image);
            // Captures this row's category at bind time; binding a recycled row replaces the
            // listener.
            holder.itemView.setOnClickListener(v -> activity.openCategory(category));
        }

        @Override
        public int getItemCount() {
            return listinfo.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView image;
            final TextView title;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.iv_category);
                title = itemView.findViewById(R.id.tv_category_title);
            }
        }
    }
}
