/*
 * Hosts the life-service order screen: a toolbar titled life_serve_order over a tab strip and a
 * view pager that follow each other. tabTitles has one entry, so there is one tab and one page, a
 * TraveApplyListFragment. Tab taps move the pager to the same index, and page changes move the tab
 * highlight and turn swipe-back on or off.
 */
package com.ixvetor.newsoverseas.ui.mine;

import androidx.fragment.app.Fragment;
import tabs.TabItem;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;


public class LifeSeviceOderActivity extends ToolBarActivity {

    @BindView(R.id.tl_tab)
    CommonTabLayout mTlTab;
    @BindView(R.id.viewpager)
    CustomViewPager mViewpager;

    /**
     * Tab labels in display order; each entry becomes one TabItem, and fragments must hold a page
     * at the same index.
     */
    private String[] tabTitles = new String[]{"旅游订单"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_news_message;
    }

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(currentActivity.getString(R.string.life_serve_order));
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabItem(tabTitles[i], 0, 0));
        }
        mTlTab.setTabData(tabEntities);
        mTlTab.setCurrentTab(0);
        // Fragments are added in the same order as the tab titles, so tab i shows page i; adding a
        // title needs a fragment at the same index.
        TraveApplyListFragment fragment = TraveApplyListFragment.newInstance();
        fragments.add(fragment);
        // ViewPager raises limits below 1 to 1, so this still keeps one page on each side of the
        // current page.
        mViewpager.setOffscreenPageLimit(0);
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        mViewpager.setAdapter(pagerAdapter);
        mTlTab.setCurrentTab(0);
        mViewpager.setCurrentItem(0);

        // Listeners are attached only after the pager has its adapter and both views start on
        // index 0.
        setListeners();
    }

    private void setListeners() {
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // The tab index is used directly as the page index.
                mViewpager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes pages instead of tapping
                // tabs.
                mTlTab.setCurrentTab(position);
                // swipe-back gesture only on the first page
                if (position == 0) {
                    swipeBackLayout.setSwipeBackEnabled(true);
                } else {
                    swipeBackLayout.setSwipeBackEnabled(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
