/*
 * Walks the investor profile flow in Robolectric against the stub server. Act_Investor_Intro hands
 * off to Act_Investor_Questions, which hands off to Act_Investor_Result, and each test builds the
 * next screen from the intent the previous one recorded by calling next(). Answers are given by
 * clicking rows of rv_question_options through option(), which waits for layout before returning a
 * row. assertSelected then reads each title's text colour to check which options are picked. The
 * tests cover a full run to the result, single against multiple choice, back navigation keeping
 * answers, and the empty result for a user who has none.
 */
package garvidor.companyapp.training.Base_Partion.InvestorTest;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Portfo.Recommend.Act_Recommended_Basket;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InvestorTest extends ServerTest {

    @Test
    public void testTakenThroughToItsResult() throws Exception {
        loginSubscriber();
        Act_Investor_Intro intro = Robolectric.buildActivity(Act_Investor_Intro.class,
                Act_Investor_Intro.newIntent(app())).setup().get();
        // The sticky button starts the questions screen and finishes the intro, so the next step
        // can build the questions screen from the recorded intent.
        intro.findViewById(R.id.ll_sticky_button).performClick();
        assertTrue(intro.isFinishing());
        Act_Investor_Questions questions = next(intro, Act_Investor_Questions.class);
        // The title text is filled only once the questions have loaded, so a non-empty title is
        // the signal to start answering.
        assertTrue(waitFor(() -> text(questions, R.id.tv_question_title).length() > 0, 10000));

        // The seed has 7 questions with options (an 8th without options is dropped); the first
        // option of each scores the type "Conservative".
        for (int i = 1; i <= 7; i++) {
            // Checking the counter before each answer makes a skipped or repeated question fail at
            // the step where it happens.
            assertEquals(app().getString(R.string.investor_progress, String.valueOf(i), "7"),
                    text(questions, R.id.tv_question_count));
            option(questions, 0).performClick();
            questions.findViewById(R.id.ll_sticky_button).performClick();
        }
        // The result screen is started only after the submission has gone through, hence the wait.
        assertTrue(waitFor(() -> shadowOf(questions).peekNextStartedActivity() != null, 10000));
        assertTrue(questions.isFinishing());

        Act_Investor_Result result = next(questions, Act_Investor_Result.class);
        assertTrue(waitFor(() -> text(result, R.id.tv_result_title).length() > 0, 10000));
        assertEquals("Conservative", text(result, R.id.tv_result_title));
        // Five tags at two per row make rows of 2, 2 and 1, which is three child rows.
        assertEquals(3, ((LinearLayout) result.findViewById(R.id.ll_result_tags)).getChildCount()); // 5 tags, 2 a row
        assertEquals(3, ((LinearLayout) result.findViewById(R.id.ll_result_traits)).getChildCount());
        assertEquals(View.GONE, result.findViewById(R.id.tv_result_outdated).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.fl_sticky_actions).getVisibility());
        result.findViewById(R.id.ll_sticky_button).performClick();
        assertEquals(Act_Recommended_Basket.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        // The result screen stays open underneath the basket it opened.
        assertFalse(result.isFinishing());
    }

    @Test
    public void choicesSingleOrMultipleKeptOnBackAndRequired() throws Exception {
        loginSubscriber();
        Act_Investor_Questions q = Robolectric.buildActivity(Act_Investor_Questions.class,
                Act_Investor_Questions.newIntent(app())).setup().get();
        assertTrue(waitFor(() -> text(q, R.id.tv_question_title).length() > 0, 10000));

        // Nothing picked: refused with a toast, still on question 1.
        q.findViewById(R.id.ll_sticky_button).performClick();
        // The refused tap leaves the counter at question 1 of 7.
        assertEquals(app().getString(R.string.investor_pick_option), ShadowToast.getTextOfLatestToast());
        assertEquals(app().getString(R.string.investor_progress, "1", "7"), text(q, R.id.tv_question_count));

        // Single choice: the last click wins.
        option(q, 0).performClick();
        option(q, 2).performClick();
        // The four values also require question 1 to have exactly four options, because
        // assertSelected compares its length with the adapter's count.
        assertSelected(q, false, false, true, false);
        q.findViewById(R.id.ll_sticky_button).performClick();
        assertEquals(app().getString(R.string.investor_progress, "2", "7"), text(q, R.id.tv_question_count));

        // Back (header) returns to question 1 with its answer kept.
        q.findViewById(R.id.ll_header_back).performClick();
        assertEquals(app().getString(R.string.investor_progress, "1", "7"), text(q, R.id.tv_question_count));
        assertSelected(q, false, false, true, false);

        // To question 4 ("multiple"): a 2-column grid, clicks toggle, several may be picked.
        for (int i = 1; i <= 3; i++) {
            option(q, 1).performClick();
            q.findViewById(R.id.ll_sticky_button).performClick();
        }
        assertEquals(app().getString(R.string.investor_progress, "4", "7"), text(q, R.id.tv_question_count));
        RecyclerView rv = q.findViewById(R.id.rv_question_options);
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // A multiple-choice question changes the label of the sticky button.
        assertEquals(app().getString(R.string.investor_confirm_next), text(q, R.id.tv_sticky_button));
        option(q, 0).performClick();
        option(q, 3).performClick();
        option(q, 4).performClick();
        option(q, 4).performClick();
        // Options 0 and 3 are on. Option 4 was clicked twice, so its second click turned it off
        // again, leaving two of the five options picked.
        assertSelected(q, true, false, false, true, false);

        // System back steps back too, and forward again shows the picks kept.
        q.onBackPressed();
        assertEquals(app().getString(R.string.investor_progress, "3", "7"), text(q, R.id.tv_question_count));
        // Question 3 still shows option 1, the pick made in the loop.
        assertSelected(q, false, true, false, false);
        q.findViewById(R.id.ll_sticky_button).performClick();
        assertSelected(q, true, false, false, true, false);

        // From the first question back leaves the screen.
        q.onBackPressed();
        q.onBackPressed();
        q.onBackPressed();
        assertFalse(q.isFinishing());
        q.onBackPressed();
        // Back pressed on question 1 finishes the screen.
        assertTrue(q.isFinishing());
    }

    @Test
    public void noResultShowsTheEmptyStateLeadingToTheIntro() throws Exception {
        loginWithoutSubscription(); // user-2 has never taken the test
        Act_Investor_Result result = Robolectric.buildActivity(Act_Investor_Result.class,
                Act_Investor_Result.newIntent(app())).setup().get();
        // The empty state appears only after the result request has answered. The checks below
        // also require the loading view to be hidden by then.
        assertTrue(waitFor(() -> result.findViewById(R.id.ll_result_empty).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, result.findViewById(R.id.ll_result_content).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.fl_sticky_actions).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.rlLoading).getVisibility());

        result.findViewById(R.id.tv_result_start).performClick();
        assertEquals(Act_Investor_Intro.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
        // No second intent is queued, so the start button opened exactly one screen.
        assertNull(shadowOf(result).getNextStartedActivity());
    }

    /** Builds the activity the given one started, with the intent it started it with. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each started screen
        // can be built only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The clickable row of option i of the question on screen, once the list is laid out. */
    private static View option(Act_Investor_Questions q, int i) throws InterruptedException {
        RecyclerView rv = q.findViewById(R.id.rv_question_options);
        // Rows are bound only after a layout pass, so the wait requires no layout to be pending
        // and the row to exist, for up to five seconds.
        assertTrue(waitFor(() -> !rv.isLayoutRequested() && rv.findViewHolderForAdapterPosition(i) != null, 5000));
        return rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_option);
    }

    /** Selected rows show their title in colorPrimary. */
    private static void assertSelected(Act_Investor_Questions q, boolean... selected) throws InterruptedException {
        RecyclerView rv = q.findViewById(R.id.rv_question_options);
        assertEquals(selected.length, rv.getAdapter().getItemCount());
        // Only a title in exactly the resolved colorPrimary counts as selected. Any other colour
        // counts as not selected.
        int on = ContextCompat.getColor(q, R.color.colorPrimary);
        for (int i = 0; i < selected.length; i++) {
            TextView title = option(q, i).findViewById(R.id.tv_option_title);
            // The message names the row whose state is wrong.
            assertEquals("option " + i, selected[i], title.getCurrentTextColor() == on);
        }
    }
}
