/*
 * Runs the wallet screen: onCreate binds views, gets the injected API, builds a WalletPresenter
 * that answers through this activity's WalletView and UnauthorizedView methods, shows the stored
 * balance and limits and starts the first history page. A typed amount passes askCharge, is held
 * in pendingAmount while a dialog asks, and the positive button leads to chargeOnline, whose reply
 * opens the gateway URL. History paging is shared between the scroll listener, loadHistory and the
 * list callbacks through current_paging and mHaveMoreDataToLoad. In the store build a purchase
 * result returns through onActivityResult to IabHelper, then verifyPurchase asks the server to
 * credit it.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Main.Activity.DialogClickRouter;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_Wallet_Product;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Peyment_cafebazar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Wallet_Product;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import util.IabHelper;
import util.IabResult;
import util.Purchase;

/**
 * The wallet: its balance and the charge limits the home data stored, a charge through the online
 * gateway (v1/payment/prepare, opened in the browser), the paged wallet history and, in the store
 * build (Global.cafebazaar "product"), the Cafebazaar products bought in-app and verified by the
 * server before they credit the wallet.
 */
public class Act_WalletCharge extends AppCompatActivity implements WalletView, UnauthorizedView {

    /** Payment type of a wallet charge in v1/payment/prepare. */
    private static final int PAYMENT_TYPE_WALLET_CHARGE = 1;
    /**
     * Request code of the Cafebazaar purchase flow; results of that flow reach the helper through
     * onActivityResult.
     */
    private static final int RC_BAZAAR_PURCHASE = 10001;

    /**
     * Set by the component in onCreate before WalletPresenter is built from it;
     * Act_WalletCharge_MembersInjector writes it directly, so it must stay non-private.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    /**
     * Bound once by _bindViews right after setContentView; every method that touches these views
     * relies on onCreate having run.
     */
    public TextView titleText, balanceText, limitsText, chargeButton, noHistoryText;
    public EditText amountText;
    public ProgressBar chargeProgress, historyProgress, productsProgress;
    public LinearLayout bazaarLayout;
    public RecyclerView historyRecycler, productsRecycler;

    /**
     * Built in onCreate with this activity as both of its view callbacks, and stopped in
     * onDestroy.
     */
    private WalletPresenter walletPresenter;
    private ClsSharedPreference sharedPreference;
    private final Number_Formater_Aln number_formater_aln = new Number_Formater_Aln();
    /**
     * The adapter holds this very list (final, so never replaced); RessponseListHistoryWallet
     * clears or extends it and then notifies the adapter.
     */
    private final List<Obj_History_Wallet> historyList = new ArrayList<>();
    /**
     * Same arrangement for productAdapter; each loadProducts reply replaces the contents.
     */
    private final List<Obj_Wallet_Product> productList = new ArrayList<>();
    private Adapter_Wallet_History historyAdapter;
    private Adapter_Wallet_Product productAdapter;
    /**
     * One-based number of the history page last asked for; onLoadMore raises it before asking,
     * loadHistory resets it to 1, and a failed page lowers it again, never below 1.
     */
    private int current_paging = 1;
    /**
     * True only after a page arrived with at least one row; cleared as a request goes out, so fast
     * scrolling cannot ask for the same next page twice.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Filled through parseAmount, so an unreadable stored value gives 0; askCharge treats a max of
     * 0 as no upper limit, and a min of 0 leaves only the positive-amount check.
     */
    private long minCharge, maxCharge;
    /** The amount the confirm dialog asks about, sent when its positive button is pressed. */
    private long pendingAmount;
    /**
     * Created only in the "product" build and null otherwise, which onActivityResult and onDestroy
     * check before use.
     */
    private IabHelper iabHelper;
    /**
     * Written by the setup callback, possibly after onCreate returns; false until setup succeeds,
     * and buyProduct refuses while false.
     */
    private boolean iabReady = false;

