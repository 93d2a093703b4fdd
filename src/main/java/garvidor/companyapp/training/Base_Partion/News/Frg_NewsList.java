/*
 * Shows a paged list of news items under a horizontal row of category chips, with full-screen
 * loading, no-connection and retry views. On the first onResume of each view it asks NewsPresenter
 * for page 1, and the presenter reports back through the NewsView methods. Each successful page is
 * appended to the list the adapter shows. Scrolling to the end asks for the next page only while
 * the last page came back full. Picking a chip, try connection or retry cancels pending requests
 * and starts again from page 1, and clicks reach the private handlers through the listener classes
 * and the static entry points.
 */
package garvidor.companyapp.training.Base_Partion.News;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_News_Main;
import garvidor.companyapp.training.Base_Partion.News.Model.Obj_News;
import garvidor.companyapp.training.Base_Partion.News.Model.Obj_News_Category;
import garvidor.companyapp.training.Base_Partion.News.Model.Ser_News;
import garvidor.companyapp.training.Component.BaseFragment;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Frg_NewsList extends BaseFragment implements NewsView {

    /**
     * Argument key written by newInstance; when the arguments or this key are missing, the toolbar
     * is shown.
     */
    private static final String ARG_SHOW_TOOLBAR = "show_toolbar";

    private FragmentActivity contInst;

    /**
     * Public so the members injector can assign it; it has to be set before onCreateView builds
     * the presenter from it.
     */
    public RetrofitApiInterface retrofitInterface;
    /**
     * Created only in onCreateView, so onDestroy checks it for null.
     */
    @Nullable
    private NewsPresenter presenter;
    private ClsSharedPreference sharedPreference;
    private Adapter_News_Main adapter;
    private Adapter_News_Category categoryAdapter;
    /**
     * List handed to the adapter in setupList; Response appends to it and loadFirstPage clears it,
     * each followed by notifyDataSetChanged. Whether it is empty decides between the full retry
     * view and a toast when a request fails.
     */
    private List<Obj_News> listinfo;

    public RecyclerView newsRecycler;
    public CustomTextView noNewsText;
    public RecyclerView categoriesRecycler;
    public RelativeLayout loadingLayout;
    public RelativeLayout noWifiLayout;
    public RelativeLayout retryLayout;

    /**
     * Category sent with every request; the empty value matches the All chip built in
     * bindCategories, and a chip with a null uuid maps to it too.
     */
    private String selectedCategoryUuid = "";
    /**
     * Chips are rebuilt only from the first successful response of each view; categories that
     * arrive with later pages are ignored.
     */
    private boolean categoriesLoaded = false;
    /**
     * Page of the most recent request, starting at 1: load-more raises it before asking, failures
     * step it back, and loadFirstPage resets it. showWait reads it to tell a first load from a
     * later one.
     */
    private int current_paging = 1;
    /**
     * Set from each non-null response: with perPage 10, a page of 10 items sets it and a page of 7
     * clears it, which stops load-more.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Makes the first page load on the first onResume of each view only, not on every return to
     * the screen.
     */
    private boolean loaded = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_news_list, container, false);

        contInst = requireActivity();

        _bindViews(root);

        boolean showToolbar = getArguments() == null || getArguments().getBoolean(ARG_SHOW_TOOLBAR, true);
        root.findViewById(R.id.toolbar)
                .setVisibility(showToolbar ? View.VISIBLE : View.GONE);

        CustomTextView toolbarTitle = root.findViewById(R.id.tv_title);
        toolbarTitle.setText(R.string.important_news);

        sharedPreference = new ClsSharedPreference(contInst);
        // A new view starts with the "All" chip alone and an empty list, so it loads them again.
        selectedCategoryUuid = "";
        categoriesLoaded = false;
        loaded = false;
        ((Global) contInst.getApplication()).getGitHubComponent().inject_news_list(this);
        presenter = new NewsPresenter(retrofitInterface, this);

        // Both rely on the views found in _bindViews; setupList also creates listinfo, which every
        // view callback reads.
        setupChips();
        setupList();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            loadFirstPage();
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops all pending callbacks into this fragment, and a presenter request made
        // afterwards delivers nothing either.
        if (presenter != null)
            presenter.onDestroy();

        super.onDestroy();
    }

    /**
     * Called by the presenter for HTTP 200; the body can still be null, in which case the list is
     * left as it is and only the empty text is refreshed.
     */
    @Override
    public void Response(Ser_News ser_news) {
        retryLayout.setVisibility(View.GONE);
        noWifiLayout.setVisibility(View.GONE);

        if (ser_news == null) {
            noNewsText.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }

        if (!categoriesLoaded && ser_news.getCategories() != null) {
            categoriesLoaded = true;
            bindCategories(ser_news.getCategories());
        }

        List<Obj_News> pageItems = ser_news.getData();
        if (pageItems != null)
            listinfo.addAll(pageItems);

        adapter.notifyDataSetChanged();
        noNewsText.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);

        // Missing meta gives perPage 0, which ends paging, as does a null page.
        int perPage = ser_news.getMeta() != null ? ser_news.getMeta().getPerPage() : 0;
        mHaveMoreDataToLoad = pageItems != null && perPage > 0 && pageItems.size() == perPage;
    }

    @Override
    public void onFailure(String failure) {
        loadingLayout.setVisibility(View.GONE);
        // A failed later page is stepped back, so the next load-more asks for it again.
        if (current_paging > 1) current_paging--;

        // With nothing on screen, the full retry view takes over; otherwise the items already
        // shown stay and a toast reports the error.
        if (listinfo.isEmpty())
            retryLayout.setVisibility(View.VISIBLE);
        else
            Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();

        noNewsText.setVisibility(View.GONE);
    }

    /**
     * Called for any code other than 200. It is handled like onFailure, including the page
     * step-back, but shows its own message, and the body is not read.
     */
    @Override
    public void onServerFailure(Ser_News result) {
        loadingLayout.setVisibility(View.GONE);
        if (current_paging > 1) current_paging--;

        if (listinfo.isEmpty())
            retryLayout.setVisibility(View.VISIBLE);
        else
            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

        noNewsText.setVisibility(View.GONE);
    }

    @Override
    public void showWait() {
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);

        // Only the first page covers the screen with the loading view; onLoadMore raises
        // current_paging before requesting, so page 2 and later keep the list visible.
        if (current_paging == 1) {
            noNewsText.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        loadingLayout.setVisibility(View.GONE);
    }

    private void _bindViews(View container) {
        newsRecycler = container.findViewById(R.id.rv_news_list);
        noNewsText = container.findViewById(R.id.tv_no_news);
        categoriesRecycler = container.findViewById(R.id.rv_news_categories);

        loadingLayout = container.findViewById(R.id.rlLoading);
        noWifiLayout = container.findViewById(R.id.rlNoWifi);
        retryLayout = container.findViewById(R.id.rlRetry);

        // The index values 0, 1 and 2 select back, try connection and retry in
        // NewsListButtonClickListener.
        container.findViewById(R.id.iv_back).setOnClickListener(new NewsListButtonClickListener(this, 0));
        container.findViewById(R.id.tvAll_tryconnection).setOnClickListener(new NewsListButtonClickListener(this, 1));
        container.findViewById(R.id.tvRetry).setOnClickListener(new NewsListButtonClickListener(this, 2));
    }

    private void setupChips() {
        // Uses one span in horizontal orientation; until a response brings categories, the initial
        // bind below shows the All chip alone.
        categoryAdapter = new Adapter_News_Category(contInst, new NewsListCallbackAdapter(this));
        categoriesRecycler.setLayoutManager(
                new Global.RtlGridLayoutManager(contInst, 1, LinearLayoutManager.HORIZONTAL, false));
        categoriesRecycler.setAdapter(categoryAdapter);
        bindCategories(null);
    }

    /**
     * Rebuilds the whole chip list: the All chip with an empty uuid comes first, then each API
     * category that is not null and has a title, in API order.
     */
    private void bindCategories(@Nullable List<Obj_News_Category> apiCategories) {
        ArrayList<Obj_News_Category> items = new ArrayList<>();
        items.add(new Obj_News_Category("", getString(R.string.market_chip_all)));

        if (apiCategories != null) {
            for (Obj_News_Category category : apiCategories) {
                if (category != null && category.getTitle() != null)
                    items.add(category);
            }
        }

        categoryAdapter.setData(items);
    }

    private void setupList() {
        listinfo = new ArrayList<>();
        // The same kind of callback object serves both adapters and forwards clicks to the static
        // entry points below.
        adapter = new Adapter_News_Main(contInst, new NewsListCallbackAdapter(this));
        adapter.setData(listinfo);

        LinearLayoutManager layoutManager = new LinearLayoutManager(contInst);
        newsRecycler.setLayoutManager(layoutManager);
        newsRecycler.setAdapter(adapter);

        newsRecycler.addOnScrollListener(new EndlessRecyclerOnScrollListener(
                (LinearLayoutManager) newsRecycler.getLayoutManager()) {
            @Override
            public void onLoadMore(int pageCount) {
                // The scroll listener's pageCount is ignored; current_paging is the page actually
                // requested.
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    requestNews(current_paging);
                }
            }
        });
    }

    /**
     * Shared by the first onResume, chip selection, try connection and retry.
     */
    private void loadFirstPage() {
        // When offline, only the no-wifi view is shown. The list and the page counter stay as
        // they were; paging stops, as a chip may have changed the category under the list.
        if (!Global.NetworkConnection(contInst)) {
            loadingLayout.setVisibility(View.GONE);
            retryLayout.setVisibility(View.GONE);
            noWifiLayout.setVisibility(View.VISIBLE);
            mHaveMoreDataToLoad = false;
            return;
        }

        // Reset before the request so that showWait sees page 1 and items from the previous
        // category are dropped, with any page of it still on its way.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        listinfo.clear();
        adapter.notifyDataSetChanged();
        presenter.cancel();
        requestNews(current_paging);
    }

    private void requestNews(int page) {
        // The API token is read from shared preferences on every request, and the keyword is
        // always empty.
        presenter.getNews(sharedPreference.get_api_token(), selectedCategoryUuid, "", page);
    }

    private void selectCategory(Obj_News_Category category) {
        selectedCategoryUuid = category.getUuid() == null ? "" : category.getUuid();
        loadFirstPage();
    }

    private void openSingle(Obj_News item) {
        Intent intent = new Intent(contInst, Act_Single_News.class);
        // Only the uuid is passed, under the key news_uuid.
        intent.putExtra("news_uuid", item.getUuid());
        startActivity(intent);
    }

    private void finishScreen(View v) {
        // Finishes the host activity, not just this fragment; the view argument is unused, as in
        // the two handlers below.
        contInst.finish();
    }

    private void reloadFirstPage(View v) {
        loadFirstPage();
    }

    private void retryFirstPage(View v) {
        loadFirstPage();
    }

    // Entry points used by the listener classes of this package
    public static void onBackClick(Frg_NewsList fragment, View view) {
        fragment.finishScreen(view);
    }

    public static void onTryConnectionClick(Frg_NewsList fragment, View view) {
        fragment.reloadFirstPage(view);
    }

    public static void onRetryClick(Frg_NewsList fragment, View view) {
        fragment.retryFirstPage(view);
    }

    public static void onCategoryClick(Frg_NewsList fragment, Obj_News_Category category) {
        fragment.selectCategory(category);
    }

    public static void onNewsClick(Frg_NewsList fragment, Obj_News news) {
        fragment.openSingle(news);
    }

    /**
     * Pass false to hide the toolbar; onCreateView reads the flag back from the arguments.
     */
    public static Frg_NewsList newInstance(boolean showToolbar) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_TOOLBAR, showToolbar);
        Frg_NewsList fragment = new Frg_NewsList();
        fragment.setArguments(args);
        return fragment;
    }
}
