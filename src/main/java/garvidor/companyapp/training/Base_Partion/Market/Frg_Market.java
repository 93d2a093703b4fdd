/*
 * Runs the market screen: a grid of featured markets, a horizontal row of category chips and a
 * vertical price list, filtered by chip and by search text. onCreateView binds the views, injects
 * the API interface, builds the presenter and the three lists, then makes the first request. Every
 * filter change goes through loadMarket, and the presenter answers through showWait, removeWait,
 * Response, onFailure or onServerFailure. Those callbacks replace listinfo and switch between the
 * loading, retry, no-network and empty-state views. Favorite toggles go from onFavoriteClick to
 * the presenter and come back through onBookmarkResult or onBookmarkFailure.
 */
package garvidor.companyapp.training.Base_Partion.Market;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Market_Price;
import garvidor.companyapp.training.Base_Partion.Market.Adapter.Adapter_Market_Category;
import garvidor.companyapp.training.Base_Partion.Market.Adapter.Adapter_Market_Featured;
import garvidor.companyapp.training.Base_Partion.Market.Model.Obj_Market_Category;
import garvidor.companyapp.training.Base_Partion.Market.Model.Obj_Market_Price;
import garvidor.companyapp.training.Base_Partion.Market.Model.Ser_Bookmark;
import garvidor.companyapp.training.Base_Partion.Market.Model.Ser_Market_Price;
import garvidor.companyapp.training.Component.BaseFragment;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import ir.welnevo.dictionarymodule.ui.view.fragment.EditorActionListener;

public class Frg_Market extends BaseFragment implements MarketView {

    /**
     * Positions of the two fixed chips that bindCategories always puts first, so API categories
     * start at position 2.
     */
    private static final int CHIP_ALL = 0;
    private static final int CHIP_FAVORITES = 1;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public CustomTextView     tv_no_item, list_title;
    public EditText           et_search;
    public RelativeLayout     rlLoading, rlNoWifi, rlRetry;
    private FragmentActivity  contInst;
    private MarketPresenter   presenter;
    private ClsSharedPreference sharedPreference;

    public RecyclerView       rv_featured, rv_categories, rv_price;
    private Adapter_Market_Price    priceAdapter;
    private Adapter_Market_Category categoryAdapter;
    private Adapter_Market_Featured featuredAdapter;

    /**
     * The one list handed to priceAdapter; Response and onBookmarkResult change this same instance
     * and then notify, and whether it is empty decides which of the loading, retry and empty-state
     * views is shown.
     */
    private List<Obj_Market_Price> listinfo;

    /** uuid کتگوری انتخاب‌شدهٔ فعلی. با "" یعنی «همهٔ بازارها». */
    private String  currentCategoryUuid = "";
    /** فقط وقتی true می‌شود که پشت چیپ Favorites باشیم. */
    private boolean favoritesSelected   = false;
    /**
     * Trimmed search text, sent with every request; empty means no search.
     */
    private String  currentSearch       = "";

    /** تعداد span گرید مارکت‌های برتر و دسته‌ها */
    private static final int FEATURED_SPAN = 2;
    /**
     * With one span and horizontal orientation, the category chips form a single row.
     */
    private static final int CATEGORY_SPAN = 1;

    public Frg_Market() {
    }


    public static Frg_Market newInstance() {
        Bundle args = new Bundle();

        Frg_Market fragment = new Frg_Market();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Becomes true once a non-null response has bound its categories; later responses leave the
     * chips alone, so chip positions stay fixed while the user filters.
     */
    private boolean categoriesLoaded = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_market, container, false);
        contInst = requireActivity();
        _bindViews(view);
        // Holds the token and uuid sent with every request, so it must exist before loadMarket
        // runs.
        sharedPreference = new ClsSharedPreference(contInst);

        ((CustomTextView) view.findViewById(R.id.tv_title)).setText(R.string.market_view);

        ((Global) contInst.getApplication()).getGitHubComponent().inject_market(this);
        // Created after injection because it receives the injected retrofitApiInterface, which is
        // still null before inject_market.
        presenter = new MarketPresenter(retrofitApiInterface, this);

        // Order matters: setupList creates listinfo, which showWait reads at once when loadMarket
        // reaches the presenter, and every adapter must exist before a response can reach it.
        setupFeatured();
        setupCategories();
        setupList();
        setupSearch();
        loadMarket();

