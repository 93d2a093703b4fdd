/*
 * Robolectric tests that bring up the home fragment Frg_Main through the app's real launch path
 * and check that fragment's sections, clicks and rules against the API server kept by ServerTest.
 * startHome builds Splash from the package's launch intent, waits for the intent it starts, and
 * builds Act_Main from that intent; home then finds the Frg_Main among the activity's fragments.
 * Tests read and change the server's JSON store directly, and setUp and restoreServer snapshot and
 * put back its "main" area around each test. Because sections fill from asynchronous answers,
 * checks poll with waitFor or idleUntil on adapter counts, click listeners and shown views before
 * they assert.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

import com.garvidor.barexamlibrary.screen.QuizActivity;
import garvidor.companyapp.training.Base_Partion.AppSubscription.Act_App_Subscription;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.ConsultationReservation.Act_Consultation_Reservation;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.InvestorTest.Act_Investor_Intro;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.News.Act_NewsList;
import garvidor.companyapp.training.Base_Partion.News.Act_Single_News;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetFormat;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Activity.Act_Story;
import garvidor.companyapp.training.Base_Partion.Support.Act_Support_Chat;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTest;
import ir.welnevo.dictionarymodule.screen.DictionaryActivity;
import webinar.category.WebinarCategoryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home page (Frg_Main, page 4 of Act_Main), reached as the app reaches it: Splash stores the
 * configs, then Act_Main opens with the intent Splash builds.
 */
public class Frg_MainTest extends ServerTest {
    /**
     * Upper bound in milliseconds for each wait on loading; it also caps how long a held route and
     * idleUntil keep looping.
     */
    private static final long LOAD_MS = 20000;
    /**
     * Path of the GET route for the home categories, which the failure test holds and then breaks.
     */
    private static final String CATEGORIES = "v1/firstpage/product/category";
    /**
     * Deep copy of the store's "main" area taken before each test, written back by restoreServer.
     */
    private JsonObject seed;

    @Before
    public void setUp() {
        // A deep copy is needed because tests change nested rows in place with addProperty; a
        // plain reference would change along with them.
        seed = server.store.area("main").deepCopy();
        // Granted before each launch, so the notification permission reads as granted in every
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Cleared so that setPushToken has no token to send until a test sets one, and a token
        // from an earlier test cannot carry over.
        Global.refreshedToken = null;
    }

    /** Puts back the home state a test changed. */
    @After
    public void restoreServer() {
        // Keys are removed from the existing object rather than replacing it, because the store
        // keeps this object; iterating over a copy of the key set avoids changing the set while
        // walking it.
        JsonObject main = server.store.area("main");
        for (String key : new ArrayList<>(main.keySet())) {
            main.remove(key);
        }
        // Each value is copied again, so the restored area shares no objects with seed.
        for (String key : seed.keySet()) {
            main.add(key, seed.get(key).deepCopy());
        }
    }

    // ---- jobs ---------------------------------------------------------------------------------

