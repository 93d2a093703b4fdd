/*
 * Tests of the wallet charge screen against the seeded server, on a phone-sized configuration.
 * Each test stores a session together with the balance and charge limits through
 * loginWithHomeData, and the screen then shows those values as given. The flow covered: balance
 * and limit texts, the history and product lists, a charge that confirms in an AlertDialog and
 * opens the payment gateway URL, toasts for amounts outside the limits, an unpaid Cafebazaar
 * purchase, and history paging. money builds the expected amount text, and serverWallet reads the
 * balance straight from the server's store, so no check depends on the screen alone.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On a phone-sized screen: Robolectric's default one leaves the history list no height. */
@Config(qualifiers = "w360dp-h740dp")
public class Act_WalletChargeTest extends ServerTest {

    /** The session, and the balance and charge limits as the home page stores them from its data. */
    private static void loginWithHomeData(String token, String uuid, int wallet) {
        login(token, uuid);
        ClsSharedPreference pref = new ClsSharedPreference(app());
        // The screen reads balance and limits from these preferences; 10000 and 50000000 are the
        // bounds the limit test crosses.
        pref.setWallet(wallet);
        pref.setWalletmin(10000);
        pref.setWalletMax(50000000);
    }

    /** Act_WalletCharge as the home page's wallet button opens it. */
    private static Act_WalletCharge open() {
        return Robolectric.buildActivity(Act_WalletCharge.class, new Intent(app(), Act_WalletCharge.class)).setup().get();
    }

    private static String money(Act_WalletCharge screen, long amount) {
        Number_Formater_Aln f = new Number_Formater_Aln();
        // Formats the amount with GetMoneyFormat, then replaceEngToArb, then appends the
        // wallet_toman string, so the text compares exactly with the screen's.
        return f.replaceEngToArb(f.GetMoneyFormat(String.valueOf(amount))) + screen.getString(R.string.wallet_toman);
    }

