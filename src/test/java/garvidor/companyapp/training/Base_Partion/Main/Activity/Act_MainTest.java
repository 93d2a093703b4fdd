/*
 * Tests Act_Main end to end through Splash. startHome runs Splash with a given intent, waits for
 * it to start Act_Main, and builds Act_Main from that exact intent, so any extras Splash forwards
 * reach the home screen just as in the app. setUp takes a snapshot of the stub store's "main" area
 * and restoreServer puts it back, because the update gate test edits the settings inside it in
 * place. The helpers read started intents from the Robolectric shadow. started drains the whole
 * queue and assertOpens clears it first, so each assertion sees only the starts caused by the step
 * under test.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import apistub.Store;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Base_Partion.Account.Act_Account;
import garvidor.companyapp.training.Base_Partion.Act_Callback_Link;
import garvidor.companyapp.training.Base_Partion.AppSubscription.Act_App_Subscription;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Act_Main, the home container: its header, its pages, the update gate and the session rules of
 * the home page, and the deep link that reaches it through Act_Callback_Link and Splash.
 */
public class Act_MainTest extends ServerTest {
    /**
     * This is the time limit for anything that waits on the stub server through Splash.
     */
    private static final long LOAD_MS = 20000;
    private JsonObject seed;

    @Before
    public void setUp() {
        // deepCopy makes the snapshot independent of later edits to the live object held by the
        // store.
        seed = server.store.area("main").deepCopy();
        // The notification permission is granted up front, so the app finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void restoreServer() {
        JsonObject main = server.store.area("main");
        // The keys are copied into a list first, because removing entries while iterating the live
        // keySet would throw ConcurrentModificationException.
        for (String key : new ArrayList<>(main.keySet())) {
            main.remove(key);
        }
        // The area is refilled in place rather than replaced, so the store keeps the same object.
        // Copies are added so the snapshot stays unchanged.
        for (String key : seed.keySet()) {
            main.add(key, seed.get(key).deepCopy());
        }
    }

