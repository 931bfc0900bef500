/*
 * Shows a screen with two tabs, collections and browse history, each backed by its own child
 * fragment in a ViewPager. initData3 builds the tab titles and tab entries, creates the two pages
 * in the same order as the tabs, then links tab and pager so that each follows the other. Position
 * is the shared key: index 0 is the collection page and index 1 is the history page. The title
 * bar's Clear action reads the pager's current index to decide which clear event to post on
 * EventBus, and swipe-back is turned on only while the first page is showing.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import tabs.TabItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.toolbar.ActionBarFragment;

import butterknife.BindView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.ClearCollectFinishEvent;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;


import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

public class CollectionAndHistoryFragment extends ActionBarFragment {

    //TabLayout
    @BindView(R.id.tl_tab)
    CommonTabLayout mTlTab;
    @BindView(R.id.viewpager)
    CustomViewPager mViewpager;

    /**
     * Tab entries, pages and titles share positions. Entry i, fragment i and title i describe the
     * same page, so they must be added in the same order.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles;
    private FragmentListAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_news_message;
    }

    @Override
    protected void initData3() {
        getTitleBar().setTitle(hostContext.getString(R.string.collect_and_history));
        // The order here sets the order of the tabs, and it must match the order of the fragments
        // added below.
        tabTitles = new String[]{hostContext.getString(R.string.collect), hostContext.getString(R.string.history)};
        for (int i = 0; i < tabTitles.length; i++) {
            // Each TabItem gets the title and 0 for both of its other constructor arguments.
            tabEntities.add(new TabItem(tabTitles[i], 0, 0));
        }
        mTlTab.setTabData(tabEntities);
        mTlTab.setCurrentTab(0);
        fragments.add(MyCollectionFragment.newInstance());
        fragments.add(BrowseHistoryFragment.newInstance());

        // A limit of 2 with only two pages keeps both fragments alive. Switching tabs therefore
        // does not rebuild either list.
        mViewpager.setOffscreenPageLimit(2);
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        mViewpager.setAdapter(pagerAdapter);
        // The tab and the pager are both reset to 0 after the adapter is set, so they start in
        // step before the listeners are attached.
        mTlTab.setCurrentTab(0);
        mViewpager.setCurrentItem(0);

        initTabAndPagerListeners();
        getTitleBar().setRightText(hostContext.getString(R.string.clear), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event depends only on the visible page. Index 1 posts ActionClearHistory and
                // any other index posts ActionClearCollect, so the page's subscriber must handle
                // the matching type.
                if (mViewpager.getCurrentItem() == 1) {
                    EventBus.getDefault().post(new ClearCollectFinishEvent(ClearCollectFinishEvent.EventType.ActionClearHistory));
                } else {
                    EventBus.getDefault().post(new ClearCollectFinishEvent(ClearCollectFinishEvent.EventType.ActionClearCollect));
                }
            }
        });
        // Matches the first page shown; onPageSelected keeps this in step afterwards.
        setSwipeBackEnabled(true);
    }

    /**
     * Wires the two views in both directions. A tab tap moves the pager, and a page change, by
     * swipe or by code, moves the tab indicator and updates swipe-back.
     */
    private void initTabAndPagerListeners() {
        //ViewPager和TabLayout的切换设置
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewpager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTlTab.setCurrentTab(position);
                // Swipe-back is on only on page 0. On page 1 a horizontal swipe is left to the
                // pager rather than closing the screen.
                if (position == 0) {
                    setSwipeBackEnabled(true);
                } else {
                    setSwipeBackEnabled(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
