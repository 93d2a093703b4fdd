/*
 * Robolectric tests of the account screen against the server that ServerTest provides. Each test
 * logs in a seeded user and builds Act_Account through create, start and resume. It then waits
 * until the mobile text shows, as the sign that the summary has arrived, and checks the name,
 * investor-profile and subscription texts. The first test also taps every row, checks which screen
 * each one starts, and checks that the back control finishes the activity.
 */
package garvidor.companyapp.training.Base_Partion.Account;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import garvidor.companyapp.training.Base_Partion.AppSubscription.Act_App_Subscription;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.InvestorTest.Act_Investor_Intro;
import garvidor.companyapp.training.Base_Partion.InvestorTest.Act_Investor_Result;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Support.Act_Support_Chat;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends ServerTest {

    @Test
    public void summaryOnResumeAndRowsOpenTheirScreens() throws Exception {
        loginSubscriber();
        // setup() carries the activity through onResume, so anything it loads on resume has
        // already been requested.
        Act_Account account = Robolectric.buildActivity(Act_Account.class, Act_Account.newIntent(app())).setup().get();
        // The wait's result is asserted, so a summary that never arrives fails here rather than at
        // the text checks below.
        assertTrue(waitFor(() -> account.findViewById(R.id.tv_account_mobile).getVisibility() == View.VISIBLE, 10000));

        assertEquals("Sara Karimi", text(account, R.id.tv_account_name));
        assertEquals("0912***4567", text(account, R.id.tv_account_mobile));
        // Seeded answers of user-1 score "B · Balanced"; taken in 2025, so outdated now.
        assertEquals("B · Balanced", text(account, R.id.tv_account_investor_title));
        assertEquals(app().getString(R.string.account_investor_outdated), text(account, R.id.tv_account_investor_desc));
        assertEquals(View.VISIBLE, account.findViewById(R.id.ll_account_investor_details).getVisibility());
        assertEquals(app().getString(R.string.account_investor_retest), text(account, R.id.tv_account_investor_test));
        // Whole days since the epoch are subtracted from 30000, so the expected number falls by
        // one each UTC day; on epoch day 20000 it would read 10000.
        long daysLeft = 30000 - System.currentTimeMillis() / 86_400_000L;
        assertEquals(app().getString(R.string.account_subscription_active, String.valueOf(daysLeft)),
                rowLabel(account, R.id.row_account_subscription));

        assertOpens(account, R.id.ll_account_edit, Act_Profile_with_fragment.class);
        assertOpens(account, R.id.ll_account_investor_details, Act_Investor_Result.class);
        assertOpens(account, R.id.ll_account_investor_test, Act_Investor_Intro.class);
        assertOpens(account, R.id.row_category, Act_Category.class);
        assertOpens(account, R.id.row_account_subscription, Act_App_Subscription.class);
        assertOpens(account, R.id.row_account_support, Act_Support_Chat.class);
        // The header's back control must finish this screen rather than start another.
        account.findViewById(R.id.ll_header_back).performClick();
        assertTrue(account.isFinishing());
    }

    @Test
    public void userWithoutTestOrSubscriptionSeesTheNoneState() throws Exception {
        loginWithoutSubscription();
        Act_Account account = Robolectric.buildActivity(Act_Account.class, Act_Account.newIntent(app())).setup().get();
        assertTrue(waitFor(() -> account.findViewById(R.id.tv_account_mobile).getVisibility() == View.VISIBLE, 10000));

        assertEquals("Reza Ahmadi", text(account, R.id.tv_account_name));
        // Without a finished test the label is hidden and the title takes the none text.
        assertEquals(View.GONE, account.findViewById(R.id.tv_account_investor_label).getVisibility());
        assertEquals(app().getString(R.string.account_investor_none_title), text(account, R.id.tv_account_investor_title));
        assertEquals(View.GONE, account.findViewById(R.id.ll_account_investor_details).getVisibility());
        assertEquals(app().getString(R.string.account_investor_start), text(account, R.id.tv_account_investor_test));
        assertEquals(app().getString(R.string.account_subscription_none), rowLabel(account, R.id.row_account_subscription));
    }

    private static void assertOpens(Activity a, int rowId, Class<? extends Activity> screen) {
        a.findViewById(rowId).performClick();
        // Reading the next started activity also removes it, so each check sees only the screen
        // its own row started. A row that starts nothing leaves null here, and the test then fails
        // on getComponent.
        assertEquals(screen.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String rowLabel(Activity a, int rowId) {
        // Each menu row carries its own tv_menu_label, so the label is looked up inside the row;
        // searching the whole activity would return the first such label on the screen.
        return ((TextView) a.findViewById(rowId).findViewById(R.id.tv_menu_label)).getText().toString();
    }
}
