/*
 * Robolectric tests of the news list and of a single news item, against the stub server. The list
 * fragment is exercised both as the news tab of Act_Main and inside Act_NewsList, and the checks
 * cover chips, paging, a rebuilt view and a race between category pages. The tests reach views
 * through the fragment's and activity's fields and poll with waitFor while answers arrive.
 * Navigation is checked by taking the next started intent from the activity's shadow instead of
 * launching it. recordNewsPages() wraps the list route so a test can see which page numbers were
 * asked for, and Held delays one chosen category's answer.
 */
package garvidor.companyapp.training.Base_Partion.News;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apistub.ApiServer;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsTest extends ServerTest {

    @Test
    public void newsTabLoadsAChipFiltersAndARowOpensTheItem() throws Exception {
        // setup() runs the activity up to resumed, so the nav bar can be clicked at once.
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        main.findViewById(R.id.tvNavChannel).performClick();
        Frg_NewsList news = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Frg_NewsList) news = (Frg_NewsList) f;
        }
        assertNotNull(news);
        RecyclerView list = news.newsRecycler;
        RecyclerView chips = news.categoriesRecycler;
        // The test waits for the first page of 10 rows, for 4 chips, and for chip 1 to be bound,
        // because it is clicked below.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10 && chips.getAdapter().getItemCount() == 4
                && chips.findViewHolderForAdapterPosition(1) != null, 15000));
        // Inside Act_Main the fragment hides its own toolbar. The Act_NewsList test below expects
        // it to be visible.
        assertEquals(View.GONE, news.getView().findViewById(R.id.toolbar).getVisibility());
        assertEquals("Tehran stock index closes higher", rowTitle(list, 0));
        // Chip 0 is the All label taken from resources, and the category chips come after it.
        assertEquals(main.getString(R.string.market_chip_all), chipText(chips, 0));
        assertEquals("Market", chipText(chips, 1));

        // Tapping the Market chip replaces the list with that category's 5 items.
        chips.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 5, 10000));
        // Row 1 is scrolled into view and awaited, so that its holder exists for rowTitle() and
        // the click below.
        list.scrollToPosition(1);
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(1) != null, 5000));
        assertEquals("Gold coin price falls for second day", rowTitle(list, 1));
        assertEquals(4, chips.getAdapter().getItemCount());

        // The click goes to the cl_news view inside the row, which is what opens the item.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_news).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Act_Single_News.class.getName(), next.getComponent().getClassName());
        // The item opens by its uuid. The second Market row is news-04.
        assertEquals("news-04", next.getStringExtra("news_uuid"));
    }

    @Test
    public void pagingGoesOnWhileAPageIsFullAndStopsOnAShortPage() throws Exception {
        // The route is wrapped before the screen is built, so the first page request is recorded
        // too.
        List<Integer> pages = recordNewsPages();
        Act_NewsList host = Robolectric.buildActivity(Act_NewsList.class, new Intent(app(), Act_NewsList.class)).setup().get();
        Frg_NewsList news = (Frg_NewsList) host.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_host);
        RecyclerView list = news.newsRecycler;
        // A first page of 10 is taken as full, so more pages may follow.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10, 15000));
        assertEquals(View.VISIBLE, news.getView().findViewById(R.id.toolbar).getVisibility());

        list.scrollToPosition(9);
        // Scrolling to the last row asks for page 2, which brings only 2 items (10 + 2 = 12).
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 12, 10000));
        list.scrollToPosition(11);
        // A page shorter than the first ends the paging, so reaching row 11 must not ask for page
        // 3 at any point in the window.
        assertFalse(waitFor(() -> pages.size() > 2, 2000));
        // A request without a page parameter would be recorded as 0, so this also checks that both
        // requests numbered their page.
        assertEquals(Arrays.asList(1, 2), pages);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aNewViewOfTheListLoadsItsFirstPageAndChipsAgain() throws Exception {
        Act_NewsList host = Robolectric.buildActivity(Act_NewsList.class, new Intent(app(), Act_NewsList.class)).setup().get();
        Frg_NewsList news = (Frg_NewsList) host.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_host);
        assertTrue(waitFor(() -> news.categoriesRecycler.getAdapter().getItemCount() == 4
                && news.categoriesRecycler.findViewHolderForAdapterPosition(1) != null, 15000));
        // Chip 1 (Market) is chosen first, so the rebuilt view below can show whether the filter
        // survived.
        news.categoriesRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(waitFor(() -> news.newsRecycler.getAdapter().getItemCount() == 5, 10000));

        // The view is destroyed and made again, as the back stack or a pager does.
        host.getSupportFragmentManager().beginTransaction().detach(news).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(news).commitNow();
        // The new view starts over, with the unfiltered first page of 10 and the 4 chips, and does
        // not keep the Market filter.
        assertTrue(waitFor(() -> news.newsRecycler.getAdapter().getItemCount() == 10
                && news.categoriesRecycler.getAdapter().getItemCount() == 4, 15000));
    }

    @Test
    public void aCategoryPageStillOnItsWayWhenAnotherChipIsTappedIsDropped() throws Exception {
        Act_NewsList host = Robolectric.buildActivity(Act_NewsList.class, new Intent(app(), Act_NewsList.class)).setup().get();
        Frg_NewsList news = (Frg_NewsList) host.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_host);
        RecyclerView chips = news.categoriesRecycler;
        // Chip 2 must be bound as well, because it is clicked while the Market request is held.
        assertTrue(waitFor(() -> chips.getAdapter().getItemCount() == 4
                && chips.findViewHolderForAdapterPosition(2) != null, 15000));
        // The Market page is held until the Economy page is shown.
        try (Held market = new Held("POST", "v1/important-news/list", r -> "ncat-market".equals(r.get("category_uuid")))) {
            chips.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertTrue(waitFor(market.asked::get, 10000));
            chips.findViewHolderForAdapterPosition(2).itemView.performClick();
            // The Economy category has 4 items, so a count of 4 means that the Economy page is on
            // screen.
            assertTrue(waitFor(() -> news.newsRecycler.getAdapter().getItemCount() == 4, 10000));
            market.go.set(true);
            assertTrue(waitFor(market.answered::get, 10000));
            // The released Market page (5 items) must not replace the Economy list at any point in
            // the window.
            assertFalse(waitFor(() -> news.newsRecycler.getAdapter().getItemCount() != 4, 2000));
        }
    }

    @Test
    public void anItemShowsWithItsCommentsTakesACommentAndShares() throws Exception {
        // The subscriber's comment is accepted by the server. The tok-gone login in the next test
        // is refused.
        loginSubscriber();
        Act_Single_News item = Robolectric.buildActivity(Act_Single_News.class,
                new Intent(app(), Act_Single_News.class).putExtra("news_uuid", "news-01")).setup().get();
        RecyclerView comments = item.commentsList;
        // The test waits for both the item and its 2 comments, since they can arrive separately.
        assertTrue(waitFor(() -> "Tehran stock index closes higher".equals(item.newsTitle.getText().toString())
                && comments.getAdapter().getItemCount() == 2, 15000));
        assertEquals("1403/02/20", item.dateView.getText().toString());
        assertEquals(title(2), item.commentsTitleView.getText().toString());

        // The padding should be trimmed: the saved comment is expected as "Banks again".
        item.commentInput.setText("  Banks again  ");
        item.submitButton.performClick();
        // The new comment is expected at position 0, ahead of the older ones, and bound so that
        // its text can be read.
        assertTrue(waitFor(() -> comments.getAdapter().getItemCount() == 3
                && comments.findViewHolderForAdapterPosition(0) != null, 10000));
        assertEquals("Banks again", ((TextView) comments.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_comment_text)).getText().toString());
        assertEquals(title(3), item.commentsTitleView.getText().toString());
        // After a save the input is emptied and the header count goes from 2 to 3.
        assertEquals("", item.commentInput.getText().toString());
        assertEquals("Your comment was saved", ShadowToast.getTextOfLatestToast());

        // Sharing starts a chooser that wraps a send intent. Its text is the title, a newline,
        // then the item's link.
        item.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(item).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Tehran stock index closes higher\nhttps://news.example/n/01", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anEmptyCommentIsRefusedAndTheServersRefusalIsShown() throws Exception {
        // This token is one for which the stub server refuses comments, with the message checked
        // below.
        login("tok-gone", "user-gone");
        Act_Single_News item = Robolectric.buildActivity(Act_Single_News.class,
                new Intent(app(), Act_Single_News.class).putExtra("news_uuid", "news-02")).setup().get();
        assertTrue(waitFor(() -> item.commentsList.getAdapter().getItemCount() == 1, 15000));

        // Text that is only whitespace is refused on the device: the toast is checked at once,
        // with no wait for a server answer, and the submit button stays visible.
        item.commentInput.setText("   ");
        item.submitButton.performClick();
        assertEquals("متن نظر نباید خالی باشد", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, item.submitButton.getVisibility());

        item.commentInput.setText("Agreed");
        item.submitButton.performClick();
        // The server's refusal text is shown as it comes back.
        assertTrue(waitFor(() -> "Log in to post a comment".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // After the refusal the typed text is kept for another try, and the list and header still
        // show one comment.
        assertEquals("Agreed", item.commentInput.getText().toString());
        assertEquals(1, item.commentsList.getAdapter().getItemCount());
        assertEquals(title(1), item.commentsTitleView.getText().toString());
    }

    /**
     * Builds the expected comments header around the count, with its digits converted by
     * Number_Formater_Aln.replaceEngToArb. For example, 3 is converted before it goes inside the
     * parentheses.
     */
    private static String title(int count) {
        return "نظرات (" + new Number_Formater_Aln().replaceEngToArb(String.valueOf(count)) + ")";
    }

    private static String rowTitle(RecyclerView list, int position) {
        // The caller must have made sure that the row is bound. Otherwise the holder is null and
        // this throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_news_title)).getText().toString();
    }

    private static String chipText(RecyclerView chips, int position) {
        // A chip's item view is itself the TextView.
        return ((TextView) chips.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    /** Wraps the server's news-list route so the test sees which pages the screen asks for. */
    private static List<Integer> recordNewsPages() {
        // The real handler is captured so the wrapper can delegate to it. The route is left
        // wrapped for the rest of the test.
        ApiServer.Handler real = server.handler("POST", "v1/important-news/list");
        // A CopyOnWriteArrayList is used, so the server's handler can add pages while the test
        // reads the list.
        List<Integer> pages = new CopyOnWriteArrayList<>();
        server.route("POST", "v1/important-news/list", r -> {
            pages.add(r.getInt("page", 0));
            return real.handle(r);
        });
        return pages;
    }
}
