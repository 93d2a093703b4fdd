/*
 * Robolectric tests of the Market tab in Act_Main, run against the stub API server that ServerTest
 * provides: each test logs a user in, opens the tab and reads the price, featured and category
 * lists straight from the fragment's RecyclerViews. The lists fill from server answers after the
 * test moves on, so every check polls with waitFor. The helpers scroll a row into view before
 * reading it. titles() returns null when a row cannot be bound, so listIs() then answers false and
 * the poll tries again. A test that swaps a server route puts the original back in finally, and
 * the race test uses Held to delay one answer until a later one is on screen.
 */
package garvidor.companyapp.training.Base_Partion.Market;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MarketTest extends ServerTest {

    /** The Market page as Act_Main holds it, after a tap on its tab, once its first list arrived. */
    private static Frg_Market openMarketTab() throws InterruptedException {
        // setup() drives the activity through create, start and resume, so the bottom bar exists
        // before the click.
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        main.findViewById(R.id.tvNavMarket).performClick();
        Frg_Market market = null;
        // If more than one Frg_Market is attached, the last one found is used.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Frg_Market) market = (Frg_Market) f;
        }
        // An effectively final copy, because market is reassigned in the loop and cannot be
        // captured by the lambda.
        Frg_Market page = market;
        // If the tab never attached a Frg_Market, page stays null and the condition is false until
        // the limit runs out, so the assertion fails instead of throwing.
        assertTrue(waitFor(() -> page != null && page.rv_price.getAdapter().getItemCount() > 0, 15000));
        return page;
    }

    /** The row at a position, scrolled into view and laid out. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        // waitFor's result is ignored here: if the holder is still missing afterwards, the next
        // line throws on the null holder.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The titles of the rows, or null while the list is still changing under the test. */
    private static List<String> titles(RecyclerView list) throws InterruptedException {
        List<String> out = new ArrayList<>();
        // getItemCount() is read again on each pass, so a list that shrinks while it is being read
        // ends the loop early.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // A row that could not be bound means the adapter changed under the test; null then
            // compares unequal to every expected list in listIs().
            if (holder == null) {
                return null;
            }
            out.add(((TextView) holder.itemView.findViewById(R.id.tv_market_title)).getText().toString());
        }
        return out;
    }

    private static boolean starred(View row) {
        ImageView star = row.findViewById(R.id.iv_market_fav);
        // The shadow remembers the resource the drawable was inflated from, which lets the test
        // tell an on star from an off star without comparing images.
        return shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.ic_market_star_on;
    }

    private static void tapChip(Frg_Market market, int position) throws InterruptedException {
        row(market.rv_categories, position).findViewById(R.id.tv_market_category).performClick();
    }

    private static boolean listIs(Frg_Market market, String... expected) {
        try {
            // The comparison is order-sensitive, and a null from titles() always gives false.
            return List.of(expected).equals(titles(market.rv_price));
        } catch (InterruptedException e) {
            // The checked exception is rewrapped, so listIs() can sit inside a plain boolean
            // lambda.
            throw new RuntimeException(e);
        }
    }

    @Test
    public void marketTabShowsPricesFeaturedCardsAndCategoryChips() throws Exception {
        loginSubscriber();
        Frg_Market market = openMarketTab();

        // With the seeded data, the subscriber sees 10 prices, and row 3 (US dollar) is one of
        // that user's starred prices.
        assertEquals(10, market.rv_price.getAdapter().getItemCount());
        assertEquals("US dollar", ((TextView) row(market.rv_price, 3).findViewById(R.id.tv_market_title)).getText().toString());
        assertTrue(starred(row(market.rv_price, 3)));
        assertEquals(4, market.rv_featured.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, market.rv_featured.getVisibility());
        // All, Favorites and the five categories that have prices.
        assertEquals(7, market.rv_categories.getAdapter().getItemCount());
        // Chips 0 and 1 are All and Favorites, so the first category chip sits at position 3.
        assertEquals("Currency", ((TextView) row(market.rv_categories, 3).findViewById(R.id.tv_market_category)).getText().toString());
    }

    @Test
    public void starIsStoredForTheUserAndTheFavoritesChipShowsHisStarredPrices() throws Exception {
        loginWithoutSubscription();
        Frg_Market market = openMarketTab();

        // Star the Euro row (user-2 has no favourites yet): the row shows the stored star.
        market.et_search.setText("Euro");
        // The search narrows the list to the single Euro row, so position 0 below is that row.
        assertTrue(waitFor(() -> listIs(market, "Euro"), 5000));
        row(market.rv_price, 0).findViewById(R.id.iv_market_fav).performClick();
        // The star is polled and its row fetched again on each try, because the row is drawn anew
        // once the server confirms the favourite.
        assertTrue(waitFor(() -> {
            try {
                return starred(row(market.rv_price, 0));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }, 5000));

        // The Favorites chip lists only this user's starred prices, as the server now holds them.
        market.et_search.setText("");
        // All 10 rows must be back before the chip is tapped, so the Favorites check is not also
        // narrowed by the old search.
        assertTrue(waitFor(() -> market.rv_price.getAdapter().getItemCount() == 10, 5000));
        tapChip(market, 1);
        assertTrue(waitFor(() -> listIs(market, "Euro"), 5000));
        assertTrue(starred(row(market.rv_price, 0)));
        assertEquals(market.getString(R.string.market_chip_favorites), market.list_title.getText().toString());

        // Another user's favourites are his own.
        loginSubscriber();
        tapChip(market, 1);
        // The subscriber's seeded favourites are US dollar and Bitcoin, in this order.
        assertTrue(waitFor(() -> listIs(market, "US dollar", "Bitcoin"), 5000));

        // Un-starring in the Favorites view drops the row at once, and the server forgets it.
        row(market.rv_price, 0).findViewById(R.id.iv_market_fav).performClick();
        assertTrue(waitFor(() -> listIs(market, "Bitcoin"), 5000));
        // The round trip through All and back to Favorites fetches the list again, which shows
        // that the server dropped the star and not just the screen.
        tapChip(market, 0);
        assertTrue(waitFor(() -> market.rv_price.getAdapter().getItemCount() == 10, 5000));
        tapChip(market, 1);
        assertTrue(waitFor(() -> listIs(market, "Bitcoin"), 5000));
    }

    @Test
    public void categoryChipAndTypedSearchFilterTheList() throws Exception {
        loginSubscriber();
        Frg_Market market = openMarketTab();

        // Chip 3 is Currency (see the first test).
        tapChip(market, 3);
        assertTrue(waitFor(() -> listIs(market, "US dollar", "Euro", "UAE dirham"), 5000));
        assertEquals("Currency", market.list_title.getText().toString());

        // Typing searches within the chosen category.
        market.et_search.setText("e");
        assertTrue(waitFor(() -> listIs(market, "Euro", "UAE dirham"), 5000));

        // The All chip drops the category but keeps the search.
        tapChip(market, 0);
        // Emami coin's only e is a capital, so its presence shows that the search ignores case.
        // The order is the server's.
        assertTrue(waitFor(() -> listIs(market, "Emami coin", "Euro", "UAE dirham", "Ethereum", "Tehran stock index", "Brent oil"), 5000));
        assertEquals(market.getString(R.string.market_all_markets), market.list_title.getText().toString());
        // The featured cards stay under any filter.
        assertEquals(4, market.rv_featured.getAdapter().getItemCount());

        // The search key sends the typed text again.
        List<String> searched = new CopyOnWriteArrayList<>();
        // The real handler is kept so that the wrapper can pass requests on to it, and so that the
        // route can be restored.
        ApiServer.Handler listRoute = server.handler("POST", "v1/market-view/list");
        server.route("POST", "v1/market-view/list", r -> {
            searched.add(r.get("search"));
            return listRoute.handle(r);
        });
        try {
            // This imitates the keyboard's search key on the field, with the text still "e".
            market.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(waitFor(() -> searched.contains("e"), 5000));
        } finally {
            // The route is restored even if the assertion failed, so that later requests reach the
            // plain handler.
            server.route("POST", "v1/market-view/list", listRoute);
        }
    }

    @Test
    public void aListStillOnItsWayWhenAnotherChipIsTappedIsDropped() throws Exception {
        loginSubscriber();
        Frg_Market market = openMarketTab();
        // The Currency list is held until the Favorites list is shown.
        try (Held currency = new Held("POST", "v1/market-view/list", r -> !r.get("category_uuid", "").isEmpty())) {
            tapChip(market, 3);
            // The test waits until the Currency request has actually reached the server, so the
            // second tap really overtakes it.
            assertTrue(waitFor(currency.asked::get, 10000));
            tapChip(market, 1);
            assertTrue(waitFor(() -> listIs(market, "US dollar", "Bitcoin"), 10000));
            // The held Currency answer is released only after Favorites is already on screen.
            currency.go.set(true);
            assertTrue(waitFor(currency.answered::get, 10000));
            // For the whole two-second window, the list must stay on the Favorites titles: the
            // late Currency answer has to be ignored, not shown.
            assertFalse(waitFor(() -> !listIs(market, "US dollar", "Bitcoin"), 2000));
        }
    }
}