    /** The charge dialog's buttons (DialogClickRouter): the positive one sends the charge. */
    public static void chargeDialogClick(Act_WalletCharge activity, DialogInterface dialog, int which) {
        // Both buttons close the dialog; chargeOnline sends the pendingAmount that askCharge saved
        // before showing it.
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) activity.chargeOnline();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its inflation interceptors apply to the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before _bindViews, since findViewById searches it.
        setContentView(R.layout.activity_wallet_charge);
        _bindViews();
        titleText.setText(R.string.wallet_title);
        sharedPreference = new ClsSharedPreference(this);

        ((Global) getApplication()).getGitHubComponent().inject_walletcharge(this);
        // Injection must come first: the presenter receives retrofitApiInterface here and would
        // get null if the component ran later.
        walletPresenter = new WalletPresenter(retrofitApiInterface, this, this);

        // The balance and limits as the home data last stored them.
        minCharge = parseAmount(String.valueOf(sharedPreference.getWalletmin()));
        // String.valueOf lets parseAmount take the stored values whatever their type; a stored
        // "1,500,000" gives 1500000.
        maxCharge = parseAmount(String.valueOf(sharedPreference.getWalletMax()));
        showBalance(parseAmount(String.valueOf(sharedPreference.getWallet())));
        limitsText.setText(getString(R.string.wallet_limits, money(minCharge), money(maxCharge)));