    @Test
    public void homeSectionsAreFilledFromTheirCallsAndStoriesKeepTheirWatchedState() throws Exception {
        loginSubscriber();
        // Seeds the local story table: story-1 is marked watched (1), and story-gone is unwatched
        // and not among the server's stories.
        DbAdapter db = new DbAdapter(app());
        db.open();
        db.INSERT_Story(story("story-1", 1));
        db.INSERT_Story(story("story-gone", 0));
        db.close();
        Act_Main main = startHome();
        Frg_Main home = home(main);

        assertTrue("sections did not fill", waitFor(() -> sectionsBesideCategoriesFilled(home)
                && texts(view(home, R.id.rv_category)).contains("Stocks"), LOAD_MS));
        assertTrue(view(home, R.id.iv_banner_top).hasOnClickListeners());
        assertTrue(view(home, R.id.iv_banner_footer).hasOnClickListeners());
        // With the default sort config the page has 19 sections; the sort-config test removes two
        // of them and expects 17.
        assertEquals(19, ((ViewGroup) view(home, R.id.ll_base)).getChildCount());

        // The server's stories replace the stored ones; story-1 stays watched.
        db.open();
        // story-gone has been dropped and story-2 and story-3 added from the server; uuids sorts
        // the ids, so the order the database returns does not matter.
        assertEquals(Arrays.asList("story-1", "story-2", "story-3"), uuids(db.SELECT_List_Story()));
        // story-1 is missing from the unwatched list, which shows that its watched flag survived
        // the replacement.
        assertEquals(Arrays.asList("story-2", "story-3"), uuids(db.SELECT_List_Story_not_watch()));
        db.close();

        // A story opens the story screen with the list and its position.
        shadowOf(main).clearNextStartedActivities();
        ((RecyclerView) view(home, R.id.rv_story)).getChildAt(1).performClick();
        // Clicking the second row gives position 1, and the intent carries all three stories.
        Intent story = shadowOf(main).getNextStartedActivity();
        assertEquals(Act_Story.class.getName(), story.getComponent().getClassName());
        assertEquals(1, story.getIntExtra("pos", -1));
        assertEquals("all", story.getStringExtra("type_show"));
        assertEquals(3, story.getParcelableArrayListExtra("stories").size());
    }

