/*
 * Builds the home screen. It inflates one long scrolling page, reorders and hides its sections
 * from a stored sort configuration and a list of feature configs, and fills each section with
 * placeholder adapters. It then sends one request per enabled section through MainPresenter and
 * swaps in real adapters as each Responce_* callback arrives. Every request name is kept in the
 * requested list. Each success removes its own name, and every success or failure calls
 * changeCounter, so counter, totalItems and the leftover names decide when the loading bar goes
 * and whether a retry bar resends the failed sections. Separate presenters fill the news ticker,
 * the top analyses, market prices and a dashboard summary. Clicks lead through small static entry
 * points to login-gated screens, EventBus section switches, logout, and permission prompts.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import CustomView.BtnView;
import CustomView.RtlGridLayoutManager;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaAndScalePageTransformer;
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaPageTransformer;
import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;

import ir.welnevo.dictionarymodule.utils.application.AppDictionary;
import ir.welnevo.dictionarymodule.utils.option.OptionDic;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Base_Partion.AppSubscription.Act_App_Subscription;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Frg_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.ConsultationReservation.Act_Consultation_Reservation;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ProviderSetPercent;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.InvestorTest.Act_Investor_Intro;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.PermissionDialog;
import garvidor.companyapp.training.Base_Partion.Main.Model.Dashboard.Obj_Dashboard_Counters;
import garvidor.companyapp.training.Base_Partion.Main.Model.Dashboard.Obj_Dashboard_Portfolio;
import garvidor.companyapp.training.Base_Partion.Main.Model.Dashboard.Ser_Dashboard_Summary;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Static_Uuids;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_Offers;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_Slider;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Ads;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_All_Train;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Blog_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Home_Analyses;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Market_Home;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_News_Ticker;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Shop;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Story;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Teachers;
import garvidor.companyapp.training.Base_Partion.Market.MarketPresenter;
import garvidor.companyapp.training.Base_Partion.Market.MarketView;
import garvidor.companyapp.training.Base_Partion.Market.Model.Obj_Market_Price;
import garvidor.companyapp.training.Base_Partion.Market.Model.Ser_Bookmark;
import garvidor.companyapp.training.Base_Partion.Market.Model.Ser_Market_Price;
import garvidor.companyapp.training.Base_Partion.News.Act_NewsList;
import garvidor.companyapp.training.Base_Partion.News.Act_Single_News;
import garvidor.companyapp.training.Base_Partion.News.Model.Obj_News;
import garvidor.companyapp.training.Base_Partion.News.Model.Ser_News;
import garvidor.companyapp.training.Base_Partion.News.NewsPresenter;
import garvidor.companyapp.training.Base_Partion.News.NewsView;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetFormat;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment_no_discuss;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Activity.Act_Story;
import garvidor.companyapp.training.Base_Partion.Support.Act_Support_Chat;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Base_Partion.WebActivitySelectFile;
import garvidor.companyapp.training.Component.BaseFragment;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.SparklineView;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.DbSettingManager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.ImageSlideAdapter_round;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import ir.welnevo.dictionarymodule.ui.view.fragment.TouchListener;

import webinar.category.WebinarCategoryActivity;

/**
 * Implements the presenter callback interfaces, so MainPresenter calls back into the Responce_*,
 * onFailure_*, onServerFailure_* and wait methods below, and DashboardPresenter calls
 * onDashboardSummary. The navigation-listener method does nothing and returns true.
 */
public class Frg_Main extends BaseFragment implements MainView, UnauthorizedView, NavigationView.OnNavigationItemSelectedListener, DashboardPresenter.DashboardView {
    /**
     * Three grid columns for the quick buttons. The span lookup in create_adapter lets position 0
     * take two of them.
     */
    public static final int SPAN_COUNT_ADAPTER_BTN = 3;
    /**
     * Upper bound on the rows bindHomeAnalyses shows. For example, seven fetched news items give
     * three rows.
     */
    private static final int HOME_ANALYSES_COUNT = 3;
    public LinearLayout layoutSpecialOffer;
    private Adapter_Category_Main adapter_category;
    private Adapter_Category_Main adapter_category_offline;
    public LinearLayout layoutTraining;
    public LinearLayout layoutStory;
    public RelativeLayout layoutNewVersion;
    private Dialog_Custom Dialog_CustomeInst;
    public RecyclerView recyclerFreeFile;
    public LinearLayout layoutFreeFiles;
    public BtnView
            btnTrain,
            btnQuiz,
            btnDictionary,
            btnMyDownload,
            btnMyTrain,
            btnChannel,
            btnForum,
            btnProfile,
            btnWallet,
            btnSupport;
    public View viewRetrySplash;
    public LinearLayout layoutHomeAnalyses;
    public RecyclerView recyclerHomeAnalyses;
    public RetrofitApiInterface apiInterface;
    public RelativeLayout layoutMain;
    public NestedScrollView scrollMain;
    public LinearLayout layoutBase;
    public LinearLayout layoutBlog;
    private AdapterPager_Offers adapterPager_offers;
    private AdapterPager_Slider adapterPager_slider, adapterPager_slideroff;
    private Adapter_Ads adapter_Ads;
    private Adapter_All_Train adapter_all_trainOffline;
    private Adapter_Blog_Main adapter_blogMain,
            adapter_blogofflineMain;
    private Adapter_Btn_Main adapter_btn;
    private Adapter_Carets adapter_carets;
    private Adapter_Free_Files adapter_free_files;
    private Adapter_Home_Analyses adapter_home_analyses;
    private Adapter_Market_Home adapter_market_home;
    private Adapter_News_Ticker adapter_news_ticker;
    private Adapter_Shop adapter_shop,
            adapter_shopoffline;
    private Adapter_Story adapter_story,
            adapter_story_offline;
    private Adapter_Teachers adapter_teachers,
            adapter_teachers_offline;
    private Adapter_All_Train adapter_train;
    /**
     * Current auto-advance task of the top slider. runnable() replaces it together with handler,
     * so only the newest pair can be cancelled through these fields.
     */
    private Runnable animateViewPager;
    public ViewPager viewPagerTop;
    public CircleIndicator indicator;
    /**
     * Starts from Frg_List_All_Channel.newPostCount and is overwritten with the channel count of
     * each home-data response.
     */
    private int channelNewItemCount;
    /**
     * Feature configs loaded from Splash. Each entry's type selects a feature and status 1 enables
     * it. These type numbers are a different set from the SORT_TYPE values, for example config
     * type 11 goes with sort type 9 for shop products.
     */
    public List<Obj_Configs> configs;
    private FragmentActivity contInst;
    public LinearLayout layoutChannelForum;
    private DashboardPresenter dashboardPresenter;
    private DbAdapter dbAdapter;
    public RecyclerView recyclerTrain,
            recyclerStory,
            recyclerAds;
    private Global.RtlGridLayoutManager gLayoutManager;
    public ImageView imageBannerTop;
    /**
     * Created by runnable(), so it stays null until the first non-empty slider response. This is
     * why onDestroy checks it before removing callbacks.
     */
    private Handler handler;
    /**
     * Whether the user has an active subscription, copied from the home-data response. It is false
     * until that response arrives, so VIP links and the consult button lead to the subscription
     * page before then.
     */
    private boolean hasSub;
    private HomeSpeedDial homeSpeedDial;
    public RelativeLayout layoutBestOffers;
    private String isPayed;
    public ViewPager viewPagerOffer;
    public FrameLayout frameSlider;
    public RecyclerView recyclerCategory;
    /**
     * JSON array of stored channel update times sent with the home-data request, or null when no
     * channel is stored.
     */
    private String last_update;
    private String link_app;
    private List<Obj_Slider> listSlider;
    private List<Obj_Slider> list_Ads;
    private List<Obj_blog> list_blog;
    private List<Obj_Btn> list_btn;
    private List<Obj_Carets> list_carets;
    private List<Obj_Category> list_category;
    private List<Obj_File_Free> list_free_files;
    private List<Obj_Slider> list_offers;
    private List<Obj_Data> list_shop;
    private List<Obj_Story> list_story;
    private List<Obj_Story> list_storyfiles_all;
    private List<Obj_Story> list_storyfiles_final_sort;
    private List<Obj_Teacher> list_teachers;
    private List<Obj_Data> list_train;
    private List<Obj_Data> list_trainoffline;
    public ImageView imageBannerFooter;
    private Global.RtlGridLayoutManager mLayoutManager;
    private MainPresenter mainPresenter;
    public RelativeLayout layoutTeachersContainer;
    private Runnable newsTickerRunnable;
    private Number_Formater_Aln number_aln;
    public RecyclerView recyclerTeachers;
    private List<Obj_Story> obj_story_files;
    public RecyclerView recyclerShop;
    private PermissionDialog permissionDialog;
    private ProviderSetPercent providerSetPercent;
    public RecyclerView recyclerTags;
    public RecyclerView recyclerBlog;
    /**
     * Registered in onCreateView and launched only from the notification dialog's positive button.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher;
    public RecyclerView recyclerBtn;
    private ClsSharedPreference sharedPreference;
    private Snackbar snackbarLoading;
    private Snackbar snackbarRetry;
    /**
     * Sort configuration read from the local settings table. initi, the offline retry button and
     * the support link all read it.
     */
    private Ser_SortConfigs sortConfigData;
    public LinearLayout layoutNews;
    private String type_link;
    public RecyclerView recyclerNews;
    public LinearLayout layoutMarketPrices;
    private String value_link;
    private String version_android;
    public RecyclerView recyclerMarketPrices;
    public LinearLayout layoutShop;
    public LinearLayout layoutTeachers;
    public LinearLayout layoutCategory;
    /**
     * Names of requests still waiting for a successful answer. initi adds one per request sent,
     * each success callback removes its own, and the retry bar resends whatever remains.
     */
    private List<String> requested = new ArrayList<>();
    /**
     * Server time from the home-data response, handed to the story adapter. It stays 0 if stories
     * answer before home data.
     */
    private long currentTime = 0;
    /**
     * Request codes that onRequestPermissionsResult branches on. PERMISSION_ALL further down has
     * the same value 1 as the write code, so the result of getAllPermissions also lands in the
     * write branch.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_RECORD_REQUEST_CODE = 2;
    private final int PERMISSION_READ_REQUEST_CODE = 3;
    /**
     * Auto-advance period of the top slider, 5 s. After the user lifts a finger, the first step
     * waits the 10 s below instead.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * Set during a drag of the top slider. While it is true the advance task stops rescheduling
     * itself.
     */
    private boolean stopSliding = false;
    private int selectedViewPager = 0;
    /**
     * Callbacks counted since initi or the last retry click. changeCounter compares it with
     * totalItems to decide whether every sent request has answered.
     */
    private int counter = 0;
    /**
     * Number of requests sent by the last network pass of initi, including the home-data request.
     */
    private int totalItems = 0;
    private String device_version = Build.VERSION.RELEASE;
    private String update_msg = "";
    /**
     * Filled in onCreateView with one object per stored channel, then turned into last_update.
     */
    private JSONArray jsonArray_update = new JSONArray();
    /**
     * Request names stored in requested. The section names must equal the case labels in retryReq,
     * or retry skips them. requestDataHome has no case there.
     */
    public final String requestDataHome = "getDataHome";
    public final String requestSliders = "getSliders";
    public final String requestTrains = "getTrains";
    public final String requestBanner = "getBanner";
    public final String requestSpecialOffer = "getSpecialOffer";
    public final String requestCategories = "getCategories";
    public final String requestHashtags = "getHashtags";
    public final String requestTeachers = "getTeachers";
    public final String requestStories = "getStories";
    public final String requestAd = "getAd";
    public final String requestShopProducts = "getShopProducts";
    public final String requestBlogs = "getBlogs";
    public final String requestFreeFiles = "getFreeFiles";
    /**
     * Title that setBadgeItemBtn looks for among the quick-button items when the home data reports
     * new channel posts.
     */
    public final String badgeChannelTitle = "کانال\u200C نمونه";
    /**
     * Feature modules handed to the button adapter and initialised before the quiz and dictionary
     * are started. onResume calls initStopKoin on both.
     */
    private AppQuiz appQuiz = new AppQuiz();
    private AppDictionary appDictionary = new AppDictionary();
    /**
     * Main-thread handler that drives only the news ticker, kept apart from the slider's handler.
     */
    private final Handler newsTickerHandler = new Handler();
    public final int PERMISSION_ALL = 1;