        return view;
    }

    private void _bindViews(View view) {
        rv_featured   = view.findViewById(R.id.rv_market_featured);
        rv_categories = view.findViewById(R.id.rv_market_categories);
        list_title    = view.findViewById(R.id.tv_market_list_title);
        rv_price      = view.findViewById(R.id.rv_market_prices_full);
        tv_no_item    = view.findViewById(R.id.tv_no_market);
        et_search     = view.findViewById(R.id.et_search_market);
        rlLoading     = view.findViewById(R.id.rlLoading);
        rlNoWifi      = view.findViewById(R.id.rlNoWifi);
        rlRetry       = view.findViewById(R.id.rlRetry);

        view.findViewById(R.id.iv_back).setOnClickListener(v -> back());
        // Both retry buttons rerun loadMarket with whatever filters are current.
        view.findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> retry());
        view.findViewById(R.id.tvRetry).setOnClickListener(v -> retry());
    }


    private void setupFeatured() {
        featuredAdapter = new Adapter_Market_Featured(contInst);
        GridLayoutManager glm = new Global.RtlGridLayoutManager(contInst, FEATURED_SPAN, RecyclerView.VERTICAL, false);
        rv_featured.setLayoutManager(glm);
        rv_featured.setAdapter(featuredAdapter);
        // Starts empty, so rv_featured stays hidden until a response brings featured items.
        setFeatured(new ArrayList<>());
    }

    private void setupCategories() {
        // Position 0 is All, 1 is Favorites, and 2 or more is an API category. For example,
        // tapping position 3 with uuid "abc" clears favoritesSelected and sets currentCategoryUuid
        // to "abc". Tapping position 1 sets favoritesSelected and resets the uuid to "". The title
        // shows the all-markets string only for position 0, otherwise the chip's own title.
        categoryAdapter = new Adapter_Market_Category(contInst, (value, position) -> {
            boolean isFavoritesChip = position == CHIP_FAVORITES;
            favoritesSelected = isFavoritesChip;
            // A category with a null uuid falls back to "", which requests all markets.
            currentCategoryUuid = (position > CHIP_FAVORITES && value.getUuid() != null)
                    ? value.getUuid() : "";
            list_title.setText(position == CHIP_ALL
                    ? getString(R.string.market_all_markets) : value.getTitle());
            loadMarket();
        });
        GridLayoutManager glm = new Global.RtlGridLayoutManager(contInst, CATEGORY_SPAN, RecyclerView.HORIZONTAL, false);
        rv_categories.setLayoutManager(glm);
        rv_categories.setAdapter(categoryAdapter);
        // With null only the All and Favorites chips exist until the first response adds the API
        // categories.
        bindCategories(null);
    }

    private void setupList() {
        listinfo = new ArrayList<>();
        // Bookmark taps on a row are routed to onFavoriteClick.
        priceAdapter = new Adapter_Market_Price(contInst, item -> onFavoriteClick(item));
        priceAdapter.setData(listinfo);
        rv_price.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        rv_price.setAdapter(priceAdapter);
    }

    private void setupSearch() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke sends a request; the presenter disposes the previous list request
                // as the new one subscribes, so only the latest text's answer reaches Response.
                currentSearch = s.toString().trim();
                loadMarket();
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        et_search.setOnEditorActionListener(new EditorActionListener(this, 1));
    }

    /**
     * Handles only the IME search action, rereading the field and reloading, and returns true to
     * consume it; any other action returns false and is left to the system.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            currentSearch = et_search.getText().toString().trim();
            loadMarket();
            return true;
        }
        return false;
    }

    // Entry point used by EditorActionListener
    public static boolean handleEditorAction(Frg_Market fragment, TextView v, int actionId, KeyEvent event) { return fragment.onSearchAction(v, actionId, event); }

    /** فراخوانی سرویس Market-view. */
    private void loadMarket() {
        // When offline, only the no-network view is shown and no request is made; rows already in
        // the list stay.
        if (!Global.NetworkConnection(contInst)) {
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        // Favorites overrides the category: with the Favorites chip, favorites=1 and category is
        // sent as ""; otherwise favorites is null and the selected category uuid is sent. fromMain
        // is always 0 and no page is sent, so only the first page is ever requested.
        Integer favorites = favoritesSelected ? Integer.valueOf(1) : null;
        String categoryUuid = favoritesSelected ? "" : currentCategoryUuid;
        presenter.getMarketView(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(),
                categoryUuid, currentSearch, favorites, 0);
    }

    /**
     * Rebuilds the chip list from scratch: the two fixed chips with an empty uuid first, then the
     * API categories in their given order.
     */
    private void bindCategories(List<Obj_Market_Category> apiCategories) {
        ArrayList<Obj_Market_Category> list = new ArrayList<>();
        list.add(new Obj_Market_Category("", getString(R.string.market_chip_all)));
        list.add(new Obj_Market_Category("", getString(R.string.market_chip_favorites)));
        if (apiCategories != null) list.addAll(apiCategories);
        categoryAdapter.setData(list);
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * A null or empty featured list, or one whose entries are all null, returns early, so the
     * previously shown featured items remain.
     */
    private void bindFeatured(Ser_Market_Price ser_marketPrice, boolean allPage) {
        List<Obj_Market_Price> featuredItems = ser_marketPrice.getFeatured_items();
        if (featuredItems == null || featuredItems.isEmpty()) return;
        ArrayList<Obj_Market_Price> list = new ArrayList<>();
        for (Obj_Market_Price item : featuredItems) {
            if (item != null) list.add(item);
        }
        if (!list.isEmpty()) setFeatured(list);
    }

    private void onFavoriteClick(Obj_Market_Price item) {
        if (!Global.NetworkConnection(contInst)) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        // A bookmark of 1 becomes 0, and any other value becomes 1. The item itself is not changed
        // here; onBookmarkResult sets it from the server's reply.
        int newBookmark = (item.getBookmark() != 1) ? 1 : 0;
        // This presenter method takes uuid before token, the reverse of getMarketView's order.
        presenter.storeBookmark(sharedPreference.get_uuid(), sharedPreference.get_api_token(), item, newBookmark);
    }

    private void setFeatured(List<Obj_Market_Price> list) {
        featuredAdapter.setData(list);
        featuredAdapter.notifyDataSetChanged();
        // The featured grid is hidden whenever it has nothing to show.
        rv_featured.setVisibility(list != null && !list.isEmpty() ? View.VISIBLE : View.GONE);
    }


    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The loading view is shown only while the list is still empty;
        // the empty-state text is hidden meanwhile.
        if (listinfo.isEmpty()) {
            tv_no_item.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            // With rows already present no overlay is shown, so the old rows stay visible while
            // the refresh runs.
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Market_Price ser_marketPrice) {
        rlRetry.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        // A 200 response with no body leaves the list untouched, and the empty text appears only
        // if nothing is shown.
        if (ser_marketPrice == null) {
            tv_no_item.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }

        if (!categoriesLoaded) {
            bindCategories(ser_marketPrice.getCategories());
            categoriesLoaded = true;
        }
        // True only when neither Favorites, a category nor search text is active.
        boolean allPage = !favoritesSelected && currentCategoryUuid.isEmpty() && currentSearch.isEmpty();
        bindFeatured(ser_marketPrice, allPage);

        // The list is replaced, not appended, because every request asks for the first page.
        listinfo.clear();
        if (ser_marketPrice.getData() != null) listinfo.addAll(ser_marketPrice.getData());
        priceAdapter.setData(listinfo);
        priceAdapter.notifyDataSetChanged();
        tv_no_item.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Transport errors: with an empty list the retry view replaces the content, otherwise the
        // old rows stay and only a toast appears.
        rlLoading.setVisibility(View.GONE);
        if (listinfo.isEmpty()) rlRetry.setVisibility(View.VISIBLE);
        else Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_no_item.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure(Ser_Market_Price response) {
        // Same handling as onFailure; the parsed error body is not read.
        rlLoading.setVisibility(View.GONE);
        if (listinfo.isEmpty()) rlRetry.setVisibility(View.VISIBLE);
        else Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_no_item.setVisibility(View.GONE);
    }

    @Override
    public void onBookmarkResult(Obj_Market_Price item, Ser_Bookmark response) {
        // A null reply or a false status counts as failure and only shows a toast.
        if (response == null || !response.isStatus()) {
            onBookmarkFailure(item, response != null ? response.getMessage() : null);
            return;
        }
        // The row takes the bookmark value the server returned, not the value that was requested.
        item.setBookmark(response.getBookmark());

        // Under the Favorites chip an item that lost its bookmark no longer belongs there, so it
        // is removed. Otherwise only its row is refreshed, and nothing happens if indexOf no
        // longer finds it, for example after a newer response replaced the list.
        if (favoritesSelected && response.getBookmark() == 0) {
            listinfo.remove(item);
            priceAdapter.setData(listinfo);
            priceAdapter.notifyDataSetChanged();
            tv_no_item.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            int index = listinfo.indexOf(item);
            if (index >= 0) priceAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onBookmarkFailure(Obj_Market_Price item, String appErrorMessage) {
        // The message argument is not shown; the toast always uses the same fixed string.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Disposes every pending request so that no callback touches this fragment's views after
        // it is destroyed.
        if (presenter != null) presenter.onDestroy();
        super.onDestroy();
    }

    public void retry() {
        loadMarket();
    }

    public void back() {
        contInst.finish();
    }
}
