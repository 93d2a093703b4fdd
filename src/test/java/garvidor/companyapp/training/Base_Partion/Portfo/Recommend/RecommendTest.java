/*
 * Drives the recommended-basket screen and the comparison screen against the test server for two
 * users. For user-1 it checks the basket's five targets and ranges, then opens the comparison from
 * the basket's button and checks each row's percent and status. For user-2, who has no test
 * result, both screens show their empty texts. How the comparison's button behaves depends on
 * whether it was opened from the basket: it either just finishes or opens the basket.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Recommend;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The recommended basket and the comparison with the holdings. user-1's investor test makes them
 * "Balanced"; their holdings: cash 38.28%, gold 29.71%, stocks 19.45%, currency 12.56%. user-2 has
 * no test result.
 */
public class RecommendTest extends ServerTest {

    @Test
    public void basketShowsTheTargetsAndTheComparisonRatesTheHoldings() throws Exception {
        loginSubscriber();
        Act_Recommended_Basket basket = Robolectric.buildActivity(Act_Recommended_Basket.class,
                Act_Recommended_Basket.newIntent(app())).setup().get();
        LinearLayout targets = basket.findViewById(R.id.ll_recommend_items);
        assertTrue(waitFor(() -> targets.getChildCount() == 5, 10000));
        assertEquals(basket.getString(R.string.recommend_type_label, "Balanced"), text(basket.findViewById(R.id.tv_recommend_type)));
        assertEquals(View.VISIBLE, basket.findViewById(R.id.fl_sticky_actions).getVisibility());
        // The expected range arguments for fixed-income funds are 20 and 40, and the target is 30.
        View fixed = row(targets, "Fixed-income funds");
        assertEquals("30\u066a", text(fixed.findViewById(R.id.tv_recommend_percent)));
        assertEquals(basket.getString(R.string.recommend_range, "20", "40"), text(fixed.findViewById(R.id.tv_recommend_range)));
        assertEquals("5\u066a", text(row(targets, "Crypto").findViewById(R.id.tv_recommend_percent)));

        basket.findViewById(R.id.ll_sticky_button).performClick();
        Intent toCompare = shadowOf(basket).getNextStartedActivity();
        assertEquals(Act_Recommended_Portfolio.class.getName(), toCompare.getComponent().getClassName());
        Act_Recommended_Portfolio compare = Robolectric.buildActivity(Act_Recommended_Portfolio.class, toCompare).setup().get();
        LinearLayout rows = compare.findViewById(R.id.ll_recommend_items);
        assertTrue(waitFor(() -> rows.getChildCount() == 6, 10000)); // 5 basket classes + cash, outside it
        // Within range: gold, currency and crypto (0 of 0-10).
        assertEquals(compare.getString(R.string.recommend_portfolio_summary, "3"), text(compare.findViewById(R.id.tv_recommend_summary)));
        assertStatus(rows, "Gold and coins", "29.71\u066a", compare.getString(R.string.recommend_ok_range));
        assertStatus(rows, "Stocks and equity funds", "19.45\u066a", compare.getString(R.string.recommend_under, "1"));
        // 0% held against a 20–40 range is 20 under, so the argument is "20".
        assertStatus(rows, "Fixed-income funds", "0\u066a", compare.getString(R.string.recommend_under, "20"));
        // Cash is outside the basket, so it is reported over by 38, matching the 38.28% held. Its
        // sub line says it is not in the basket.
        assertStatus(rows, "Cash and deposits", "38.28\u066a", compare.getString(R.string.recommend_over, "38"));
        assertEquals(compare.getString(R.string.recommend_not_in_basket),
                text(row(rows, "Cash and deposits").findViewById(R.id.tv_recommend_sub)));

        // Opened from the basket: its button only closes it.
        compare.findViewById(R.id.ll_sticky_button).performClick();
        assertTrue(compare.isFinishing());
        // Nothing new is started, only a finish.
        assertNull(shadowOf(compare).getNextStartedActivity());
    }

    @Test
    public void withoutATestResultBothScreensShowTheirEmptyStates() throws Exception {
        loginWithoutSubscription();
        Act_Recommended_Basket basket = Robolectric.buildActivity(Act_Recommended_Basket.class,
                Act_Recommended_Basket.newIntent(app())).setup().get();
        TextView empty = basket.findViewById(R.id.tv_recommend_empty);
        assertTrue(waitFor(() -> empty.getVisibility() == View.VISIBLE, 10000));
        assertEquals(basket.getString(R.string.investor_result_empty), text(empty));
        assertEquals(View.GONE, basket.findViewById(R.id.ll_recommend_content).getVisibility());
        assertEquals(View.GONE, basket.findViewById(R.id.fl_sticky_actions).getVisibility());

        Act_Recommended_Portfolio compare = Robolectric.buildActivity(Act_Recommended_Portfolio.class,
                Act_Recommended_Portfolio.newIntent(app(), false)).setup().get();
        TextView noTarget = compare.findViewById(R.id.tv_recommend_empty);
        assertTrue(waitFor(() -> noTarget.getVisibility() == View.VISIBLE, 10000));
        assertEquals(compare.getString(R.string.recommend_portfolio_no_target), text(noTarget));
        assertEquals(View.GONE, compare.findViewById(R.id.ll_recommend_content).getVisibility());
        // Not opened from the basket: its button opens the basket.
        compare.findViewById(R.id.ll_sticky_button).performClick();
        assertEquals(Act_Recommended_Basket.class.getName(),
                shadowOf(compare).getNextStartedActivity().getComponent().getClassName());
        // After starting the basket, the comparison finishes itself as well.
        assertTrue(compare.isFinishing());
    }

    /**
     * The title is the assertion message, so a failure names the row.
     */
    private static void assertStatus(LinearLayout rows, String title,
                                     String percent, String status) {
        View row = row(rows, title);
        assertEquals(title, percent, text(row.findViewById(R.id.tv_recommend_percent)));
        assertEquals(title, status, text(row.findViewById(R.id.tv_recommend_status)));
    }

    /**
     * Unlike a lookup that returns null, a missing title fails the test at once.
     */
    private static View row(LinearLayout rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (title.equals(text(rows.getChildAt(i).findViewById(R.id.tv_recommend_title)))) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
