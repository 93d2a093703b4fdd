/*
 * Robolectric tests of the signals page (Frg_Tip) inside Act_Main, run against the seeded server
 * that ServerTest starts. Each test first stores a session or leaves none, then builds Act_Main
 * and reaches the page through openTip. openTip taps the bottom-bar item and polls the fragment
 * manager until a Frg_Tip with a view exists. The assertions then read views by id through text(),
 * and waitFor keeps the main looper running so the server's answers reach the page. The expected
 * counts depend on the server's seeded signals and users.
 */
package garvidor.companyapp.training.Base_Partion.Tip;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.training.Base_Partion.AppSubscription.Act_App_Subscription;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TipTest extends ServerTest {

    @Test
    public void subscriberGetsTabsStatsAndThePagedSignalList() throws Exception {
        loginSubscriber();
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        View tip = openTip(main);
        RecyclerView list = tip.findViewById(R.id.rv_signals);
        // Waits for the first page to arrive, since the list starts empty until the server
        // answers.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 0, 15000));

        // Seed: 12 signals, 5 a page; in the last 30 days 3 active, 3 success, 2 failed.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(app().getString(R.string.signals_count, "12"), text(tip, R.id.tv_signal_count));
        assertEquals(app().getString(R.string.signals_performance_period, "30"), text(tip, R.id.tv_signal_period));
        assertEquals(app().getString(R.string.signals_stats_format, "3", "3", "2"), text(tip, R.id.tv_signal_totals));
        // The rate fits the seeded figures: 3 successes out of 3 + 2 closed signals gives 60.
        assertEquals("60٪", text(tip, R.id.tv_signal_success_rate));
        assertEquals(View.GONE, tip.findViewById(R.id.ll_signal_gate).getVisibility());
        int[] tabs = {R.id.tv_signal_tab_success, R.id.tv_signal_tab_closed, R.id.tv_signal_tab_pending,
                R.id.tv_signal_tab_active, R.id.tv_signal_tab_all};
        // Only the selected tab has a background, and the "all" tab is the one selected on entry.
        for (int tab : tabs) {
            assertEquals(tab == R.id.tv_signal_tab_all, tip.findViewById(tab).getBackground() != null);
        }

        // Scrolling to the end loads page 2 and appends it.
        assertTrue(waitFor(() -> list.getChildCount() == 5, 5000));
        assertEquals("Gold coin: buy on the pullback", text(list.getChildAt(0), R.id.tv_signal_title)); // newest first
        // Scrolls far past the end, which NestedScrollView clamps to the bottom, and reaching the
        // bottom is what asks for the next page.
        tip.findViewById(R.id.nsv_signals).scrollTo(0, Integer.MAX_VALUE / 2);
        // 10 is the 5 rows of page 1 plus the 5 rows of page 2, appended rather than replaced.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10, 10000));

        // Another tab restarts at page 1 with that tab's signals.
        tip.findViewById(R.id.tv_signal_tab_success).performClick();
        // Polls the count text rather than the item count, because the old 5 rows stay in the list
        // until the new tab's answer arrives; 4 rows fit on one page.
        assertTrue(waitFor(() -> text(tip, R.id.tv_signal_count).equals(app().getString(R.string.signals_count, "4")), 10000));
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(tip.findViewById(R.id.tv_signal_tab_success).getBackground() != null);
        assertNull(tip.findViewById(R.id.tv_signal_tab_all).getBackground());
    }

    @Test
    public void aTabTappedOfflineKeepsTheTabOfTheRowsShownAndItsPaging() throws Exception {
        loginSubscriber();
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        View tip = openTip(main);
        RecyclerView list = tip.findViewById(R.id.rv_signals);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 5, 15000));

        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow lets the test remove the active network, so the app sees no connection during
        // the tap; the saved info restores it right after.
        ShadowConnectivityManager network = shadowOf(connectivity);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        tip.findViewById(R.id.tv_signal_tab_success).performClick();
        // The network is back before the scroll, so page 2 can load and shows that paging still
        // belongs to the "all" tab.
        network.setActiveNetworkInfo(online);
        assertNull(tip.findViewById(R.id.tv_signal_tab_success).getBackground());
        assertNotNull(tip.findViewById(R.id.tv_signal_tab_all).getBackground());

        tip.findViewById(R.id.nsv_signals).scrollTo(0, Integer.MAX_VALUE / 2);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10, 10000));
        // The count stays at the "all" total of 12, not the success tab's 4.
        assertEquals(app().getString(R.string.signals_count, "12"), text(tip, R.id.tv_signal_count));
    }

    @Test
    public void withoutSubscriptionTheLockedViewOpensTheSubscription() throws Exception {
        loginWithoutSubscription();
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        View tip = openTip(main);
        View gate = tip.findViewById(R.id.ll_signal_gate);
        assertTrue(waitFor(() -> gate.getVisibility() == View.VISIBLE, 15000));

        assertEquals(app().getString(R.string.signals_locked_message), text(tip, R.id.tv_signal_gate_message));
        assertEquals(View.GONE, tip.findViewById(R.id.rv_signals).getVisibility());
        // No signals are counted for this user, although the page statistics above still come from
        // the server.
        assertEquals(app().getString(R.string.signals_count, "0"), text(tip, R.id.tv_signal_count));
        assertEquals("60٪", text(tip, R.id.tv_signal_success_rate)); // the stats still show
        tip.findViewById(R.id.tv_signal_gate_action).performClick();
        // The gate action starts Act_App_Subscription, which the shadow records instead of
        // launching.
        assertEquals(Act_App_Subscription.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestSeesTheLoginGate() throws Exception {
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        View tip = openTip(main);

        assertEquals(View.VISIBLE, tip.findViewById(R.id.ll_signal_gate).getVisibility());
        assertEquals(app().getString(R.string.login_required_message), text(tip, R.id.tv_signal_gate_message));
        assertEquals(View.GONE, tip.findViewById(R.id.rlLoading).getVisibility());
        tip.findViewById(R.id.tv_signal_gate_action).performClick();
        // For a guest the gate action opens a Dialog_Custom, not the subscription screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof Dialog_Custom);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps the signals tab of the bottom bar and returns Frg_Tip's view (page 1 of the pager). */
    private static View openTip(Act_Main main) throws InterruptedException {
        main.findViewById(R.id.tvNavTip).performClick();
        // The tip page is page 1 of the main pager.
        assertEquals(1, main.viewPager.getCurrentItem());
        // A one-element array lets the lambda hand the found fragment back to this method.
        Frg_Tip[] tip = new Frg_Tip[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // The fragment can be attached before its view exists, so a fragment without a
                // view does not count yet.
                if (f instanceof Frg_Tip && f.getView() != null) {
                    tip[0] = (Frg_Tip) f;
                }
            }
            return tip[0] != null;
        }, 10000);
        // The result of waitFor is ignored above; this assertion is what fails when the fragment
        // never appeared.
        assertNotNull(tip[0]);
        return tip[0].requireView();
    }

    /**
     * The id must name a TextView; any other view fails the cast.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
