/*
 * Runs one paged list of the referral screen. onCreateView builds the views, injects the API,
 * creates the presenter and wires an adapter over the shared rows list. initiList starts the first
 * page, or defers it through pendingLoad when the view is not built yet. Loaded rows reach the
 * list through showPage, and a scroll listener requests further pages only while
 * mHaveMoreDataToLoad is set. Failure callbacks step the page counter back and show an error text
 * only when no rows are on screen.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerRequestDeposit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubset;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubsetPayments;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * A paged tab of the referral screen (Frg_Best_Seller, Frg_Subsets): the list, its loading and empty states,
 * and paging. Each tab injects itself, asks ListReagentPresenter for its own page, maps its rows and names its
 * empty text.
 */
public abstract class Frg_Reagent_List extends Fragment implements ListReagentView, UnauthorizedView {

    /**
     * Null until inject runs in onCreateView; the presenter is built from it right after.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public RecyclerView recyclerView;
    public TextView noItemText;
    public ProgressBar loading;

    private FragmentActivity contInst;
    private ListReagentPresenter presenter;
    private ClsSharedPreference sharedPreference;
    /**
     * The adapter holds this same list, so showPage can clear or append it in place and then
     * notify the adapter.
     */
    private final List<String[]> rows = new ArrayList<>();
    private Adapter_Reagent_Row adapter;
    /**
     * Page number of the last request, counted from 1.
     */
    private int current_paging = 1;
    /**
     * False while a request is in flight or after an empty page, so scrolling cannot send a second
     * request.
     */
    private boolean mHaveMoreDataToLoad = false;
    /** Set when initiList is called before the view exists; the view then loads at once. */
    private boolean pendingLoad = false;

    /** Fills retrofitApiInterface through this tab's own injection. */
    protected abstract void inject(Global global);

    /** Asks the presenter for the given page of this tab's list. */
    protected abstract void requestPage(ListReagentPresenter presenter, String token, String uuid, int page);

    /** The text shown when the list has no rows. */
    protected abstract int emptyText();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_reagent_list, container, false);
        contInst = requireActivity();
        recyclerView = view.findViewById(R.id.rv_reagent_list);
        noItemText = view.findViewById(R.id.tv_reagent_no_item);
        loading = view.findViewById(R.id.pb_reagent_list);
        sharedPreference = new ClsSharedPreference(contInst);

        // Must run before the presenter is built, because the presenter takes
        // retrofitApiInterface.
        inject((Global) contInst.getApplication());
        presenter = new ListReagentPresenter(contInst, retrofitApiInterface, this, this);

        adapter = new Adapter_Reagent_Row(contInst, rows);
        LinearLayoutManager layoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The listener's currentPage is ignored and the tab's own counter is used. Example: page 1
        // came back with rows, the user scrolls to the end, the flag is cleared, current_paging
        // becomes 2 and page 2 is requested.
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    current_paging++;
                    requestPage(presenter, sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
                }
            }
        });
        // An earlier initiList found no presenter and only set pendingLoad; the first page loads
        // now.
        if (pendingLoad) {
            pendingLoad = false;
            initiList();
        }
        return view;
    }

    /** Loads the first page again; called by the screen whenever this tab is selected. */
    public void initiList() {
        // Presenter is null until onCreateView runs, and contInst and the views are null then too.
        if (presenter == null) {
            pendingLoad = true;
            return;
        }
        // When offline, the check_net text shows and the existing rows and page counter stay as
        // they are.
        if (!Global.NetworkConnection(contInst)) {
            noItemText.setText(R.string.check_net);
            noItemText.setVisibility(View.VISIBLE);
            return;
        }
        // Resetting to 1 makes showPage replace the rows; the cleared flag blocks scroll loading
        // until the page arrives.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        requestPage(presenter, sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
    }

    /** Shows a loaded page: the first replaces the list, later ones are appended. */
    protected void showPage(List<String[]> page) {
        // Example: page 2 brings 10 rows after 10 shown, so the list holds 20.
        if (current_paging == 1) rows.clear();
        rows.addAll(page);
        adapter.notifyDataSetChanged();
        // An empty page ends paging; only initiList starts it again.
        mHaveMoreDataToLoad = !page.isEmpty();
        // Set on every page because the failure callbacks may have replaced the text.
        noItemText.setText(emptyText());
        noItemText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWait() {
        // The empty or error text is hidden while a request runs.
        noItemText.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        loading.setVisibility(View.GONE);
    }

    /**
     * Empty here; a tab gets its page only through its own override of the matching callback.
     */
    @Override
    public void responseSubsetPayment(SerSubsetPayments response) {
    }

    @Override
    public void responseRequestDeposit(SerRequestDeposit response) {
    }

    @Override
    public void responseSubset(SerSubset response) {
    }

    @Override
    public void onServerFailure(String appErrorMessage) {
        // Example: page 3 fails, so the counter returns to 2, the last page that loaded. The error
        // text shows only if no rows are on screen.
        if (current_paging > 1) current_paging--;
        noItemText.setText(R.string.error_server_Failure);
        noItemText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        if (current_paging > 1) current_paging--;
        noItemText.setText(R.string.errorserver);
        noItemText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // Presenter is null if the view was never created.
        if (presenter != null) presenter.onDestroy();
        super.onDestroy();
    }

    /** The referral calls have no logout of their own: the session ends here. */
    @Override
    public void SetLogOut() {
        Splash.logoutAndRestart(contInst);
    }

    /**
     * The logout callbacks do nothing here; SetLogOut alone ends the session.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
    }
}
