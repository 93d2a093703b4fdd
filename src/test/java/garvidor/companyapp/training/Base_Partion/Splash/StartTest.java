/*
 * Launches the app's launcher activity and checks that the splash screen stores its configs,
 * including a non-empty sort config, before starting Act_Main. Then checks that each bottom-bar
 * item selects its own page of Act_Main's view pager.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Data.DbSettingManager;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends ServerTest {

    @Test
    public void splashStoresTheConfigsAndOpensActMain() throws Exception {
        // The package manager's launch intent must resolve to Splash, which ties the test to the
        // manifest's launcher entry.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();

        // Peeking leaves the intent queued, so the following getNextStartedActivity still returns
        // it.
        assertTrue(waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 15000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Act_Main.class.getName(), next.getComponent().getClassName());
        assertFalse(Splash.GetConfigs(app()).isEmpty());
        // The sort config is read back from the settings store by its "sortConfig" key, which
        // shows the splash saved it.
        Ser_SortConfigs sort = DbSettingManager.getInstance(app()).getModel("sortConfig", Ser_SortConfigs.class);
        assertNotNull(sort);
        assertFalse(sort.getSort_config().isEmpty());
    }

    @Test
    public void bottomBarSwitchesThePages() throws Exception {
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        // Running the main looper until idle flushes work posted during setup, so the clicks act
        // on a settled pager.
        shadowOf(Looper.getMainLooper()).idle();

        // The pages are Channel 0, Tip 1, Portfo 2, Market 3 and Main 4, and they are clicked out
        // of order so that each check moves the pager.
        main.findViewById(R.id.tvNavMarket).performClick();
        assertEquals(3, main.viewPager.getCurrentItem());
        main.findViewById(R.id.tvNavTip).performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
        main.findViewById(R.id.tvNavPortfo).performClick();
        assertEquals(2, main.viewPager.getCurrentItem());
        main.findViewById(R.id.tvNavChannel).performClick();
        assertEquals(0, main.viewPager.getCurrentItem());
        main.findViewById(R.id.tvNavMain).performClick();
        assertEquals(4, main.viewPager.getCurrentItem());
    }
}
