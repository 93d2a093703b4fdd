/*
 * Hosts four tab fragments in a ViewPager linked to a TabLayout, under a header title and a back
 * button. onCreate binds the views and sets the title. It then builds the pager, links the tabs,
 * attaches a page listener that asks the selected fragment to load its list, and restyles the tab
 * labels. The fragments are created once as fields, so the adapter and the listener act on the
 * same instances.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Item_ViewPager_File;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Best_Seller;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Subsets;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Act_Reagent_Fragment extends AppCompatActivity {
    public TabLayout tabLayout;
    private ClsSharedPreference sharedPreference;
    public final Frg_Best_Seller bestSellerFragment = new Frg_Best_Seller();
    public final Frg_Subsets subsetsFragment = new Frg_Subsets();
    public final Frg_ReagentWayIncome incomeFragment = new Frg_ReagentWayIncome();
    public final Frg_Reagent reagentFragment = new Frg_Reagent();
    public ViewPager viewPager;
    public TextView titleView;

    /**
     * Wraps the base context with ViewPump so the layouts this activity inflates pass through
     * ViewPump's inflation interceptors.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so the scale pair replaces the animation of the
        // exit that call starts.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_file);
        _bindViews();
        // Default header text, replaced below only when the launching intent carries a non-null
        // "title" extra.
        titleView.setText(R.string.income);
        if (getIntent().getStringExtra("title") != null)
            titleView.setText(getIntent().getStringExtra("title"));
        sharedPreference = new ClsSharedPreference(this);
        initiTab();
    }

    private void _bindViews() {
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        titleView = findViewById(R.id.tv_title);
        View backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this::backClicked);
    }

    private void backClicked(View view) {
        onClickBack(view);
    }

    private void initiTab() {
        setupViewPager(viewPager);
        // The adapter is set first so the TabLayout can read its page titles when building the
        // tabs.
        tabLayout.setupWithViewPager(viewPager);

        // Attached after setupViewPager has already moved to page 3, so that first selection does
        // not reach reagentFragment.initiList through this listener; only later page changes do.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions follow the order in setupViewPager (0 best seller, 1 subsets, 2
                // income, 3 reagent), and page 2 triggers no load, so adding or reordering tabs
                // means changing both places together.
                switch (position) {
                    case 0:
                        bestSellerFragment.initiList();
                        break;
                    case 1:
                        subsetsFragment.initiList();
                        break;
                    case 2:
                        break;
                    case 3:
                        reagentFragment.initiList();
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Called after setupWithViewPager so the tab views already exist for setCustomFont to
        // walk.
        setCustomFont();
    }

    private void setupViewPager(ViewPager viewPager) {
        Item_ViewPager_File adapter = new Item_ViewPager_File(getSupportFragmentManager());
        adapter.addFragmentWithTitle(bestSellerFragment, "برترین ها");
        adapter.addFragmentWithTitle(subsetsFragment, "زیر مجموعه");
        adapter.addFragmentWithTitle(incomeFragment, "آموزش");
        adapter.addFragmentWithTitle(reagentFragment, "اطلاعات");
        viewPager.setAdapter(adapter);
        // A limit of 4 with four pages keeps every fragment's view alive while paging between
        // tabs.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setSelectedTabIndicatorHeight(4);
        tabLayout.setBackgroundColor(Color.WHITE);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        tabLayout.setTabTextColors(getResources().getColor(R.color.gray_7c7c7c), getResources().getColor(R.color.black));
        viewPager.setCurrentItem(3);
    }

    /**
     * Finishing and then overriding the transition gives the back button the same scale exit as
     * the system back key.
     */
    public void onClickBack(View v) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Walks the TabLayout's first child, the strip with one view per tab, and sets every TextView
     * in each tab to the Global.font asset at size 12; the casts assume that the strip and each
     * tab view are ViewGroups.
     */
    public void setCustomFont() {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(), Global.font));
                    ((TextView) tabViewChild).setTextSize(12);
                }
            }
        }
    }
}