        historyAdapter = new Adapter_Wallet_History(this, historyList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        historyRecycler.setLayoutManager(layoutManager);
        historyRecycler.setAdapter(historyAdapter);
        historyRecycler.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // The listener's own page number is ignored; this activity counts pages itself.
                // Example: page 1 returns 10 rows and the flag turns true; scrolling to the end
                // asks for page 2 and clears it; if page 2 has no rows the flag stays false and
                // page 3 is never requested.
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    current_paging++;
                    walletPresenter.GetListHistoryWallet(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
                }
            }
        });

        // Comparing from the literal side keeps a null Global.cafebazaar from throwing; any other
        // value hides the store section and leaves iabHelper null.
        if ("product".equals(Global.cafebazaar)) {
            bazaarLayout.setVisibility(View.VISIBLE);
            productAdapter = new Adapter_Wallet_Product(this, productList);
            productsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            productsRecycler.setAdapter(productAdapter);
            iabHelper = new IabHelper(this, BuildConfig.RSA_KEY_CAFEBAZAAR);
            // Setup is asynchronous; only a successful result enables buying, and a failure keeps
            // iabReady false for the life of this screen.
            iabHelper.startSetup(result -> iabReady = result.isSuccess());
            // Products are requested without waiting for setup, so they can show while buying is
            // still unavailable.
            loadProducts();
        } else {
            bazaarLayout.setVisibility(View.GONE);
        }

        loadHistory();
    }

    private void _bindViews() {
        titleText = findViewById(R.id.tv_title);
        balanceText = findViewById(R.id.tv_wallet_balance);
        limitsText = findViewById(R.id.tv_wallet_limits);
        amountText = findViewById(R.id.et_wallet_amount);
        chargeButton = findViewById(R.id.tv_wallet_charge);
        chargeProgress = findViewById(R.id.pb_wallet_charge);
        bazaarLayout = findViewById(R.id.ll_wallet_bazaar);
        productsRecycler = findViewById(R.id.rv_wallet_products);
        productsProgress = findViewById(R.id.pb_wallet_products);
        historyRecycler = findViewById(R.id.rv_wallet_history);
        historyProgress = findViewById(R.id.pb_wallet_history);
        noHistoryText = findViewById(R.id.tv_wallet_no_history);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        chargeButton.setOnClickListener(v -> askCharge());
    }

    /**
     * Drops comma separators, parses a double and truncates toward zero: "12,500.9" gives 12500
     * and "-5" gives -5. Any RuntimeException, such as from empty or non-numeric text, yields 0,
     * which askCharge rejects.
     */
    private static long parseAmount(String value) {
        try {
            return (long) Double.parseDouble(value.replace(",", "").trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Package-private so both adapters format amounts alike; if formatting throws, the plain
     * digits are used, and the toman suffix is always appended.
     */
    String money(long amount) {
        String text;
        try {
            text = number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(String.valueOf(amount)));
        } catch (Exception e) {
            text = String.valueOf(amount);
        }
        return text + getString(R.string.wallet_toman);
    }

    private void showBalance(long balance) {
        balanceText.setText(getString(R.string.wallet_balance, money(balance)));
    }

    /** Checks the typed amount against the stored limits, then asks before charging. */
    private void askCharge() {
        // Checks run in order, each with its own toast: not positive, below minCharge, then above
        // maxCharge only when a max is set. Example: with min 10000 and max 0, 5000 fails the min
        // check while 2000000 passes.
        long amount = parseAmount(amountText.getText().toString());
        if (amount <= 0) {
            Toast.makeText(this, R.string.wallet_amount_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        if (amount < minCharge) {
            Toast.makeText(this, getString(R.string.wallet_amount_min, money(minCharge)), Toast.LENGTH_SHORT).show();
            return;
        }
        if (maxCharge > 0 && amount > maxCharge) {
            Toast.makeText(this, getString(R.string.wallet_amount_max, money(maxCharge)), Toast.LENGTH_SHORT).show();
            return;
        }
        // Saved before the dialog so the positive button charges the amount shown in its message,
        // even if the field changes while the dialog is open.
        pendingAmount = amount;
        DialogClickRouter router = new DialogClickRouter(2, this);
        new AlertDialog.Builder(this)
                .setTitle(R.string.wallet_charge)
                .setMessage(getString(R.string.wallet_charge_confirm, money(amount)))
                .setPositiveButton(R.string.wallet_charge_pay, router)
                .setNegativeButton(R.string.wallet_charge_cancel, router)
                .show();
    }

    private void chargeOnline() {
        // Offline, only a toast appears and nothing is sent.
        if (!Global.NetworkConnection(this)) {
            Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        // The amount goes as the decimal string of pendingAmount with payment type 1; showWait and
        // removeWait bracket the request.
        walletPresenter.Charge(sharedPreference.get_api_token(), sharedPreference.get_uuid(), null, null,
                PAYMENT_TYPE_WALLET_CHARGE, String.valueOf(pendingAmount), null, 0);
    }

    private void loadHistory() {
        if (!Global.NetworkConnection(this)) {
            Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        // Page 1 makes RessponseListHistoryWallet clear the list before adding rows, and the
        // cleared flag stops scrolling from asking for page 2 before page 1 arrives.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        walletPresenter.GetListHistoryWallet(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
    }

    /**
     * No network check here; failures only toast. A null reply or null data leaves the list empty.
     */
    private void loadProducts() {
        walletPresenter.GetProductCafebazaar(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, new TView<Ser_Wallet_Product>() {
            @Override
            public void showWait() {
                productsProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void removeWait() {
                productsProgress.setVisibility(View.GONE);
            }

            @Override
            public void Response(Ser_Wallet_Product response) {
                productList.clear();
                if (response != null && response.getData() != null) productList.addAll(response.getData());
                productAdapter.notifyDataSetChanged();
            }

            @Override
            public void onServerFailure(Ser_Wallet_Product response) {
                Toast.makeText(Act_WalletCharge.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String appErrorMessage) {
                Toast.makeText(Act_WalletCharge.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Buys a product through Cafebazaar; a paid purchase goes to the server to be verified. */
    void buyProduct(Obj_Wallet_Product product) {
        if (!iabReady) {
            Toast.makeText(this, R.string.wallet_bazaar_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        // The user's uuid goes as the purchase's extra data.
        iabHelper.launchPurchaseFlow(this, product.getSku(), RC_BAZAAR_PURCHASE, (result, purchase) -> {
            // A failed or empty purchase shows the helper's message and sends nothing to the
            // server.
            if (result.isFailure() || purchase == null) {
                Toast.makeText(this, getString(R.string.wallet_bazaar_failed, result.getMessage()), Toast.LENGTH_LONG).show();
                return;
            }
            verifyPurchase(purchase);
        }, sharedPreference.get_uuid());
    }

    /**
     * Sends the purchase JSON, token, order id, SKU and time; the screen changes only on status
     * true, while any non-empty message is shown either way.
     */
    private void verifyPurchase(Purchase purchase) {
        walletPresenter.submitCharge(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                purchase.getOriginalJson(), purchase.getToken(), purchase.getOrderId(), purchase.getSku(),
                purchase.getPurchaseTime(), new TView<Ser_Peyment_cafebazar>() {
                    @Override
                    public void showWait() {
                        productsProgress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void removeWait() {
                        productsProgress.setVisibility(View.GONE);
                    }

                    @Override
                    public void Response(Ser_Peyment_cafebazar response) {
                        if (response == null) return;
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            Toast.makeText(Act_WalletCharge.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        if (response.isStatus()) {
                            // The balance comes from the server's answer, then history restarts
                            // from page 1 so the new entry appears.
                            showBalance(response.getWallet());
                            loadHistory();
                        }
                    }

                    @Override
                    public void onServerFailure(Ser_Peyment_cafebazar response) {
                        Toast.makeText(Act_WalletCharge.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(String appErrorMessage) {
                        Toast.makeText(Act_WalletCharge.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The helper gets the first look; when it is null or does not claim the result, normal
        // handling takes over.
        if (iabHelper == null || !iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showWait() {
        // The button stays disabled while a charge request is out, so it cannot be sent twice.
        chargeButton.setEnabled(false);
        chargeProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        chargeButton.setEnabled(true);
        chargeProgress.setVisibility(View.GONE);
    }

    /** Opens the gateway's page in the browser; balance and history load again only when this screen is created again. */
    @Override
    public void Response(Ser_Submit_Payment response) {
        // Without a URL, the server's message is shown when it has one, else a generic error.
        if (response == null || TextUtils.isEmpty(response.getUrl())) {
            Toast.makeText(this, response != null && !TextUtils.isEmpty(response.getMessage())
                    ? response.getMessage() : getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // With no app able to open the URL, only a toast appears.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getUrl())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.wallet_no_browser, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerFailure(Ser_Submit_Payment response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showwaitList() {
        historyProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWaitList() {
        historyProgress.setVisibility(View.GONE);
    }

    @Override
    public void RessponseListHistoryWallet(Ser_History_Wallet response) {
        // Page 1 replaces the rows and later pages append: page 1 with 10 rows then page 2 with 4
        // gives 14, and an empty or missing page sets the flag false, ending paging.
        if (current_paging == 1) historyList.clear();
        List<Obj_History_Wallet> page = response != null ? response.getData() : null;
        if (page != null) historyList.addAll(page);
        historyAdapter.notifyDataSetChanged();
        mHaveMoreDataToLoad = page != null && !page.isEmpty();
        noHistoryText.setVisibility(historyList.isEmpty() ? View.VISIBLE : View.GONE);
        // The balance follows every history reply, on any page.
        if (response != null) showBalance(response.getWallet());
    }

    @Override
    public void OnServerFailureList(Ser_History_Wallet response) {
        // onLoadMore raised the number before asking, so it is lowered back: a failed page 3
        // leaves current_paging at 2. The flag stays false after a failure.
        if (current_paging > 1) current_paging--;
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailureList(String appErrorMessage) {
        if (current_paging > 1) current_paging--;
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    private void goToSplash() {
        Splash.logoutAndRestart(this);
    }

    @Override
    public void SetLogOut() {
        // Goes to Splash at once without waiting for the logout answer; each logout callback below
        // also goes there.
        walletPresenter.Logout(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                Global.getDeviceId(this), Global.getMacAddr(), 0);
        goToSplash();
    }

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
        // The presenter is stopped before super.onDestroy; the helper is disposed only when it was
        // created.
        walletPresenter.onDestroy();
        if (iabHelper != null) iabHelper.dispose();
        super.onDestroy();
    }
}
