package garvidor.companyapp.training;

import android.content.Context;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import apistub.ApiServer;
import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;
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

    /** Set while the test runs. */
    private final AtomicBoolean running = new AtomicBoolean(true);

    /**
     * An answer that comes after its test has ended does nothing on the main thread: it would
     * otherwise run there while the next test is set up, on the screens this test left.
     */
    @Before
    public void dropAnswersAfterTheTest() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = main.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        return worker.schedule(() -> {
                            if (running.get()) {
                                run.run();
                            }
                        }, delay, unit);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
    }

    @After
    public void endTest() {
        running.set(false);
        RxAndroidPlugins.reset();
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

    /**
     * Holds the requests on a route that match until go is set, waiting on the store's lock, under
     * which the server answers, so that other requests get in. close() routes the real handler back.
     */
    protected static final class Held implements AutoCloseable {
        public final AtomicBoolean asked = new AtomicBoolean();
        public final AtomicBoolean go = new AtomicBoolean();
        public final AtomicBoolean answered = new AtomicBoolean();
        private final String method;
        private final String path;
        private final ApiServer.Handler real;

        public Held(String method, String path, Predicate<ApiServer.Request> which) {
            this.method = method;
            this.path = path;
            real = server.handler(method, path);
            server.route(method, path, r -> {
                if (!which.test(r)) {
                    return real.handle(r);
                }
                asked.set(true);
                long end = System.currentTimeMillis() + 15000;
                try {
                    while (!go.get() && System.currentTimeMillis() < end) {
                        server.store.wait(50);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                answered.set(true);
                return real.handle(r);
            });
        }

        @Override
        public void close() {
            server.route(method, path, real);
        }
    }
}
