/*
 * Drives the channel list screen in Robolectric against the stub API server that ServerTest
 * provides. Each test logs a user in (or not), builds Act_List_All_Channel through setup(), finds
 * its Frg_List_All_Channel in fl_fragment_host, and polls with waitFor until the RecyclerView's
 * adapter shows the expected rows. The tests cover loading a list and opening a channel, reloading
 * when the fragment's view is detached and reattached, and the guest, 403 and 401 branches. They
 * also cover a reply that lands after the screen is destroyed, and paging. Held wraps a route so
 * that matching channel list requests wait until the test sets its go flag, which lets a test
 * choose the order of replies.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import apistub.ApiServer;
import garvidor.companyapp.training.Base_Partion.AppSubscription.Act_App_Subscription;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChannelListTest extends ServerTest {

    /**
     * setup() runs the whole create, start and resume cycle, so the fragment is attached and its
     * view exists when this returns.
     */
    private static Act_List_All_Channel open() {
        // The intent Frg_Main builds for its channel button.
        return Robolectric.buildActivity(Act_List_All_Channel.class, new Intent(app(), Act_List_All_Channel.class)).setup().get();
    }

    private static Frg_List_All_Channel fragment(Act_List_All_Channel host) {
        // The cast passes a null through, so a host without a fragment in fl_fragment_host gives
        // null here. A fragment of another type throws ClassCastException.
        return (Frg_List_All_Channel) host.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_host);
    }

    @Test
    public void theChannelListLoadsAndARowOpensTheChannel() throws Exception {
        loginSubscriber();
        Act_List_All_Channel host = open();
        Frg_List_All_Channel channels = fragment(host);
        RecyclerView list = channels.recyclerView;
        // findViewHolderForAdapterPosition stays null until layout has run, so the wait needs both
        // conditions: four rows in the adapter and row 0 bound.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4
                && list.findViewHolderForAdapterPosition(0) != null, 15000));
        assertEquals(host.getString(R.string.listcanal), channels.titleText.getText().toString());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Market signals", ((TextView) row.findViewById(R.id.tv_channel_title)).getText().toString());
        // The count view shows the first channel's new post number, 3, which is the first term of
        // the 3 + 2 + 1 total checked in the paging test.
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_channel_count)).getText().toString());

        row.performClick();
        // getNextStartedActivity removes the intent the shadow recorded, so the row click alone
        // must have started Act_ChannelSingle with the uuid and title extras.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(Act_ChannelSingle.class.getName(), next.getComponent().getClassName());
        assertEquals("chan-1", next.getStringExtra("uuid"));
        assertEquals("Market signals", next.getStringExtra("title"));
    }

    @Test
    public void aNewViewOfTheListLoadsItAgain() throws Exception {
        loginSubscriber();
        Act_List_All_Channel host = open();
        Frg_List_All_Channel channels = fragment(host);
        assertTrue(waitFor(() -> channels.recyclerView.getAdapter() != null, 15000));

        // The view is destroyed and made again, as the back stack or a pager does.
        host.getSupportFragmentManager().beginTransaction().detach(channels).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(channels).commitNow();
        // recyclerView is read inside the lambda on every poll, so it sees whatever RecyclerView
        // the recreated view stored in the field. Four rows there mean the new view ran a load of
        // its own.
        assertTrue(waitFor(() -> channels.recyclerView.getAdapter() != null
                && channels.recyclerView.getAdapter().getItemCount() == 4, 15000));
    }

    @Test
    public void loginSubscriptionAndSessionAreEnforced() throws Exception {
        // No session: no request, a text that leads to the login screen.
        Act_List_All_Channel guest = open();
        // This is asserted without waitFor, so the login prompt must already be set when setup()
        // returns for a user with no session.
        TextView noItem = fragment(guest).noItemText;
        assertEquals(guest.getString(R.string.channel_need_login), noItem.getText().toString());
        noItem.performClick();
        assertEquals(Act_Login.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        // 403 (no subscription): toast, the subscription screen, and the list closes.
        loginWithoutSubscription();
        Act_List_All_Channel unsubscribed = open();
        // peekNextStartedActivity only looks, so the following getNextStartedActivity still
        // returns the same intent.
        assertTrue(waitFor(() -> shadowOf(unsubscribed).peekNextStartedActivity() != null, 15000));
        assertEquals(Act_App_Subscription.class.getName(),
                shadowOf(unsubscribed).getNextStartedActivity().getComponent().getClassName());
        assertEquals(unsubscribed.getString(R.string.channel_need_subscription), ShadowToast.getTextOfLatestToast());
        // isFinishing is true only after finish() has been called, so the list closes itself after
        // sending the user to the subscription screen.
        assertTrue(unsubscribed.isFinishing());

        // 401 (session no longer known): logged out and sent to Splash as a fresh task, once,
        // whatever the logout call then answers.
        ApiServer.Handler logout = server.handler("POST", "v1/user/logout");
        AtomicBoolean loggedOut = new AtomicBoolean();
        server.route("POST", "v1/user/logout", r -> {
            ApiServer.Reply reply = logout.handle(r);
            loggedOut.set(true);
            return reply;
        });
        login("tok-gone", "user-gone");
        Act_List_All_Channel stale = open();
        assertTrue(waitFor(() -> shadowOf(stale).peekNextStartedActivity() != null, 15000));
        Intent splash = shadowOf(stale).getNextStartedActivity();
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        // The flags are compared exactly, so any extra flag on the Splash intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, splash.getFlags());
        assertFalse(new ClsSharedPreference(app()).isLoggedIn());
        assertEquals("خارج شدید", ShadowToast.getTextOfLatestToast());
        // The adapter is still null, which means the 401 answer never produced a list.
        assertNull(fragment(stale).recyclerView.getAdapter());
        assertTrue(waitFor(loggedOut::get, 15000));
        // The Splash intent was already taken off the queue, so any intent found here would be a
        // second start. Returning false means two seconds passed after the logout landed with no
        // further start.
        assertFalse(waitFor(() -> shadowOf(stale).peekNextStartedActivity() != null, 2000));
    }

    @Test
    public void anAnswerThatComesAfterTheListClosedReachesNothing() throws Exception {
        loginWithoutSubscription();
        // The predicate matches every channel list request, so the screen can be destroyed before
        // any answer is sent. try-with-resources closes the Held when the block ends.
        try (Held held = new Held("POST", "v1/channel/list", r -> true)) {
            ActivityController<Act_List_All_Channel> screen = Robolectric.buildActivity(Act_List_All_Channel.class,
                    new Intent(app(), Act_List_All_Channel.class)).setup();
            // The steps follow the lifecycle order, ending in onDestroy while the request is still
            // held.
            screen.pause().stop().destroy();
            held.go.set(true);
            assertTrue(waitFor(held.answered::get, 15000));
            // This user's answer is a 403, which on a live screen shows a toast. No toast within
            // two seconds shows the late answer was dropped.
            assertFalse(waitFor(() -> ShadowToast.getLatestToast() != null, 2000));
        }
    }

    @Test
    public void aSecondPageIsAppendedAndNewPostsAreCountedOnce() throws Exception {
        // The array is the store's live list and is changed in place. Eight channels, chan-5 to
        // chan-12, are appended without counts, giving twelve in all.
        JsonArray channels = server.store.list("news", "channels");
        for (int i = 5; i <= 12; i++) {
            JsonObject empty = new JsonObject();
            empty.addProperty("uuid", "chan-" + i);
            empty.addProperty("title", "Channel " + i);
            channels.add(empty);
        }
        try {
            loginSubscriber();
            Act_List_All_Channel host = open();
            Frg_List_All_Channel fragment = fragment(host);
            RecyclerView list = fragment.recyclerView;
            // The first answer fills ten rows, and scrolling to row 9, the last one, asks for the
            // page that brings the total to twelve.
            assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10, 15000));
            list.scrollToPosition(9);
            assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 12, 10000));
            // newPostCount is static and must stay at 6 after both pages. The added channels carry
            // no counts, and a page counted twice would raise the total.
            assertEquals(6, Frg_List_All_Channel.newPostCount); // 3 + 2 + 1 in the seeded channels

            // The view is made again while its list's second page is on its way: that page,
            // answered first, must not stand as the first page of the list the new view loads.
            try (Held second = new Held("POST", "v1/channel/list", r -> r.getInt("page", 1) > 1)) {
                // This detach and attach gives a fresh load. Only requests with page above 1 are
                // held, so page 1 arrives at once and ten rows show again.
                host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
                host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
                RecyclerView again = fragment.recyclerView;
                assertTrue(waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 10, 15000));
                again.scrollToPosition(9);
                // The scroll sent the page 2 request, and it is now waiting in second.
                assertTrue(waitFor(second.asked::get, 10000));
                // Page 1 requests are held too, and the view is made again so it asks for page 1.
                // Releasing the old page 2 first tests that a stale page cannot be taken as page
                // 1.
                try (Held first = new Held("POST", "v1/channel/list", r -> r.getInt("page", 1) == 1)) {
                    host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
                    host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
                    assertTrue(waitFor(first.asked::get, 10000));
                    second.go.set(true);
                    assertTrue(waitFor(second.answered::get, 10000));
                    // A condition that is never true turns waitFor into a 500 ms pause, giving the
                    // released reply time to be delivered.
                    waitFor(() -> false, 500);
                    assertNull(fragment.recyclerView.getAdapter());
                    first.go.set(true);
                    assertTrue(waitFor(() -> fragment.recyclerView.getAdapter() != null
                            && fragment.recyclerView.getAdapter().getItemCount() >= 10, 10000));
                }
            }
        } finally {
            // This runs in finally, so even a failed assertion trims the shared list back to its
            // first four channels for the tests that follow.
            while (channels.size() > 4) {
                channels.remove(4);
            }
        }
    }
}