    @Test
    public void newsTickerAnalysesAndMarketHighlights() throws Exception {
        loginSubscriber();
        Act_Main main = startHome();
        Frg_Main home = home(main);
        JsonObject market = server.store.area("market");
        // The home page shows at most per_page_home market items; for example, 8 items with
        // per_page_home 5 give 5 rows.
        int marketCount = Math.min(market.getAsJsonArray("items").size(), market.get("per_page_home").getAsInt());

        // The wait checks both adapter counts and laid-out children, because getChildAt below
        // needs rows that are already bound.
        assertTrue(waitFor(() -> count(home, R.id.rv_news) > 0 && count(home, R.id.rv_home_analyses) == 3
                && count(home, R.id.rv_market_prices) == marketCount
                && ((RecyclerView) view(home, R.id.rv_home_analyses)).getChildCount() > 0
                && ((RecyclerView) view(home, R.id.rv_news)).getChildCount() > 0, LOAD_MS));
        assertEquals(View.VISIBLE, view(home, R.id.ll_news).getVisibility());
        assertEquals(View.VISIBLE, view(home, R.id.ll_home_analyses).getVisibility());
        assertEquals(View.VISIBLE, view(home, R.id.ll_market_prices).getVisibility());

        shadowOf(main).clearNextStartedActivities();
        ((RecyclerView) view(home, R.id.rv_home_analyses)).getChildAt(0).performClick();
        Intent analysis = shadowOf(main).getNextStartedActivity();
        assertEquals(Act_Single_News.class.getName(), analysis.getComponent().getClassName());
        // The first analysis row is expected to be the news item with the latest created_at.
        assertEquals(newestNewsUuid(), analysis.getStringExtra("news_uuid"));

        ((RecyclerView) view(home, R.id.rv_news)).getChildAt(0).performClick();
        Intent ticker = shadowOf(main).getNextStartedActivity();
        assertEquals(Act_Single_News.class.getName(), ticker.getComponent().getClassName());
        // The ticker's order is not pinned, so any stored news uuid is accepted.
        assertTrue(newsUuids().contains(ticker.getStringExtra("news_uuid")));

        // A market item opens nothing; "more" goes to the market page, analyses "more" to the news page.
        ((RecyclerView) view(home, R.id.rv_market_prices)).getChildAt(0).performClick();
        // A null here means the market row click started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        view(home, R.id.tv_more_market).performClick();
        assertEquals(3, main.viewPager.getCurrentItem());
        view(home, R.id.ll_home_analyses_more).performClick();
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    @Test
    public void dashboardSummaryOfTheUserAndItsCardsSwitchThePage() throws Exception {
        loginSubscriber();
        // The summary is fetched straight from the server with the same form fields, so the
        // expected values do not depend on what the screen shows.
        JsonObject summary = post("v1/dashboard/summary", "api_token=tok-1&uuid=user-1&device_os=0&version=2");
        JsonObject portfolio = summary.getAsJsonObject("portfolio");
        JsonObject counters = summary.getAsJsonObject("counters");
        Act_Main main = startHome();
        Frg_Main home = home(main);

        // The value is formatted with the app's own AssetFormat, so the expected text matches the
        // screen's formatting exactly.
        String value = AssetFormat.money(portfolio.get("total_value").getAsDouble());
        assertTrue(waitFor(() -> text(home, R.id.tv_home_portfolio_value).equals(value), LOAD_MS));
        // The change is shown as an absolute percentage inside the string resource; for example,
        // -1.5 and 1.5 produce the same text.
        assertEquals(app().getString(R.string.assets_today_change,
                AssetFormat.percent(Math.abs(portfolio.get("change_percent").getAsDouble()))),
                text(home, R.id.tv_home_portfolio_change));
        assertEquals(counters.get("urgent").getAsString(), text(home, R.id.tv_home_counter_breaking_news));
        assertEquals(counters.get("news").getAsString(), text(home, R.id.tv_home_counter_important_news));
        assertEquals(counters.get("analyses").getAsString(), text(home, R.id.tv_home_counter_analysis));
        assertEquals(counters.get("signals").getAsString(), text(home, R.id.tv_home_counter_signal));
        // The trend chart is visible only when there are at least two history points; otherwise it
        // is INVISIBLE rather than GONE.
        assertEquals(portfolio.getAsJsonArray("history").size() >= 2 ? View.VISIBLE : View.INVISIBLE,
                view(home, R.id.sv_home_portfolio_trend).getVisibility());

        // Card taps switch Act_Main's pager: the portfolio card goes to page 2, the two news
        // counters to 0, and analysis and signal to 1.
        view(home, R.id.ll_home_portfolio).performClick();
        assertEquals(2, main.viewPager.getCurrentItem());
        view(home, R.id.ll_home_counter_important_news).performClick();
        assertEquals(0, main.viewPager.getCurrentItem());
        view(home, R.id.ll_home_counter_analysis).performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
        view(home, R.id.ll_home_counter_breaking_news).performClick();
        assertEquals(0, main.viewPager.getCurrentItem());
        view(home, R.id.ll_home_counter_signal).performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
    }

    @Test
    public void gridButtonsBtnViewsAndLinksOpenTheirScreens() throws Exception {
        loginSubscriber();
        Act_Main main = startHome();
        Frg_Main home = home(main);
        // The wait requires three bound grid rows, because findViewHolderForAdapterPosition
        // returns null for a position that has not been laid out.
        assertTrue(waitFor(() -> view(home, R.id.bvTrain).hasOnClickListeners()
                && ((RecyclerView) view(home, R.id.rvBtn)).getChildCount() == 3, LOAD_MS));

        RecyclerView grid = (RecyclerView) view(home, R.id.rvBtn);
        assertOpens(main, grid.findViewHolderForAdapterPosition(0).itemView, WebinarCategoryActivity.class);
        assertOpens(main, grid.findViewHolderForAdapterPosition(1).itemView, Act_Category.class);
        assertOpens(main, grid.findViewHolderForAdapterPosition(2).itemView, Act_Investor_Intro.class);

        assertOpens(main, view(home, R.id.bvTrain), Act_List_All_Train.class);
        assertOpens(main, view(home, R.id.bvProfile), Act_Profile_with_fragment.class);
        assertOpens(main, view(home, R.id.bvWallet), Act_WalletCharge.class);
        assertOpens(main, view(home, R.id.bvMyDonwload), Act_Offline_Train.class);
        assertOpens(main, view(home, R.id.bvMyTrain), Act_MyTrains.class);
        assertOpens(main, view(home, R.id.bvChannel), Act_List_All_Channel.class);
        assertOpens(main, view(home, R.id.bvForum), Act_Forum.class);
        assertOpens(main, view(home, R.id.bvQuiz), QuizActivity.class);
        assertOpens(main, view(home, R.id.bvDictionary), DictionaryActivity.class);
        // Support starts an ACTION_VIEW intent on the link from settings.general.support_bale
        // rather than a screen, so it is checked by action and data.
        shadowOf(main).clearNextStartedActivities();
        view(home, R.id.bvSupport).performClick();
        Intent bale = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, bale.getAction());
        assertEquals(seed.getAsJsonObject("settings").getAsJsonObject("general").get("support_bale").getAsString(),
                bale.getDataString());

        assertOpens(main, view(home, R.id.tv_more_train), Act_List_All_Train.class);
        assertOpens(main, view(home, R.id.tv_more_category), Act_Category.class);
        assertOpens(main, view(home, R.id.tv_more_blog), Act_List_All_blog.class);
        assertOpens(main, view(home, R.id.tv_more_shop), Act_List_All_Shop.class);
        assertOpens(main, view(home, R.id.tv_more_slider), Act_NewsList.class);
        assertOpens(main, view(home, R.id.tv_more_teachers), Act_MoreTeacher.class);
        assertOpens(main, view(home, R.id.tv_more_free_file), Act_FreeFileList.class);
        assertOpens(main, view(home, R.id.ivSearch), Act_Search.class);
    }

