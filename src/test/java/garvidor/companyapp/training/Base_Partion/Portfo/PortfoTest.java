/*
 * Drives the portfolio tab of Act_Main and the screens it opens against the test server, asserting
 * on what is shown. A guest sees only the gate, and its button opens a custom dialog. A
 * subscriber's board shows values, the total, the daily change and the legend, which the eye
 * toggle masks and unmasks. The add flow goes tab → management → type selection → add form, then
 * resumes the paused screens so both lists reload. The helpers find the tab, empty the queue of
 * started intents, and find a laid-out row by its title text.
 */
package garvidor.companyapp.training.Base_Partion.Portfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Portfo.Manage.Act_Add_Asset;
import garvidor.companyapp.training.Base_Partion.Portfo.Manage.Act_Asset_Management;
import garvidor.companyapp.training.Base_Partion.Portfo.Manage.Act_Asset_Single;
import garvidor.companyapp.training.Base_Partion.Portfo.Manage.Act_Select_Asset;
import garvidor.companyapp.training.Base_Partion.Portfo.Recommend.Act_Recommended_Basket;
import garvidor.companyapp.training.Base_Partion.Support.Act_Support_Chat;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The portfolio tab (page 2 of Act_Main) and the add-an-asset chain it starts. */
public class PortfoTest extends ServerTest {