    @Test
    public void headerGreetsTheUserShowsMessagesAndDaysAndOpensAccountScreensOrLogin() throws Exception {
        loginSubscriber();
        // The name is stored with spaces around it, and the greeting expects just "Sara", so the
        // header must trim it. commit() writes synchronously, before Splash reads the preferences.
        app().getSharedPreferences(ClsSharedPreference.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString("name", " Sara ").commit();
        ActivityController<Act_Main> controller = startHome(launchIntent());
        Act_Main main = controller.get();
        // The expected label is built from the store's own day count for user-1 plus the same
        // suffix the icon uses.
        String days = Store.subscriptionDaysLeft(user("user-1")) + " روز";

        assertEquals(app().getString(R.string.home_welcome_name, "Sara"), main.welcomeText.getText().toString());
        assertTrue(waitFor(() -> days.equals(main.subscriptionIcon.getText().toString()), LOAD_MS));
        // The unread count stored from the home data shows on the next resume.
        controller.pause().resume();
        assertEquals(View.VISIBLE, main.notificationDot.getVisibility());
        assertOpens(main, main.profileImage, Act_Account.class);
        assertOpens(main, main.notificationButton, Act_Message.class);
        assertOpens(main, main.subscriptionIcon, Act_App_Subscription.class);

        // Clearing every preference removes the session, so the second home screen runs as a
        // guest.
        app().getSharedPreferences(ClsSharedPreference.PREF_NAME, Context.MODE_PRIVATE).edit().clear().commit();
        Act_Main guest = startHome(launchIntent()).get();
        assertEquals(app().getString(R.string.home_welcome), guest.welcomeText.getText().toString());
        assertEquals(View.GONE, guest.notificationDot.getVisibility());
        assertOpens(guest, guest.profileImage, Act_Login.class);
        assertOpens(guest, guest.notificationButton, Act_Login.class);
    }

    @Test
    public void pageFollowsTheStartTargetIsRestoredOnResumeAndBackReturnsHomeThenExitsOnASecondPress()
            throws Exception {
        // A launch that carries a start target (as a notification opening the launcher) passes Splash.
        ActivityController<Act_Main> controller = startHome(launchIntent().putExtra("type", "intent_to_market"));
        Act_Main main = controller.get();
        // Act_Main first shows page 4, and the start target moves it to page 3 within three
        // seconds.
        assertEquals(4, main.viewPager.getCurrentItem());
        assertTrue(waitFor(() -> main.viewPager.getCurrentItem() == 3, 3000));

        // Tapping the tip tab selects page 1, and that page survives a pause and resume.
        main.navTipView.performClick();
        controller.pause().resume();
        assertEquals(1, main.viewPager.getCurrentItem());

        main.onBackPressed();
        // Back from another page returns to page 4 without finishing the screen.
        assertEquals(4, main.viewPager.getCurrentItem());
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // Two and a half seconds pass, so the first press on the home page lapses. The next press
        // starts the exit again instead of exiting.
        waitFor(() -> false, 2500);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // A second press soon after the first finishes the screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateGateForcesAboveTheBuildsVersionOffersTheOptionalUpdateAndItsBarDragsAway() throws Exception {
        // general is the live settings object, so each edit below takes effect on the next Splash
        // run.
        JsonObject general = server.store.area("main").getAsJsonObject("settings").getAsJsonObject("general");
        String appUrl = general.get("new_app_url").getAsString();

        Act_Main current = startHome(launchIntent()).get();
        Frg_Main home = home(current);
        // A click listener on bvTrain is the sign that the home data has loaded. Only after that
        // can the absence of an update dialog and bar mean anything.
        assertTrue(waitFor(() -> home.requireView().findViewById(R.id.bvTrain).hasOnClickListeners(), LOAD_MS));
        assertNull(started(current, Dialog_NewVersion.class));
        assertEquals(View.GONE, home.requireView().findViewById(R.id.rl_new_verion).getVisibility());

        // A required version one above the build's VERSION_CODE makes Splash start
        // Dialog_NewVersion with type "force" and the store's app URL.
        general.addProperty("version_android", String.valueOf(BuildConfig.VERSION_CODE + 1));
        Act_Main old = startHome(launchIntent()).get();
        Intent forced = started(old, Dialog_NewVersion.class);
        assertNotNull(forced);
        assertEquals("force", forced.getStringExtra("type"));
        assertEquals(appUrl, forced.getStringExtra("link_app"));

        // The required version now equals the build, so nothing is forced. Status 1 with a higher
        // optional version shows the bar instead, and the dialog opens only on a tap.
        general.addProperty("version_android", String.valueOf(BuildConfig.VERSION_CODE));
        general.addProperty("update_status_android", 1);
        general.addProperty("optional_version_android", String.valueOf(BuildConfig.VERSION_CODE + 1));
        Act_Main optional = startHome(launchIntent()).get();
        Frg_Main optionalHome = home(optional);
        View bar = optionalHome.requireView().findViewById(R.id.rl_new_verion);
        assertTrue(waitFor(() -> bar.getVisibility() == View.VISIBLE, LOAD_MS));
        assertNull(started(optional, Dialog_NewVersion.class));
        optionalHome.requireView().findViewById(R.id.tv_newverion).performClick();
        Intent offered = started(optional, Dialog_NewVersion.class);
        assertNotNull(offered);
        // The offered dialog carries no type extra, which is what sets it apart from the forced
        // one.
        assertNull(offered.getStringExtra("type"));
        assertEquals(appUrl, offered.getStringExtra("link_app"));

        // Dragged sideways and let go far enough, the bar slides away and hides.
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The finger goes down at x 10 and is lifted at half the bar's width plus 300. The
        // sideways travel is therefore width / 2 + 290 pixels, enough for the bar to slide out and
        // become GONE within two seconds.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth() / 2f + 300, 10, 0));
        assertTrue(waitFor(() -> bar.getVisibility() == View.GONE, 2000));
    }

    @Test
    public void anUnauthorizedSessionIsLoggedOutAndSplashRestarts() throws Exception {
        // The stub does not accept this token, so the home requests are answered as unauthorized.
        login("tok-revoked", "user-1");
        Act_Main main = startHome(launchIntent()).get();

        assertTrue(waitFor(() -> !new ClsSharedPreference(app()).isLoggedIn(), LOAD_MS));
        assertTrue(waitFor(() -> "خارج شدید".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Intent restart = started(main, Splash.class);
        assertNotNull(restart);
        // Only the two flags are masked out here, so other flags on the restart intent are
        // allowed.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Test
    public void aDeepLinkRestartsSplashAndOpensTheLinkedScreen() throws Exception {
        loginSubscriber();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://open?type=training&value=prod-1"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // This resolves the link through the manifest and checks that Act_Callback_Link is the
        // activity that receives it.
        ResolveInfo target = app().getPackageManager().resolveActivity(view, 0);
        assertEquals(Act_Callback_Link.class.getName(), target.activityInfo.name);

        Act_Callback_Link link = Robolectric.buildActivity(Act_Callback_Link.class, view).setup().get();
        Intent splash = shadowOf(link).getNextStartedActivity();
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        assertEquals("training", splash.getStringExtra("type_link"));
        // The link's type and value query parameters reach Splash renamed as type_link and
        // value_link.
        assertEquals("prod-1", splash.getStringExtra("value_link"));
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(link.isFinishing());

        // The intent Act_Callback_Link built goes through Splash, so the link extras travel Splash
        // to Act_Main as in the app.
        Act_Main main = startHome(splash).get();
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, LOAD_MS));
        Intent opened = started(main, Act_Training_Single.class);
        assertNotNull(opened);
        // The linked value becomes the uuid of the training screen Act_Main opens.
        assertEquals("prod-1", opened.getStringExtra("uuid"));
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static Intent launchIntent() {
        // This is the same launcher intent a tap on the app icon sends. Callers add extras such as
        // a start target.
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    /** Runs Splash with the intent and opens Act_Main with the intent Splash builds. */
    private static ActivityController<Act_Main> startHome(Intent splashIntent) throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class, splashIntent).setup().get();
        // Splash starts Act_Main only after its own work against the server, so the start is
        // awaited rather than read at once.
        assertTrue(waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, LOAD_MS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Act_Main.class.getName(), next.getComponent().getClassName());
        // Act_Main is built from the intent Splash produced, extras included, and the controller
        // is returned so tests can drive pause and resume.
        return Robolectric.buildActivity(Act_Main.class, next).setup();
    }

    private static Frg_Main home(Act_Main main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Frg_Main) {
                return (Frg_Main) f;
            }
        }
        // A missing home page fails with a clear message instead of a NullPointerException further
        // on.
        throw new AssertionError("no home page");
    }

    /** The first activity of that class started so far; all started so far are taken off the list. */
    private static Intent started(Activity activity, Class<?> screen) {
        Intent found = null;
        // The loop runs until the queue is empty and keeps the first match. Intents without a
        // component are skipped. A second call therefore sees only starts made after the first.
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null;
             i = shadowOf(activity).getNextStartedActivity()) {
            if (found == null && i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                found = i;
            }
        }
        return found;
    }

    private static void assertOpens(Activity activity, View v, Class<?> screen) {
        // Starts left over from loading are cleared, so the intent checked afterwards comes from
        // the click alone.
        shadowOf(activity).clearNextStartedActivities();
        v.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing opened for " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    private static JsonObject user(String uuid) {
        // Searches the store's user list by uuid and fails the test if no user has that uuid.
        for (JsonElement e : server.store.list("core", "users")) {
            if (uuid.equals(e.getAsJsonObject().get("uuid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + uuid);
    }
}