    @Test
    public void speedDialOpensSupportAndConsultOnlyWithASubscription() throws Exception {
        loginSubscriber();
        Act_Main main = startHome();
        Frg_Main home = home(main);
        assertTrue(waitFor(() -> view(home, R.id.bvTrain).hasOnClickListeners(), LOAD_MS));
        // The speed dial is opened with a tap on the FAB before each card is checked.
        view(home, R.id.fl_home_fab).performClick();
        assertEquals(View.VISIBLE, view(home, R.id.cv_home_fab_support).getVisibility());
        assertOpens(main, view(home, R.id.cv_home_fab_support), Act_Support_Chat.class);
        view(home, R.id.fl_home_fab).performClick();
        assertOpens(main, view(home, R.id.cv_home_fab_consult), Act_Consultation_Reservation.class);

        // A second login without a subscription and a fresh Act_Main: here the consult card opens
        // the subscription page instead.
        loginWithoutSubscription();
        Act_Main other = startHome();
        Frg_Main otherHome = home(other);
        assertTrue(waitFor(() -> view(otherHome, R.id.bvTrain).hasOnClickListeners(), LOAD_MS));
        view(otherHome, R.id.fl_home_fab).performClick();
        assertOpens(other, view(otherHome, R.id.cv_home_fab_consult), Act_App_Subscription.class);
    }

    @Test
    public void pushTokenIsSentWhenTheTokenAndALoginExist() throws Exception {
        loginSubscriber();
        Act_Main main = startHome();
        Frg_Main home = home(main);
        assertTrue(waitFor(() -> view(home, R.id.bvTrain).hasOnClickListeners(), LOAD_MS));

        // What the Firebase token callback does once the token arrives.
        Global.refreshedToken = "push-token-1";
        home.setPushToken();
        assertTrue(waitFor(() -> pushTokens().contains("user-1:push-token-1"), 10000));
    }

    // ---- rules --------------------------------------------------------------------------------

