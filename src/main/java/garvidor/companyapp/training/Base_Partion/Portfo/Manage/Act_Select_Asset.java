/*
 * Loads the asset-type catalogue when the screen is created and again on retry or reconnect. The
 * reply is flattened into header and type rows in allRows, and the chip adapter's index picks
 * which of those rows the type adapter shows. Clicks and list taps are wrapped in
 * SelectAssetClickListener and SelectAssetCallbacks objects that hold this activity; the static
 * handle and on methods are entry points that each forward to one instance method. The pick lives
 * in selectedType and selectedColor and decides whether Continue is enabled. Every request is tied
 * to the CompositeDisposable, which is disposed in onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Portfo.Adapter_Filter_Chips;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetCalls;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_Asset_Type;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_Asset_Type_Group;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Ser_Asset_Types;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Picks the type of a new asset from the server catalogue, grouped by category with one filter chip
 * per category after "All". Continue opens the add form for the picked type; once the form has
 * saved, this screen closes too, so the user lands back on the management list, which reloads.
 */
public class Act_Select_Asset extends AppCompatActivity {

    /**
     * Checked in onActivityResult, so only a result from the add form can close this screen.
     */
    private static final int REQUEST_ADD_ASSET = 1;

    /**
     * Carries no extras, because the screen fetches its own catalogue.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, Act_Select_Asset.class);
    }

    /**
     * Set by inject_select_asset in onCreate, which runs before load() needs it.
     */
    @Inject public RetrofitApiInterface retrofitInterface;

    /**
     * Handed to AssetCalls.run with each request and disposed in onDestroy, tying every catalogue
     * call to this screen's lifetime.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /** Every header and type row of the last response; the chips show a part of it. */
    private final List<Adapter_Asset_Select.Row> allRows = new ArrayList<>();

    private ClsSharedPreference sharedPreference;
    private CustomTextView tv_select_empty;
    private RelativeLayout rlLoading, rlNoWifi, rlRetry;
    private View ll_sticky_button, pb_sticky_button;
    private ImageView iv_sticky_chevron;
    private CustomTextView tv_sticky_button;
    private Adapter_Filter_Chips filterAdapter;
    private Adapter_Asset_Select selectAdapter;