    /**
     * Creates the fragment with an empty arguments bundle. Nothing in this class reads arguments.
     */
    public static Frg_Main newInstance() {
        Bundle args = new Bundle();
        Frg_Main fragment = new Frg_Main();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_main_fragment, container, false);
        // Views are bound before anything else because almost every later step in this method
        // touches them.
        _bindViews(view);
        // requireActivity throws if the fragment is not attached. Every later use of a context in
        // this class goes through contInst.
        contInst = requireActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // Clears the story-watched flag, so onResume refreshes the not-watched stories only after
        // something sets the flag again.
        sharedPreference.set_Story_watch(false);
        Global.clearCache(contInst);
        number_aln = new Number_Formater_Aln();
        // Reads the sort configuration stored under sortConfig. If it is missing, initi throws on
        // it and shows the splash-retry view instead of loading the page.
        sortConfigData = DbSettingManager.getInstance(contInst).getModel("sortConfig", Ser_SortConfigs.class);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_first_page(this);
        // apiInterface is assigned nowhere in this class. Both presenters receive whatever value
        // it holds after the injection call on the line above.
        mainPresenter = new MainPresenter(apiInterface, this, this);
        dashboardPresenter = new DashboardPresenter(apiInterface, this);
        // The speed dial's callbacks read hasSub and the login state when tapped, so they always
        // act on the current values.
        setupSpeedDial(view);
        // configs must be loaded here, before setConfig, initi and later initiBtnView read it.
        configs = Splash.GetConfigs(contInst);
        try {
            // Topic subscription and token lookup sit in try blocks, so a messaging failure only
            // logs and never stops the screen from being built.
            FirebaseMessaging.getInstance().subscribeToTopic("example_user");
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    try {
                        // The condition stores the token in Global.refreshedToken as a side
                        // effect. An empty token skips setPushToken, and a null result throws on
                        // length() and is only logged.
                        if (task.isComplete() && task.isSuccessful()
                                && (Global.refreshedToken = task.getResult()).length() != 0) {
                            setPushToken();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        channelNewItemCount = Frg_List_All_Channel.newPostCount;
        // Deep-link extras from the launching intent. Responce hands them to LinkIntentProvider
        // once the home data has arrived.
        value_link = contInst.getIntent().getStringExtra("value_link");
        type_link = contInst.getIntent().getStringExtra("type_link");
        dbAdapter = new DbAdapter(contInst);
        // The database is open only around the channel query and is closed again before any
        // request is sent.
        dbAdapter.open();
        List<Ser_Single_Channel> list_channel = dbAdapter.SELECT_List_CHANNEL();
        // Builds last_update. For example, two stored channels give a two-element array of
        // channel_uuid and updated_at pairs. A put that throws is logged and its object is still
        // appended without that field.
        if (list_channel.size() > 0) {
            for (int i = 0; i < list_channel.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("channel_uuid", list_channel.get(i).getUuid());
                    object.put("updated_at", list_channel.get(i).getLast_update_message());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray_update.put(object);
            }
            last_update = jsonArray_update.toString();
        } else {
            last_update = null;
        }
        dbAdapter.close();
        // Section heights are fixed from the screen size before any content arrives.
        setSize();
        // Both snackbars are built before initi, because the request callbacks call showLoading,
        // showRetry and removeRetry, which use them.
        setUpSnckBarLoading();
        setUpSnckBarRetry();
        // initi reorders the sections and sends the requests. Then setConfig hides sections whose
        // feature is off, Datafake installs placeholder adapters, and create_adapter builds the
        // real adapters that the response callbacks swap in.
        initi(sortConfigData);
        setConfig();
        Datafake();
        create_adapter();
        setupNewsAndMarket();
        // Drag the new-version bar sideways; releasing it far enough dismisses it
        layoutNewVersion.setOnTouchListener(new TouchListener(this, 1));
        // A fresh fragment creates the provider. When the same instance builds its view again, the
        // kept provider only re-sends its percent request.
        if (providerSetPercent == null) {
            providerSetPercent = new ProviderSetPercent(contInst, apiInterface);
        } else {
            providerSetPercent.reqSetPercent();
        }
        // The storage dialog appears once per install, because its button sets the seen flag. It
        // never appears where Global.checkNotNeedPermissionStorage holds.
        if (!sharedPreference.getSeenPermission() && !Global.checkNotNeedPermissionStorage()) {
            showPermissionDialog();
        }
        // Registration happens here because the Activity Result API requires it before the
        // fragment is started. It also must come before checkNotificationPermission, whose dialog
        // launches this launcher.
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new MainCallbackHandler(this));
        checkNotificationPermission();
        return view;
    }

    /**
     * Drag handler for the new-version bar, reached through floatingTouch. While moving, the bar's
     * left edge follows the finger minus half its width, but only while that value is positive. On
     * release, an offset above 250 px slides the bar out by twice its width in 200 ms and hides it
     * after 300 ms; otherwise it animates back. Example: width 400 and release at rawX 500 give
     * 500 - 200 = 300, so the bar is dismissed; releasing at 400 gives 200 and the bar returns.
     * Every event is consumed.
     */
    private boolean onNewVersionTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            if ((int) event.getRawX() - layoutNewVersion.getWidth() / 2 > 250) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(layoutNewVersion, "translationX", layoutNewVersion.getWidth() * 2);
                animator.setDuration(200);
                animator.start();
                new Handler().postDelayed(() -> layoutNewVersion.setVisibility(View.GONE), 300);
            } else {
                ObjectAnimator animator = ObjectAnimator.ofFloat(layoutNewVersion, "translationX", 0f);
                animator.setDuration(200);
                animator.start();
            }
        } else if (action == MotionEvent.ACTION_MOVE
                && (int) event.getRawX() - layoutNewVersion.getWidth() / 2 > 0) {
            layoutNewVersion.setX((int) event.getRawX() - layoutNewVersion.getWidth() / 2);
        }
        return true;
    }

    // Entry point used by TouchListener
    public static boolean floatingTouch(Frg_Main fragment, View v, MotionEvent event) { return fragment.onNewVersionTouch(v, event); }

    @Override
    public void onDestroy() {
        // Releases the dashboard presenter. The news ticker is not cancelled here; its runnable
        // stops rescheduling once recyclerNews is no longer attached to a window.
        if (dashboardPresenter != null) {
            dashboardPresenter.onDestroy();
        }
        // The slider's auto-advance stops with the fragment.
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        super.onDestroy();
    }

    /**
     * Requests the summary only for a logged-in user who is online. It runs from onResume, so the
     * portfolio card and counters refresh each time the screen returns.
     */
    private void loadDashboardSummary() {
        if (dashboardPresenter != null) {
            if (sharedPreference != null && sharedPreference.isLoggedIn() && Global.NetworkConnection(contInst)) {
                dashboardPresenter.getSummary(sharedPreference.get_api_token(), sharedPreference.get_uuid());
            }
        }
    }

    /**
     * FUNCTION BINDVIEWS
     **/
    private void _bindViews(View rootView) {
        layoutMain = rootView.findViewById(R.id.layout_main);
        scrollMain = rootView.findViewById(R.id.sv_Main);
        layoutBase = rootView.findViewById(R.id.ll_base);
        layoutBlog = rootView.findViewById(R.id.ll_blog);
        viewPagerTop = rootView.findViewById(R.id.viewpagerTop);
        indicator = rootView.findViewById(R.id.indicator);
        layoutChannelForum = rootView.findViewById(R.id.llChannelFroume);
        RelativeLayout rl_Trining = rootView.findViewById(R.id.rl_train);
        View h_line_stories = rootView.findViewById(R.id.h_line_stories);

        RelativeLayout rl_blog = rootView.findViewById(R.id.rl_blog);
        recyclerTrain = rootView.findViewById(R.id.rv_train);
        recyclerStory = rootView.findViewById(R.id.rv_story);
        recyclerAds = rootView.findViewById(R.id.rv_Ads);
        imageBannerTop = rootView.findViewById(R.id.iv_banner_top);
        layoutBestOffers = rootView.findViewById(R.id.rl_best_offers);
        viewPagerOffer = rootView.findViewById(R.id.viewpagerOffer);
        frameSlider = rootView.findViewById(R.id.fl_slider);
        RelativeLayout rl_Category = rootView.findViewById(R.id.rl_category);
        recyclerCategory = rootView.findViewById(R.id.rv_category);
        imageBannerFooter = rootView.findViewById(R.id.iv_banner_footer);
        layoutTeachersContainer = rootView.findViewById(R.id.rl_teachers);
        recyclerTeachers = rootView.findViewById(R.id.rv_teachers);
        RelativeLayout rl_shop = rootView.findViewById(R.id.rl_shop);
        recyclerShop = rootView.findViewById(R.id.rv_shop);
        recyclerTags = rootView.findViewById(R.id.rv_tags);
        recyclerBlog = rootView.findViewById(R.id.rv_Blog);
        recyclerBtn = rootView.findViewById(R.id.rvBtn);
        layoutNews = rootView.findViewById(R.id.ll_news);
        recyclerNews = rootView.findViewById(R.id.rv_news);
        layoutMarketPrices = rootView.findViewById(R.id.ll_market_prices);
        recyclerMarketPrices = rootView.findViewById(R.id.rv_market_prices);
        layoutShop = rootView.findViewById(R.id.ll_shop);
        layoutTeachers = rootView.findViewById(R.id.ll_teachers);
        layoutCategory = rootView.findViewById(R.id.ll_category);
        layoutSpecialOffer = rootView.findViewById(R.id.ll_special_offer);
        layoutTraining = rootView.findViewById(R.id.ll_training);
        layoutStory = rootView.findViewById(R.id.ll_story);
        layoutNewVersion = rootView.findViewById(R.id.rl_new_verion);
        recyclerFreeFile = rootView.findViewById(R.id.rvFreeFile);
        layoutFreeFiles = rootView.findViewById(R.id.ll_free_files);
        btnTrain = rootView.findViewById(R.id.bvTrain);
        btnQuiz = rootView.findViewById(R.id.bvQuiz);
        btnDictionary = rootView.findViewById(R.id.bvDictionary);
        btnMyDownload = rootView.findViewById(R.id.bvMyDonwload);
        btnMyTrain = rootView.findViewById(R.id.bvMyTrain);
        btnChannel = rootView.findViewById(R.id.bvChannel);
        btnForum = rootView.findViewById(R.id.bvForum);
        btnProfile = rootView.findViewById(R.id.bvProfile);
        btnWallet = rootView.findViewById(R.id.bvWallet);
        btnSupport = rootView.findViewById(R.id.bvSupport);
        // initi's catch shows this view. Its text button only shows a toast when offline and does
        // not reload anything.
        viewRetrySplash = rootView.findViewById(R.id.rlRetrySplash);

        layoutHomeAnalyses = rootView.findViewById(R.id.ll_home_analyses);
        recyclerHomeAnalyses = rootView.findViewById(R.id.rv_home_analyses);
        // Portfolio and counter tiles, toolbar icons and section links get their listeners once
        // here. Each listener carries a fixed integer, and MainViewClickRouter also gets this
        // fragment.
        rootView.findViewById(R.id.ll_home_portfolio).setOnClickListener(new MainActionClickListener(0));
        rootView.findViewById(R.id.ll_home_counter_important_news).setOnClickListener(new MainViewClickRouter(this, 12));
        rootView.findViewById(R.id.ll_home_counter_breaking_news).setOnClickListener(new MainViewClickRouter(this, 14));
        rootView.findViewById(R.id.ll_home_counter_analysis).setOnClickListener(new MainActionClickListener(1));
        rootView.findViewById(R.id.ll_home_counter_signal).setOnClickListener(new MainActionClickListener(2));
        rootView.findViewById(R.id.ll_home_analyses_more).setOnClickListener(new MainViewClickRouter(this, 13));

        rootView.findViewById(R.id.ivProfileToolbar).setOnClickListener(new MainViewClickRouter(this, 15));
        rootView.findViewById(R.id.ivSubscriptionToolbar).setOnClickListener(new MainViewClickRouter(this, 16));
        rootView.findViewById(R.id.tv_newverion).setOnClickListener(new MainViewClickRouter(this, 17));
        rootView.findViewById(R.id.tv_more_free_file).setOnClickListener(new MainViewClickRouter(this, 18));

        rootView.findViewById(R.id.tvRetrySplash).setOnClickListener(new MainViewClickRouter(this, 2));
        rootView.findViewById(R.id.tv_more_category).setOnClickListener(new MainViewClickRouter(this, 3));
        rootView.findViewById(R.id.tv_more_market).setOnClickListener(new MainViewClickRouter(this, 4));
        rootView.findViewById(R.id.tv_more_blog).setOnClickListener(new MainViewClickRouter(this, 5));
        rootView.findViewById(R.id.tv_more_train).setOnClickListener(new MainViewClickRouter(this, 6));
        rootView.findViewById(R.id.tv_more_shop).setOnClickListener(new MainViewClickRouter(this, 7));
        rootView.findViewById(R.id.tv_more_slider).setOnClickListener(new MainViewClickRouter(this, 8));
        rootView.findViewById(R.id.tv_more_teachers).setOnClickListener(new MainViewClickRouter(this, 9));
        rootView.findViewById(R.id.ivSearch).setOnClickListener(new MainViewClickRouter(this, 10));
        rootView.findViewById(R.id.iv_navbar).setOnClickListener(new MainViewClickRouter(this, 11));

    }

    // Entry points of MainActionClickListener and MainViewClickRouter for the views bound above
    static void portfolioClick(View v) {
        // Posts go_to_portfo on the default EventBus. Switching to that part of the app is left to
        // whoever subscribes; this fragment does nothing more.
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.go_to_portfo, null));
    }

    static void analysisCounterClick(View v) {
        // The analysis counter and the signal counter both post the same go_to_tip event.
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.go_to_tip, null));
    }

    static void signalCounterClick(View v) {
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.go_to_tip, null));
    }

    static void importantNewsCounterClick(Frg_Main fragment, View v) {
        // The important-news tile, the breaking-news tile and the analyses "more" link all reach
        // openNewsList, which posts go_to_channel instead of opening a screen directly.
        fragment.openNewsList();
    }

    static void newsMoreClick(Frg_Main fragment, View v) {
        fragment.openNewsList();
    }

    static void breakingNewsCounterClick(Frg_Main fragment, View v) {
        fragment.openNewsList();
    }

    static void profileToolbarClick(Frg_Main fragment, View v) {
        fragment.ivProfileToolbar();
    }

    static void subscriptionToolbarClick(Frg_Main fragment, View v) {
        fragment.ivSubscriptionToolbar();
    }

    static void newVersionClick(Frg_Main fragment, View v) {
        fragment.new_version();
    }

    static void freeFileMoreClick(Frg_Main fragment, View v) {
        fragment.tv_more_free_file();
    }

    static void retrySplashClick(Frg_Main fragment, View v) {
        fragment.tvRetrySplash();
    }

    static void categoryMoreClick(Frg_Main fragment, View v) {
        fragment.tv_more_category();
    }

    static void marketMoreClick(Frg_Main fragment, View v) {
        fragment.tv_more_market();
    }

    static void blogMoreClick(Frg_Main fragment, View v) {
        fragment.tv_more_blog();
    }

    static void trainMoreClick(Frg_Main fragment, View v) {
        fragment.tv_more_train();
    }

    static void shopMoreClick(Frg_Main fragment, View v) {
        fragment.tv_more_shop();
    }

    static void sliderMoreClick(Frg_Main fragment, View v) {
        fragment.tv_more_slider();
    }

    static void teachersMoreClick(Frg_Main fragment, View v) {
        fragment.tv_more_teachers();
    }

    static void searchClick(Frg_Main fragment, View v) {
        fragment.ivSearch();
    }

    static void navigationIconClick(Frg_Main fragment, View v) {
        fragment.onClickNavigationIcon(v);
    }

    private void openNewsList() {
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.go_to_channel, null));
    }

    private void openPortfo() {
    }

    private void setBadgeItemBtnView(BtnView btnView, boolean isBadged) {
        // Only ever turns a badge on. A false value leaves whatever badge the view already shows.
        if (isBadged)
            btnView.setBadge(true);
    }

    private void bindHomeAnalyses(List<Obj_News> news) {
        // Nothing is bound until setupNewsAndMarket has built the adapter.
        if (adapter_home_analyses == null) {
            return;
        }
        // Copies the first min(3, size) items into a new list, so the adapter does not hold a view
        // of the ticker's list. Two news items give two rows; none hides the section.
        List<Obj_News> subList = new ArrayList<>(news.subList(0, Math.min(HOME_ANALYSES_COUNT, news.size())));
        adapter_home_analyses.setData(subList);
        adapter_home_analyses.notifyDataSetChanged();
        layoutHomeAnalyses.setVisibility(subList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDashboardSummary(Ser_Dashboard_Summary summary) {
        // Results that arrive after the view is gone or the fragment is detached are dropped,
        // since the lookups below need the root view and a context.
        View root = getView();
        if (root == null || !isAdded()) {
            return;
        }
        Obj_Dashboard_Portfolio portfolio = summary.getPortfolio();
        if (portfolio != null) {
            ((CustomTextView) root.findViewById(R.id.tv_home_portfolio_value))
                    .setText(AssetFormat.money(portfolio.getTotal_value()));
            // The text shows the absolute percentage and the colour carries the sign. For example,
            // -1.5 is shown as 1.5 in the negative colour, while 0 and positive values use
            // colorPrimary.
            double changePercent = portfolio.getChange_percent();
            CustomTextView tvChange = root.findViewById(R.id.tv_home_portfolio_change);
            tvChange.setText(getString(R.string.assets_today_change,
                    AssetFormat.percent(Math.abs(changePercent))));
            tvChange.setTextColor(ContextCompat.getColor(contInst,
                    changePercent < 0 ? R.color.home_negative : R.color.colorPrimary));
            SparklineView sparkline = root.findViewById(R.id.sv_home_portfolio_trend);
            List<Double> history = portfolio.getHistory();
            sparkline.setValues(history);
            // A sparkline needs at least two points, so a null or single-value history hides it.
            // INVISIBLE keeps its space, so the card does not shrink.
            sparkline.setVisibility(history == null || history.size() < 2
                    ? View.INVISIBLE : View.VISIBLE);
        }
        Obj_Dashboard_Counters counters = summary.getCounters();
        // Each counter is written as a plain integer string. A missing counters object leaves the
        // previous numbers on screen.
        if (counters != null) {
            ((CustomTextView) root.findViewById(R.id.tv_home_counter_breaking_news))
                    .setText(String.valueOf(counters.getUrgent()));
            ((CustomTextView) root.findViewById(R.id.tv_home_counter_signal))
                    .setText(String.valueOf(counters.getSignals()));
            ((CustomTextView) root.findViewById(R.id.tv_home_counter_analysis))
                    .setText(String.valueOf(counters.getAnalyses()));
            ((CustomTextView) root.findViewById(R.id.tv_home_counter_important_news))
                    .setText(String.valueOf(counters.getNews()));
        }
    }

    /**
     * FUNCTION SETCONFIG VIEWS => Hide and show layouts
     **/
    private void setConfig() {
        try {
            // Only hides and never shows. Config types 2, 8, 1, 7 and 23 with status 0 hide
            // teachers, ads, tags, stories and blog. Status 1, or any other type, leaves the view
            // as it was. A null configs list throws and is only logged.
            for (int i = 0; i < configs.size(); i++) {
                if (configs.get(i).getType() == 2) {
                    if (configs.get(i).getStatus() == 0) {
                        recyclerTeachers.setVisibility(View.GONE);
                        layoutTeachersContainer.setVisibility(View.GONE);
                    }
                } else if (configs.get(i).getType() == 8) {
                    if (configs.get(i).getStatus() == 0) {
                        recyclerAds.setVisibility(View.GONE);
                    }
                } else if (configs.get(i).getType() == 1) {
                    if (configs.get(i).getStatus() == 0) {
                        recyclerTags.setVisibility(View.GONE);
                    }
                } else if (configs.get(i).getType() == 7) {
                    if (configs.get(i).getStatus() == 0) {
                        recyclerStory.setVisibility(View.GONE);
                    }
                } else if (configs.get(i).getType() == 23) {
                    if (configs.get(i).getStatus() == 0) {
                        layoutBlog.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void initi(Ser_SortConfigs ser_sortConfigs) {
        try {
            /** 1=>STORY **/
            /** 2=>IMPORTANCE_CHANNRL **/

            /** 3=>TRAIN_ALL **/
            /** 4=>BANNER1 **/
            /** 5=>FEATURED **/

            /** 6=>CATEGORY **/
            /** 7=>BANNER2 **/
            /** 8=>TEACHER_ALL **/

            /** 9=>SHOP **/
            /** 10=>HASHTAG **/
            /** 11=>ADS **/

            /** 12=> BLOG **/
            /** 13=> BTN **/
            /** 14=> WEBINAR_REMINDER **/

            List<Obj_SortConfigs> list = ser_sortConfigs.getSort_config();
            // Reorders layoutBase before any request is sent, so each section already sits in its
            // final place when its response makes it visible.
            SortLayout(list);
            //check file_url
            String data_url = ser_sortConfigs.getSettings().getGeneral().getFile_url();
            data_url.equals("http://academy.example/");

            // The file URL and chat URL are saved before the connection check, so later screens
            // have them even when the page itself cannot load.
            sharedPreference.set_file_url(data_url);
            sharedPreference.set_Ray_Chat_Url(ser_sortConfigs.getSettings().getGeneral().getRaychat_link());


            //app version
            sharedPreference.setVERSION_TEXT(ser_sortConfigs.getSettings().getGeneral().getVersion_text_android());
            link_app = ser_sortConfigs.getSettings().getGeneral().getNew_app_url();
            version_android = ser_sortConfigs.getSettings().getGeneral().getVersion_android();
            // The version string must parse as an integer. Anything else throws and lands in the
            // catch below, which shows the splash retry view and skips the home requests. Example:
            // with this build's version code 3, "4" opens the forced update dialog; "3" does not.
            if (Integer.valueOf(version_android) > BuildConfig.VERSION_CODE) {
                Intent intent_newVersion = new Intent(contInst, Dialog_NewVersion.class);
                intent_newVersion.putExtra("link_app", link_app);
                intent_newVersion.putExtra("version_app", version_android);
                intent_newVersion.putExtra("update_msg", update_msg);
                intent_newVersion.putExtra("type", "force");
                startActivity(intent_newVersion);
            }

            // The home-data request is sent whenever there is a connection. The six sections below
            // need their sort entry at status 1, and the second group also needs its feature
            // config at status 1.
            if (Global.NetworkConnection(contInst)) {
                mainPresenter.getDataHome(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                        Global.getDeviceId(contInst), getDeviceName(),
                        0, device_version, last_update, Global.refreshedToken, 2, Global.getMacAddr());
                requested.add(requestDataHome);
                // Example: a sort entry of type 0 with status 1 requests sliders. Status 0, or no
                // entry of type 0 (checkTypeSortStatus returns -1), sends nothing and adds no
                // name, so retry never resends it.
                if (checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_slider) == 1) {
                    mainPresenter.getSliders();
                    requested.add(requestSliders);
                }
                if (checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_training) == 1) {
                    mainPresenter.getTrains();
                    requested.add(requestTrains);
                }
                if (checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_first_banner) == 1) {
                    mainPresenter.getBanner();
                    requested.add(requestBanner);
                }
                if (checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_specialOffer) == 1) {
                    mainPresenter.getSpecialOffer();
                    requested.add(requestSpecialOffer);
                }
                if (checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_category) == 1) {
                    mainPresenter.getCategories();
                    requested.add(requestCategories);
                }
                if (checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_freeFile) == 1) {
                    mainPresenter.getFreeFiles();
                    requested.add(requestFreeFiles);
                }
                // Config types map to sort types here: 7 to stories (1), 2 to teachers (8), 23 to
                // blog (12), 8 to ads (11), 11 to shop products (9) and 1 to hashtags (10). A
                // config type listed twice sends its request twice and adds its name twice.
                for (int i = 0; i < configs.size(); i++) {
                    if (configs.get(i).getType() == 7) {
                        if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_story) == 1) {
                            mainPresenter.getStories();
                            requested.add(requestStories);
                        }
                    } else if (configs.get(i).getType() == 2) {
                        if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_teachers) == 1) {
                            mainPresenter.getTeachers();
                            requested.add(requestTeachers);
                        }
                    } else if (configs.get(i).getType() == 23) {
                        if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_blog) == 1) {
                            mainPresenter.getBlogs();
                            requested.add(requestBlogs);
                        }
                    } else if (configs.get(i).getType() == 8) {
                        if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_ad) == 1) {
                            mainPresenter.getAd();
                            requested.add(requestAd);
                        }
                    } else if (configs.get(i).getType() == 11) {
                        if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_shopProduct) == 1) {
                            mainPresenter.getShopProducts();
                            requested.add(requestShopProducts);
                        }
                    } else if (configs.get(i).getType() == 1) {
                        if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_hashtag) == 1) {
                            mainPresenter.getHashtags();
                            requested.add(requestHashtags);
                        }
                    }
                }
                // totalItems is fixed here for the whole pass. changeCounter compares the running
                // callback count against it.
                totalItems = requested.size();
                Log.e("totalItems => ", String.valueOf(totalItems));
            } else {
                //SET SHOW NOT CONNECTION
                scrollMain.setVisibility(View.GONE);
                // Offline, the page is hidden and an indefinite snackbar with a custom layout
                // takes its place; the default text view is made invisible.
                Snackbar snackBar = Snackbar.make(layoutMain, "", Snackbar.LENGTH_INDEFINITE);
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackBar.getView();
                TextView tvText = snackbarLayout.findViewById(com.google.android.material.R.id.snackbar_text);
                tvText.setVisibility(View.INVISIBLE);
                LayoutInflater inflater = LayoutInflater.from(contInst);
                @SuppressLint("InflateParams")
                View contenton_snackbar = inflater.inflate(R.layout.layout_costume_snckbar_no_internet, null);
                TextView tvAllTryconnection = contenton_snackbar.findViewById(R.id.tvAll_tryconnection);

                tvAllTryconnection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retrying reruns all of initi, including SortLayout and the version
                        // check, then dismisses this bar. If the device is still offline, a new
                        // bar appears.
                        initi(sortConfigData);
                        snackBar.dismiss();
                    }
                });
                snackbarLayout.setPadding(0, 0, 0, 0);
                snackbarLayout.addView(contenton_snackbar, 0);
                snackBar.show();
            }

        } catch (Exception e) {
            // Any exception above ends here, from a null sort config to a non-numeric version.
            // Requests after the failing step are not sent.
            viewRetrySplash.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }

    }

    /**
     * Returns the status of the first sort entry whose type matches, or -1 when none matches.
     * Callers test for 1, so a missing entry counts as disabled.
     */
    private int checkTypeSortStatus(List<Obj_SortConfigs> mlist, int type) {
        int data = -1;
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).getType() == type) {
                data = mlist.get(i).getStatus();
                break;
            }
        }
        return data;
    }

    /**
     * Two-colour left-to-right rectangle with corners rounded by _12mdp. The colour strings must
     * be ones Color.parseColor accepts, such as #RRGGBB or #AARRGGBB; anything else throws
     * IllegalArgumentException.
     */
    private GradientDrawable createHorizontalBtnGradient(String startColor, String endColor) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(getResources().getDimension(R.dimen._12mdp));
        return drawable;
    }

    @SuppressLint("WrongConstant")
    private void create_adapter() {
        // The slider adapter is created, but the pager keeps Datafake's placeholder adapter until
        // initSlider installs its own.
        adapterPager_slider = new AdapterPager_Slider(contInst, "");
        // Children are not clipped and three pages stay alive offscreen, so neighbouring slides
        // show beside the current one, spaced by the page margin and faded by the transformer.
        viewPagerTop.setClipChildren(false);
        viewPagerTop.setPageMargin(getResources().getDimensionPixelOffset(R.dimen._11mdp));
        viewPagerTop.setOffscreenPageLimit(3);
        viewPagerTop.setPageTransformer(true, new AlphaPageTransformer());
        //STORIES=>
        list_story = new ArrayList<>();
        adapter_story = new Adapter_Story(contInst, null, new Adapter_Story.OnStoryClickListener() {
            @Override
            public void onStoryClick(String stringOffline, int pos, long current_time, List<Obj_Story> list, ImageView imageView) {
                // Placeholder stories come with the offline tag and do nothing on click. Real ones
                // open Act_Story at the tapped position, with a shared-element transition on the
                // tapped image. The cast needs the list to be an ArrayList of Parcelable stories.
                if (stringOffline == null || !stringOffline.equals("offline")) {
                    Intent intent = new Intent(contInst, Act_Story.class);
                    intent.putExtra("current_time", current_time);
                    intent.putExtra("type_show", "all");
                    intent.putParcelableArrayListExtra("stories", (ArrayList<? extends Parcelable>) list);
                    intent.putExtra("pos", pos);

                    Log.i("LOG", "SEND INTENT POSITION IS:" + pos);
                    Log.i("LOG", "SEND INTENT UUID IS:" + list.get(pos).getUuid());
                    Log.i("LOG", "SEND INTENT INFO IS:" + list.get(pos).getImgPath());
                    startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(contInst, imageView, ViewCompat.getTransitionName(imageView)).toBundle());
                }
            }
        });
        // Story list is a one-row horizontal grid. The spacing decoration gets span 2, spacing 2
        // and edges included.
        recyclerStory.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, LinearLayout.HORIZONTAL, false));
        recyclerStory.setHasFixedSize(true);
        recyclerStory.setNestedScrollingEnabled(true);
        int spanCount = 2;
        int spacing = 2;
        boolean includeEdge = true;

        recyclerStory.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        //BLOG=>
        list_blog = new ArrayList<>();
        adapter_blogMain = new Adapter_Blog_Main(contInst, "main");
        recyclerBlog.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, LinearLayout.HORIZONTAL, false));
        recyclerBlog.setHasFixedSize(true);
        recyclerBlog.setNestedScrollingEnabled(true);
        int spancountblog = 2;
        int spacingBanner1 = 2;
        boolean includeEdgeBlog = true;

        recyclerBlog.addItemDecoration(new GridSpacingItemDecoration(spancountblog, spacingBanner1, includeEdgeBlog));
        //BTN=>
        list_btn = new ArrayList<Obj_Btn>();
        adapter_btn = new Adapter_Btn_Main(contInst);
        // Position 0 takes 2 of the 3 columns and every other position takes 1. With the three
        // buttons from initiBtnList, items 0 and 1 fill the first row and item 2 starts the
        // second.
        GridLayoutManager rtlGridLayoutManager = new RtlGridLayoutManager(contInst, SPAN_COUNT_ADAPTER_BTN, LinearLayoutManager.VERTICAL, false);
        rtlGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position) {
                    case 0:
                        return 2;
                    case 1:
                    case 2:
                    default:
                        return 1;
                }

            }
        });
        recyclerBtn.setLayoutManager(rtlGridLayoutManager);
        recyclerBtn.setHasFixedSize(true);
        // Nested scrolling is off, so the button grid moves with the outer NestedScrollView
        // instead of scrolling on its own.
        recyclerBtn.setNestedScrollingEnabled(false);
        // The adapter is attached while its list is still empty. initiBtnList fills it after the
        // home data arrives.
        adapter_btn.setData(list_btn, appDictionary, appQuiz);

        recyclerBtn.setAdapter(adapter_btn);
        //Trains=>
        list_train = new ArrayList<>();
        // The placeholders from Datafake stay on recyclerTrain until Responce_training swaps in
        // this adapter. Blog, shop, category and teachers are swapped the same way by their
        // callbacks.
        adapter_train = new Adapter_All_Train(contInst, "main", sharedPreference.get_Percent_Active());
        mLayoutManager = new Global.RtlGridLayoutManager(contInst, 1, LinearLayout.HORIZONTAL, false);
        recyclerTrain.setLayoutManager(mLayoutManager);
        recyclerTrain.setHasFixedSize(true);
        recyclerTrain.setNestedScrollingEnabled(true);
        //OFFERS=>
        list_offers = new ArrayList<>();
        adapterPager_offers = new AdapterPager_Offers(contInst, "main");
        viewPagerOffer.setClipChildren(false);
        viewPagerOffer.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.padding_medium));
        viewPagerOffer.setOffscreenPageLimit(3);
        // The offers pager uses normal drawing order (false) with the alpha-and-scale transformer.
        // Responce_special_offer chooses the page it starts on.
        viewPagerOffer.setPageTransformer(false, new AlphaAndScalePageTransformer());
        list_free_files = new ArrayList<>();
        adapter_free_files = new Adapter_Free_Files(contInst, 0);
        recyclerFreeFile.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, LinearLayout.HORIZONTAL, false));
        recyclerFreeFile.setHasFixedSize(true);
        recyclerFreeFile.setNestedScrollingEnabled(true);
        //SHOPPING=>
        list_shop = new ArrayList<>();
        adapter_shop = new Adapter_Shop(contInst, "main");
        recyclerShop.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, LinearLayout.HORIZONTAL, false));
        recyclerShop.setHasFixedSize(true);
        recyclerShop.setNestedScrollingEnabled(true);
        //CATEGORY=>
        list_category = new ArrayList<>();
        adapter_category = new Adapter_Category_Main(contInst, "main");
        gLayoutManager = new Global.RtlGridLayoutManager(contInst, 1, LinearLayout.HORIZONTAL, false);
        int spanCountCategory = 2;
        int spacingCategory = 2;
        boolean includeEdgeCategory = true;
        recyclerCategory.addItemDecoration(new GridSpacingItemDecoration(spanCountCategory, spacingCategory, includeEdgeCategory));

        recyclerCategory.setHasFixedSize(true);
        recyclerCategory.setNestedScrollingEnabled(false);
        recyclerCategory.setLayoutManager(gLayoutManager);
        //TAGS=>
        list_carets = new ArrayList<>();
        adapter_carets = new Adapter_Carets(contInst, "all");
        // gLayoutManager is replaced here for the tag list. The category list keeps the manager it
        // was given above, because setLayoutManager already ran.
        gLayoutManager = new Global.RtlGridLayoutManager(contInst, 1, LinearLayout.HORIZONTAL, false);
        recyclerTags.setHasFixedSize(true);
        recyclerTags.setNestedScrollingEnabled(false);
        recyclerTags.setLayoutManager(gLayoutManager);
        //ADS=>
        list_Ads = new ArrayList<>();
        adapter_Ads = new Adapter_Ads(contInst);
        recyclerAds.setHasFixedSize(true);
        recyclerAds.setNestedScrollingEnabled(false);
        // Ads stack vertically, unlike the horizontal sections around them.
        recyclerAds.setLayoutManager(new LinearLayoutManager(contInst, LinearLayout.VERTICAL, false));

        //TEACHERS=>
        list_teachers = new ArrayList<>();
        adapter_teachers = new Adapter_Teachers(contInst, "main");
        recyclerTeachers.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, LinearLayout.HORIZONTAL, false));
        recyclerTeachers.setHasFixedSize(true);
        recyclerTeachers.setNestedScrollingEnabled(true);
        int spanCountTeacher = 2;
        int spacingTeacher = 2;
        boolean includeEdgeTeacher = true;

        recyclerTeachers.addItemDecoration(new GridSpacingItemDecoration(spanCountTeacher, spacingTeacher, includeEdgeTeacher));
    }

    private void Datafake() {
        // Installs offline-mode adapters with placeholder items in every section and in both
        // pagers, so the page has content before any response. An exception stops the sections
        // after it from getting placeholders and is only logged.
        try {

            //ready Trainings=>
            ArrayList<Obj_Data> list_train = new ArrayList<>();
            Obj_Data train = new Obj_Data();
            // The image field holds a drawable resource id turned into a string, and the same
            // object is added several times.
            train.setImage(String.valueOf(R.drawable.ic_placholder_large));
            list_train.add(train);
            list_train.add(train);
            list_train.add(train);
            adapter_all_trainOffline = new Adapter_All_Train(contInst, "offline", sharedPreference.get_Percent_Active());
            adapter_all_trainOffline.setData(list_train);
            recyclerTrain.setAdapter(adapter_all_trainOffline);

            //ready BLOG=>
            ArrayList<Obj_blog> listBlog = new ArrayList<>();
            Obj_blog blog = new Obj_blog();
            blog.setImage(String.valueOf(R.drawable.ic_placholder));
            listBlog.add(blog);
            listBlog.add(blog);
            listBlog.add(blog);
            adapter_blogofflineMain = new Adapter_Blog_Main(contInst, "offline");
            adapter_blogofflineMain.setData(listBlog);
            recyclerBlog.setAdapter(adapter_blogofflineMain);

            //ready SHOP=>
            ArrayList<Obj_Data> list_shop = new ArrayList<>();
            Obj_Data shop = new Obj_Data();
            shop.setImage(String.valueOf(R.drawable.ic_placholder));
            list_shop.add(shop);
            list_shop.add(shop);
            list_shop.add(shop);
            adapter_shopoffline = new Adapter_Shop(contInst, "offline");
            adapter_shopoffline.setData(list_shop);
            recyclerShop.setAdapter(adapter_shopoffline);

            //ready CATEGORY=>
            ArrayList<Obj_Category> list_category = new ArrayList<>();
            Obj_Category category = new Obj_Category();
            category.setImage(String.valueOf(R.drawable.ic_placholder_large));
            list_category.add(category);
            list_category.add(category);
            list_category.add(category);
            list_category.add(category);
            adapter_category_offline = new Adapter_Category_Main(contInst, "offline");
            adapter_category_offline.setData(list_category);
            recyclerCategory.setAdapter(adapter_category_offline);

            //ready Teacher=>
            ArrayList<Obj_Teacher> list_teacher = new ArrayList<>();
            Obj_Teacher teacher = new Obj_Teacher();
            teacher.setImage(String.valueOf(R.drawable.ic_placholder));
            list_teacher.add(teacher);
            list_teacher.add(teacher);
            list_teacher.add(teacher);
            list_teacher.add(teacher);
            adapter_teachers_offline = new Adapter_Teachers(contInst, "offline");
            adapter_teachers_offline.setData(list_teacher);
            recyclerTeachers.setAdapter(adapter_teachers_offline);

            //ready STORY=>
            ArrayList<Obj_Story> listFake = new ArrayList<>();
            Obj_Story fake = new Obj_Story();
            fake.setImgPath(String.valueOf(R.drawable.ic_placholder));
            listFake.add(fake);
            listFake.add(fake);
            listFake.add(fake);
            listFake.add(fake);
            listFake.add(fake);

            // This listener opens a story only when the tag it receives is not offline. Its items
            // are placeholders, so taps are expected to do nothing.
            adapter_story_offline = new Adapter_Story(contInst, "offline", new Adapter_Story.OnStoryClickListener() {
                @Override
                public void onStoryClick(String stringOffline, int pos, long current_time, List<Obj_Story> list, ImageView imageView) {
                    if (stringOffline == null || !stringOffline.equals("offline")) {
                        Intent intent = new Intent(contInst, Act_Story.class);
                        intent.putExtra("current_time", current_time);
                        intent.putExtra("type_show", "all");
                        intent.putParcelableArrayListExtra("stories", (ArrayList<? extends Parcelable>) list);
                        intent.putExtra("pos", pos);

                        Log.i("LOG", "SEND INTENT POSITION IS:" + pos);
                        Log.i("LOG", "SEND INTENT UUID IS:" + list.get(pos).getUuid());
                        Log.i("LOG", "SEND INTENT INFO IS:" + list.get(pos).getImgPath());
                        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(contInst, imageView, ViewCompat.getTransitionName(imageView)).toBundle());
                    }
                }
            });
            // No not-watched list and a time of 0, since placeholders carry no watch state.
            adapter_story_offline.setData(listFake, null, 0L);
            recyclerStory.setAdapter(adapter_story_offline);

            //ready SLIDER FAKE=>
            ArrayList<Obj_Slider> listSliders = new ArrayList<>();
            Obj_Slider slider = new Obj_Slider();
            slider.setCover(String.valueOf(R.drawable.ic_placholder_large));
            listSliders.add(slider);
            listSliders.add(slider);

            adapterPager_slideroff = new AdapterPager_Slider(contInst, "offline");
            adapterPager_slideroff.setData(listSliders);
            viewPagerTop.setAdapter(adapterPager_slideroff);
            ViewGroup.LayoutParams params = viewPagerTop.getLayoutParams();
            // Placeholder height is the screen size value divided by 2.5, so 1080 gives 432 px.
            // initSlider later sets the real height.
            params.height = (int) (Global.getSizeScreen(contInst) / 2.5);
            viewPagerTop.setLayoutParams(params);
            frameSlider.setVisibility(View.VISIBLE);

            //ready OFFER FAKE=>
            ArrayList<Obj_Slider> listOffers = new ArrayList<>();
            Obj_Slider offer = new Obj_Slider();
            offer.setCover(String.valueOf(R.drawable.ic_placholder_large));
            listOffers.add(offer);
            listOffers.add(offer);
            adapterPager_offers = new AdapterPager_Offers(contInst, "offline");
            adapterPager_offers.setData(listSliders);
            viewPagerOffer.setAdapter(adapterPager_offers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void Permission() {
        try {
            // Does one step per call. If storage permission is needed and read is missing, only
            // read is requested. Otherwise, if write is missing, only write is requested. Only
            // with both granted, or when no storage permission is needed, are the local and SD
            // file directories deleted.
            if (!Global.checkNotNeedPermissionStorage() && !checkPermissionReadEx()) {
                requestPermissionReadEx();
            } else if (!Global.checkNotNeedPermissionStorage() && !checkPermissionWriteEx()) {
                requestPermissionWriteEx();
            } else {
                deleteDirectory(new File(Global.getProviderFindFile(contInst).getLocalDirFiles()));
                deleteDirectory(new File(Global.getProviderFindFile(contInst).getSdDirFiles()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean checkPermissionReadEx() {
        return ContextCompat.checkSelfPermission(contInst, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionRecord() {
        return ContextCompat.checkSelfPermission(contInst, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWriteEx() {
        return ContextCompat.checkSelfPermission(contInst, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionReadEx() {
        // Uses the fragment's requestPermissions, so the answer reaches this fragment's
        // onRequestPermissionsResult under code 3.
        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWriteEx() {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_WRITE_REQUEST_CODE);
    }

    private void initiBtnList(Ser_First_Page ser_first_page) {
        // The list is cleared first, so each home-data response rebuilds the same three fixed
        // buttons rather than adding more.
        list_btn.clear();

        // Each Obj_Btn gets a title, an icon, the screen it opens and a boolean flag.
        list_btn.add(new Obj_Btn("لایو\u200Cها",
                getResources().getDrawable(R.drawable.ic_live_btn), new Intent(contInst, WebinarCategoryActivity.class), true));
        list_btn.add(new Obj_Btn("آموزش", getResources().getDrawable(R.drawable.ic_train_btn), new Intent(contInst, Act_Category.class), false));
        list_btn.add(new Obj_Btn("شخصیت شناسی",
                getResources().getDrawable(R.drawable.ic_test_btn), new Intent(contInst, Act_Investor_Intro.class), true));

        adapter_btn.setData(list_btn, appDictionary, appQuiz);
        adapter_btn.notifyDataSetChanged();

        // The channel count decides the badge. setBadgeItemBtn marks only items whose title equals
        // badgeChannelTitle.
        boolean hasChannelBadge = ser_first_page.getChannel_count() > 0;
        setBadgeItemBtn(badgeChannelTitle, hasChannelBadge);
    }

    private void initiBtnView(Ser_First_Page ser_first_page) {
        // Listeners are set again on every home-data response. The four optional buttons below are
        // shown and wired only when their config status is 1.
        btnTrain.setOnClickView(new MainViewClickRouter(this, 19));
        btnProfile.setOnClickView(new MainViewClickRouter(this, 20));
        btnWallet.setOnClickView(new MainViewClickRouter(this, 21));
        btnSupport.setOnClickView(new MainViewClickRouter(this, 22));
        btnMyDownload.setOnClickView(new MainViewClickRouter(this, 23));
        btnMyTrain.setOnClickView(new MainViewClickRouter(this, 24));
        // Config types 9, 13, 32 and 34 control the channel, forum, quiz and dictionary buttons,
        // and Global.getPositionTypeConfig gives the index into configs. An exception here lands
        // in Responce's catch, which skips the deep-link step.
        int statusChannel = configs.get(Global.getPositionTypeConfig(configs, 9)).getStatus();
        if (statusChannel == 1) {
            btnChannel.setVisibility(View.VISIBLE);
            btnChannel.setOnClickView(new MainViewClickRouter(this, 25));
        } else {
            btnChannel.setVisibility(View.GONE);
        }
        int statusForum = configs.get(Global.getPositionTypeConfig(configs, 13)).getStatus();
        if (statusForum == 1) {
            btnForum.setVisibility(View.VISIBLE);
            btnForum.setOnClickView(new MainViewClickRouter(this, 26));
        } else {
            btnForum.setVisibility(View.GONE);
        }
        int statusQuiz = configs.get(Global.getPositionTypeConfig(configs, 32)).getStatus();
        if (statusQuiz == 1) {
            btnQuiz.setVisibility(View.VISIBLE);
            btnQuiz.setOnClickView(new MainViewClickRouter(this, 27));
        } else {
            btnQuiz.setVisibility(View.GONE);
        }
        int statusDictionary = configs.get(Global.getPositionTypeConfig(configs, 34)).getStatus();
        if (statusDictionary == 1) {
            btnDictionary.setVisibility(View.VISIBLE);
            btnDictionary.setOnClickView(new MainViewClickRouter(this, 28));
        } else {
            btnDictionary.setVisibility(View.GONE);
        }
        // Badges follow the forum and channel counts of the same response. A count of 0 leaves an
        // earlier badge on.
        setBadgeItemBtnView(btnForum, ser_first_page.getForum_count() > 0);
        boolean hasChannelNew = ser_first_page.getChannel_count() > 0;
        setBadgeItemBtnView(btnChannel, hasChannelNew);
    }

    // Entry points of MainViewClickRouter for the buttons wired in initiBtnView
    static void trainButtonClick(Frg_Main fragment, View v) {
        fragment.tv_more_train();
    }

    static void profileButtonClick(Frg_Main fragment, View v) {
        fragment.openProfile();
    }

    static void walletClick(Frg_Main fragment, View v) {
        fragment.openWallet();
    }

    static void supportClick(Frg_Main fragment, View v) {
        fragment.supportBale();
    }

    static void offlineTrainClick(Frg_Main fragment, View v) {
        fragment.openOfflineTrain();
    }

    static void myTrainsClick(Frg_Main fragment, View v) {
        fragment.openMyTrains();
    }

    static void channelClick(Frg_Main fragment, View v) {
        fragment.openChannelList();
    }

    static void forumClick(Frg_Main fragment, View v) {
        fragment.openForum();
    }

    static void quizClick(Frg_Main fragment, View v) {
        fragment.startQuiz();
    }

    static void dictionaryClick(Frg_Main fragment, View v) {
        fragment.startDictionary();
    }

    private void openWallet() {
        // The same pattern as the other open* methods: a guest gets the login prompt and a
        // logged-in user gets the screen.
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            startActivity(new Intent(contInst, Act_WalletCharge.class));
        }
    }

    private void openOfflineTrain() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            startActivity(new Intent(contInst, Act_Offline_Train.class));
        }
    }

    private void openMyTrains() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            startActivity(new Intent(contInst, Act_MyTrains.class));
        }
    }

    private void openChannelList() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            startActivity(new Intent(contInst, Act_List_All_Channel.class));
        }
    }

    private void openForum() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            startActivity(new Intent(contInst, Act_Forum.class));
        }
    }

    private void startQuiz() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            // The quiz module is initialised before Option.start, which receives the API base URL,
            // the token, the user uuid and an empty string.
            appQuiz.init(contInst);
            Option.start(contInst, sharedPreference.getApiUrl(), sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(), "");
        }
    }

    private void startDictionary() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            // The dictionary module is initialised, then started with its base URL, an app id
            // string and the number 20.
            appDictionary.init(contInst);
            OptionDic.start(contInst, sharedPreference.getBaseUrlDictionary(), "YOUR_DICTIONARY_APP_ID", 20);
        }
    }

    private void setBadgeItemBtn(String title, boolean isBadged) {
        // Walks every item and sets hasBadge on each whose title matches exactly, notifying once
        // per match. With no match, nothing changes.
        for (int i = 0; i < adapter_btn.getItemCount(); i++) {
            if (adapter_btn.getData().get(i).title.equals(title)) {
                adapter_btn.getData().get(i).hasBadge = isBadged;
                adapter_btn.notifyDataSetChanged();
            }
        }
    }

    /**
     * SNCK BAR
     **/
    public void setUpSnckBarLoading() {
        // Built once and reused. The default text is hidden and a custom loading layout is put at
        // index 0 with zero padding. The duration is indefinite, so the bar stays until
        // removeLoading.
        snackbarLoading = Snackbar.make(contInst.findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarlayout = (Snackbar.SnackbarLayout) snackbarLoading.getView();
        TextView snackTextview = snackbarlayout.findViewById(com.google.android.material.R.id.snackbar_text);
        snackTextview.setVisibility(View.INVISIBLE);
        LayoutInflater inflater = LayoutInflater.from(contInst);
        @SuppressLint("InflateParams")
        View contenton_snackbar = inflater.inflate(R.layout.layout_costume_snckbar_loading, null);
        snackbarlayout.setPadding(0, 0, 0, 0);
        snackbarlayout.addView(contenton_snackbar, 0);
    }

    public void setUpSnckBarRetry() {
        // Built again by every showRetry, so snackbarRetry always refers to the newest retry bar,
        // and removeRetry dismisses that one.
        snackbarRetry = Snackbar.make(contInst.findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarlayout = (Snackbar.SnackbarLayout) snackbarRetry.getView();
        TextView snackTextview = snackbarlayout.findViewById(com.google.android.material.R.id.snackbar_text);
        snackTextview.setVisibility(View.INVISIBLE);
        LayoutInflater inflater = LayoutInflater.from(contInst);
        @SuppressLint("InflateParams")
        View contenton_snackbar = inflater.inflate(R.layout.layout_costume_snckbar_retry, null);
        CustomTextView tv_retry = contenton_snackbar.findViewById(R.id.tv_retry);
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets counter and resends every name still in requested. totalItems keeps the
                // value initi gave it.
                counter = 0;
                Log.e("retry click => ", "click");
                retryReqList();
                snackbarRetry.dismiss();
            }
        });
        snackbarlayout.setPadding(0, 0, 0, 0);
        snackbarlayout.addView(contenton_snackbar, 0);
    }

    public void showLoading() {
        snackbarLoading.show();
    }

    public void removeLoading() {
        snackbarLoading.dismiss();
    }

    public void showRetry() {
        // The retry bar is built fresh before it is shown.
        setUpSnckBarRetry();
        snackbarRetry.show();
    }

    public void removeRetry() {
        snackbarRetry.dismiss();
    }


    private void retryReqList() {
        // Resends each outstanding request in list order. A call that throws is logged by retryReq
        // and the loop moves on.
        for (int i = 0; i < requested.size(); i++) {
            Log.e("mehtodname=> ", requested.get(i));
            retryReq(requested.get(i));
        }
    }

    private void retryReq(String value) {
        try {
            // Labels must match the request-name constants. getDataHome has no case, so it is
            // never resent here, and unknown names are ignored.
            switch (value) {
                case "getSliders":
                    mainPresenter.getSliders();
                    break;
                case "getTrains":
                    mainPresenter.getTrains();
                    break;
                case "getBanner":
                    mainPresenter.getBanner();
                    break;
                case "getSpecialOffer":
                    mainPresenter.getSpecialOffer();
                    break;
                case "getCategories":
                    mainPresenter.getCategories();
                    break;
                case "getHashtags":
                    mainPresenter.getHashtags();
                    break;
                case "getTeachers":
                    mainPresenter.getTeachers();
                    break;
                case "getStories":
                    mainPresenter.getStories();
                    break;
                case "getAd":
                    mainPresenter.getAd();
                    break;
                case "getShopProducts":
                    mainPresenter.getShopProducts();
                    break;
                case "getBlogs":
                    mainPresenter.getBlogs();
                    break;
                case "getFreeFiles":
                    mainPresenter.getFreeFiles();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void removeItemOfReq(String methodname) {
        try {
            // Removes only the first matching name. A name added twice through a duplicated config
            // needs two successes before it is gone.
            for (int i = 0; i < requested.size(); i++) {
                if (requested.get(i).equals(methodname)) {
                    Log.e("remove -> ",
                            requested.get(i));
                    requested.remove(i);

                    Log.e("size after remove -> ",
                            String.valueOf(requested.size()));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setSize() {
        // The offers pager is the screen size value minus 160 dp, converted to pixels by
        // Global.converDpToPixel.
        ViewGroup.LayoutParams params = viewPagerOffer.getLayoutParams();
        params.height = Global.getSizeScreen(contInst) - Global.converDpToPixel(160, contInst);
        viewPagerOffer.setLayoutParams(params);

        ViewGroup.LayoutParams params_image_top = imageBannerTop.getLayoutParams();
        // Each banner is a third of the screen size value after two _10mdp margins. For example,
        // 1080 with 30 px margins gives (1080 - 60) / 3 = 340 px.
        params_image_top.height = (int) ((Global.getSizeScreen(contInst) - getResources().getDimension(R.dimen._10mdp) * 2) / 3);
        imageBannerTop.setLayoutParams(params_image_top);

        ViewGroup.LayoutParams params_image_footer = imageBannerFooter.getLayoutParams();
        params_image_footer.height = (int) ((Global.getSizeScreen(contInst) - getResources().getDimension(R.dimen._10mdp) * 2) / 3);
        imageBannerFooter.setLayoutParams(params_image_footer);
    }

    public void allItemsDone() {
        // Three outcomes. Nothing pending hides loading and retry. All callbacks counted but names
        // left hides loading and shows retry, which the early return keeps up. Callbacks still due
        // shows loading and hides retry. Example: totalItems 4, counter 4, and getBlogs still
        // listed, so loading goes and the retry bar appears.
        if (requested.size() == 0) {
            removeLoading();
        } else {
            if (counter == totalItems) {
                removeLoading();
                showRetry();
                return;
            } else {
                showLoading();
            }
        }
        removeRetry();
    }
    /***
     * SET VIEW PAGER SLIDER
     */

    private void initSlider(List<Obj_Slider> listSlider) {
        try {
            // The real height is half the screen size value after two _10mdp margins, replacing
            // Datafake's placeholder height. For example, (1080 - 60) / 2 = 510.
            ViewGroup.LayoutParams params = viewPagerTop.getLayoutParams();
            params.height = (int) ((Global.getSizeScreen(contInst) - getResources().getDimension(R.dimen._10mdp) * 2) / 2);
            viewPagerTop.setLayoutParams(params);
            // The indicator observes one adapter instance built from the list, while the pager
            // gets another instance further down.
            new ImageSlideAdapter_round(contInst, listSlider, "").registerDataSetObserver(indicator.getDataSetObserver());
            // The page listener only records the selected position in selectedViewPager.
            viewPagerTop.setOnPageChangeListener(new PageChangeListener());
            // Pause auto sliding while the user drags, resume after release
            viewPagerTop.setOnTouchListener((v, event) -> {
                // Stops the outer scroll view from taking horizontal drags. Returning false still
                // lets the pager handle the event itself.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                int action = event.getAction();
                // Release restarts auto-sliding after the longer 10 s delay. A chain still running
                // (a tap without a drag) is removed first, because runnable() makes a new Handler
                // and Runnable, so later removeCallbacks calls cancel only this newest chain.
                if (action == MotionEvent.ACTION_UP) {
                    if (listSlider != null && listSlider.size() != 0) {
                        stopSliding = false;
                        handler.removeCallbacks(animateViewPager);
                        runnable(listSlider.size());
                        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                    }
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // The first move of a drag sets stopSliding and cancels the pending step.
                    // Later moves in the same drag do nothing.
                    if (handler != null && !stopSliding) {
                        stopSliding = true;
                        handler.removeCallbacks(animateViewPager);
                    }
                }
                return false;
            });
            viewPagerTop.setAdapter(new ImageSlideAdapter_round(contInst, listSlider, ""));
            indicator.setViewPager(viewPagerTop);
            // Builds a fresh handler and advance task sized to this list. The first step runs
            // after 5 s.
            runnable(listSlider.size());
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
            // With more than two slides the pager starts in the middle: five slides open on index
            // 2. One or two slides stay on index 0.
            if (listSlider.size() > 2) {
                int indexNow = listSlider.size() / 2;
                viewPagerTop.setCurrentItem(indexNow);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new MainViewClickRouter(this, 0), new MainViewClickRouter(this, 1));
        Dialog_CustomeInst.setTitle("خروج از حساب کاربری");
        Dialog_CustomeInst.setMessag("آیا مایل به خروج از حساب کاربری خود می باشید");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    // Entry points of MainViewClickRouter for the buttons of showdialog
    static void confirmLogoutClick(Frg_Main fragment, View v) {
        fragment.confirmLogout();
    }

    static void dismissDialogClick(Frg_Main fragment, View v) {
        fragment.Dialog_CustomeInst.dismiss();
    }

    private void confirmLogout() {
        // Dismisses the dialog, then asks the server to log out. Success and both failure
        // callbacks of that call clear the session and restart at Splash.
        Dialog_CustomeInst.dismiss();
        mainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(contInst), Global.getMacAddr(), 0);
    }

    private void showdialogin() {
        // Shared login prompt for guests: confirm dismisses and opens Act_Login, cancel only
        // dismisses. It replaces Dialog_CustomeInst, the single field all dialogs here share.
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                startActivity(new Intent(contInst, Act_Login.class));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    private void showdialogSingle() {
        // Blocked-account dialog with one button that cannot be cancelled. The button sends the
        // logout request and, without waiting for its answer, starts Splash and finishes every
        // activity in the task.
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                mainPresenter.Logout(sharedPreference.get_uuid(),
                        sharedPreference.get_api_token(),
                        Global.getDeviceId(contInst),
                        Global.getMacAddr(),
                        0);
                startActivity(new Intent(contInst, Splash.class));
                contInst.finishAffinity();
            }
        }, 2);
        Dialog_CustomeInst.setMessag("حساب کاربری شما مسدود شده است");
        Dialog_CustomeInst.setOkText("خٌب");
        Dialog_CustomeInst.setTitle("محدودیت دسترسی");
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    public void Rey_Chat() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            // The chat address is the stored base with the user uuid appended after a slash. A
            // base B and uuid U give B/U.
            String url = sharedPreference.get_Ray_Chat_Url() + "/" + sharedPreference.get_uuid();
            Intent intent_chat = new Intent(contInst, WebActivitySelectFile.class);
            intent_chat.putExtra("url_chat", url);
            startActivity(intent_chat);
        }
    }

    public void SortLayout(List<Obj_SortConfigs> list) {
        // Pairs each known section with its sort entry by child index, and this must finish before
        // removeAllViews, because insertViewSortConfig reads each child from layoutBase. Example:
        // slider sort 1 and story sort 2 with status 1, plus blog sort 3 with status 0, leave the
        // page as slider then story.
        List<SortViewData> list_index = new ArrayList<>();
        for (int i = 0; i < layoutBase.getChildCount(); i++) {
            View v = layoutBase.getChildAt(i);
            int viewId = v.getId();
            if (viewId == R.id.layout_stories) {
                insertViewSortConfig(list, i, SORT_TYPE.SORT_TYPE_story, list_index);
            } else if (viewId == R.id.layout_slider) {
                insertViewSortConfig(list, i, SORT_TYPE.SORT_TYPE_slider, list_index);
            } else if (viewId == R.id.layout_ads) {
                insertViewSortConfig(list, i, SORT_TYPE.SORT_TYPE_ad, list_index);
            } else if (viewId == R.id.layout_banner_top) {
                insertViewSortConfig(list, i, SORT_TYPE.SORT_TYPE_first_banner, list_index);
            } else if (viewId == R.id.layout_banner_bottom) {
                insertViewSortConfig(list, i, SORT_TYPE.SORT_TYPE_second_banner, list_index);
            } else if (viewId == R.id.layout_channel_forume) {
                // Channel/forum uses sort type 2 and the button grid uses type 13, written as
                // literals. They equal SORT_TYPE_profile and SORT_TYPE_other.
                insertViewSortConfig(list, i, 2, list_index);
            } else if (viewId == R.id.layout_trinings) {
                insertViewSortConfig(list, i, SORT_TYPE.SORT_TYPE_training, list_index);
            } else if (viewId == R.id.layout_special_offer) {
                insertViewSortConfig(list, i, SORT_TYPE.SORT_TYPE_specialOffer, list_index);
            } else if (viewId == R.id.layout_category) {
                insertViewSortConfig(list, i, SORT_TYPE.SORT_TYPE_category, list_index);
            } else if (viewId == R.id.layout_teachers) {
                insertViewSortConfig(list, i, SORT_TYPE.SORT_TYPE_teachers, list_index);
            } else if (viewId == R.id.layout_shop_product) {
                insertViewSortConfig(list, i, SORT_TYPE.SORT_TYPE_shopProduct, list_index);
            } else if (viewId == R.id.layout_hashtag) {
                insertViewSortConfig(list, i, SORT_TYPE.SORT_TYPE_hashtag, list_index);
            } else if (viewId == R.id.layout_blogs) {
                insertViewSortConfig(list, i, SORT_TYPE.SORT_TYPE_blog, list_index);
            } else if (viewId == R.id.layout_btn) {
                insertViewSortConfig(list, i, 13, list_index);
            } else if (viewId == R.id.layout_home_counters) {
                insertViewSortConfig(list, i, SORT_TYPE.SORT_TYPE_counters, list_index);
            } else if (viewId == R.id.layout_free_files) {
                insertViewSortConfig(list, i, SORT_TYPE.SORT_TYPE_freeFile, list_index);
            } else if (viewId == R.id.layout_home_analyses) {
                insertViewSortConfig(list, i, SORT_TYPE.SORT_TYPE_news, list_index);
            } else if (viewId == R.id.layout_market_prices) {
                insertViewSortConfig(list, i, SORT_TYPE.SORT_TYPE_market, list_index);
            } else if (viewId == R.id.layout_home_portfolio) {
                insertViewSortConfig(list, i, SORT_TYPE.SORT_TYPE_portfolio, list_index);
            }
        }
        // Every child is removed. Children whose id is not matched above, or whose type has no
        // sort entry, are never added back.
        layoutBase.removeAllViews();
        // Collections.sort is stable, so sections the comparator treats as equal keep their layout
        // order.
        Collections.sort(list_index, new SortViewComparator());

        //Print List in Logger
        Log.i("SortLayout", list_index.toString());

        for (int i = 0; i < list_index.size(); i++) {
            // Only entries with status 1 return to the page, so status 0 removes a section
            // completely rather than hiding it.
            if (list_index.get(i).status == 1) {
                layoutBase.addView(list_index.get(i).layout);
            }
        }

    }

    static int compareSortViewData(SortViewData first, SortViewData second) {
        // Ascending by sort. For example, 3 against 5 gives a negative value, and equal sorts give
        // 0. Integer.compare cannot overflow the way a subtraction could.
        return Integer.compare(first.sort, second.sort);
    }

    private void insertViewSortConfig(List<Obj_SortConfigs> list, int i, int type, List<SortViewData> list_index) {
        // Takes the first entry of a matching type only. A section with no entry adds nothing and
        // so is dropped by SortLayout.
        for (int i2 = 0; i2 < list.size(); i2++) {
            if (list.get(i2).getType() == type) {
                list_index.add(new SortViewData(list.get(i2).getSort(), list.get(i2).getStatus(), layoutBase.getChildAt(i)));
                break;
            }
        }
    }

    public static boolean isHorizentalView(int i) {
        // True only for -1.
        return i == -1;
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        // getRunningServices is deprecated. From Android 8.0 on it returns only the caller's own
        // services, which is enough when matching one of this app's classes by name.
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void new_version() {
        // Opens the update dialog with the link and version from initi and the stored update_msg,
        // without the force type that initi adds.
        Intent intent = new Intent(contInst, Dialog_NewVersion.class);
        intent.putExtra("update_msg", update_msg);
        intent.putExtra("link_app", link_app);
        intent.putExtra("version_app", version_android);
        contInst.startActivity(intent);
    }

    public void supportBale() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            // Opens the support_bale value of the stored sort config as an ACTION_VIEW link. A
            // null value makes Uri.parse throw.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(sortConfigData.getSettings().getGeneral().getSupport_bale())));
        }
    }

    public void initiCountMessage(int count) {
    }

    public void openProfile() {
        Intent intent;
        // Guests go straight to Act_Login. For a user, the config at list index 9 must have type
        // 10 and status 1 to open Act_Profile_with_fragment; otherwise
        // Act_Profile_with_fragment_no_discuss opens. A configs list with fewer than ten entries
        // throws.
        if (!sharedPreference.isLoggedIn()) {
            intent = new Intent(contInst, Act_Login.class);
        } else {
            if (configs.get(9).getType() == 10 && configs.get(9).getStatus() == 1) {
                intent = new Intent(contInst, Act_Profile_with_fragment.class);
            } else {
                intent = new Intent(contInst, Act_Profile_with_fragment_no_discuss.class);
            }

        }
        startActivity(intent);
    }

    public void ivProfileToolbar() {
        openProfile();
    }

    public void ivSearch() {
        Intent intent = new Intent(contInst, Act_Search.class);
        contInst.startActivity(intent);
    }

    public void ivSubscriptionToolbar() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            startActivity(new Intent(contInst, Act_App_Subscription.class));
        }
    }

    public Intent getIntentByTypeProduct(Obj_Static_Uuids.Obj_Model_Static_uuids static_uuids) {
        // Chooses the screen from the type string; an unknown type falls back to
        // Act_Training_Single. Example: type course with is_vip true and hasSub false returns the
        // subscription intent and drops the course one. The same input with hasSub true opens
        // Act_Course_Single_New. A null type throws NullPointerException.
        String type = static_uuids.getType();
        Intent intent = new Intent(contInst, Act_Training_Single.class);
        if (type.equals("training")) {
            intent = new Intent(contInst, Act_Training_Single.class);
        } else if (type.equals("course")) {
            intent = new Intent(contInst, Act_Course_Single_New.class);
        } else if (type.equals("category")) {
            intent = new Intent(contInst, Act_Category_Single.class);
        } else if (type.equals("all_train")) {
            intent = new Intent(contInst, Act_List_All_Train.class);
        } else if (type.equals("channel")) {
            intent = new Intent(contInst, Act_ChannelSingle.class);
        } else if (type.equals("channel_list")) {
            intent = new Intent(contInst, Act_List_All_Channel.class);
        }
        intent.putExtra("uuid", static_uuids.getUuid());
        intent.putExtra("title", static_uuids.getUuid());
        // The uuid is put under both uuid and title before this check, so the VIP case discards a
        // fully built intent.
        if (static_uuids.isIs_vip() && !hasSub) {
            return new Intent(contInst, Act_App_Subscription.class);
        }
        return intent;
    }

    public boolean deleteDirectory(File file) {
        try {
            // Recursive delete. For a plain file, listFiles returns null, so the loop throws; the
            // catch logs it and the final delete still removes the file. A missing path skips
            // straight to the final delete.
            if (file.exists()) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        deleteDirectory(files[i]);
                    } else {
                        files[i].delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result reports only the outer delete. A directory with a child that could not be
        // removed stays, and false is returned.
        return (file.delete());
    }

    public String getDeviceName() {
        // Example: manufacturer vendor with model vendor V9 gives Vendor V9; model P2 gives Vendor
        // P2. startsWith is case-sensitive, so a model written VENDOR V9 would give Vendor VENDOR
        // V9.
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private String capitalize(String s) {
        // Null or empty gives an empty string. Only the first character is upper-cased and the
        // rest is kept as is.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    //Animation View Pager=>
    public void runnable(final int size) {

        // Each call makes a new Handler and task, so earlier references are lost. Callers remove
        // the old task first.
        handler = new Handler();
        animateViewPager = new Runnable() {
            public void run() {
                if (!stopSliding) {
                    // Example with four slides: 0, 1, 2, 3, then back to 0. Each step is
                    // rescheduled 5 s later only while stopSliding is false, so once it is set the
                    // chain ends until a release starts a new one.
                    if (viewPagerTop.getCurrentItem() == size - 1) {
                        viewPagerTop.setCurrentItem(0);
                    } else {
                        viewPagerTop.setCurrentItem(viewPagerTop.getCurrentItem() + 1, true);
                    }
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };
    }

    public void setPushToken() {
        // Sends the token only when online and logged in. It is called from the token callback, so
        // a guest's token is not sent.
        if (Global.NetworkConnection(contInst) && sharedPreference.isLoggedIn()) {
            mainPresenter.Send_PushToken(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                    Global.refreshedToken, Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        }
    }

    /**
     * DATA FROM SERVER
     **/
    @SuppressLint("CheckResult")
    @Override
    public void Responce(Ser_First_Page ser_first_page) {

        try {
            // hasSub is set first, because the VIP routing and speed dial read it from here on.
            hasSub = ser_first_page.getSubscription().isHas_active_subscription();

            // Broadcasts the whole response on EventBus for other parts of the app before this
            // fragment processes it.
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.update_info_firstPage, ser_first_page));
            try {
                // The optional update bar needs update status 1 and an optional version above this
                // build's version code. A non-numeric version throws, is caught, and leaves the bar as it was.
                if (ser_first_page.getSettings().getGeneral().getUpdate_status_android() == 1
                        && Integer.parseInt(ser_first_page.getSettings().getGeneral().getOptional_version_android()) > BuildConfig.VERSION_CODE) {
                    layoutNewVersion.setVisibility(View.VISIBLE);
                } else {
                    layoutNewVersion.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sharedPreference.setReload(false);
            // changeCounter runs while getDataHome is still in requested, so its pending count
            // includes this request. The name is removed right after.
            changeCounter();
            removeItemOfReq(requestDataHome);
            channelNewItemCount = ser_first_page.getChannel_count();
            currentTime = ser_first_page.getCurrent_time();
            sharedPreference.setWalletmin(ser_first_page.getSettings().getGeneral().getWalletChargeMinimum());
            sharedPreference.setWallet(ser_first_page.getWallet());
            sharedPreference.setWalletMax(ser_first_page.getSettings().getGeneral().getWalletChargeMaximum());
            sharedPreference.set_wm_color(ser_first_page.getSettings().getGeneral().getWatermark_color());
            sharedPreference.set_wm_size(ser_first_page.getSettings().getGeneral().getWatermark_size());
            sharedPreference.set_wm_position(ser_first_page.getSettings().getGeneral().getWatermark_position());
            sharedPreference.setMessageCount(ser_first_page.getMessage_count());
            sharedPreference.setConfigSdStorage(ser_first_page.getSettings().getGeneral().getConfig_sd_storage());
            sharedPreference.setShowThemeConfig(ser_first_page.getSettings().getGeneral().getShow_theme_config());
            sharedPreference.setStatusDontShowBuyBag(ser_first_page.getSettings().getGeneral().isStatus_dont_show_buy_bag() == 1);
            // SD access stays allowed only when the server config is exactly 1. Any other value
            // turns it off.
            if (!sharedPreference.getConfigSdStorage().equals("1")) {
                sharedPreference.setSdAccess(false);
            }
            // Loading and retry are settled before the buttons are built, so an exception in
            // initiBtnList or initiBtnView does not leave the loading bar up.
            allItemsDone();
            initiBtnList(ser_first_page);
            initiBtnView(ser_first_page);
            // A deep link from the launching intent is followed after the buttons exist, on every
            // home-data response while the extras are present.
            if (value_link != null || type_link != null) {
                LinkIntentProvider linkIntentProvider = new LinkIntentProvider(contInst, sharedPreference);
                linkIntentProvider.link_intent(type_link, value_link, sharedPreference.isLoggedIn());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Responce_slider(Ser_Sliders ser_sliders) {
        try {
            frameSlider.setVisibility(View.VISIBLE);
            changeCounter();
            removeItemOfReq(requestSliders);
            // Only the first slider response builds the pager. Later ones, such as one from retry,
            // only update the counter and the pending list. An empty first list hides the slider
            // frame.
            if (listSlider == null) {
                listSlider = new ArrayList<>();
                listSlider = ser_sliders.getData();
                if (listSlider.size() == 0) {
                    viewPagerTop.setVisibility(View.GONE);
                    frameSlider.setVisibility(View.GONE);
                } else {
                    initSlider(listSlider);
                }
            }
            allItemsDone();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure_slider(String msg) {
        // Failure path shared by the sections: count the callback, show a toast, hide the section
        // and show retry. The name stays in requested, so the retry bar resends it.
        changeCounter();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        frameSlider.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onServerFailure_slider(Ser_Sliders obj) {
        // Server-side errors are handled the same way as transport failures; only the toast text
        // differs.
        changeCounter();
        showRetry();
        frameSlider.setVisibility(View.GONE);
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_slider() {
        // Shows the frame again once the request stops waiting, whatever the result.
        frameSlider.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_slider() {

    }

    @Override
    public void Responce_training(Ser_Trainings trainings) {
        try {
            changeCounter();
            layoutTraining.setVisibility(View.VISIBLE);
            removeItemOfReq(requestTrains);
            list_train = trainings.getData();
            // The real adapter replaces the placeholder even for an empty list, and then the
            // section is hidden.
            adapter_train.setData(list_train);
            recyclerTrain.setAdapter(adapter_train);
            if (list_train.size() == 0) {
                layoutTraining.setVisibility(View.GONE);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure_training(String msg) {
        changeCounter();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        layoutTraining.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onServerFailure_training(Ser_Trainings obj) {
        changeCounter();
        layoutTraining.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_training() {
        layoutTraining.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_training() {

    }

    @Override
    public void Responce_special_offer(Ser_Sliders ser_special_offers) {
        try {
            changeCounter();
            layoutSpecialOffer.setVisibility(View.VISIBLE);
            removeItemOfReq(requestSpecialOffer);
            list_offers = ser_special_offers.getData();
            if (list_offers.size() == 0) {
                viewPagerOffer.setVisibility(View.GONE);
                layoutBestOffers.setVisibility(View.GONE);
                layoutSpecialOffer.setVisibility(View.GONE);
            } else {
                adapterPager_offers.setData(list_offers);
                viewPagerOffer.setAdapter(adapterPager_offers);
                // Start page rule: more than two offers start in the middle, otherwise on the last
                // one. Five offers give index 2, two give 1, one gives 0.
                if (list_offers.size() > 2) {
                    int indexNow = list_offers.size() / 2;
                    viewPagerOffer.setCurrentItem(indexNow);
                } else {
                    int indexNow = list_offers.size() - 1;
                    viewPagerOffer.setCurrentItem(indexNow);
                }
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure_special_offer(String msg) {
        changeCounter();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        layoutSpecialOffer.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onServerFailure_special_offer(Ser_Sliders obj) {
        changeCounter();
        showRetry();
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        layoutSpecialOffer.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_special_offer() {
        layoutSpecialOffer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_special_offer() {

    }


    @Override
    public void Responce_category(Ser_Category ser_category) {
        try {
            changeCounter();
            layoutCategory.setVisibility(View.VISIBLE);
            removeItemOfReq(requestCategories);

            list_category = ser_category.getData();
            // An empty list hides the section and leaves the placeholder adapter attached.
            if (list_category.size() == 0) {
                layoutCategory.setVisibility(View.GONE);

            } else {
                adapter_category.setData(list_category);
                recyclerCategory.setAdapter(adapter_category);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure_category(String msg) {
        changeCounter();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        layoutCategory.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onServerFailure_category(Ser_Category obj) {
        changeCounter();
        layoutCategory.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_category() {
        layoutCategory.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_category() {

    }

    @Override
    public void Responce_shop_product(Ser_Trainings ser_shop_products) {
        try {
            changeCounter();
            layoutShop.setVisibility(View.VISIBLE);
            removeItemOfReq(requestShopProducts);
            // Like training, the real adapter is attached before the emptiness check and the
            // section is hidden after.
            list_shop = ser_shop_products.getData();
            adapter_shop.setData(list_shop);
            recyclerShop.setAdapter(adapter_shop);
            if (list_shop.size() == 0) {
                layoutShop.setVisibility(View.GONE);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure_shop_product(String msg) {
        changeCounter();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        layoutShop.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onServerFailure_shop_product(Ser_Trainings obj) {
        changeCounter();
        layoutShop.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_shop_product() {
        layoutShop.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_shop_product() {

    }

    @Override
    public void Responce_blog(Ser_Blogs ser_blogs) {
        try {
            changeCounter();
            layoutBlog.setVisibility(View.VISIBLE);
            removeItemOfReq(requestBlogs);
            list_blog = ser_blogs.getData();
            adapter_blogMain.setData(list_blog);
            recyclerBlog.setAdapter(adapter_blogMain);
            if (list_blog.size() == 0) {
                layoutBlog.setVisibility(View.GONE);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure_blog(String msg) {
        changeCounter();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        layoutBlog.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onServerFailure_blog(Ser_Blogs obj) {
        changeCounter();
        layoutBlog.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_blog() {
    }

    @Override
    public void showWait_blog() {

    }

    @Override
    public void Responce_tag(Ser_Carets ser_carets) {
        try {
            changeCounter();
            // Appends instead of replacing, so a second successful response adds its tags after
            // the first. There is no empty check, so the tag row is never hidden here.
            list_carets.addAll(ser_carets.getData());
            removeItemOfReq(requestHashtags);
            adapter_carets.setData(list_carets);
            recyclerTags.setAdapter(adapter_carets);
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure_tag(String msg) {
        // Tag failures count and show retry but leave recyclerTags visible.
        changeCounter();
        showRetry();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_tag(Ser_Carets obj) {
        changeCounter();
        showRetry();
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_tag() {
    }

    @Override
    public void showWait_tag() {

    }


    @Override
    public void Responce_ad(Ser_Sliders ser_ads) {
        try {
            changeCounter();
            recyclerAds.setVisibility(View.VISIBLE);
            removeItemOfReq(requestAd);
            // An empty list hides the ads list and keeps whatever adapter it had.
            list_Ads = ser_ads.getData();

            if (list_Ads.size() == 0) {
                recyclerAds.setVisibility(View.GONE);
            } else {
                adapter_Ads.setData(list_Ads);
                recyclerAds.setAdapter(adapter_Ads);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure_ad(String msg) {
        changeCounter();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        recyclerAds.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onServerFailure_ad(Ser_Sliders obj) {
        changeCounter();
        showRetry();
        recyclerAds.setVisibility(View.GONE);
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_ad() {
        recyclerAds.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_ad() {
        // Unlike most sections, the ads list is also shown while its request is waiting.
        recyclerAds.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce_free_files(Ser_Trainings_Free ser_trainings) {
        try {
            changeCounter();
            layoutFreeFiles.setVisibility(View.VISIBLE);
            removeItemOfReq(requestFreeFiles);
            // A new list is built each time, so a repeated response replaces the free files
            // instead of adding to them.
            list_free_files = new ArrayList<>();
            list_free_files.addAll(ser_trainings.getData());
            adapter_free_files.setData(list_free_files);
            recyclerFreeFile.setAdapter(adapter_free_files);
            if (list_free_files.size() == 0) {
                layoutFreeFiles.setVisibility(View.GONE);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure_free_files(String msg) {
        changeCounter();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        layoutFreeFiles.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onServerFailure_free_files(Ser_Trainings_Free obj) {
        changeCounter();
        layoutFreeFiles.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_free_files() {
        layoutFreeFiles.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_free_files() {

    }

    @Override
    public void Responce_Stories(Ser_Stories ser_stories) {
        try {
            dbAdapter.open();
            // Stored stories are read before the table is wiped, so their watched flags can be
            // copied onto the new list.
            list_storyfiles_all = dbAdapter.SELECT_List_Story();
            dbAdapter.DELETE_ALL_DATA_TABLE("story");
            changeCounter();
            removeItemOfReq(requestStories);

            layoutStory.setVisibility(View.VISIBLE);
            // Appends, so a second successful response, for example after retry, adds its stories
            // after the earlier ones.
            list_story.addAll(ser_stories.getData());
            if (list_story.size() == 0) {
                layoutStory.setVisibility(View.GONE);
            } else {
                layoutStory.setVisibility(View.VISIBLE);
            }
            dbAdapter.open();
            // Carry the watched state of stored stories over to the new list
            for (int i = 0; i < list_story.size(); i++) {
                for (int j = 0; j < list_storyfiles_all.size(); j++) {
                    // Matching is by uuid against every stored row, so 10 new and 10 stored
                    // stories mean 100 comparisons. A later stored row with the same uuid
                    // overwrites the flag.
                    if (list_story.get(i).getUuid().equals(list_storyfiles_all.get(j).getUuid())) {
                        list_story.get(i).setIs_watch(list_storyfiles_all.get(j).getIs_watch());
                    }
                }
            }
            for (int i = 0; i < list_story.size(); i++) {
                dbAdapter.INSERT_Story(list_story.get(i));
            }
            // Both lists are read back from the table after the inserts, so the adapter gets the
            // stored order and the not-watched subset.
            obj_story_files = dbAdapter.SELECT_List_Story_not_watch();

            list_storyfiles_final_sort = dbAdapter.SELECT_List_Story();
            dbAdapter.close();
            if (list_storyfiles_final_sort.size() > 0) {
                // currentTime comes from the home-data response and is still 0 if that response
                // has not arrived.
                adapter_story.setData(list_storyfiles_final_sort, obj_story_files, currentTime);

                recyclerStory.setAdapter(adapter_story);
            } else {
                recyclerStory.setVisibility(View.GONE);
            }


            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure_Stories(String msg) {
        changeCounter();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        showRetry();
        layoutStory.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure_Stories(Ser_Stories obj) {
        changeCounter();
        showRetry();
        layoutStory.setVisibility(View.GONE);
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_Stories() {
        layoutStory.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_Stories() {

    }

    @Override
    public void Responce_banner(Ser_Sliders ser_banner) {
        try {
            changeCounter();
            imageBannerFooter.setVisibility(View.VISIBLE);
            imageBannerTop.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions();
            // Both banners get 45 px rounded corners.
            requestOptions.transform(new RoundedCorners(45));
            removeItemOfReq(requestBanner);
            // Item 0 fills the top banner and item 1 the footer. One item shows only the top
            // banner; none hides both. Covers load from the stored file URL with the cover path
            // appended directly.
            if (ser_banner.getData().size() > 0) {
                imageBannerTop.setVisibility(View.VISIBLE);

                Glide.with(contInst)
                        .load(sharedPreference.get_file_url() + ser_banner.getData().get(0).getCover())
                        .apply(requestOptions)
                        .placeholder(R.drawable.ic_placholder_large)
                        .into(imageBannerTop);

                // The click reads the banner from the response again, so it acts on the same item
                // the image shows.
                imageBannerTop.setOnClickListener(v -> {
                    Obj_Slider banner = ser_banner.getData().get(0);
                    Global.IntentMain(contInst, banner.getFile().getType(), banner.getAction_type(),
                            banner.getTarget(), banner.getAction_uuid(), banner.getFile().getPath());
                });
                if (ser_banner.getData().size() > 1) {
                    imageBannerFooter.setVisibility(View.VISIBLE);
                    Glide.with(contInst)
                            .load(sharedPreference.get_file_url() + ser_banner.getData().get(1).getCover())
                            .apply(requestOptions)
                            .placeholder(R.drawable.ic_placholder_large)
                            .into(imageBannerFooter);

                    imageBannerFooter.setOnClickListener(v -> {
                        Obj_Slider banner = ser_banner.getData().get(1);
                        Global.IntentMain(contInst, banner.getFile().getType(), banner.getAction_type(),
                                banner.getTarget(), banner.getAction_uuid(), banner.getFile().getPath());
                    });
                } else {
                    imageBannerFooter.setVisibility(View.GONE);
                }
            } else {
                imageBannerTop.setVisibility(View.GONE);
                imageBannerFooter.setVisibility(View.GONE);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure_banner(String msg) {
        changeCounter();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        showRetry();
        imageBannerFooter.setVisibility(View.GONE);
        imageBannerTop.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure_banner(Ser_Sliders obj) {
        changeCounter();
        showRetry();
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        imageBannerFooter.setVisibility(View.GONE);
        imageBannerTop.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_banner() {
        imageBannerFooter.setVisibility(View.VISIBLE);
        imageBannerTop.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_banner() {
        imageBannerFooter.setVisibility(View.VISIBLE);
        imageBannerTop.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce_teacher(Ser_Teacher ser_teacher) {
        try {
            changeCounter();
            layoutTeachers.setVisibility(View.VISIBLE);
            removeItemOfReq(requestTeachers);

            // An empty list hides the section and keeps the placeholder adapter.
            list_teachers = ser_teacher.getData();
            if (list_teachers.size() == 0) {
                layoutTeachers.setVisibility(View.GONE);
            } else {
                adapter_teachers.setData(list_teachers);
                recyclerTeachers.setAdapter(adapter_teachers);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure_teacher(String msg) {
        changeCounter();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        layoutTeachers.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onServerFailure_teacher(Ser_Teacher obj) {
        changeCounter();
        layoutTeachers.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_teacher() {
        layoutTeachers.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_teacher() {

    }

    @Override
    public void Responce_SortConfigs(Ser_SortConfigs ser_sortConfigs) {
    }

    @Override
    public void onFailure_SortConfigs(String msg) {
        // Sort-config failures are not counted and not retried; only a toast appears.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_SortConfigs(Ser_SortConfigs obj) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Asks the server to log out this user and device. Each outcome clears the session and
        // restarts at Splash.
        mainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
    }

    @Override
    public void blockDevice() {
        try {
            // Deletes downloaded files only if storage access is already in place; otherwise it
            // asks for the permission and continues.
            Permission();
            dbAdapter.open();
            // Clears the five local tables before logging out, so nothing from this account
            // remains in the database.
            dbAdapter.DELETE_ALL_DATA_TABLE("files");
            dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
            dbAdapter.DELETE_ALL_DATA_TABLE("story");
            dbAdapter.DELETE_ALL_DATA_TABLE("channel");
            dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
            dbAdapter.close();
            SetLogOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so the toast appears even if clearing failed.
        Toast.makeText(contInst, "دستگاه شما حذف شده است", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void blockUser() {
        try {
            // Same clearing as blockDevice, but it ends in the blocked-account dialog instead of
            // an immediate logout.
            Permission();
            dbAdapter.open();
            dbAdapter.DELETE_ALL_DATA_TABLE("files");
            dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
            dbAdapter.DELETE_ALL_DATA_TABLE("story");
            dbAdapter.DELETE_ALL_DATA_TABLE("channel");
            dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
            dbAdapter.close();
            showdialogSingle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change obj) {
        try {
            // Clears the stored session and restarts at Splash in a new task, clearing the old
            // one.
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure_logout(String msg) {
        // A failed logout request still logs out locally, the same as success.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void onServerFailure(Ser_First_Page obj) {
        // A failed home-data request counts as answered but shows no retry and hides the
        // channel/forum block. Its name stays in requested, which retryReq cannot resend.
        changeCounter();
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        layoutChannelForum.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String msg) {
        changeCounter();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        layoutChannelForum.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        // Shows the page and hides retry when the home-data request stops waiting.
        scrollMain.setVisibility(View.VISIBLE);
        removeRetry();
    }

    @Override
    public void showWait() {
        // The loading bar appears while home data is requested, and any retry bar is taken down.
        showLoading();
        scrollMain.setVisibility(View.VISIBLE);
        removeRetry();
    }

    private void setupSpeedDial(View root) {
        homeSpeedDial = new HomeSpeedDial(root, new HomeSpeedDial.Listener() {
            @Override
            public void onConsultClick() {
                // Guests get the login prompt. A user without a subscription is sent to the
                // subscription page instead of the reservation screen.
                if (!sharedPreference.isLoggedIn()) {
                    showdialogin();
                    return;
                }
                startActivity(new Intent(contInst,
                        hasSub ? Act_Consultation_Reservation.class
                                : Act_App_Subscription.class));
            }

            @Override
            public void onSupportClick() {
                if (!sharedPreference.isLoggedIn()) {
                    showdialogin();
                    return;
                }
                // Act_Support_Chat builds its own intent through newIntent.
                startActivity(Act_Support_Chat.newIntent(contInst));
            }
        });
    }

    /**
     * Scrolls the news ticker a little every frame while it is attached.
     */
    private void startNewsTickerAutoScroll() {
        // Any running ticker is cancelled first, so a new news response never leaves two loops
        // scrolling at once.
        if (newsTickerRunnable != null) {
            newsTickerHandler.removeCallbacks(newsTickerRunnable);
        }
        newsTickerRunnable = new Runnable() {
            @Override
            public void run() {
                // Stops for good once the list is detached; only a new call to this method starts
                // it again.
                if (recyclerNews == null || !recyclerNews.isAttachedToWindow()) {
                    return;
                }
                // Moves 2 px every 16 ms, about 125 px a second. The negative value moves the list
                // towards its start.
                recyclerNews.scrollBy(-2, 0);
                newsTickerHandler.postDelayed(this, 16L);
            }
        };
        newsTickerHandler.postDelayed(newsTickerRunnable, 16L);
    }

    /**
     * Type numbers matched against Obj_SortConfigs.getType by checkTypeSortStatus and SortLayout.
     * They are a separate set from the config types checked against configs.
     */
    public interface SORT_TYPE {
        int SORT_TYPE_Webinar_Reminder = 14;
        int SORT_TYPE_ad = 11;
        int SORT_TYPE_blog = 12;
        int SORT_TYPE_category = 6;
        int SORT_TYPE_counters = 36;
        int SORT_TYPE_first_banner = 4;
        int SORT_TYPE_freeFile = 15;
        int SORT_TYPE_hashtag = 10;
        int SORT_TYPE_market = 34;
        int SORT_TYPE_news = 33;
        int SORT_TYPE_other = 13;
        int SORT_TYPE_portfolio = 35;
        int SORT_TYPE_profile = 2;
        int SORT_TYPE_second_banner = 7;
        int SORT_TYPE_shopProduct = 9;
        int SORT_TYPE_slider = 0;
        int SORT_TYPE_specialOffer = 5;
        int SORT_TYPE_story = 1;
        int SORT_TYPE_teachers = 8;
        int SORT_TYPE_training = 3;
    }

    public class SortViewData {
        /**
         * Position value from the sort config; a lower value puts the section higher on the page.
         */
        public int sort;
        public View layout;
        //0=>deactive|1=>active
        public int status;

        public SortViewData(int sort, int status, View layout) {
            this.sort = sort;
            this.status = status;
            this.layout = layout;
        }

        @Override
        public String toString() {
            String name;
            try {
                // Uses the view's resource entry name for the log. A view without an id makes the
                // lookup throw, and the numeric id is printed instead.
                name = layout.getResources().getResourceEntryName(layout.getId());
            } catch (Exception e) {
                name = String.valueOf(layout.getId());
            }
            return name + "(sort=" + sort + ", status=" + status + ")";
        }
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Only records the position. The auto-advance task reads the pager's current item
            // instead.
            selectedViewPager = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public void changeCounter() {
        // Counts one callback of any kind. The lines after it only log.
        counter++;
        Log.e("counter => ", String.valueOf(counter));
        Log.e("req size => ", String.valueOf(requested.size()));
        Log.e("total items =>", String.valueOf(totalItems));
        // Once every sent request has answered, loading goes. The callback that triggers this has
        // not yet removed its own name, so one name left means all succeeded and retry is hidden.
        // Example: three requests with trains failed and a slider success last leave two names, so
        // retry shows.
        if (counter == totalItems) {
            for (int i = 0; i < requested.size(); i++) {
                Log.e("methods => ", requested.get(i));
            }
            int size = requested.size();
            removeLoading();
            if (size <= 1) {
                removeRetry();
            } else {
                showRetry();
            }
        }
    }

    public boolean contains(List<Obj_Story> list, String uuid) {
        // Linear search by uuid. A story with a null uuid throws NullPointerException.
        for (Obj_Story model : list) {
            if (model.getUuid().equals(uuid)) {
                return true;
            }
        }
        return false;
    }

    public void tvRetrySplash() {
        // Only warns when offline and does not reload the page.
        if (!Global.NetworkConnection(contInst)) {
            Toast.makeText(contInst, R.string.errorconnection, Toast.LENGTH_SHORT).show();
        }
    }

    public void tv_more_category() {
        startActivity(new Intent(contInst, Act_Category.class));
    }

    public void tv_more_free_file() {
        startActivity(new Intent(contInst, Act_FreeFileList.class));
    }

    public void tv_more_slider() {
        // The slider's "more" link opens the news list.
        startActivity(new Intent(contInst, Act_NewsList.class));
    }

    public void tv_more_teachers() {
        startActivity(new Intent(contInst, Act_MoreTeacher.class));
    }

    public void tv_more_market() {
        // Switches to the market section through EventBus instead of opening a screen.
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.go_to_market, null));
    }

    public void tv_more_train() {
        startActivity(new Intent(contInst, Act_List_All_Train.class));
    }

    public void tv_more_shop() {
        startActivity(new Intent(contInst, Act_List_All_Shop.class));
    }

    public void tv_more_blog() {
        startActivity(new Intent(contInst, Act_List_All_blog.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Codes come from requestPermissionReadEx, requestPermissionWriteEx and getAllPermissions.
        // The last one shares code 1 with write, so its first result decides the write toast.
        switch (requestCode) {
            // Only the first result is checked, which is the write permission here, or WAKE_LOCK
            // when getAllPermissions asked for it alone.
            case PERMISSION_WRITE_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(contInst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Record-permission answers are accepted and ignored.
            case PERMISSION_RECORD_REQUEST_CODE: {
                return;
            }
            case PERMISSION_READ_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(contInst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                return;
            }

        }
    }

    /**
     * ON NAVIGATION METHOD
     **/
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true marks any selected item as handled, with no other effect.
        return true;
    }


    public void onClickNavigationIcon(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both feature modules get initStopKoin on every resume.
        appQuiz.initStopKoin();
        appDictionary.initStopKoin();
        // Each resume refreshes the portfolio card and counters for a logged-in user.
        loadDashboardSummary();
        try {
            if (sharedPreference.isLoggedIn()) {
                int count = sharedPreference.getMessageCount();
                if (count > 0) {
                    initiCountMessage(count);
                }
            }
            // Runs only after something has set the watched flag since it was cleared. If stories
            // were never loaded, obj_story_files is still null, size() throws, and the catch skips
            // the refresh.
            if (sharedPreference.get_Story_watch()) {
                sharedPreference.set_Story_watch(false);
                dbAdapter.open();
                // The old list is emptied and then replaced with a fresh not-watched query, which
                // is handed to the adapter before it redraws.
                if (obj_story_files.size() > 0) {
                    obj_story_files.clear();
                }

                obj_story_files = dbAdapter.SELECT_List_Story_not_watch();
                adapter_story.setNew_notwatch(obj_story_files);
                dbAdapter.close();
                adapter_story.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // News ticker, highlighted analyses and market prices on the home page
    private void setupNewsAndMarket() {
        try {
            // The ticker and the analyses list are created before loadNewsTicker, because one news
            // response fills both.
            adapter_news_ticker = new Adapter_News_Ticker(contInst, new MainCallbackHandler(this));
            adapter_news_ticker.setData(new ArrayList<>());
            LinearLayoutManager newsLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.HORIZONTAL, false);
            recyclerNews.setLayoutManager(newsLayoutManager);
            recyclerNews.setAdapter(adapter_news_ticker);

            // Both adapters receive a MainCallbackHandler for this fragment, which leads taps to
            // tickerNewsClick and analysisNewsClick.
            adapter_home_analyses = new Adapter_Home_Analyses(contInst, new MainCallbackHandler(this));
            adapter_home_analyses.setData(new ArrayList<>());
            recyclerHomeAnalyses.setLayoutManager(new LinearLayoutManager(contInst, LinearLayout.VERTICAL, false));
            recyclerHomeAnalyses.setNestedScrollingEnabled(false);
            recyclerHomeAnalyses.setAdapter(adapter_home_analyses);
            // The layout manager is passed along so the response can jump the ticker to its middle
            // item.
            loadNewsTicker(newsLayoutManager);

            adapter_market_home = new Adapter_Market_Home(contInst, new MarketItemClickListener());
            adapter_market_home.setData(new ArrayList<>());
            recyclerMarketPrices.setLayoutManager(
                    new Global.RtlGridLayoutManager(contInst, 1, LinearLayout.HORIZONTAL, false));
            recyclerMarketPrices.setNestedScrollingEnabled(false);
            recyclerMarketPrices.setAdapter(adapter_market_home);
            // The market section is shown before its data loads. If the request fails it stays
            // visible with an empty list.
            layoutMarketPrices.setVisibility(View.VISIBLE);
            loadMarketHighlights();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Entry points of MainCallbackHandler (ticker and analyses items) and MarketItemClickListener
    static void tickerNewsClick(Frg_Main fragment, Obj_News news) {
        fragment.openSingleNews(news);
    }

    static void analysisNewsClick(Frg_Main fragment, Obj_News news) {
        fragment.openSingleNews(news);
    }

    private void openSingleNews(Obj_News news) {
        // Opens a single news item by its uuid only.
        startActivity(new Intent(contInst, Act_Single_News.class)
                .putExtra("news_uuid", news.getUuid()));
    }

    // A market item on the home page opens nothing.
    static void emptyMarketPriceClick(Obj_Market_Price market_price) {
    }

    private void loadNewsTicker(LinearLayoutManager newsLayoutManager) {
        // Offline, nothing is requested and the ticker, analyses and their sections keep their
        // initial state.
        if (!Global.NetworkConnection(contInst)) {
            return;
        }
        new NewsPresenter(apiInterface, new NewsView() {
            @Override
            public void showWait() {
            }

            @Override
            public void removeWait() {
            }

            @Override
            public void onFailure(String errormsg) {
            }

            @Override
            public void onServerFailure(Ser_News obj) {
            }

            @Override
            public void Response(Ser_News ser_news) {
                // A null response, or a view torn down before the adapters were made, is ignored.
                if (ser_news == null || adapter_news_ticker == null) {
                    return;
                }
                // A null data list is treated as empty, which hides the ticker and the analyses.
                List<Obj_News> list = ser_news.getData() != null
                        ? ser_news.getData() : new ArrayList<Obj_News>();
                adapter_news_ticker.setData(list);
                adapter_news_ticker.notifyDataSetChanged();
                layoutNews.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                bindHomeAnalyses(list);

                if (!list.isEmpty()) {
                    // Starts in the middle, so the ticker can scroll towards the start for a
                    // while; 10 items put position 5 at the leading edge.
                    int middle = adapter_news_ticker.getItemCount() / 2;
                    newsLayoutManager.scrollToPositionWithOffset(middle, 0);
                    startNewsTickerAutoScroll();
                }
            }
        }).getNews(sharedPreference.get_api_token(), "", "", 1);
    }

    private void loadMarketHighlights() {
        // Offline, nothing is requested and the section stays visible and empty.
        if (!Global.NetworkConnection(contInst)) {
            return;
        }
        new MarketPresenter(apiInterface, new MarketView() {
            @Override
            public void showWait() {
            }
            @Override
            public void removeWait() {
            }

            @Override
            public void onFailure(String errormsg) {
            }

            @Override
            public void onServerFailure(Ser_Market_Price obj) {
            }
            @Override
            public void Response(Ser_Market_Price ser_market_price) {
                if (ser_market_price == null || adapter_market_home == null) {
                    return;
                }
                // A null data list is treated as empty, which hides the section.
                List<Obj_Market_Price> list = ser_market_price.getData() != null
                        ? ser_market_price.getData() : new ArrayList<Obj_Market_Price>();
                adapter_market_home.setData(list);
                adapter_market_home.notifyDataSetChanged();
                // Failures and bookmark callbacks are empty, so only a successful response changes
                // this section.
                layoutMarketPrices.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            }
            @Override
            public void onBookmarkFailure(Obj_Market_Price market, String patternJson) {

            }

            @Override
            public void onBookmarkResult(Obj_Market_Price market, Ser_Bookmark ser_bookmark) {

            }
        }).getMarketView(sharedPreference.get_api_token(), sharedPreference.get_uuid(), "", "", null, 1);
    }

    //PermissionLogic
    private void showPermissionDialog() {
        // The dialog cannot be dismissed without its button. The button records that it was seen,
        // so it never returns, then asks for the permissions.
        permissionDialog = new PermissionDialog(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View receiveView) {
                permissionDialog.dismiss();
                // The seen flag is stored before the request, so a denial does not bring the
                // dialog back.
                sharedPreference.setSeenPermission(true);
                getAllPermissions();
            }
        });
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }

    private void getAllPermissions() {
        try {
            // Requests storage plus WAKE_LOCK, or only WAKE_LOCK where storage is not needed.
            // WAKE_LOCK is a normal permission granted at install when declared, so in the second
            // case nothing is usually requested.
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK};
            if (Global.checkNotNeedPermissionStorage()) {
                permissions = new String[]{Manifest.permission.WAKE_LOCK};
            }
            // Skips the request when every permission is already granted.
            if (!hasPermissions(contInst, permissions)) {
                requestPermissions(permissions, PERMISSION_ALL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Null context or null permissions count as granted, as does an empty list. Otherwise the
        // first missing permission returns false.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    static void onPermissionResult(Frg_Main fragment, Boolean isGranted) {
        fragment.onPermissionResultAction(isGranted);
    }

    private void onPermissionResultAction(Boolean isGranted) {
        // A grant needs no further step. A denial leads to the dialog that opens the app's
        // settings.
        if (!isGranted) {
            showPermissionDeniedDialog();
        }
    }

    private void checkNotificationPermission() {
        // Notifications need a runtime permission only from Android 13 (TIRAMISU) on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        if (ContextCompat.checkSelfPermission(contInst, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            showInitialPermissionDialog();
        }
    }

    private void showInitialPermissionDialog() {
        // Cannot be dismissed by tapping outside. The positive button launches the permission
        // request and the negative button only closes.
        new AlertDialog.Builder(contInst)
                .setTitle("دسترسی به اعلانات")
                .setMessage("برای دریافت اطلاع\u200Cرسانی\u200Cها نیاز به دسترسی نوتفیکیشن داریم")
                .setPositiveButton("فعال کردن", new DialogClickRouter(0, this))
                .setNegativeButton("بعداً", null)
                .setCancelable(false)
                .show();
    }

    private void showPermissionDeniedDialog() {
        // Shown after a denial. Its positive button opens the app's settings page, the only place
        // the permission can be granted after that.
        new AlertDialog.Builder(contInst)
                .setTitle("دسترسی به اعلانات")
                .setMessage("دسترسی رد شده است. برای فعال\u200Cسازی نوتفیکیشن باید از طریق تنظیمات اقدام کنید")
                .setPositiveButton("تنظیمات", new DialogClickRouter(1, this))
                .setNegativeButton("بعداً", null)
                .setCancelable(false)
                .show();
    }

    // Entry points of DialogClickRouter for the positive buttons of the two dialogs above
    static void initialPermissionPositive(Frg_Main fragment, DialogInterface dialog, int which) {
        // Goes through the launcher registered in onCreateView. The answer comes back through
        // MainCallbackHandler to onPermissionResult.
        fragment.requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
    }

    static void permissionDeniedPositive(Frg_Main fragment, DialogInterface dialog, int which) {
        fragment.openAppSettings();
    }

    private void openAppSettings() {
        // The package URI makes the settings screen open on this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", contInst.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

}