    /** The row at a position, scrolled into view and laid out. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        // Throws a NullPointerException when the row was not laid out within 2 seconds.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static long serverWallet(String uuid) {
        for (JsonElement e : server.store.list("core", "users")) {
            // Scans the users in the "core" area of the store; an unknown uuid ends in an
            // AssertionError that names it.
            if (uuid.equals(e.getAsJsonObject().get("uuid").getAsString())) return e.getAsJsonObject().get("wallet").getAsLong();
        }
        throw new AssertionError(uuid);
    }

    @Test
    public void showsBalanceHistoryAndProductsAndAChargeOpensTheGatewayPage() throws Exception {
        loginWithHomeData("tok-1", "user-1", 250000);
        Act_WalletCharge screen = open();

        assertEquals(screen.getString(R.string.wallet_balance, money(screen, 250000)), screen.balanceText.getText().toString());
        assertEquals(screen.getString(R.string.wallet_limits, money(screen, 10000), money(screen, 50000000)),
                screen.limitsText.getText().toString());
        // Waits until both lists have loaded: at least one history row, and exactly the three
        // seeded products.
        assertTrue(waitFor(() -> screen.historyRecycler.getAdapter().getItemCount() > 0
                && screen.productsRecycler.getAdapter().getItemCount() == 3, 10000));
        // The first history row is the newest entry.
        assertEquals("1405/09/01", ((TextView) row(screen.historyRecycler, 0).findViewById(R.id.tv_history_date)).getText().toString());
        assertEquals(View.VISIBLE, screen.bazaarLayout.getVisibility());

        // 50000 lies between the stored limits, so the screen asks for confirmation instead of
        // showing a toast.
        screen.amountText.setText("50000");
        screen.chargeButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 10000));
        Intent gateway = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // The gateway opens in a browser intent on the server's gateway path, carrying the new
        // payment's uuid; the message shows the actual URL on failure.
        assertTrue(gateway.getDataString(), gateway.getDataString().startsWith(server.baseUrl() + "v1/payment/gateway?payment_uuid="));
        // Nothing is paid until the gateway confirms, and the history lists no unpaid charge.
        assertEquals(250000, serverWallet("user-1"));
        // A fresh screen must show the same number of history rows, so the pending charge has not
        // been added as a row.
        int rows = screen.historyRecycler.getAdapter().getItemCount();
        Act_WalletCharge again = open();
        assertTrue(waitFor(() -> again.historyRecycler.getAdapter().getItemCount() == rows, 10000));
        assertEquals("1405/09/01", ((TextView) row(again.historyRecycler, 0).findViewById(R.id.tv_history_date)).getText().toString());
    }

    @Test
    public void anAmountOutsideTheStoredLimitsIsRefusedBeforeAnyDialog() throws Exception {
        loginWithHomeData("tok-1", "user-1", 250000);
        Act_WalletCharge screen = open();

        // 9000 is below the 10000 minimum, and 60000000 below is above the 50000000 maximum; each
        // gives its toast.
        screen.amountText.setText("9000");
        screen.chargeButton.performClick();
        assertEquals(screen.getString(R.string.wallet_amount_min, money(screen, 10000)), ShadowToast.getTextOfLatestToast());
        screen.amountText.setText("60000000");
        screen.chargeButton.performClick();
        assertEquals(screen.getString(R.string.wallet_amount_max, money(screen, 50000000)), ShadowToast.getTextOfLatestToast());
        // Neither rejected amount reached the confirmation dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anUnpaidCafebazaarPurchaseLeavesTheBalanceUnchanged() throws Exception {
        loginWithHomeData("tok-2", "user-2", 0);
        Act_WalletCharge screen = open();
        // Waiting for the history spinner to hide as well lets the balance text settle before it
        // is captured.
        assertTrue(waitFor(() -> screen.productsRecycler.getAdapter().getItemCount() == 3
                && screen.historyProgress.getVisibility() != View.VISIBLE, 10000));
        String balance = screen.balanceText.getText().toString();

        row(screen.productsRecycler, 0).performClick();
        // Idles a full second so that the purchase flow can finish.
        waitFor(() -> false, 1000);

        // The toast text is also the failure message, so a mismatch shows what was said.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("was not paid"));
        assertEquals(balance, screen.balanceText.getText().toString());
        assertEquals(0, serverWallet("user-2"));
        // No gateway or other screen was started for the unpaid purchase.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void historyPagesAreAppendedNewestFirst() throws Exception {
        loginWithHomeData("tok-1", "user-1", 250000);
        int perPage = server.store.area("misc").get("per_page").getAsInt();
        // Page size 2 forces several history requests; finally restores it, because the server
        // state is shared by the whole class.
        server.store.area("misc").addProperty("per_page", 2);
        try {
            JsonArray held = server.store.area("misc").getAsJsonObject("wallet_history").getAsJsonArray("user-1");
            List<String> expected = new ArrayList<>();
            // Walks the stored history backwards, so the expected list is in the newest-first
            // order the screen shows.
            for (int i = held.size() - 1; i >= 0; i--) {
                expected.add(held.get(i).getAsJsonObject().get("created_at_jalali").getAsString());
            }
            Act_WalletCharge screen = open();

            // The next page is asked for as the user scrolls to the end of the list.
            assertTrue(waitFor(() -> {
                // Scrolls to the end on each poll so that each page asks for the next one.
                screen.historyRecycler.scrollToPosition(screen.historyRecycler.getAdapter().getItemCount() - 1);
                return screen.historyRecycler.getAdapter().getItemCount() == expected.size();
            }, 10000));
            // One more idle second would show any duplicated page before the dates are compared.
            waitFor(() -> false, 1000);
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < screen.historyRecycler.getAdapter().getItemCount(); i++) {
                shown.add(((TextView) row(screen.historyRecycler, i).findViewById(R.id.tv_history_date)).getText().toString());
            }
            assertEquals(expected, shown);
        } finally {
            server.store.area("misc").addProperty("per_page", perPage);
        }
    }
}
