/*
 * Builds two presenters on the injected API interface, with this fragment as their view.
 * ReagentPresenter feeds the info fields through response and the withdrawal through
 * responseSubmit and its failure callbacks. ListReagentPresenter feeds pages of requests into
 * rows, a list of three-string rows shared with Adapter_Reagent_Row. An endless scroll listener
 * loads the next page only while mHaveMoreDataToLoad is set. current_paging is stepped back when a
 * call fails, and an unauthorized reply logs the user out through Splash.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Adapter_Reagent_Row;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.ListReagentPresenter;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.ListReagentView;
import garvidor.companyapp.training.Base_Partion.Reagent.model.ObjRequestDeposit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerReagent;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerRequestDeposit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubset;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubsetPayments;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The referral screen's info tab: the user's code, commission, subsets, income and withdrawable
 * balance (ReagentPresenter.getInfo), a withdrawal request to a bank account (setSubmit), and the
 * paged list of the requests made (ListReagentPresenter.getRequestDeposit).
 */
public class Frg_Reagent extends Fragment implements ReagentView, ListReagentView, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    /**
     * Public view fields, filled by _bindViews before any presenter exists.
     */
    public TextView codeText, percentText, subsetsText, incomeText, balanceText, minText, submitButton, noRequestText;
    public EditText amountText, shabaText, cardText;
    public ProgressBar infoLoading, submitLoading, requestLoading;
    public RecyclerView requestRecycler;

    private FragmentActivity contInst;
    private ReagentPresenter reagentPresenter;
    private ListReagentPresenter listPresenter;
    private ClsSharedPreference sharedPreference;
    private final Number_Formater_Aln number_formater_aln = new Number_Formater_Aln();
    /**
     * Each entry is {formatted amount, Jalali date plus two spaces plus the account number, status
     * title}; the adapter holds this same list, so changes need only a notify.
     */
    private final List<String[]> rows = new ArrayList<>();
    private Adapter_Reagent_Row adapter;
    /**
     * The page last asked for; it starts at 1, and initiList resets it to 1.
     */
    private int current_paging = 1;
    /**
     * False until a non-empty page arrives, so the scroll listener asks for nothing before the
     * first reply.
     */
    private boolean mHaveMoreDataToLoad = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_reagent, container, false);
        // requireActivity throws if the fragment is not attached, so this runs only inside
        // onCreateView.
        contInst = requireActivity();
        // Views are bound before the presenters are built, because their callbacks write to these
        // views.
        _bindViews(view);
        sharedPreference = new ClsSharedPreference(contInst);

        ((Global) contInst.getApplication()).getGitHubComponent().inject_reagent(this);
        // Built after injection so the presenters receive a non-null API interface.
        reagentPresenter = new ReagentPresenter(contInst, retrofitApiInterface, this, this);
        listPresenter = new ListReagentPresenter(contInst, retrofitApiInterface, this, this);

        // The adapter gets the same rows list that responseRequestDeposit fills.
        adapter = new Adapter_Reagent_Row(contInst, rows);
        LinearLayoutManager layoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        requestRecycler.setLayoutManager(layoutManager);
        requestRecycler.setAdapter(adapter);
        requestRecycler.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                if (mHaveMoreDataToLoad) {
                    // Cleared before the request so further scroll events do not ask for the same
                    // page twice; responseRequestDeposit sets it again.
                    mHaveMoreDataToLoad = false;
                    current_paging++;
                    listPresenter.getRequestDeposit(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
                }
            }
        });
        // This is the tab the screen opens on, and the screen's first selection does not call
        // initiList, so the tab loads itself.
        initiList();
        return view;
    }

    private void _bindViews(View view) {
        codeText = view.findViewById(R.id.tv_reagent_code);
        percentText = view.findViewById(R.id.tv_reagent_percent);
        subsetsText = view.findViewById(R.id.tv_reagent_subsets);
        incomeText = view.findViewById(R.id.tv_reagent_income);
        balanceText = view.findViewById(R.id.tv_reagent_balance);
        minText = view.findViewById(R.id.tv_reagent_min);
        amountText = view.findViewById(R.id.et_reagent_amount);
        shabaText = view.findViewById(R.id.et_reagent_shaba);
        cardText = view.findViewById(R.id.et_reagent_card);
        submitButton = view.findViewById(R.id.tv_reagent_submit);
        infoLoading = view.findViewById(R.id.pb_reagent_info);
        submitLoading = view.findViewById(R.id.pb_reagent_submit);
        requestLoading = view.findViewById(R.id.pb_reagent_requests);
        requestRecycler = view.findViewById(R.id.rv_reagent_requests);
        noRequestText = view.findViewById(R.id.tv_reagent_no_request);
        submitButton.setOnClickListener(v -> submitRequest());
    }

    /** Loads the info and the first page of requests; called again when the tab is selected. */
    public void initiList() {
        // Returns quietly if called before onCreateView has built the presenters.
        if (reagentPresenter == null) return;
        if (!Global.NetworkConnection(contInst)) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        reagentPresenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
        // Resetting to page 1 makes the next list reply clear rows instead of appending to them.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        listPresenter.getRequestDeposit(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
    }

    private void submitRequest() {
        // Only the amount is checked for being empty; the account and card numbers are sent
        // trimmed, even if empty, and the server decides.
        String amount = amountText.getText().toString().trim();
        if (amount.isEmpty()) {
            Toast.makeText(contInst, R.string.reagent_amount_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Global.NetworkConnection(contInst)) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        reagentPresenter.setSubmit(sharedPreference.get_api_token(), sharedPreference.get_uuid(), amount,
                shabaText.getText().toString().trim(), cardText.getText().toString().trim(), 0);
    }

    /**
     * Formats the amount with GetMoneyFormat, converts its digits with replaceEngToArb, and adds
     * the toman suffix. If formatting throws, the plain digits are used, so 250000 becomes
     * "250000" plus the suffix.
     */
    private String money(long amount) {
        String text;
        try {
            text = number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(String.valueOf(amount)));
        } catch (Exception e) {
            text = String.valueOf(amount);
        }
        return text + getString(R.string.wallet_toman);
    }

    @Override
    public void showWait() {
        // Only the info spinner is shown here; removeWait hides both spinners.
        infoLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        infoLoading.setVisibility(View.GONE);
        requestLoading.setVisibility(View.GONE);
    }

    @Override
    public void response(SerReagent response) {
        // A null reply leaves the fields with their previous text.
        if (response == null) return;
        codeText.setText(getString(R.string.reagent_code, response.getCode()));
        percentText.setText(getString(R.string.reagent_percent, response.getPercent()));
        subsetsText.setText(getString(R.string.reagent_subsets, response.getSubsets_count()));
        incomeText.setText(getString(R.string.reagent_income, money(response.getTotal_income())));
        balanceText.setText(getString(R.string.reagent_balance, money(response.getBalance())));
        minText.setText(getString(R.string.reagent_min, money(response.getMin_request())));
    }

    @Override
    public void onServerFailure(SerReagent response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Steps the page back so the counter matches the last loaded page; for example, a failed
        // page 3 leaves it at 2. mHaveMoreDataToLoad stays false, so paging waits for the next
        // initiList.
        if (current_paging > 1) current_paging--;
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitSubmit() {
        // Disabled while the request is in flight so one tap cannot submit twice.
        submitButton.setEnabled(false);
        submitLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitSubmit() {
        submitButton.setEnabled(true);
        submitLoading.setVisibility(View.GONE);
    }

    /** A refused request keeps the form; an accepted one clears it and reloads the tab. */
    @Override
    public void responseSubmit(Ser_Submit response) {
        if (response == null) return;
        if (!TextUtils.isEmpty(response.getMessage())) {
            Toast.makeText(contInst, response.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Only on an accepted request are the fields cleared and the info and page 1 reloaded,
        // which shows the new balance and request.
        if (response.isStatus()) {
            amountText.setText("");
            shabaText.setText("");
            cardText.setText("");
            initiList();
        }
    }

    /** A refusal with an error status shows the server's reason, as a refused 200 does. */
    @Override
    public void onServerFailureSubmit(Ser_Submit response) {
        if (response != null && !TextUtils.isEmpty(response.getMessage()))
            Toast.makeText(contInst, response.getMessage(), Toast.LENGTH_LONG).show();
        else
            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureSubmit(String appErrorMessage) {
        // The presenter's message text is not shown; the toast is the generic one.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void responseSubsetPayment(SerSubsetPayments response) {
    }

    @Override
    public void responseRequestDeposit(SerRequestDeposit response) {
        // Page 1 replaces the rows and later pages append. Example: 10 rows, then page 2 with 5
        // items makes 15, and an empty page stops paging.
        if (current_paging == 1) rows.clear();
        List<ObjRequestDeposit> page = response != null ? response.getData() : null;
        if (page != null) {
            for (ObjRequestDeposit request : page) {
                rows.add(new String[]{money(request.getAmount()),
                        request.getCreated_at_jalali() + "  " + request.getShaba_number(),
                        request.getStatus_title()});
            }
        }
        adapter.notifyDataSetChanged();
        // Any non-empty page allows another request; an empty or missing page ends paging until
        // initiList runs.
        mHaveMoreDataToLoad = page != null && !page.isEmpty();
        // Checked against all rows, not the last page, so an empty later page keeps the list
        // visible.
        noRequestText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void responseSubset(SerSubset response) {
    }

    @Override
    public void onServerFailure(String appErrorMessage) {
        // Same rollback as onFailure, for a server failure that reports a message string.
        if (current_paging > 1) current_paging--;
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // The presenters are null if the view was never created.
        if (reagentPresenter != null) reagentPresenter.onDestroy();
        if (listPresenter != null) listPresenter.onDestroy();
        // super.onDestroy runs after the presenters are released.
        super.onDestroy();
    }

    /** The referral calls have no logout of their own: the session ends here. */
    @Override
    public void SetLogOut() {
        Splash.logoutAndRestart(contInst);
    }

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
