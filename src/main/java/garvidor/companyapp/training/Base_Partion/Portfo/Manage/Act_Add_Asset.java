/*
 * Add-or-edit form for one user asset. It receives either an asset type (add mode) or an existing
 * asset (edit mode) as Gson JSON in the intent, then binds the header, the icon and two input
 * fields. Edits in either field reach refreshState, which rebuilds the summary line and the submit
 * button from the parsed inputs and the shared saving flag. submit sets saving and calls
 * updateAsset or storeAsset through AssetCalls. On success it marks AssetChanges and finishes with
 * RESULT_OK; on error it clears saving so the form can be used again.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Portfo.AssetCalls;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetChanges;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetFormat;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetUi;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_Asset_Type;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_User_Asset;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Ser_Asset_Action;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * فرم ثبت مقدار و ارزش یک دارایی. اعداد با کاراکتر فارسی/عربی هم قابل‌تایپ‌اند—ورودی با
 * {@link Number_Formater_Aln#ChangeArabicNumber} نرمال می‌شود و ارزش هنگام ویرایش با
 * {@link Number_Formater_Aln#GetMoneyFormat} با جداکنندهٔ هزارگان نمایش داده می‌شود.
 */
public class Act_Add_Asset extends AppCompatActivity {

    /**
     * The type and the asset travel as JSON strings, so the add and edit entry points differ only
     * in which of these keys is present.
     */
    private static final String EXTRA_TYPE = "asset_type";
    private static final String EXTRA_COLOR = "asset_color";
    private static final String EXTRA_ASSET = "user_asset";

    /**
     * In add mode the category color is passed separately and is used only when the type's own
     * category carries no color.
     */
    public static Intent addIntent(Context context, Obj_Asset_Type type, String categoryColor) {
        return new Intent(context, Act_Add_Asset.class)
                .putExtra(EXTRA_TYPE, new Gson().toJson(type))
                .putExtra(EXTRA_COLOR, categoryColor);
    }

    /**
     * In edit mode no type or color extra is set: onCreate takes the type from the asset itself,
     * and the icon color falls back to null if the asset's category has none.
     */
    public static Intent editIntent(Context context, Obj_User_Asset asset) {
        return new Intent(context, Act_Add_Asset.class)
                .putExtra(EXTRA_ASSET, new Gson().toJson(asset));
    }

    @Inject public RetrofitApiInterface retrofitApi;

    /**
     * Holds the in-flight save call so that onDestroy can dispose it.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final Number_Formater_Aln numberAln = new Number_Formater_Aln();

    private ClsSharedPreference sharedPreference;
    private Obj_Asset_Type type;
    private Obj_User_Asset editing;
    /**
     * True from the moment a request is sent until onError runs. Through refreshState it disables
     * the button and shows the progress bar, and it makes submit ignore repeat taps.
     */
    private boolean saving = false;

