/*
 * Shows two tabs of business organizations, all and mine, each a BizorgListFragment in a ViewPager
 * kept in step with a tab strip. The launching intent's pageType picks the starting tab, and its
 * parentId is passed only to the first tab's fragment. Each page change toggles swipe-back and,
 * for a user who is not logged in, returns to the first tab. The toolbar's search entry opens the
 * search screen, with a delay when the language setting has changed since the last open.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import tabs.TabItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.galnovio.JZVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import skin.support.flycotablayout.widget.SkinCommonTabLayout;

import app.nav.Navigator;
import app.prefs.AppPrefs;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

public class BizorgListActivity extends ToolBarActivity {

    @BindView(R.id.tl_tab)
    SkinCommonTabLayout mTlTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    private String[] titles ;
    private String parentId;

    private ArrayList<String> tabNames = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;

    /**
     * Language id seen at the last search open, compared on each click to choose the delay.
     */
    private int lastState;
    private int clickDelay;
    private String pageType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bizorg_list;
    }

    private void initListeners() {
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab clicks drive the pager; the pager listener below drives the tab strip back.
                mViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                mTlTab.setCurrentTab(position);
                mViewpager.setCurrentItem(position);
                // Swipe-back is enabled only on the first page.
                if (position == 0) {
                    swipeBackLayout.setSwipeBackEnabled(true);
                } else {
                    swipeBackLayout.setSwipeBackEnabled(false);
                }
                // Every page change checks login; when ensureLoggedIn returns false, both views go
                // back to the first tab.
                if (!Navigator.ensureLoggedIn(currentActivity)) {
                    mTlTab.setCurrentTab(0);
                    mViewpager.setCurrentItem(0);
                }


            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });
    }


    @Override
    protected void initViews() {
        pageType = getIntent().getStringExtra("pageType");
        parentId = getIntent().getStringExtra("parentId");

        // Tab order must match the fragment order below: index 0 is all, index 1 is mine.
        String []titles = {getResources().getString(R.string.all),getResources().getString(R.string.mine)};
        this.titles = titles;
        for (int j = 0; j < this.titles.length; j++){
            tabEntities.add(new TabItem(this.titles[j],0,0));
        }

        getToolBarHelper().setNavigationIcon(R.drawable.big_back_black, null);
        getToolBarHelper().hideTitle();
        getToolBarHelper().getRightText().setVisibility(View.GONE);
        lastState = AppPrefs.getLastLanguageId(currentActivity);
        getToolBarHelper().setNewSearch(getResources().getString(R.string.search_tip), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops any playing video before leaving for the search screen.
                JZVideoPlayer.releaseAllVideos();
                final int languageId = AppPrefs.getLanguageId(currentActivity);
                // Example: the last open used language 1 and the current one is 2, so the search
                // screen opens after 1000 ms. The runnable then stores 2, so the next click opens
                // at once.
                if (lastState != languageId) {
                    clickDelay = 1000;
                }else{
                    clickDelay = 0;
                }
                getToolBarHelper().getToolbar().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Navigator.openBizorgSearch(currentActivity);
                        lastState = languageId;
                        clickDelay = 0;

                    }
                }, clickDelay);

            }
        });
        mTlTab.setTabData(tabEntities);

        // Page type "0" gets the intent's parentId; page type "1" gets an empty one.
        fragments.add(BizorgListFragment.newInstance("0",parentId));
        fragments.add(BizorgListFragment.newInstance("1",""));

        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        // A limit of 2 keeps both fragments alive, so switching tabs does not rebuild them.
        mViewpager.setOffscreenPageLimit(2);
        mViewpager.setAdapter(pagerAdapter);

        // Any pageType other than "1" opens on the first tab.
        if (pageType.equals("1")) {
            mTlTab.setCurrentTab(1);
            mViewpager.setCurrentItem(1);
        }else {
            mTlTab.setCurrentTab(0);
            mViewpager.setCurrentItem(0);
        }


        // Listeners are attached after the starting tab is set, so that first selection does not
        // run the login check.
        initListeners();

    }

}
