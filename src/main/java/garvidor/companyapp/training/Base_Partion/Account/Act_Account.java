/*
 * Builds the account screen, which shows the user's name, masked mobile number, investor test
 * result and subscription state, and opens related screens from its rows. onCreate binds views and
 * fills placeholders from shared preferences, so the screen is usable before any network reply.
 * Every onResume calls load, which requests the account summary through AssetCalls and rebinds the
 * same views on success. The shared CompositeDisposable holds those requests until onDestroy
 * disposes it. All clicks go through AccountClickListener, whose index picks one of the
 * package-private open methods.
 */
package garvidor.companyapp.training.Base_Partion.Account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Base_Partion.Account.Model.Obj_Subscription_Info;
import garvidor.companyapp.training.Base_Partion.Account.Model.Ser_Account_Summary;
import garvidor.companyapp.training.Base_Partion.AppSubscription.Act_App_Subscription;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.InvestorTest.Act_Investor_Intro;
import garvidor.companyapp.training.Base_Partion.InvestorTest.Act_Investor_Result;
import garvidor.companyapp.training.Base_Partion.InvestorTest.InvestorResults;
import garvidor.companyapp.training.Base_Partion.InvestorTest.Model.Obj_Investor_Result;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetCalls;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Support.Act_Support_Chat;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Account extends AppCompatActivity {

    /**
     * Dereferenced in load, so the inject_account call in onCreate must have set it before the
     * first onResume.
     */
    public RetrofitApiInterface api;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;

    private CustomTextView tv_account_name;
    private CustomTextView tv_account_mobile;
    private CustomTextView tv_account_investor_label;
    private CustomTextView tv_account_investor_title;
    private CustomTextView tv_account_investor_desc;
    private CustomTextView tv_account_investor_test;
    private CustomTextView tvCategory;
    private CustomTextView tvSubscription;
    private View ll_account_investor_details;

    public static Intent newIntent(Context context) {
        return new Intent(context, Act_Account.class);
    }

    /**
     * The View parameters on these handlers are unused; they give AccountClickListener one call
     * shape for every row.
     */
    void goBack(View v) {
        finish();
    }

    void openProfile(View v) {
        startActivity(new Intent(this, Act_Profile_with_fragment.class));
    }

    void openInvestorResult(View v) {
        startActivity(Act_Investor_Result.newIntent(this));
    }

    void openInvestorIntro(View v) {
        startActivity(Act_Investor_Intro.newIntent(this));
    }

    void openCategory(View v) {
        startActivity(new Intent(this, Act_Category.class));
    }

    void openAppSubscription(View v) {
        startActivity(new Intent(this, Act_App_Subscription.class));
    }

    void openSupportChat(View v) {
        startActivity(Act_Support_Chat.newIntent(this));
    }

    /**
     * A null result resets every investor view to the "no test" state, so calling this with null
     * also clears earlier data. Otherwise the title comes from InvestorResults.typeLabel. An
     * outdated result replaces the summary with a fixed notice. The description is hidden only
     * when the summary is empty.
     */
    private void bindInvestor(@Nullable Obj_Investor_Result investor) {
        if (investor == null) {
            tv_account_investor_label.setVisibility(View.GONE);
            tv_account_investor_title.setText(R.string.account_investor_none_title);
            tv_account_investor_desc.setText(R.string.account_investor_none_desc);
            tv_account_investor_desc.setVisibility(View.VISIBLE);
            ll_account_investor_details.setVisibility(View.GONE);
            tv_account_investor_test.setText(R.string.account_investor_start);
            return;
        }
        tv_account_investor_label.setVisibility(View.VISIBLE);
        tv_account_investor_title.setText(InvestorResults.typeLabel(investor));
        if (InvestorResults.isOutdated(investor)) {
            tv_account_investor_desc.setVisibility(View.VISIBLE);
            tv_account_investor_desc.setText(R.string.account_investor_outdated);
        } else {
            String desc = investor.getType().getSummary();
            tv_account_investor_desc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
            tv_account_investor_desc.setText(desc);
        }
        ll_account_investor_details.setVisibility(View.VISIBLE);
        tv_account_investor_test.setText(R.string.account_investor_retest);
    }

    /**
     * The Boolean flag is checked for null before unboxing. Both a null object and a null or false
     * flag fall back to the "none" text.
     */
    private void bindSubscription(@Nullable Obj_Subscription_Info subscription) {
        boolean active = subscription != null
                && subscription.getHas_active_subscription() != null
                && subscription.getHas_active_subscription();
        if (!active) {
            tvSubscription.setText(R.string.account_subscription_none);
            return;
        }
        // The remaining days are passed as a string format argument. For example, 12 remaining
        // days fills the active-subscription text with "12".
        tvSubscription.setText(getString(R.string.account_subscription_active, String.valueOf(subscription.getSubscription_remaining_days())));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on views inflated by
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below.
        setContentView(R.layout.activity_account);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_account(this);

        ((CustomTextView) findViewById(R.id.tv_header_title)).setText(R.string.account_title);
        // Each row gets its own listener whose index selects the action; the numbers must match
        // the switch in AccountClickListener.
        findViewById(R.id.ll_header_back).setOnClickListener(new AccountClickListener(this, 0));

        tv_account_name = findViewById(R.id.tv_account_name);
        tv_account_mobile = findViewById(R.id.tv_account_mobile);
        tv_account_investor_label = findViewById(R.id.tv_account_investor_label);
        tv_account_investor_title = findViewById(R.id.tv_account_investor_title);
        tv_account_investor_desc = findViewById(R.id.tv_account_investor_desc);
        tv_account_investor_test = findViewById(R.id.tv_account_investor_test);
        ll_account_investor_details = findViewById(R.id.ll_account_investor_details);

        findViewById(R.id.ll_account_edit).setOnClickListener(new AccountClickListener(this, 1));
        ll_account_investor_details.setOnClickListener(new AccountClickListener(this, 2));
        findViewById(R.id.ll_account_investor_test).setOnClickListener(new AccountClickListener(this, 3));

        View rowCategory = findViewById(R.id.row_category);
        // The category, subscription and support rows reuse one layout, so tv_menu_label and
        // iv_menu_icon are looked up inside each row, not on the activity.
        tvCategory = rowCategory.findViewById(R.id.tv_menu_label);
        tvCategory.setText("دوره‌های آموزشی");
        ImageView categoryIcon = rowCategory.findViewById(R.id.iv_menu_icon);
        categoryIcon.setImageResource(R.drawable.ic_train_btn);
        rowCategory.setOnClickListener(new AccountClickListener(this, 4));

        View rowSub = findViewById(R.id.row_account_subscription);
        // Only the view is kept here; bindSubscription writes its text later.
        tvSubscription = rowSub.findViewById(R.id.tv_menu_label);
        ImageView subIcon = rowSub.findViewById(R.id.iv_menu_icon);
        subIcon.setImageResource(R.drawable.ic_baktash_crown);
        rowSub.setOnClickListener(new AccountClickListener(this, 5));

        View rowSupport = findViewById(R.id.row_account_support);
        ((CustomTextView) rowSupport.findViewById(R.id.tv_menu_label)).setText(R.string.account_support);
        ((ImageView) rowSupport.findViewById(R.id.iv_menu_icon)).setImageResource(R.drawable.ic_asset_chat);
        rowSupport.setOnClickListener(new AccountClickListener(this, 6));

        // Null parts become empty strings and trim removes the joining space. A name "N" with a
        // null family gives "N", and both null gives "".
        String fallbackName = (nullToEmpty(sharedPreference.getName()) + " " + nullToEmpty(sharedPreference.getFamily())).trim();
        tv_account_name.setText(fallbackName);
        // The mobile line stays hidden until a summary supplies a masked number.
        tv_account_mobile.setVisibility(View.GONE);
        bindInvestor(null);
        bindSubscription(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Loading on every resume refreshes the data after returning from the profile, test or
        // subscription screens.
        load();
    }

    private void load() {
        // With no connection, a toast is shown and the fallback views remain as they are.
        if (!Global.NetworkConnection(this)) {
            Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        AssetCalls.run(api.getAccountSummary(
                sharedPreference.get_api_token(),
                sharedPreference.get_uuid(),
                0,
                3), disposable, new AssetCalls.Result<Ser_Account_Summary>() {
            @Override
            public void onSuccess(Ser_Account_Summary summary) {
                // A null summary leaves the screen unchanged.
                if (summary == null) return;
                // The name is overwritten only when the server sends a non-empty one, so the
                // preference-based fallback survives a blank name.
                if (!TextUtils.isEmpty(summary.getName())) {
                    tv_account_name.setText(summary.getName());
                }
                tv_account_mobile.setVisibility(TextUtils.isEmpty(summary.getMobile_masked())
                        ? View.GONE
                        : View.VISIBLE);
                tv_account_mobile.setText(summary.getMobile_masked());
                // The raw investor data goes through InvestorResults.parse before binding, which
                // may yield null and so the "no test" state.
                bindInvestor(InvestorResults.parse(summary.getInvestor()));
                bindSubscription(summary.getSubscription());
            }

            @Override
            public void onError(int code, String message) {
                // Every error code and message gets the same generic server-error toast.
                Toast.makeText(Act_Account.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Disposing before super.onDestroy ends the requests still held by the container, so their
        // callbacks no longer touch this activity's views after this point.
        disposable.dispose();
        super.onDestroy();
    }

    private static String nullToEmpty(@Nullable String value) {
        return value == null ? "" : value;
    }
}
