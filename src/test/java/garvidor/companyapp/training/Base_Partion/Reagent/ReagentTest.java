package garvidor.companyapp.training.Base_Partion.Reagent;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Function;

import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** On a phone-sized screen: Robolectric's default one leaves the requests list no height. */
@Config(qualifiers = "w360dp-h740dp")
public class ReagentTest extends ServerTest {

    /** The referral screen, opened by its explicit intent, once its info tab has loaded. */
    private static ActivityController<Act_Reagent_Fragment> open() throws InterruptedException {
        ActivityController<Act_Reagent_Fragment> screen = Robolectric.buildActivity(Act_Reagent_Fragment.class,
                new Intent(app(), Act_Reagent_Fragment.class)).setup();
        Frg_Reagent info = screen.get().reagentFragment;
        // The seeded user has made a request before, so the list is loaded once it has a row.
        assertTrue(waitFor(() -> info.codeText != null && info.codeText.getText().length() > 0
                && info.requestRecycler.getAdapter().getItemCount() > 0, 10000));
        return screen;
    }

    /**
     * Opens the screen and lets the step ask for the route, whose answer is held until the screen
     * is closed; the answer must not reach the closed screen, so the wait the step shows stays.
     */
    private static void answerAfterClosing(String path, Function<Act_Reagent_Fragment, View> step) throws Exception {
        try (Held held = new Held("POST", path, r -> true)) {
            ActivityController<Act_Reagent_Fragment> screen = open();
            View wait = step.apply(screen.get());
            assertTrue(waitFor(held.asked::get, 10000));
            assertEquals(View.VISIBLE, wait.getVisibility());
            screen.pause().stop().destroy();
            held.go.set(true);
            assertFalse(waitFor(() -> wait.getVisibility() != View.VISIBLE, 2000));
        }
    }

    private static String cell(RecyclerView list, int position, int id) throws InterruptedException {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void fourTabsWithTheInfoWithdrawalSubsetsAndTheirPurchases() throws Exception {
        loginSubscriber();
        // The next page of requests, asked for once the first is shown, is held until the list has
        // begun to load again; a page asked for before the list reloaded must not reach it.
        Held nextPage = new Held("POST", "v1/reagent/request/list", r -> r.getInt("page", 1) > 1);
        Act_Reagent_Fragment screen = open().get();
        Frg_Reagent info = screen.reagentFragment;

        assertEquals(4, screen.tabLayout.getTabCount());
        assertEquals(3, screen.viewPager.getCurrentItem());
        assertEquals(screen.getString(R.string.reagent_code, "SARA1405"), info.codeText.getText().toString());
        assertEquals(screen.getString(R.string.reagent_subsets, 3), info.subsetsText.getText().toString());
        int requests = info.requestRecycler.getAdapter().getItemCount();

        // A withdrawal the server accepts: the form empties and the request heads the list.
        info.amountText.setText("100000");
        info.shabaText.setText("IR120170000000123456789099");
        info.cardText.setText("6037991234560000");
        try (Held firstPage = new Held("POST", "v1/reagent/request/list", r -> r.getInt("page", 1) == 1)) {
            assertTrue(waitFor(nextPage.asked::get, 10000));
            info.submitButton.performClick();
            assertTrue(waitFor(firstPage.asked::get, 10000));
            nextPage.go.set(true);
            assertTrue(waitFor(nextPage.answered::get, 10000));
            waitFor(() -> false, 500);
            assertEquals(requests, info.requestRecycler.getAdapter().getItemCount());
            firstPage.go.set(true);
            assertTrue(waitFor(() -> info.requestRecycler.getAdapter().getItemCount() == requests + 1, 10000));
        } finally {
            nextPage.close();
        }
        assertEquals("Your request was recorded and will be reviewed", ShadowToast.getTextOfLatestToast());
        assertEquals("", info.amountText.getText().toString());
        assertEquals("Pending review", cell(info.requestRecycler, 0, R.id.tv_row_value));

        // The first tab: the subsets' purchases; the second: the subsets.
        screen.viewPager.setCurrentItem(0);
        assertTrue(waitFor(() -> screen.bestSellerFragment.recyclerView.getAdapter().getItemCount() == 4, 10000));
        assertEquals("Neda Azizi - Trading psychology", cell(screen.bestSellerFragment.recyclerView, 0, R.id.tv_row_title));
        screen.viewPager.setCurrentItem(1);
        assertTrue(waitFor(() -> screen.subsetsFragment.recyclerView.getAdapter().getItemCount() == 3, 10000));
        assertEquals("Mina Rahimi", cell(screen.subsetsFragment.recyclerView, 0, R.id.tv_row_title));
    }

    @Test
    public void aRefusedWithdrawalShowsTheServersReasonAndKeepsTheForm() throws Exception {
        loginSubscriber();
        Act_Reagent_Fragment screen = open().get();
        Frg_Reagent info = screen.reagentFragment;
        int requests = info.requestRecycler.getAdapter().getItemCount();

        info.amountText.setText("5000");
        info.shabaText.setText("IR120170000000123456789099");
        info.cardText.setText("6037991234560000");
        info.submitButton.performClick();
        assertTrue(waitFor(() -> "The smallest withdrawal is 100000 toman".equals(ShadowToast.getTextOfLatestToast()), 10000));

        waitFor(() -> false, 500);
        assertEquals("5000", info.amountText.getText().toString());
        assertEquals(requests, info.requestRecycler.getAdapter().getItemCount());
        assertTrue(info.submitButton.isEnabled());

        // A refusal that comes with an error status carries its reason in the error body.
        ApiServer.Handler requestSet = server.handler("POST", "v1/reagent/request/set");
        server.route("POST", "v1/reagent/request/set", r -> ApiServer.status(400, "Withdrawals are closed today"));
        try {
            info.submitButton.performClick();
            assertTrue(waitFor(() -> "Withdrawals are closed today".equals(ShadowToast.getTextOfLatestToast()), 10000));
        } finally {
            server.route("POST", "v1/reagent/request/set", requestSet);
        }
    }

    @Test
    public void anAnswerThatArrivesAfterTheScreenClosedDoesNotReachIt() throws Exception {
        loginSubscriber();
        // A withdrawal request on the info tab.
        answerAfterClosing("v1/reagent/request/set", screen -> {
            screen.reagentFragment.amountText.setText("5000");
            screen.reagentFragment.submitButton.performClick();
            return screen.reagentFragment.submitLoading;
        });
        // A page of the first tab's list.
        answerAfterClosing("v1/reagent/payment/list", screen -> {
            screen.viewPager.setCurrentItem(0);
            return screen.bestSellerFragment.loading;
        });
    }
}