    private CustomTextView tv_add_asset_summary;
    private EditText etAmount, etValue;
    private View ll_sticky_button, pb_sticky_button;
    private ImageView iv_sticky_chevron;
    private CustomTextView tv_sticky_button;
    /**
     * Re-entry guard: the setText inside formatValue fires the value watcher again, and this flag
     * makes that nested call return at once.
     */
    private boolean formattingValue = false;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that views inflated by this activity pass
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_asset);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_add_asset(this);

        Gson gson = new Gson();
        // The asset extra wins: when it is present the screen is in edit mode and the type extra
        // is not read.
        String assetJson = getIntent().getStringExtra(EXTRA_ASSET);
        if (assetJson != null) {
            editing = gson.fromJson(assetJson, Obj_User_Asset.class);
            type = editing.getType();
        } else {
            type = gson.fromJson(getIntent().getStringExtra(EXTRA_TYPE), Obj_Asset_Type.class);
        }
        // Gson returns null for a null JSON string, so the screen closes before any view is bound
        // if neither extra is present or if the asset's type is null.
        if (type == null) { finish(); return; }

        final boolean editMode = editing != null;
        CustomTextView header = findViewById(R.id.tv_header_title);
        header.setText(editMode ? R.string.asset_edit_title : R.string.asset_add_title);
        ((CustomTextView) findViewById(R.id.tv_add_sheet_title))
                .setText(editMode ? R.string.asset_edit_title : R.string.asset_add_title);
        findViewById(R.id.ll_header_back).setOnClickListener(new AddAssetClickListener(this, 0));

        ((CustomTextView) findViewById(R.id.tv_add_asset_title)).setText(type.getTitle());
        tv_add_asset_summary = findViewById(R.id.tv_add_asset_summary);

        // The category color is used first and the intent color second; in edit mode the second is
        // null because editIntent does not set it.
        String color = type.getCategory() != null && type.getCategory().getColor() != null
                ? type.getCategory().getColor() : getIntent().getStringExtra(EXTRA_COLOR);
        AssetUi.bindIcon(this, findViewById(R.id.fl_add_asset_icon), findViewById(R.id.iv_add_asset_icon),
                type.getImage(), color);

        View amountField = findViewById(R.id.field_amount);
        View valueField = findViewById(R.id.field_value);
        etAmount = amountField.findViewById(R.id.et_field_value);
        etValue = valueField.findViewById(R.id.et_field_value);
        CustomTextView unit = amountField.findViewById(R.id.tv_field_unit);
        unit.setText(unit());
        // INVISIBLE rather than GONE keeps the unit's space, so the amount field keeps its layout
        // when the type has no unit.
        unit.setVisibility(TextUtils.isEmpty(unit()) ? View.INVISIBLE : View.VISIBLE);
        ((CustomTextView) valueField.findViewById(R.id.tv_field_unit)).setText(R.string.asset_unit_toman);
        etAmount.setHint(R.string.asset_amount_hint);
        etValue.setHint(R.string.asset_value_hint);
        // Amount accepts decimals such as 0.5, while value accepts whole numbers only, matching
        // the BigDecimal in parseAmount and the long in parseValue.
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etValue.setInputType(InputType.TYPE_CLASS_NUMBER);

        ll_sticky_button = findViewById(R.id.ll_sticky_button);
        iv_sticky_chevron = findViewById(R.id.iv_sticky_chevron);
        tv_sticky_button = findViewById(R.id.tv_sticky_button);
        pb_sticky_button = findViewById(R.id.pb_sticky_button);
        tv_sticky_button.setText(editMode ? R.string.asset_edit_submit : R.string.asset_add_submit);
        ll_sticky_button.setOnClickListener(new AddAssetClickListener(this, 1));

        if (editMode) {
            // Prefilling happens before the watchers are attached, so these setText calls trigger
            // no formatting or refresh; the refreshState call at the end of onCreate covers them.
            etAmount.setText(AssetUi.plain(editing.getAmount()));
            etValue.setText(AssetFormat.money(editing.getValue()));
        }

        SimpleWatcher watcher = new SimpleWatcher(new AddAssetRunnable(this, 0));
        etAmount.addTextChangedListener(watcher);
        // ارزش هنگام ویرایش فرمت می‌شود تا هزارگان را کاربر تایپ دستی نکند.
        // جایگاه نما با طول رشتهٔ فرمت‌شده دوباره تنظیم می‌شود.
        etValue.addTextChangedListener(new SimpleWatcher(new AddAssetRunnable(this, 1)));

        // Sets the initial summary and button state; in add mode both fields are empty, so the
        // button starts disabled.
        refreshState();
    }

    /**
     * Keeps only the digits, reformats them, and writes the text back only when it changed, moving
     * the cursor to the end because the formatted length differs from what was typed.
     */
    private void formatValue() {
        if (formattingValue) return;
        formattingValue = true;
        String digits = digitsOnly(etValue.getText().toString());
        String formatted = digits.isEmpty() ? "" : numberAln.GetMoneyFormat(digits);
        // Skipping equal text stops an endless setText loop and avoids resetting the cursor when
        // formatting changes nothing.
        if (!formatted.equals(etValue.getText().toString())) {
            etValue.setText(formatted);
            etValue.setSelection(formatted.length());
        }
        formattingValue = false;
        // Only the outer call reaches this refresh; the nested call from setText already returned
        // at the guard.
        refreshState();
    }

    private String digitsOnly(String input) {
        // Persian or Arabic digits are converted first so they survive the filter; separators,
        // spaces and letters are then dropped, leaving a bare digit string.
        return numberAln.ChangeArabicNumber(input).replaceAll("[^0-9]", "");
    }

    /**
     * These static bridges let the listener and runnable helpers in this package reach the private
     * handlers below.
     */
    static void handleBackClick(Act_Add_Asset activity, View view) { activity.handleBackClick(view); }

    static void handleSubmitClick(Act_Add_Asset activity, View view) { activity.handleSubmitClick(view); }

    static void requestRefresh(Act_Add_Asset activity) { activity.refreshState(); }

    static void runFormatValue(Act_Add_Asset activity) { activity.formatValue(); }

    private void handleBackClick(View view) {
        finish();
    }

    private void handleSubmitClick(View view) {
        submit();
    }

    /**
     * Returns null for empty text, a lone point or unparsable text, and both refreshState and
     * submit treat null as invalid. The Arabic decimal separator becomes '.' and commas are
     * removed, so "1,250.5" parses as 1250.5.
     */
    private BigDecimal parseAmount() {
        String raw = numberAln.ChangeArabicNumber(etAmount.getText().toString())
                .replace('٫', '.').replace(",", "").trim();
        if (raw.isEmpty() || ".".equals(raw)) return null;
        try { return new BigDecimal(raw); } catch (NumberFormatException ignored) { return null; }
    }

    /**
     * Returns 0 for empty input and for digit strings too large for a long (20 or more digits), so
     * such values keep the button disabled.
     */
    private long parseValue() {
        String raw = digitsOnly(etValue.getText().toString());
        if (raw.isEmpty()) return 0;
        try { return Long.parseLong(raw); } catch (NumberFormatException overflow) { return 0; }
    }

    /** تنها منبعِ وضعیت فرم: خلاصه، فعال/غیرفعال بودن دکمه و لودینگ. */
    private void refreshState() {
        BigDecimal amount = parseAmount();
        long value = parseValue();

        // stripTrailingZeros followed by toPlainString shows 1.50 as 1.5, and shows 100 as 100
        // rather than 1E+2.
        tv_add_asset_summary.setText(getString(R.string.asset_summary_line,
                amount == null ? "0" : amount.stripTrailingZeros().toPlainString(),
                unit(),
                AssetFormat.money(value)));

        // Example: amount 2 with value 0 leaves the button disabled; amount 2 with value 5000
        // enables it unless a save is running.
        boolean enabled = !saving && amount != null && amount.signum() > 0 && value > 0;
        ll_sticky_button.setEnabled(enabled);
        ll_sticky_button.setBackgroundResource(enabled ? R.drawable.bg_asset_btn_add : R.drawable.bg_asset_btn_disabled);
        int color = ContextCompat.getColor(this, enabled || saving ? R.color.white : R.color.home_muted);
        // در حالت ذخیره، دکمه با پس‌زمینهٔ فعال نمایش داده می‌شود.
        if (saving) ll_sticky_button.setBackgroundResource(R.drawable.bg_asset_btn_add);
        tv_sticky_button.setTextColor(color);
        iv_sticky_chevron.setColorFilter(color);
        pb_sticky_button.setVisibility(saving ? View.VISIBLE : View.GONE);
    }

    private void submit() {
        BigDecimal amount = parseAmount();
        long value = parseValue();
        // Repeats the button's validity check, so a call that arrives while the form is invalid or
        // already saving does nothing.
        if (saving || amount == null || amount.signum() <= 0 || value <= 0) return;
        if (!Global.NetworkConnection(this)) {
            Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the request, and followed by refreshState, so that the button is disabled
        // before the call is issued.
        saving = true;
        refreshState();
        // The request sends the same normalised forms that the summary shows: the amount without
        // trailing zeros and the value as plain digits.
        String amountText = amount.stripTrailingZeros().toPlainString();
        String valueText = String.valueOf(value);
        String token = sharedPreference.get_api_token();
        String uuid = sharedPreference.get_uuid();
        // Edit mode updates by the existing asset's uuid; add mode stores under the type's uuid.
        AssetCalls.run(editing != null
                ? retrofitApi.updateAsset(token, uuid, editing.getUuid(), amountText, valueText, 0, 2)
                : retrofitApi.storeAsset(token, uuid, type.getUuid(), amountText, valueText, 0, 2),
                disposable, new AssetCalls.Result<Ser_Asset_Action>() {
            @Override
            public void onSuccess(Ser_Asset_Action response) {
                // Act_Asset_Management reloads in onResume when AssetChanges.version() differs
                // from the version it last loaded.
                AssetChanges.markChanged();
                Toast.makeText(Act_Add_Asset.this,
                        editing != null ? R.string.asset_updated : R.string.asset_saved,
                        Toast.LENGTH_SHORT).show();
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String message) {
                // saving is cleared before refreshState so the button becomes usable again for a
                // retry.
                saving = false;
                refreshState();
                Toast.makeText(Act_Add_Asset.this,
                        TextUtils.isEmpty(message) ? getString(R.string.error_server_Failure) : message,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    private String unit() {
        // A null unit becomes an empty string so it can be formatted into the summary and tested
        // with TextUtils.isEmpty.
        return type.getUnit() == null ? "" : type.getUnit();
    }

    @Override
    public final void onDestroy() {
        // Disposing drops a pending save so that its callbacks do not touch a destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }

    /** TextWatcher تک‌متد با لامبدا؛ afterTextChanged تنها رویداد قابل‌مصرف ماست. */
    public static class SimpleWatcher implements TextWatcher {
        private final Runnable onChange;

        public SimpleWatcher(Runnable onChange) { this.onChange = onChange; }

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        /**
         * Runs the callback after every edit, including programmatic setText calls.
         */
        @Override public void afterTextChanged(Editable s) { onChange.run(); }
    }
}
