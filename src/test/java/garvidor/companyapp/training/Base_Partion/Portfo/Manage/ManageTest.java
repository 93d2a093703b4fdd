/*
 * Robolectric tests of the asset screens, against the stub server: the management list with its
 * risk filters and total, the asset detail, and the add/edit form. Screens are chained the way the
 * app chains them: a click records an intent on the activity's shadow, and the test passes that
 * intent to buildActivity to open the next screen. row() looks for a holding only among the rows
 * laid out so far, so a holding not yet loaded reads as null and waitFor keeps polling. The form
 * test builds its own asset type with Gson and checks whether the save button is enabled after
 * each change to the fields.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import garvidor.companyapp.training.Base_Partion.AppSubscription.Act_App_Subscription;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_Asset_Type;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Asset management, the asset detail and the add/edit form. user-1 (subscriber) holds a gold coin
 * pair, US dollars, equity fund units and a bank deposit; user-2 (no subscription) 0.01 BTC.
 */
public class ManageTest extends ServerTest {

    @Test
    public void holdingsAreFilteredByRiskLabelAndSummedInTheHero() throws Exception {
        loginSubscriber();
        Act_Asset_Management management = management().get();
        RecyclerView holdings = management.findViewById(R.id.rv_management_holdings);
        RecyclerView chips = management.findViewById(R.id.rv_management_filters);
        // Getting three laid-out rows and chips means that the server's holdings have arrived and
        // the chips were built from them.
        assertTrue(waitFor(() -> holdings.getChildCount() >= 3 && chips.getChildCount() >= 3, 10000));

        // "All", then the risk labels in order of first appearance (coin, dollar: medium; fund: high).
        assertEquals(management.getString(R.string.asset_filter_all), chip(chips, 0).getText().toString());
        assertEquals("Medium risk", chip(chips, 1).getText().toString());
        assertEquals("High risk", chip(chips, 2).getText().toString());
        // getChildCount() counts only rows that are laid out, so the sum below covers the holdings
        // that fit on screen.
        int all = holdings.getChildCount();
        long sum = 0;
        for (int i = 0; i < all; i++) {
            // The grouping commas are stripped before parsing: "116,400,000" becomes 116400000.
            sum += Long.parseLong(text(holdings.getChildAt(i), R.id.tv_holding_value).replace(",", ""));
        }
        View hero = management.findViewById(R.id.ll_asset_hero);
        // The total is grouped again with %,d in Locale.US, so the test's sum and the hero value
        // are compared as the same text.
        assertEquals(String.format(Locale.US, "%,d", sum), text(hero, R.id.tv_hero_value));
        assertEquals(management.getString(R.string.asset_management_count, String.valueOf(all)), text(hero, R.id.tv_hero_badge));

        // The medium-risk holdings are collected into a set, because their order on screen is not
        // asserted.
        chip(chips, 1).performClick();
        assertTrue(waitFor(() -> holdings.getChildCount() == 2, 2000));
        Set<String> medium = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            medium.add(text(holdings.getChildAt(i), R.id.tv_holding_title));
        }
        assertEquals(new HashSet<>(Arrays.asList("Emami gold coin", "US dollar")), medium);
        // The empty-state label stays hidden whenever the filter still has rows.
        assertEquals(View.GONE, management.findViewById(R.id.tv_management_empty).getVisibility());
        chip(chips, 2).performClick();
        assertTrue(waitFor(() -> holdings.getChildCount() == 1, 2000));
        assertEquals("Equity fund", text(holdings.getChildAt(0), R.id.tv_holding_title));
        chip(chips, 0).performClick();
        assertTrue(waitFor(() -> holdings.getChildCount() == all, 2000));
    }

    @Test
    public void editingAHoldingSavesTheNewAmount() throws Exception {
        // user-2 holds only 0.01 BTC.
        loginWithoutSubscription();
        ActivityController<Act_Asset_Management> controller = management();
        Act_Asset_Management management = controller.get();
        RecyclerView holdings = management.findViewById(R.id.rv_management_holdings);
        assertTrue(waitFor(() -> row(holdings, "Bitcoin") != null, 10000));

        row(holdings, "Bitcoin").findViewById(R.id.ll_holding_edit).performClick();
        Intent toEdit = shadowOf(management).getNextStartedActivity();
        assertEquals(Act_Add_Asset.class.getName(), toEdit.getComponent().getClassName());
        // Pausing stands for the edit screen covering the list, so resume() below acts as coming
        // back to it.
        controller.pause();
        Act_Add_Asset edit = Robolectric.buildActivity(Act_Add_Asset.class, toEdit).setup().get();
        assertEquals(edit.getString(R.string.asset_edit_title), text(edit.getWindow().getDecorView(), R.id.tv_header_title));
        // Both form fields use the same inner id, so each one is found through its own container
        // first.
        EditText amount = edit.findViewById(R.id.field_amount).findViewById(R.id.et_field_value);
        EditText value = edit.findViewById(R.id.field_value).findViewById(R.id.et_field_value);
        assertEquals("0.01", amount.getText().toString());
        // The value is shown with grouping commas, as it is on the list.
        assertEquals("55,000,000", value.getText().toString());

        amount.setText("0.02");
        edit.findViewById(R.id.ll_sticky_button).performClick();
        // A successful save finishes the form, and the toast confirms it.
        assertTrue(waitFor(edit::isFinishing, 10000));
        assertEquals(edit.getString(R.string.asset_updated), ShadowToast.getTextOfLatestToast());

        // Back on the list: it reloads, and the live-priced value follows the amount (0.02 x 6,100,000,000).
        controller.resume();
        // text() returns null while the row is missing, so the predicate stays false instead of
        // throwing until the reloaded row appears.
        assertTrue(waitFor(() -> "122,000,000".equals(text(row(holdings, "Bitcoin"), R.id.tv_holding_value)), 10000));
    }

    @Test
    public void deletingAsksFirstAndTheDeletedAssetAnswers404() throws Exception {
        loginSubscriber();
        Act_Asset_Management management = management().get();
        RecyclerView holdings = management.findViewById(R.id.rv_management_holdings);
        assertTrue(waitFor(() -> row(holdings, "Bank deposit") != null, 10000));
        View deposit = row(holdings, "Bank deposit");
        // The detail and edit intents are captured before the delete, so that both point at an
        // asset the server will no longer have.
        deposit.performClick();
        Intent toDetail = shadowOf(management).getNextStartedActivity();
        deposit.findViewById(R.id.ll_holding_edit).performClick();
        Intent toEdit = shadowOf(management).getNextStartedActivity();

        deposit.findViewById(R.id.ll_holding_delete).performClick();
        // The confirm dialog names the asset by its title.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(management.getString(R.string.asset_delete_confirm_message, "Bank deposit"),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The negative button cancels: the dialog closes and the row stays.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // This condition is never true, so the call only lets 500 of time pass before the dialog
        // is checked.
        waitFor(() -> false, 500);
        assertFalse(ask.isShowing());
        assertNotNull(row(holdings, "Bank deposit"));

        row(holdings, "Bank deposit").findViewById(R.id.ll_holding_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row must be gone while other holdings remain, which shows that the list was reloaded
        // and not cleared.
        assertTrue(waitFor(() -> row(holdings, "Bank deposit") == null && holdings.getChildCount() > 0, 10000));
        assertEquals(management.getString(R.string.asset_deleted), ShadowToast.getTextOfLatestToast());

        // A screen opened from the stale row: the detail closes on the server's 404, and the edit
        // form shows the server's refusal and stays open for another try.
        Act_Asset_Single detail = Robolectric.buildActivity(Act_Asset_Single.class, toDetail).setup().get();
        // The detail screen finishes by itself once the server answers 404.
        assertTrue(waitFor(detail::isFinishing, 10000));
        Act_Add_Asset edit = Robolectric.buildActivity(Act_Add_Asset.class, toEdit).setup().get();
        View save = edit.findViewById(R.id.ll_sticky_button);
        save.performClick();
        assertTrue(waitFor(() -> "Asset not found".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000));
        // On a refused save the form stays open and the save button is enabled again.
        assertFalse(edit.isFinishing());
        assertTrue(save.isEnabled());
    }

    @Test
    public void theDetailShowsSuggestionsOnlyToSubscribers() throws Exception {
        loginSubscriber();
        Act_Asset_Single detail = detailFromTheList("Emami gold coin");
        View hero = detail.findViewById(R.id.ll_asset_hero);
        assertEquals("Emami gold coin", text(hero, R.id.tv_hero_title));
        // The hero shows the live value of the coin holding, and its badge shows the amount with
        // its unit ("2 coin").
        assertEquals("116,400,000", text(hero, R.id.tv_hero_value));
        assertEquals("2 coin", text(hero, R.id.tv_hero_badge));
        RecyclerView suggestions = detail.findViewById(R.id.rv_single_suggestions);
        // Two suggestions arrive for the subscriber, and the locked panel stays hidden.
        assertTrue(waitFor(() -> suggestions.getChildCount() == 2, 10000));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_single_locked).getVisibility());
        // Newest first: the open sell, then the expired buy.
        assertEquals(detail.getString(R.string.asset_suggestion_sell, "Emami gold coin"),
                text(suggestions.getChildAt(0), R.id.tv_suggestion_type));
        assertEquals(detail.getString(R.string.asset_suggestion_buy, "Emami gold coin"),
                text(suggestions.getChildAt(1), R.id.tv_suggestion_type));
        // Only the older buy suggestion is marked as expired.
        assertEquals(View.VISIBLE, suggestions.getChildAt(1).findViewById(R.id.tv_suggestion_expired).getVisibility());
        detail.findViewById(R.id.ll_single_edit).performClick();
        Intent toEdit = shadowOf(detail).getNextStartedActivity();
        assertEquals(Act_Add_Asset.class.getName(), toEdit.getComponent().getClassName());
        // The edit intent carries the holding as JSON under "user_asset", including its uuid
        // asset-1.
        assertTrue(toEdit.getStringExtra("user_asset").contains("\"asset-1\""));

        // The user changes mid-test. detailFromTheList() builds a fresh management screen, so the
        // list is loaded for user-2.
        loginWithoutSubscription();
        Act_Asset_Single locked = detailFromTheList("Bitcoin");
        View panel = locked.findViewById(R.id.ll_single_locked);
        // For a non-subscriber the locked panel appears once the server answers, in place of the
        // suggestions.
        assertTrue(waitFor(() -> panel.getVisibility() == View.VISIBLE, 10000));
        RecyclerView none = locked.findViewById(R.id.rv_single_suggestions);
        assertEquals(View.GONE, none.getVisibility());
        assertEquals(0, none.getAdapter().getItemCount());
        // The subscribe link leads to Act_App_Subscription.
        locked.findViewById(R.id.tv_single_subscribe).performClick();
        assertEquals(Act_App_Subscription.class.getName(),
                shadowOf(locked).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void submitIsEnabledOnlyWithAPositiveAmountAndValue() throws Exception {
        loginWithoutSubscription();
        // A minimal asset type with only uuid, title and unit, parsed by Gson as it would come
        // from the API.
        Obj_Asset_Type gram = new Gson().fromJson(
                "{\"uuid\":\"type-gold-gram\",\"title\":\"18k gold\",\"unit\":\"gram\"}", Obj_Asset_Type.class);
        // addIntent() opens the form in add mode for this type, with a colour string.
        Act_Add_Asset add = Robolectric.buildActivity(Act_Add_Asset.class,
                Act_Add_Asset.addIntent(app(), gram, "#D4A017")).setup().get();
        EditText amount = add.findViewById(R.id.field_amount).findViewById(R.id.et_field_value);
        EditText value = add.findViewById(R.id.field_value).findViewById(R.id.et_field_value);
        View save = add.findViewById(R.id.ll_sticky_button);
        TextView summary = add.findViewById(R.id.tv_add_asset_summary);
        // An empty form cannot be saved, and the summary line shows zeros.
        assertFalse(save.isEnabled());
        assertEquals(add.getString(R.string.asset_summary_line, "0", "gram", "0"), summary.getText().toString());

        amount.setText("\u06f1\u066b\u06f5"); // Persian 1.5 with the Arabic decimal separator
        // An amount alone is not enough: the value must also be set.
        assertFalse(save.isEnabled());
        value.setText("\u06f0");
        // A value of zero keeps save disabled, because both numbers must be positive.
        assertFalse(save.isEnabled());
        value.setText("\u06f2\u06f5\u06f0\u06f0\u06f0\u06f0\u06f0");
        // The Persian digits are rewritten as grouped Latin digits inside the field itself.
        assertEquals("2,500,000", value.getText().toString());
        assertTrue(save.isEnabled());
        // The summary uses the normalized amount "1.5" and the grouped value.
        assertEquals(add.getString(R.string.asset_summary_line, "1.5", "gram", "2,500,000"), summary.getText().toString());

        // Zero, and a lone decimal separator, are not positive amounts, so each one disables save.
        amount.setText("0");
        assertFalse(save.isEnabled());
        amount.setText(".");
        assertFalse(save.isEnabled());
        // "0.250" is positive, so save is enabled again while the value is still 2,500,000.
        amount.setText("0.250");
        assertTrue(save.isEnabled());
        value.setText("");
        assertFalse(save.isEnabled());
        // Changing the fields never starts another screen.
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    private static ActivityController<Act_Asset_Management> management() {
        // The controller is returned rather than the activity, so a test can pause and resume the
        // screen later.
        return Robolectric.buildActivity(Act_Asset_Management.class, Act_Asset_Management.newIntent(app())).setup();
    }

    /** Opens the detail as the management row does. */
    private static Act_Asset_Single detailFromTheList(String title) throws Exception {
        // Each call builds a new management screen, so it loads the holdings of whichever user is
        // logged in at that moment.
        Act_Asset_Management management = management().get();
        RecyclerView holdings = management.findViewById(R.id.rv_management_holdings);
        assertTrue(waitFor(() -> row(holdings, title) != null, 10000));
        row(holdings, title).performClick();
        Intent intent = shadowOf(management).getNextStartedActivity();
        assertEquals(Act_Asset_Single.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Act_Asset_Single.class, intent).setup().get();
    }

    private static TextView chip(RecyclerView chips, int position) {
        // The chip at the position must already be bound. Otherwise this throws on the null
        // holder.
        return chips.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_filter_chip);
    }

    private static View row(RecyclerView holdings, String title) {
        // Only the rows that are laid out are searched. The result is null when no row has the
        // title yet, or no longer has it.
        for (int i = 0; i < holdings.getChildCount(); i++) {
            View child = holdings.getChildAt(i);
            if (title.equals(text(child, R.id.tv_holding_title))) {
                return child;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        // A null root gives null, so text(row(...), id) can be used inside a waitFor poll before
        // the row exists.
        return root == null ? null : ((TextView) root.findViewById(id)).getText().toString();
    }
}
