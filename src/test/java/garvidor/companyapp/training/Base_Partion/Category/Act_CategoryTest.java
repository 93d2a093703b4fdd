/*
 * Robolectric tests of the category list against ServerTest's server. The first test checks that
 * the list loads and that a tap starts the single-category screen with the row's uuid and title.
 * The second checks that pages are appended in order until the server sends an empty one. The
 * third checks that a login the server rejects sends the user back to Splash, logged out.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Act_CategoryTest extends ServerTest {

    /** Act_Category as the home page's "more categories" opens it. */
    private static Act_Category open() {
        return Robolectric.buildActivity(Act_Category.class, new Intent(app(), Act_Category.class)).setup().get();
    }

    /** The row at a position, scrolled into view and laid out. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        // RecyclerView binds only rows near the visible area, so the list scrolls to the position
        // first; until a row is bound, findViewHolderForAdapterPosition returns null for it.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static List<String> titles(RecyclerView list) throws InterruptedException {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).itemView.findViewById(R.id.tv_category_title)).getText().toString());
        }
        return out;
    }

    @Test
    public void listsTheCategoriesAndATapOpensOne() throws Exception {
        loginSubscriber();
        Act_Category screen = open();

        // Six rows are expected with the seeded page size, and index 1 pins the order the server
        // returns.
        assertTrue(waitFor(() -> screen.recyclerView.getAdapter().getItemCount() == 6, 10000));
        assertEquals("Technical analysis", titles(screen.recyclerView).get(1));

        row(screen.recyclerView, 1).itemView.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Act_Category_Single.class.getName(), next.getComponent().getClassName());
        // The tapped row's uuid and title travel to the next screen as the extras "uuid" and
        // "title".
        assertEquals("pcat-technical", next.getStringExtra("uuid"));
        assertEquals("Technical analysis", next.getStringExtra("title"));
    }

    @Test
    public void pagesAreAppendedUntilAnEmptyPage() throws Exception {
        loginSubscriber();
        // The seeded page size is saved here and restored in finally, so later tests see the store
        // unchanged even when this test fails.
        int perPage = server.store.area("misc").get("per_page").getAsInt();
        server.store.area("misc").addProperty("per_page", 4);
        try {
            Act_Category screen = open();

            // The next page is asked for as the user scrolls to the end of the list.
            assertTrue(waitFor(() -> {
                // Scrolling to the last row on each poll is what asks for the next page. With
                // per_page 4 the six categories arrive as 4 and then 2, so the count reaches 6
                // only after the second page is appended.
                screen.recyclerView.scrollToPosition(screen.recyclerView.getAdapter().getItemCount() - 1);
                return screen.recyclerView.getAdapter().getItemCount() == 6;
            }, 10000));
            screen.recyclerView.scrollToPosition(5);
            // The condition never holds, so this call only lets time pass for any further page
            // request to land; the list must still hold exactly the six names afterwards.
            waitFor(() -> false, 1000);
            assertEquals(List.of("Market basics", "Technical analysis", "Fundamental analysis", "Gold and currency",
                    "Crypto assets", "Risk and money management"), titles(screen.recyclerView));
        } finally {
            server.store.area("misc").addProperty("per_page", perPage);
        }
    }

    @Test
    public void aSessionTheServerRefusesLogsOut() throws Exception {
        login("tok-gone", "user-gone");
        Act_Category screen = open();

        // peek leaves the started intent queued, so getNextStartedActivity below still returns it.
        assertTrue(waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 10000));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK together with NEW_TASK means Splash starts with the old back stack removed.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
        assertFalse(new ClsSharedPreference(app()).isLoggedIn());
    }
}
