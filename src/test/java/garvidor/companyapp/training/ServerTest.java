package garvidor.companyapp.training;

import android.content.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import apistub.ApiServer;
import apistub.StartApp;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.NetModule;

/**
 * Base of the tests that run the app against the stand-in server: a fresh server (fresh state) per test
 * class, started before the Application is created, so the app's base-URL setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty(NetModule.API_URL_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores a session the way the app keeps it (api_token and uuid), for a user the server knows. */
    protected static void login(String apiToken, String uuid) {
        app().getSharedPreferences(ClsSharedPreference.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(ClsSharedPreference.KEY_API_TOKEN, apiToken)
                .putString(ClsSharedPreference.KEY_UUID, uuid)
                .commit();
    }

    /** The seeded user with an active subscription. */
    protected static void loginSubscriber() {
        login("tok-1", "user-1");
    }

    /** The seeded user without a subscription. */
    protected static void loginWithoutSubscription() {
        login("tok-2", "user-2");
    }

    /** Idles the main looper until the condition holds or the time is up. */
    protected static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        return StartApp.waitFor(condition, millis);
    }
}