    /** The picked type and the colour its icon was drawn with; null until a type is tapped. */
    private Obj_Asset_Type selectedType;
    private String selectedColor;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context so that views this activity inflates pass through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_asset);
        // Created before load(), which reads the API token and uuid from it.
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_select_asset(this);

        ((CustomTextView) findViewById(R.id.tv_header_title)).setText(R.string.asset_select_title);
        // Listener tag 0 on the header back button; handleBackClick just finishes the screen.
        findViewById(R.id.ll_header_back).setOnClickListener(new SelectAssetClickListener(this, 0));

        tv_select_empty = findViewById(R.id.tv_select_empty);
        rlLoading = findViewById(R.id.rlLoading);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlRetry = findViewById(R.id.rlRetry);
        // The retry and try-again controls both lead to a full reload of the catalogue.
        findViewById(R.id.tvRetry).setOnClickListener(new SelectAssetClickListener(this, 1));
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(new SelectAssetClickListener(this, 2));

        ll_sticky_button = findViewById(R.id.ll_sticky_button);
        iv_sticky_chevron = findViewById(R.id.iv_sticky_chevron);
        tv_sticky_button = findViewById(R.id.tv_sticky_button);
        pb_sticky_button = findViewById(R.id.pb_sticky_button);
        tv_sticky_button.setText(R.string.asset_select_next);
        // The sticky button starts without a pick; refreshButton below disables it until a type is
        // tapped.
        ll_sticky_button.setOnClickListener(new SelectAssetClickListener(this, 3));

        // A single callbacks object is shared by the chip adapter and the type adapter, so both
        // report to this activity.
        SelectAssetCallbacks callbacks = new SelectAssetCallbacks(this, 0);
        RecyclerView filters = findViewById(R.id.rv_select_filters);
        filterAdapter = new Adapter_Filter_Chips(this, callbacks);
        // Span count 1 in horizontal orientation gives a single scrolling row of chips.
        filters.setLayoutManager(new Global.RtlGridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        filters.setAdapter(filterAdapter);

        RecyclerView types = findViewById(R.id.rv_select_types);
        selectAdapter = new Adapter_Asset_Select(this, callbacks);
        types.setLayoutManager(new LinearLayoutManager(this));
        types.setAdapter(selectAdapter);

        // Called before any pick exists, so Continue is drawn disabled with the muted colour.
        refreshButton();
        load();
    }

    @Override
    public final void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * The view argument is unused by each of these entry points; they exist so listeners and
     * adapters can reach the private instance methods.
     */
    static void handleBackClick(Act_Select_Asset activity, View view) { activity.finish(); }

    static void handleRetryClick(Act_Select_Asset activity, View view) { activity.load(); }

    static void handleConnectionClick(Act_Select_Asset activity, View view) { activity.load(); }

    static void handleActionClick(Act_Select_Asset activity, View view) { activity.openAddForm(); }

    static void onFilterSelected(Act_Select_Asset activity, int index) { activity.applyFilter(index); }

    static void onAssetSelected(Act_Select_Asset activity, Obj_Asset_Type type, String color) { activity.select(type, color); }

    private void load() {
        // Offline: only the no-network panel; the rows already shown stay.
        if (!Global.NetworkConnection(this)) {
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The empty text is hidden while loading; applyFilter decides it again once rows arrive.
        tv_select_empty.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        // The screen has no search box, so the whole catalogue is asked for.
        AssetCalls.run(retrofitInterface.getAssetTypes(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(), "", 0, 2), disposable, new AssetCalls.Result<Ser_Asset_Types>() {
            @Override
            public void onSuccess(Ser_Asset_Types response) {
                rlLoading.setVisibility(View.GONE);
                bind(response);
            }

            @Override
            public void onError(int code, String message) {
                rlLoading.setVisibility(View.GONE);
                rlRetry.setVisibility(View.VISIBLE);
            }
        });
    }

    /** One header row per group with its types after it; groups without types are left out. */
    private void bind(Ser_Asset_Types response) {
        // Cleared first, so a reload replaces the old rows instead of appending to them.
        allRows.clear();
        List<String> chips = new ArrayList<>();
        chips.add(getString(R.string.asset_filter_all));
        List<Obj_Asset_Type_Group> groups = response == null ? null : response.getData();
        if (groups != null) {
            // Counts type rows across all groups. Example: groups A (2 types), B (empty), C (1
            // type) give chips [All, A, C]; A's header gets groupIndex 0 and its types positions 0
            // and 1; B is skipped with no chip; C gets groupIndex 1 and position 2.
            int position = 0;
            for (Obj_Asset_Type_Group group : groups) {
                // Skipping before a chip is added keeps chip k and group index k-1 aligned even
                // when groups are dropped.
                if (group == null || group.getTypes() == null || group.getTypes().isEmpty()) continue;
                // The group index is the chip index minus one ("All" comes first).
                int groupIndex = chips.size() - 1;
                chips.add(group.getTitle());
                allRows.add(Adapter_Asset_Select.Row.header(group.getTitle(), groupIndex));
                for (Obj_Asset_Type type : group.getTypes()) {
                    allRows.add(Adapter_Asset_Select.Row.type(type, group.getColor(), position++, groupIndex));
                }
            }
        }
        filterAdapter.setData(chips);
        // Re-applies whichever chip the adapter reports as selected after the new chips are set,
        // so the rows match the chip on screen.
        applyFilter(filterAdapter.getSelected());
    }

    /** Chip 0 shows every group; chip k only the header and types of group k-1. */
    private void applyFilter(int index) {
        List<Adapter_Asset_Select.Row> shown = new ArrayList<>();
        for (Adapter_Asset_Select.Row row : allRows) {
            // Index 0 or below shows everything; chip 2, for example, keeps only rows whose
            // groupIndex is 1.
            if (index <= 0 || row.getGroupIndex() == index - 1) shown.add(row);
        }
        selectAdapter.setRows(shown);
        // The empty text shows when no group had types or when the chosen chip matches no rows.
        tv_select_empty.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void select(Obj_Asset_Type type, String color) {
        // The pick is not cleared by a chip change or a reload, so Continue stays enabled with the
        // earlier type.
        selectedType = type;
        selectedColor = color;
        refreshButton();
    }

    /** Continue is enabled once a type is picked. */
    private void refreshButton() {
        boolean enabled = selectedType != null;
        ll_sticky_button.setEnabled(enabled);
        // The enabled state is shown by swapping the button background, and the text and chevron
        // are recoloured to match.
        ll_sticky_button.setBackgroundResource(enabled ? R.drawable.bg_asset_btn_add : R.drawable.bg_asset_btn_disabled);
        int color = ContextCompat.getColor(this, enabled ? R.color.white : R.color.home_muted);
        tv_sticky_button.setTextColor(color);
        iv_sticky_chevron.setColorFilter(color);
        // The spinner is hidden on every refresh; nothing in this class shows it.
        pb_sticky_button.setVisibility(View.GONE);
    }

    private void openAddForm() {
        // Returns quietly when nothing is picked, in case the click arrives while no type is set.
        if (selectedType == null) return;
        startActivityForResult(Act_Add_Asset.addIntent(this, selectedType, selectedColor), REQUEST_ADD_ASSET);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from the add form closes this screen; cancelling returns here with the
        // pick kept.
        super.onActivityResult(requestCode, resultCode, data);
        // The asset is saved: back to the management list, which reloads on resume.
        if (requestCode == REQUEST_ADD_ASSET && resultCode == Activity.RESULT_OK) finish();
    }
}
