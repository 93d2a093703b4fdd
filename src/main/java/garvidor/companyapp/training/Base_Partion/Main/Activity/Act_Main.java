/*
 * Hosts the home screen: a ViewPager2 with five fragment pages that change only through a bottom
 * nav bar or code, and a toolbar with profile, notification and subscription entries. Pages 0 to 4
 * hold the news list, tip, portfolio, market and main fragments, and each setFrag method pairs one
 * index with its nav item. The page index is saved to ClsSharedPreference in onPause and restored
 * in onResume, and an optional "type" extra picks a page one second after start. EventBus events
 * switch pages or update the subscription badge, and every logout callback clears the session and
 * restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import CustomView.TextImageView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Account.Act_Account;
import garvidor.companyapp.training.Base_Partion.AppSubscription.Act_App_Subscription;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.adapter.ViewPagerFragmentAdapter;
import garvidor.companyapp.training.Base_Partion.Market.Frg_Market;
import garvidor.companyapp.training.Base_Partion.News.Frg_NewsList;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Portfo.Frg_Portfo;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Tip.Frg_Tip;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Main extends BaseActivity implements UnauthorizedView {

    public ViewPager2 viewPager;
    public TextImageView navMainView, navPortfoView, navMarketView, navTipView, navChannelView;
    public ImageView profileImage;
    public View notificationButton;
    public View notificationDot;
    public TextView welcomeText;
    public TextImageView subscriptionIcon;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ViewPagerFragmentAdapter myAdapter;
    public RetrofitApiInterface retrofitApi;
    /**
     * The first page shown; index 4 is the main fragment in initiPager's order.
     */
    private final int currentFragment = 4;
    /**
     * Set by the first back press on the main page and cleared 2000 ms later. A second press while
     * it is set exits the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private ClsSharedPreference sharedPreferences;
    private Activity contInst;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);

        contInst = this;
        sharedPreferences = new ClsSharedPreference(this);

        // bind views
        _bindViews();

        // Resetting the stored page to 4 makes the onResume that follows onCreate open the main
        // page, not a page saved by an earlier instance.
        sharedPreferences.setLastFragmentMain(4);
        initiClick();
        initiPager();


        final String startTarget = getIntent().getStringExtra("type");
        // Routing is delayed 1000 ms so it runs after onResume, whose restore switch would
        // otherwise move the pager back to the main page. A missing or unrecognized target leaves
        // the page as it is.
        new Handler().postDelayed(() -> routeStartTarget(startTarget), 1000);
    }


    private void _bindViews() {
        viewPager = findViewById(R.id.viewPager2);
        navMainView = findViewById(R.id.tvNavMain);
        navPortfoView = findViewById(R.id.tvNavPortfo);
        navMarketView = findViewById(R.id.tvNavMarket);
        navTipView = findViewById(R.id.tvNavTip);
        navChannelView = findViewById(R.id.tvNavChannel);
        LinearLayout llNavTip = findViewById(R.id.llNavTip);
        LinearLayout llNavPortfo = findViewById(R.id.llNavPortfo);
        LinearLayout llNavMarket = findViewById(R.id.llNavMarket);
        LinearLayout llNavMain = findViewById(R.id.llNavMain);
        LinearLayout llNavChannel = findViewById(R.id.llNavChannel);
        profileImage = findViewById(R.id.ivProfileToolbar);
        notificationButton = findViewById(R.id.flNotificationToolbar);
        notificationDot = findViewById(R.id.vNotificationDot);
        welcomeText = findViewById(R.id.tvWelcomeToolbar);
        subscriptionIcon = findViewById(R.id.ivSubscriptionToolbar);

        // Profile and notification taps depend on login state; the subscription icon always opens
        // Act_App_Subscription.
        profileImage.setOnClickListener(v -> openAccountOrLogin(v));
        notificationButton.setOnClickListener(v -> openMessageOrLogin(v));
        subscriptionIcon.setOnClickListener(v -> startActivity(new Intent(contInst, Act_App_Subscription.class)));
    }


    private void initiClick() {
        navTipView.setOnClickListener(v -> showTipFragment(v));
        navMarketView.setOnClickListener(v -> showMarketFragment(v));
        navPortfoView.setOnClickListener(v -> showPortfoFragment(v));
        navMainView.setOnClickListener(v -> showMainFragment(v));
        navChannelView.setOnClickListener(v -> showChannelFragment(v));

    }

    private void initiPager() {
        // The order of these adds defines the page indices used everywhere else: 0 news list (the
        // channel tab), 1 tip, 2 portfolio, 3 market, 4 main.
        fragmentList.add(Frg_NewsList.newInstance(false));
        fragmentList.add(Frg_Tip.newInstance());
        fragmentList.add(Frg_Portfo.newInstance());

        fragmentList.add(Frg_Market.newInstance());
        fragmentList.add(Frg_Main.newInstance());

        myAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), getLifecycle());
        for (int i = 0; i < fragmentList.size(); i++) {
            myAdapter.addFrag(fragmentList.get(i));
        }

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setAdapter(myAdapter);
        // The offscreen limit equals the page count, so all five fragments stay created while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(currentFragment, false);
        // Swiping is disabled, so pages change only through the nav bar, bus events, the back
        // press or the start target.
        viewPager.setUserInputEnabled(false);
        setActiveView(navMainView);
    }

    private void openAccountOrLogin(View view) {
        // A logged-in user goes to the account screen; anyone else goes to login.
        Intent intent = sharedPreferences.isLoggedIn() ? Act_Account.newIntent(contInst) : new Intent(contInst, Act_Login.class);
        startActivity(intent);
    }

    private void openMessageOrLogin(View view) {
        Intent intent = sharedPreferences.isLoggedIn() ? new Intent(contInst, Act_Message.class) : new Intent(contInst, Act_Login.class);
        startActivity(intent);
    }

    private void showTipFragment(View view) {
        setFragTip();
    }

    private void showMarketFragment(View view) {
        setFragMarket();
    }

    private void showPortfoFragment(View view) {
        setFragPortfo();
    }

    private void showMainFragment(View view) {
        setFragMain();
    }

    private void showChannelFragment(View view) {
        setFragChannel();
    }

    private void clearDoubleBackFlag() {
        doubleBackToExitPressedOnce = false;
    }

    private void routeStartTarget(String startTarget) {
        // Only these three values are recognized, and the null checks stop a missing extra from
        // throwing.
        if (startTarget != null && startTarget.equals("intent_to_market")) {
            setFragMarket();
        } else if (startTarget != null && startTarget.equals("intent_to_tip")) {
            setFragTip();
        } else if (startTarget != null && startTarget.equals("intent_to_portfo")) {
            setFragPortfo();
        }
    }


    @Override
    public void Responce_logout(Ser_Status_Change data) {
        logoutAction();
    }

    @Override
    public void onFailure_logout(String mMessage) {
        logoutAction();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change rc) {
        logoutAction();
    }

    @Override
    public final void onServer403() {
        // Delegates to the default behaviour that UnauthorizedView defines.
        UnauthorizedView.super.onServer403();
    }

    @Override
    public void SetLogOut() {
        logoutAction();
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Refreshed on every resume, so changes to login state, name or message count made in
        // other screens appear here.
        updateHeader();

        // Restores the page saved in onPause, and the cases follow initiPager's page order. A
        // value outside 0 to 4 leaves the pager unchanged.
        switch (sharedPreferences.getLastFragmentMain()) {
            case 0:
                setFragChannel();
                break;
            case 1:

                setFragTip();
                break;
            case 2:
                setFragPortfo();
                break;
            case 3:
                setFragMarket();
                break;
            case 4:
                setFragMain();
                break;
        }

    }

    @Override
    public final void onPause() {
        super.onPause();

        // Saves the pager index, which onResume maps back through the same numbering.
        sharedPreferences.setLastFragmentMain(viewPager.getCurrentItem());
    }


    /**
     * @param data Get data from event bus and fill
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object data) {
        // Objects that are not EventModel are ignored. For the first-page update, the badge shows
        // the remaining days plus a fixed suffix only when the count is positive; zero or a
        // negative count keeps the earlier text. The go_to events switch pages just as the nav bar
        // does.
        if (data instanceof EventModel) {
            EventModel eventModel = (EventModel) data;
            if (eventModel.getType() == EventModel.TYPE_MODEL.update_info_firstPage) {
                Ser_First_Page serFirstPage = (Ser_First_Page) eventModel.getObject();
                int remainingDays = serFirstPage.getSubscription().getSubscription_remaining_days();
                if (remainingDays > 0)
                    subscriptionIcon.setText(remainingDays + " روز");
            } else if (eventModel.getType() == EventModel.TYPE_MODEL.go_to_tip) {
                setFragTip();
            } else if (eventModel.getType() == EventModel.TYPE_MODEL.go_to_market) {
                setFragMarket();
            } else if (eventModel.getType() == EventModel.TYPE_MODEL.go_to_portfo) {
                setFragPortfo();
            } else if (eventModel.getType() == EventModel.TYPE_MODEL.go_to_channel) {
                setFragChannel();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-posts every result on the default EventBus, wrapped with its request code, result
        // code and intent, so fragments in the pager can react to it.
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.on_activity_result,
                new OnActivityResultModel(requestCode, resultCode, data)));
    }

    /**
     * Each setFrag method moves the pager with ViewPager2's default smooth scroll and highlights
     * the matching nav item. The index must stay paired with initiPager's order.
     */
    public void setFragTip() {
        viewPager.setCurrentItem(1);
        setActiveView(navTipView);
    }

    public void setFragPortfo() {
        viewPager.setCurrentItem(2);
        setActiveView(navPortfoView);
    }

    public void setFragMarket() {
        viewPager.setCurrentItem(3);
        setActiveView(navMarketView);
    }

    public void setFragMain() {
        viewPager.setCurrentItem(4);
        setActiveView(navMainView);
    }

    /**
     * The channel tab maps to page 0, which holds the news list fragment.
     */
    public void setFragChannel() {
        viewPager.setCurrentItem(0);
        setActiveView(navChannelView);
    }

    @Override
    public void onBackPressed() {
        // On any other page, back first returns to the main page without leaving the activity.
        if (viewPager.getCurrentItem() != 4) {
            viewPager.setCurrentItem(4, true);
            setActiveView(navMainView);
            return;
        }

        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        // The first press on the main page only sets the flag and shows the exit hint. Because the
        // handler clears the flag after 2000 ms, a second press within that window finishes
        // through the default back handling.
        this.doubleBackToExitPressedOnce = true;

        Snackbar snack = Snackbar.make(contInst.findViewById(android.R.id.content), Html.fromHtml(contInst.getResources().getString(R.string.textExit)), Snackbar.LENGTH_SHORT);
        snack.show();
        new Handler().postDelayed(() -> clearDoubleBackFlag(), 2000);
    }

    /**
     * Clears the stored user, then starts Splash with CLEAR_TASK and NEW_TASK so this activity and
     * the rest of its task are removed. Any exception is printed and swallowed.
     */
    private void logoutAction() {
        try {
            sharedPreferences.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Views are compared by reference, so passing one of the five highlights exactly that item,
     * and passing any other view leaves all five inactive.
     */
    private void setActiveView(TextImageView selectedView) {
        setNavItemState(navMainView, selectedView == navMainView);
        setNavItemState(navMarketView, selectedView == navMarketView);
        setNavItemState(navPortfoView, selectedView == navPortfoView);
        setNavItemState(navTipView, selectedView == navTipView);
        setNavItemState(navChannelView, selectedView == navChannelView);
    }

    private void setNavItemState(TextImageView navView, boolean active) {
        // Active items get colorPrimary, the active background and the bold font. Inactive items
        // get the muted color, no background (resource 0) and the regular font.
        int color = active ? ContextCompat.getColor(contInst, R.color.colorPrimary) : ContextCompat.getColor(contInst, R.color.home_muted);
        navView.setDrawableColor(color);
        navView.setTextColor(color);
        navView.setBackgroundResource(active ? R.drawable.bg_home_nav_active : 0);
        // If the font fails to load, the error is printed, and the colors and background set above
        // still apply.
        try {
            navView.setTypeface(ResourcesCompat.getFont(contInst, active ? R.font.yekan_bakh_bold : R.font.yekan_bakh));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateHeader() {
        // The name appears, trimmed, only for a logged-in user whose name is not blank after
        // trimming. Otherwise the generic welcome string is shown.
        String username = sharedPreferences.isLoggedIn() ? sharedPreferences.getName() : "";
        if (username != null && !username.trim().isEmpty()) {
            welcomeText.setText(getString(R.string.home_welcome_name, username.trim()));
        } else {
            welcomeText.setText(R.string.home_welcome);
        }

        // The dot shows only for a logged-in user whose stored message count is above zero.
        boolean hasNotifications = sharedPreferences.isLoggedIn() && sharedPreferences.getMessageCount() > 0;
        notificationDot.setVisibility(hasNotifications ? View.VISIBLE : View.GONE);
    }
}
