/*
 * Tests of the all-trainings list against the seeded server. They open Act_List_All_Train with a
 * plain intent, as the home page does. Rows are read by scrolling each position into view first,
 * because RecyclerView only binds the rows it has laid out. listIs gathers every row's title and
 * is used as a waitFor condition until the list matches an exact ordered set. The tests cover
 * file-type filters, search, category and course taps, paging, and the logout that follows a
 * refused session.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Act_List_All_TrainTest extends ServerTest {

    /** Act_List_All_Train as the home page's "more trainings" opens it. */
    private static Act_List_All_Train open() {
        return Robolectric.buildActivity(Act_List_All_Train.class, new Intent(app(), Act_List_All_Train.class)).setup().get();
    }

    /** The row at a position, scrolled into view and laid out. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        // Returns null when the row is not laid out within 2 seconds, and the callers then fail
        // with a NullPointerException.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String text(RecyclerView list, int position, int id) throws InterruptedException {
        return ((TextView) row(list, position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * The titles must match in both order and count, so a leftover row from an earlier answer or a
     * duplicated page makes it false.
     */
    private static boolean listIs(RecyclerView list, String... expected) {
        List<String> titles = new ArrayList<>();
        try {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) titles.add(text(list, i, R.id.tv_title));
        } catch (InterruptedException e) {
            // BooleanSupplier cannot throw checked exceptions, so the interruption is rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
        return titles.equals(List.of(expected));
    }

    @Test
    public void listsTrainingsByFileTypeWithSearchAndTheCategories() throws Exception {
        loginSubscriber();
        // The app starts at Splash, which stores the configs the course rows read.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Splash starting its next activity is the sign that the configs are stored.
        assertTrue(waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 15000));
        Act_List_All_Train screen = open();

        // The default file type lists all seven seeded trainings.
        assertTrue(waitFor(() -> listIs(screen.recyclerView, "Investing from zero", "Reading candlestick charts",
                "Trend lines and channels", "Reading company reports", "Gold coin market",
                "Crypto wallets and exchanges", "Trading psychology"), 10000));
        // The user is enrolled in the first one; the fifth has a price and an old price.
        assertEquals("ثبت نام شده", text(screen.recyclerView, 0, R.id.tv_price));
        assertEquals("12 کلاس", text(screen.recyclerView, 0, R.id.tv_count_file));
        assertTrue(text(screen.recyclerView, 4, R.id.tv_price).endsWith(" تومان"));
        assertTrue(text(screen.recyclerView, 4, R.id.tv_display_price).endsWith(" تومان"));
        // Six categories load in a separate list alongside the trainings.
        assertTrue(waitFor(() -> screen.categoryRecycler.getAdapter().getItemCount() == 6, 5000));

        screen.typeVoice.performClick();
        // The voice filter replaces the list with that type's six trainings and marks the voice
        // button selected.
        assertTrue(waitFor(() -> listIs(screen.recyclerView, "Investing from zero", "Trend lines and channels",
                "Gold coin market", "Position sizing", "Weekly market talk", "Trading psychology"), 5000));
        assertTrue(screen.typeVoice.isSelected());

        screen.searchText.setText("gold");
        screen.findViewById(R.id.iv_search_train).performClick();
        // The search narrows the voice list to the one matching title.
        assertTrue(waitFor(() -> listIs(screen.recyclerView, "Gold coin market"), 5000));

        // Clicking a category opens Act_Category_Single, with the category's uuid as the "uuid"
        // extra.
        row(screen.categoryRecycler, 2).itemView.findViewById(R.id.tv_train_category).performClick();
        Intent category = shadowOf(screen).getNextStartedActivity();
        assertEquals(Act_Category_Single.class.getName(), category.getComponent().getClassName());
        assertEquals("pcat-fundamental", category.getStringExtra("uuid"));

        screen.typeVideo.performClick();
        // After switching to video the search text still applies, so the list is again the single
        // gold training.
        assertTrue(waitFor(() -> listIs(screen.recyclerView, "Gold coin market"), 5000));
        row(screen.recyclerView, 0).itemView.findViewById(R.id.ll_click).performClick();
        Intent course = shadowOf(screen).getNextStartedActivity();
        assertEquals(Act_Course_Single_New.class.getName(), course.getComponent().getClassName());
        // A row tap opens the new course screen, with the product's uuid as the "product_uuid"
        // extra.
        assertEquals("prd-gold", course.getStringExtra("product_uuid"));
    }

    @Test
    public void pagesAreAppendedAndAnotherFileTypeStartsOver() throws Exception {
        loginWithoutSubscription();
        // The page size is lowered to 2, so the 7 trainings need 4 requests; finally puts it back
        // because the server and its store live for the whole test class.
        int perPage = server.store.area("misc").get("per_page").getAsInt();
        server.store.area("misc").addProperty("per_page", 2);
        try {
            Act_List_All_Train screen = open();
            // The next page is asked for as the user scrolls to the end of the list.
            assertTrue(waitFor(() -> {
                // Scrolls to the last row on each poll, since each new page only comes after the
                // end is reached again.
                screen.recyclerView.scrollToPosition(screen.recyclerView.getAdapter().getItemCount() - 1);
                return screen.recyclerView.getAdapter().getItemCount() == 7;
            }, 10000));
            // Idles one more second so that any extra page request would have arrived before the
            // list is checked.
            waitFor(() -> false, 1000);
            assertTrue(listIs(screen.recyclerView, "Investing from zero", "Reading candlestick charts",
                    "Trend lines and channels", "Reading company reports", "Gold coin market",
                    "Crypto wallets and exchanges", "Trading psychology"));

            screen.typePdf.performClick();
            // The pdf type starts over at page 1, and an exact match shows that no rows of the
            // earlier type remain.
            assertTrue(waitFor(() -> listIs(screen.recyclerView, "Investing from zero", "Reading candlestick charts",
                    "Reading company reports", "Crypto wallets and exchanges", "Position sizing", "Trading psychology"), 10000));
        } finally {
            server.store.area("misc").addProperty("per_page", perPage);
        }
    }

    @Test
    public void aSessionTheServerRefusesLogsOut() throws Exception {
        // A token the server refuses.
        login("tok-gone", "user-gone");
        Act_List_All_Train screen = open();

        assertTrue(waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 10000));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        // The app sends the user back to Splash on a new, cleared task and drops the stored
        // session.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
        assertFalse(new ClsSharedPreference(app()).isLoggedIn());
    }
}