    @Test
    public void sortConfigOrdersAndRemovesSectionsSwitchesAndEmptyAnswersHideThem() throws Exception {
        // The edits are made before login and launch, so the first load reads them; restoreServer
        // undoes them afterwards.
        JsonObject main = server.store.area("main");
        JsonArray sort = main.getAsJsonArray("sort_config");
        // The loop walks a copy of the array, because sort.remove changes the array itself.
        for (JsonElement e : new ArrayList<>(asList(sort))) {
            JsonObject row = e.getAsJsonObject();
            int type = row.get("type").getAsInt();
            if (type == 0) {
                row.addProperty("sort", 99);            // slider last
            } else if (type == 11) {
                row.addProperty("status", 0);           // ads off
            } else if (type == 15) {
                sort.remove(e);                         // free files: no entry
            }
        }
        for (JsonElement e : main.getAsJsonArray("configs")) {
            int type = e.getAsJsonObject().get("type").getAsInt();
            if (type == 2 || type == 1 || type == 7 || type == 23) {
                e.getAsJsonObject().addProperty("status", 0);   // teachers, tags, stories, blog off
            }
        }
        // Setting home false on every category leaves the categories answer empty, which should
        // hide its section.
        for (JsonElement e : main.getAsJsonArray("categories")) {
            e.getAsJsonObject().addProperty("home", false);    // an empty answer
        }
        loginSubscriber();
        Frg_Main home = home(startHome());

        // A shop count of 2 marks that the other sections have answered by the time the layout
        // order is read.
        assertTrue(waitFor(() -> view(home, R.id.ll_category).getVisibility() == View.GONE
                && count(home, R.id.rv_shop) == 2, LOAD_MS));
        ViewGroup base = (ViewGroup) view(home, R.id.ll_base);
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < base.getChildCount(); i++) {
            order.add(base.getChildAt(i).getId());
        }
        // Slider with sort 99 comes last; ads (status 0) and free files (no entry) are absent, so
        // 19 − 2 = 17 ids. Teachers, tags, stories and blog turned off in configs keep their
        // layouts here and are hidden instead.
        assertEquals(Arrays.asList(R.id.layout_home_counters, R.id.layout_home_portfolio, R.id.layout_stories,
                R.id.layout_btn, R.id.layout_home_analyses, R.id.layout_market_prices, R.id.layout_channel_forume,
                R.id.layout_trinings, R.id.layout_banner_top, R.id.layout_special_offer, R.id.layout_category,
                R.id.layout_banner_bottom, R.id.layout_teachers, R.id.layout_shop_product, R.id.layout_hashtag,
                R.id.layout_blogs, R.id.layout_slider), order);
        assertEquals(View.GONE, view(home, R.id.rv_teachers).getVisibility());
        assertEquals(View.GONE, view(home, R.id.rl_teachers).getVisibility());
        assertEquals(View.GONE, view(home, R.id.rv_tags).getVisibility());
        assertEquals(View.GONE, view(home, R.id.rv_story).getVisibility());
        assertEquals(View.GONE, view(home, R.id.ll_blog).getVisibility());
    }

    @Test
    public void tapsOnTheTopSliderLeaveOneAutoSlide() throws Exception {
        loginSubscriber();
        Frg_Main home = home(startHome());
        assertTrue(waitFor(() -> pagerCount(home, R.id.viewpagerTop) == 3, LOAD_MS));
        ViewPager pager = (ViewPager) view(home, R.id.viewpagerTop);
        // Three taps without a drag, in the gap before the current slide, where no slide takes them.
        float x = pager.getPaddingLeft() - 1;
        // Each down and up pair shares one time and position, so the pager sees three taps with no
        // drag.
        for (int i = 0; i < 3; i++) {
            long t = SystemClock.uptimeMillis();
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 10, 0));
        }
        // A one-element array, so the anonymous listener can update the count.
        int[] slides = {0};
        // The listener is added after the taps, so only the automatic page changes are counted.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                slides[0]++;
            }
        });
        // The slider moves on 10 s after the last release, then every 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(3, slides[0]);
    }

    @Test
    public void aFailingSectionToastsHidesItselfAndTheRetrySnackbarReloadsIt() throws Exception {
        JsonObject main = server.store.area("main");
        // The original categories are kept so they can be put back before the retry.
        JsonElement categories = main.remove("categories");
        main.addProperty("categories", "unavailable");     // the route answers 500
        // As in use, the failure answers before the last sections, and the last two answer close
        // together, within the retry bar's dismissal. A held route waits on the store's lock, under
        // which the server answers, so that the others get in; with three held, one of its four threads
        // stays free.
        AtomicBoolean failureGo = new AtomicBoolean();
        AtomicBoolean lastGo = new AtomicBoolean();
        // The original handlers of the held routes, put back in the finally block.
        Map<String, ApiServer.Handler> held = new LinkedHashMap<>();
        hold(CATEGORIES, failureGo, held);
        // Training and blog share one flag, so they are released together.
        hold("v1/firstpage/product/training", lastGo, held);
        hold("v1/firstpage/product/blog", lastGo, held);
        try {
            loginSubscriber();
            Act_Main act = startHome();
            Frg_Main home = home(act);
            // Every other section must have answered before categories is released, so the failure
            // arrives before the last two answers.
            assertTrue(waitFor(() -> sectionsButThreeAnswered(home), LOAD_MS));
            failureGo.set(true);
            // The retry bar is found in the activity's window; the failed section is hidden and
            // the server-failure toast was shown.
            assertTrue(waitFor(() -> retryButton(act) != null && retryButton(act).isShown(), LOAD_MS));
            assertEquals(View.GONE, view(home, R.id.ll_category).getVisibility());
            assertTrue(ShadowToast.showedToast(app().getString(R.string.error_server_Failure)));

            // The last two answers are handled while the clock, and so the bar's animation, stands still.
            ShadowChoreographer.setPaused(true);
            lastGo.set(true);
            assertTrue(idleUntil(() -> count(home, R.id.rv_train) > 0 && count(home, R.id.rv_Blog) > 0));
            ShadowChoreographer.setPaused(false);
            // After unpausing, the bar must still be shown, so the two later answers did not
            // dismiss it.
            assertTrue(waitFor(() -> sectionsBesideCategoriesFilled(home)
                    && retryButton(act) != null && retryButton(act).isShown(), LOAD_MS));
            assertEquals(View.GONE, view(home, R.id.ll_category).getVisibility());

            // The categories are restored first, so the retry's request gets a normal answer and
            // the section shows again.
            main.add("categories", categories);
            retryButton(act).performClick();
            assertTrue(waitFor(() -> view(home, R.id.ll_category).getVisibility() == View.VISIBLE
                    && texts(view(home, R.id.rv_category)).contains("Stocks"), LOAD_MS));
        } finally {
            // Unpausing and putting back the original routes in finally keeps a failed assertion
            // from leaving the server held or the clock paused for later tests.
            ShadowChoreographer.setPaused(false);
            held.forEach((path, handler) -> server.route("GET", path, handler));
        }
    }

    @Test
    public void aGuestIsAskedToLogInWhereTheCodeAsks() throws Exception {
        // No login call, so the home page opens for a guest.
        Act_Main main = startHome();
        Frg_Main home = home(main);
        assertTrue(waitFor(() -> view(home, R.id.bvTrain).hasOnClickListeners()
                && ((RecyclerView) view(home, R.id.rvBtn)).getChildCount() == 3, LOAD_MS));

        // Each of these views must show a login dialog and start nothing.
        for (int id : new int[]{R.id.bvWallet, R.id.bvMyDonwload, R.id.bvMyTrain, R.id.bvChannel, R.id.bvForum,
                R.id.bvQuiz, R.id.bvDictionary, R.id.bvSupport}) {
            assertAsksToLogIn(main, view(home, id));
        }
        view(home, R.id.fl_home_fab).performClick();
        assertAsksToLogIn(main, view(home, R.id.cv_home_fab_consult));
        view(home, R.id.fl_home_fab).performClick();
        assertAsksToLogIn(main, view(home, R.id.cv_home_fab_support));
        RecyclerView grid = (RecyclerView) view(home, R.id.rvBtn);
        // Grid position 0 (webinar categories) asks for a login, while position 1 opens categories
        // directly.
        assertAsksToLogIn(main, grid.findViewHolderForAdapterPosition(0).itemView);
        // Training needs no login; the profile image opens the login screen itself.
        assertOpens(main, grid.findViewHolderForAdapterPosition(1).itemView, Act_Category.class);
        assertOpens(main, view(home, R.id.bvTrain), Act_List_All_Train.class);
        assertOpens(main, view(home, R.id.bvProfile), Act_Login.class);

        // The dialog's "yes" goes to the login screen.
        view(home, R.id.bvWallet).performClick();
        // The latest dialog is the one from the wallet click; its OK view starts Act_Login.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        assertEquals(Act_Login.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // No summary and no push token for a guest.
        Global.refreshedToken = "push-token-guest";
        home.setPushToken();
        // A condition that never holds just waits a full second, giving any summary or token
        // request time to run.
        waitFor(() -> false, 1000);
        // The portfolio value keeps its initial "0" because no summary was loaded for the guest.
        assertEquals("0", text(home, R.id.tv_home_portfolio_value));
        // Searching the whole list's text rejects the token under any user.
        assertFalse(pushTokens().toString().contains("push-token-guest"));
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Launches the app as Android does and opens Act_Main with the intent Splash builds. */
    private static Act_Main startHome() throws InterruptedException {
        // The launch intent comes from the package manager, so Splash receives the same intent the
        // launcher would send.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        // Splash starts the next activity only after its own loading, so the test waits until one
        // is queued; peek leaves it in the queue, and get then takes it.
        assertTrue(waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, LOAD_MS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // setup() drives Act_Main through create, start and resume to a visible state, so its
        // fragments and views exist.
        return Robolectric.buildActivity(Act_Main.class, next).setup().get();
    }

    private static Frg_Main home(Act_Main main) {
        // Returns the first Frg_Main among the fragments and fails the test if none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Frg_Main) {
                return (Frg_Main) f;
            }
        }
        throw new AssertionError("no home page");
    }

    private static View view(Frg_Main home, int id) {
        // requireView throws if the fragment's view has not been created yet.
        return home.requireView().findViewById(id);
    }

    private static String text(Frg_Main home, int id) {
        return ((TextView) view(home, id)).getText().toString();
    }

    private static int count(Frg_Main home, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) view(home, id)).getAdapter();
        // Returns -1 when no adapter is set, telling "not loaded yet" apart from an empty list
        // with 0 items.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private static int pagerCount(Frg_Main home, int id) {
        ViewPager pager = (ViewPager) view(home, id);
        // The same -1 rule applies to a pager without an adapter.
        return pager.getAdapter() == null ? -1 : pager.getAdapter().getCount();
    }

    /**
     * Collects text depth-first from the view and all its descendants; for example, a RecyclerView
     * yields the labels of every bound row.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** Holds a GET route's answers until go is set, waiting on the store's lock so that others answer. */
    private static void hold(String path, AtomicBoolean go, Map<String, ApiServer.Handler> held) {
        // The original handler is captured before it is replaced; the wrapper calls it once it is
        // released.
        ApiServer.Handler route = server.handler("GET", path);
        held.put(path, route);
        server.route("GET", path, r -> {
            // The deadline keeps a flag that is never set from blocking a server thread forever;
            // after LOAD_MS the answer goes out anyway.
            long end = System.currentTimeMillis() + LOAD_MS;
            try {
                while (!go.get() && System.currentTimeMillis() < end) {
                    // wait needs the store's monitor, so the route runs under that lock; wait
                    // releases it while waiting, letting other routes answer, and rechecks go at
                    // least every 50 ms.
                    server.store.wait(50);
                }
            } catch (InterruptedException e) {
                // The interrupt flag is set again, and the original answer is still returned.
                Thread.currentThread().interrupt();
            }
            return route.handle(r);
        });
    }

    /** Runs the main looper's due tasks, the clock standing still, until the condition holds. */
    private static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // idle() runs only tasks due now and leaves the clock unchanged; the 20 ms sleep gives
        // server threads time to deliver answers.
        long end = System.currentTimeMillis() + LOAD_MS;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /**
     * All sections are loaded once the others are in and the known training and blog titles appear
     * in their lists.
     */
    private static boolean sectionsBesideCategoriesFilled(Frg_Main home) {
        return sectionsButThreeAnswered(home)
                && texts(view(home, R.id.rv_train)).contains("Stock market basics")
                && texts(view(home, R.id.rv_Blog)).contains("Five habits of patient investors");
    }

    /** Every section but categories, training and blogs holds its answer. */
    private static boolean sectionsButThreeAnswered(Frg_Main home) {
        // The counts match the seeded store: 3 top slides, 3 offers, 3 stories, 2 shop items, 2
        // teachers, 5 tags, 2 ads and 3 free files.
        return pagerCount(home, R.id.viewpagerTop) == 3
                && pagerCount(home, R.id.viewpagerOffer) == 3 && count(home, R.id.rv_story) == 3
                && count(home, R.id.rv_shop) == 2 && count(home, R.id.rv_teachers) == 2
                && count(home, R.id.rv_tags) == 5 && count(home, R.id.rv_Ads) == 2
                && count(home, R.id.rvFreeFile) == 3
                && view(home, R.id.iv_banner_top).hasOnClickListeners() && count(home, R.id.rvBtn) > 0;
    }

    private static View retryButton(Activity activity) {
        // Searched from the decor view, because the retry bar is outside the fragment's view.
        return activity.getWindow().getDecorView().findViewById(R.id.tv_retry);
    }

    private static void assertOpens(Activity activity, View v, Class<?> screen) {
        // The queue is cleared first, so an activity started earlier is not taken as this click's.
        shadowOf(activity).clearNextStartedActivities();
        v.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing opened for " + screen.getSimpleName(), started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    private static void assertAsksToLogIn(Activity activity, View v) {
        shadowOf(activity).clearNextStartedActivities();
        // The latest dialog is compared with the one before the click, because a dismissed dialog
        // remains the latest until a new one is shown.
        Dialog before = ShadowDialog.getLatestDialog();
        v.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || dialog == before) {
            throw new AssertionError("no login dialog for view " + v);
        }
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The dialog is dismissed, so the next check starts with no dialog showing.
        dialog.dismiss();
    }

    private static Obj_Story story(String uuid, int watched) {
        // Built through Gson from JSON, so the fields are set from the given values; is_watch 1
        // marks the story as watched and 0 as not watched.
        return new Gson().fromJson("{\"uuid\":\"" + uuid + "\",\"img_path\":\"x.jpg\",\"is_watch\":" + watched + "}",
                Obj_Story.class);
    }

    private static List<String> uuids(List<Obj_Story> stories) {
        List<String> out = new ArrayList<>();
        for (Obj_Story s : stories) {
            out.add(s.getUuid());
        }
        // Sorted, so comparisons do not depend on the order the database returns.
        Collections.sort(out);
        return out;
    }

    private static List<JsonElement> asList(JsonArray array) {
        List<JsonElement> out = new ArrayList<>();
        array.forEach(out::add);
        return out;
    }

    /**
     * The uuids of all news items in the store, in stored order.
     */
    private static List<String> newsUuids() {
        List<String> out = new ArrayList<>();
        for (JsonElement e : server.store.list("news", "news")) {
            out.add(e.getAsJsonObject().get("uuid").getAsString());
        }
        return out;
    }

    private static String newestNewsUuid() {
        JsonObject newest = null;
        for (JsonElement e : server.store.list("news", "news")) {
            JsonObject n = e.getAsJsonObject();
            // created_at values are compared as strings, which matches time order only for
            // fixed-width timestamps such as ISO ones.
            if (newest == null || n.get("created_at").getAsString().compareTo(newest.get("created_at").getAsString()) > 0) {
                newest = n;
            }
        }
        return newest.get("uuid").getAsString();
    }

    /** The push tokens the server keeps, as user:token. */
    private static List<String> pushTokens() {
        List<String> out = new ArrayList<>();
        // Read under the store's lock, since server threads change the store while holding it.
        synchronized (server.store) {
            for (JsonElement e : server.store.list("main", "devices")) {
                JsonObject d = e.getAsJsonObject();
                // Devices without a push_token are skipped.
                if (d.has("push_token")) {
                    out.add(d.get("user_uuid").getAsString() + ":" + d.get("push_token").getAsString());
                }
            }
        }
        return out;
    }

    /** Asks the stand-in server directly, for the answer the screen should show. */
    private static JsonObject post(String path, String form) throws Exception {
        // A plain POST with a form body to the server's base URL, outside the app's own network
        // code.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // A status other than 200 fails the test before the body is parsed.
        assertEquals(200, c.getResponseCode());
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }
}