    /**
     * No login happens first, so the tab shows its gate and an empty list, with neither the
     * loading nor the retry view showing.
     */
    @Test
    public void guestSeesTheGateWhoseButtonAsksToLogIn() throws Exception {
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        Frg_Portfo tab = portfoTab(main);

        assertEquals(View.VISIBLE, tab.gateView.getVisibility());
        assertEquals(View.GONE, tab.loadingView.getVisibility());
        assertEquals(View.GONE, tab.retryView.getVisibility());
        assertEquals(0, tab.assetList.getAdapter().getItemCount());

        // The gate's action opens a Dialog_Custom, which is read back as the latest dialog.
        tab.getView().findViewById(R.id.tv_asset_gate_action).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof Dialog_Custom);
        assertTrue(dialog.isShowing());
    }

    /** Seed of user-1: 2 coins x 58,200,000, 800 USD x 61,500, 3000 fund units x 25,400, a 150,000,000 deposit. */
    @Test
    public void boardShowsTheStoredAssetsAndItsButtonsOpenTheScreens() throws Exception {
        loginSubscriber();
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        Frg_Portfo tab = portfoTab(main);
        // All four seeded holdings must be laid out before any row can be found, because row only
        // searches the children currently laid out.
        assertTrue(waitFor(() -> tab.assetList.getChildCount() == 4, 15000));

        assertEquals(View.GONE, tab.gateView.getVisibility());
        // Each row's value is amount × price, for example 2 × 58,200,000 = 116,400,000 and 800 ×
        // 61,500 = 49,200,000.
        assertEquals("116,400,000", text(row(tab.assetList, R.id.tv_asset_title, "Emami gold coin"), R.id.tv_asset_value));
        assertEquals("49,200,000", text(row(tab.assetList, R.id.tv_asset_title, "US dollar"), R.id.tv_asset_value));
        assertEquals("150,000,000", text(row(tab.assetList, R.id.tv_asset_title, "Bank deposit"), R.id.tv_asset_value));
        // Total = sum of the current values; the change is that of the summed history (day before: 392,609,400).
        assertEquals("391,800,000", tab.totalView.getText().toString());
        // The change is 391,800,000 against 392,609,400, a drop of 809,400, which is about 0.206%
        // and is shown as 0.21 in the negative colour.
        assertEquals(main.getString(R.string.assets_today_change, "0.21\u066a"), tab.changeTodayView.getText().toString());
        assertEquals(ContextCompat.getColor(main, R.color.home_negative), tab.changeTodayView.getCurrentTextColor());
        assertEquals(View.VISIBLE, tab.trendChart.getVisibility());
        // Donut legend: one row per category, largest first, after the static first child.
        assertEquals(5, tab.legendContainer.getChildCount());
        assertEquals("Cash and deposits", text(tab.legendContainer.getChildAt(1), R.id.tv_legend_title));
        assertEquals("38.28\u066a", text(tab.legendContainer.getChildAt(1), R.id.tv_legend_percent));
        assertEquals("12.56\u066a", text(tab.legendContainer.getChildAt(4), R.id.tv_legend_percent));

        // The eye masks the total and every row value, and unmasks them again.
        String mask = main.getString(R.string.assets_hidden_value);
        tab.eyeIcon.performClick();
        // A condition that never holds is used here only as a pause, giving the toggle time to
        // redraw before the assertions.
        waitFor(() -> false, 200);
        assertEquals(mask, tab.totalView.getText().toString());
        for (int i = 0; i < tab.assetList.getChildCount(); i++) {
            assertEquals(mask, text(tab.assetList.getChildAt(i), R.id.tv_asset_value));
        }
        tab.eyeIcon.performClick();
        waitFor(() -> false, 200);
        assertEquals("391,800,000", tab.totalView.getText().toString());
        assertEquals("49,200,000", text(row(tab.assetList, R.id.tv_asset_title, "US dollar"), R.id.tv_asset_value));

        View board = tab.getView();
        // Each button is checked through opened, which empties the queue of earlier intents before
        // clicking, so the class read back belongs to this click.
        assertEquals(Act_Asset_Management.class.getName(), opened(main, board.findViewById(R.id.ll_asset_add)));
        assertEquals(Act_Recommended_Basket.class.getName(), opened(main, board.findViewById(R.id.ll_asset_basket)));
        assertEquals(Act_Support_Chat.class.getName(), opened(main, board.findViewById(R.id.ll_asset_support)));
        // The last opened call leaves its intent queued, so the queue is emptied again before the
        // row click.
        drain(main);
        row(tab.assetList, R.id.tv_asset_title, "US dollar").findViewById(R.id.cv_asset).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(Act_Asset_Single.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the clicked holding as a string extra, and that string must
        // carry the "asset-2" id.
        assertTrue(detail.getStringExtra("user_asset").contains("\"asset-2\""));
    }

    /**
     * Tab -> management -> select a type -> add form -> back: both lists reload and show the new
     * asset. user-2 starts with 0.01 BTC (61,000,000; 62,647,000 the day before).
     */
    @Test
    public void anAddedAssetShowsInTheManagementListAndOnTheTab() throws Exception {
        // user-2 has one holding, so the change is 1,647,000 / 62,647,000 ≈ 2.63%.
        loginWithoutSubscription();
        ActivityController<Act_Main> mainController = Robolectric.buildActivity(Act_Main.class).setup();
        Act_Main main = mainController.get();
        Frg_Portfo tab = portfoTab(main);
        assertTrue(waitFor(() -> tab.assetList.getChildCount() == 1, 15000));
        assertEquals("61,000,000", tab.totalView.getText().toString());
        assertEquals(main.getString(R.string.assets_today_change, "2.63\u066a"), tab.changeTodayView.getText().toString());

        drain(main);
        tab.getView().findViewById(R.id.ll_asset_add).performClick();
        Intent toManagement = shadowOf(main).getNextStartedActivity();
        // Main is paused here and resumed at the end, which is what makes the tab reload after the
        // add.
        mainController.pause();
        ActivityController<Act_Asset_Management> managementController =
                Robolectric.buildActivity(Act_Asset_Management.class, toManagement).setup();
        Act_Asset_Management management = managementController.get();
        RecyclerView holdings = management.findViewById(R.id.rv_management_holdings);
        assertTrue(waitFor(() -> holdings.getChildCount() == 1, 10000));

        management.findViewById(R.id.ll_management_add).performClick();
        Intent toSelect = shadowOf(management).getNextStartedActivity();
        assertEquals(Act_Select_Asset.class.getName(), toSelect.getComponent().getClassName());
        managementController.pause();
        Act_Select_Asset select = Robolectric.buildActivity(Act_Select_Asset.class, toSelect).setup().get();
        RecyclerView chips = select.findViewById(R.id.rv_select_filters);
        RecyclerView types = select.findViewById(R.id.rv_select_types);
        View next = select.findViewById(R.id.ll_sticky_button);
        // The wait needs both the type list and more than one chip, since the chips and the groups
        // arrive together.
        assertTrue(waitFor(() -> types.getChildCount() > 0 && chips.getChildCount() > 1, 10000));
        // "All" and one chip per category; the first group heads the list.
        assertEquals(7, chips.getAdapter().getItemCount());
        assertEquals("Cash and deposits", text(types.getChildAt(0), R.id.tv_select_header));
        // The next button stays disabled until a type is picked.
        assertFalse(next.isEnabled());

        // Adapter position 3 is the "Gold and coins" chip, because position 0 is "All". Filtering
        // leaves three items headed by that group.
        chips.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_filter_chip).performClick(); // Gold and coins
        assertTrue(waitFor(() -> types.getAdapter().getItemCount() == 3, 2000));
        assertEquals("Gold and coins", text(types.getChildAt(0), R.id.tv_select_header));
        chips.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_filter_chip).performClick(); // Cash and deposits
        assertTrue(waitFor(() -> types.getAdapter().getItemCount() == 3
                && row(types, R.id.tv_select_title, "Cash") != null, 2000));
        row(types, R.id.tv_select_title, "Cash").findViewById(R.id.cv_select).performClick();
        assertTrue(next.isEnabled());
        next.performClick();
        // The selection screen starts the add form for a result, so the intent is taken from the
        // for-result queue.
        Intent toAdd = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(Act_Add_Asset.class.getName(), toAdd.getComponent().getClassName());

        Act_Add_Asset add = Robolectric.buildActivity(Act_Add_Asset.class, toAdd).setup().get();
        assertEquals("Cash", text(add.findViewById(android.R.id.content), R.id.tv_add_asset_title));
        EditText amount = add.findViewById(R.id.field_amount).findViewById(R.id.et_field_value);
        EditText value = add.findViewById(R.id.field_value).findViewById(R.id.et_field_value);
        amount.setText("\u06f1");
        // A value typed in the field's own digits must come back grouped, as 2,500,000.
        value.setText("\u06f2\u06f5\u06f0\u06f0\u06f0\u06f0\u06f0");
        assertEquals("2,500,000", value.getText().toString());
        add.findViewById(R.id.ll_sticky_button).performClick();
        assertTrue(waitFor(add::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals(add.getString(R.string.asset_saved), ShadowToast.getTextOfLatestToast());
        // The add form's OK result is fed back by hand, and the selection screen finishes on it.
        shadowOf(select).receiveResult(toAdd, Activity.RESULT_OK, null);
        assertTrue(select.isFinishing());

        // Resuming the management screen reloads its holdings. The hero total becomes 61,000,000 +
        // 2,500,000 = 63,500,000.
        managementController.resume();
        assertTrue(waitFor(() -> holdings.getChildCount() == 2, 10000));
        assertEquals("2,500,000", text(row(holdings, R.id.tv_holding_title, "Cash"), R.id.tv_holding_value));
        assertEquals("63,500,000", text(management.findViewById(R.id.ll_asset_hero), R.id.tv_hero_value));

        mainController.resume();
        assertTrue(waitFor(() -> tab.assetList.getChildCount() == 2, 10000));
        assertEquals("2,500,000", text(row(tab.assetList, R.id.tv_asset_title, "Cash"), R.id.tv_asset_value));
        assertEquals("63,500,000", tab.totalView.getText().toString());
        // 2.53 is the same 1,647,000 over 65,147,000, that is, the day-before sum with the new
        // 2,500,000 counted in it.
        assertEquals(main.getString(R.string.assets_today_change, "2.53\u066a"), tab.changeTodayView.getText().toString());
        assertEquals(3, tab.legendContainer.getChildCount()); // the static first child + Crypto + Cash
    }

    /**
     * Clicks the tab's navigation item, then polls the fragment manager until a Frg_Portfo with a
     * created view exists. The one-element array lets the lambda hand the fragment out.
     */
    private static Frg_Portfo portfoTab(Act_Main main) throws Exception {
        main.findViewById(R.id.tvNavPortfo).performClick();
        Frg_Portfo[] tab = new Frg_Portfo[1];
        assertTrue(waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof Frg_Portfo && f.getView() != null) {
                    tab[0] = (Frg_Portfo) f;
                    return true;
                }
            }
            return false;
        }, 10000));
        return tab[0];
    }

    /** The class name of the screen the click opens. */
    private static String opened(Activity host, View button) {
        drain(host);
        button.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        return intent.getComponent().getClassName();
    }

    /**
     * getNextStartedActivity removes each intent it returns, so looping until null empties the
     * queue.
     */
    private static void drain(Activity host) {
        while (shadowOf(host).getNextStartedActivity() != null) {
            // drops what the screen opened before
        }
    }

    /** The laid-out row whose text view titleId shows title, or null. */
    private static View row(RecyclerView list, int titleId, String title) {
        List<View> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView t = child.findViewById(titleId);
            if (t != null && title.contentEquals(t.getText())) {
                found.add(child);
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Throws a ClassCastException if the id does not name a TextView, and a NullPointerException
     * if the id is not under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
