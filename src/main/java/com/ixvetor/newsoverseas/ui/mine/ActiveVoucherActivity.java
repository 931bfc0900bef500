package com.ixvetor.newsoverseas.ui.mine;

import android.text.TextUtils;
import tabs.TabItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.event.MessageRefreshEvent;
import app.event.TabReadEvent;
import app.event.PageIndexEvent;
import app.prefs.AppPreferences;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.UnreadNumber;
import com.ixvetor.libs.httprequest.iviews.IGetVoucherNavView;
import com.ixvetor.libs.httprequest.presenters.GetVoucherNavPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.lib.greendao.entitys.ActiveNavInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 我的优惠券
 */
public class ActiveVoucherActivity extends ToolBarActivity implements IGetVoucherNavView {

    @BindView(R.id.tl_tab)
    CommonTabLayout mTlTab;
    @BindView(R.id.viewpager)
    CustomViewPager mViewpager;
    private String eventTab;
    private ArrayList<CustomTabEntity> tabEntities;
    private List<Fragment> fragments;
    private int[] counters;
    private int selectedTab;
    private FragmentListAdapter pagerAdapter;
    private String initialState;

    /**
     * getVoucherNavSuccess appends to these lists, one entry per nav item it receives.
     */
    public ActiveVoucherActivity() {
        tabEntities = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    private void initListeners() {
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Attached only after the adapter and first selection are set, so that setup does not call
        // onPageSelected.
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTlTab.setCurrentTab(position);
                // Only the first page posts a PageIndexEvent, always with 0.
                if (position == 0) {
                    EventBus.getDefault().post(new PageIndexEvent(0));
                }
                // Swipe-back is enabled only on the first page.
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

    @Override
    protected int getLayoutId() {
        return R.layout.frg_information;
    }

    @Override
    protected void initViews() {
        getToolBarHelper().setTitle(getString(R.string.active_voucher));
        getToolBarHelper().setNavigationIcon(R.drawable.big_back_black, null);
        // Optional "state" extra: a tab index as text that overrides the server's default tab.
        initialState = getIntent().getStringExtra("state");
        GetVoucherNavPresenter presenter = new GetVoucherNavPresenter(this);
        presenter.getNavInfo();
    }

    @Override
    public void getVoucherNavSuccess(List<ActiveNavInfo> navInfos) {
        counters = new int[navInfos.size()];
        for (int i = 0; i < navInfos.size(); i++) {
            ActiveNavInfo navInfo = navInfos.get(i);
            counters[i] = navInfo.getCounter();
            // If several items are marked default, the last one wins; if none is, tab 0 is used.
            if (navInfo.isDefault()) {
                selectedTab = i;
            }
            tabEntities.add(new TabItem(navInfo.getTitle(), 0, 0));
            fragments.add(VoucherPendingFragment.newInstance(navInfo.getStatus(), i));
        }
        if (!TextUtils.isEmpty(initialState)) {
            // Must be a decimal number; non-numeric text throws NumberFormatException.
            selectedTab = Integer.valueOf(initialState);
        }
        mTlTab.setTabData(tabEntities);
        // Only tabs with a positive counter that are not selected get m(i); for example counters
        // {3,0,2} with tab 0 selected give only index 2.
        for (int i = 0; i < counters.length; i++) {
            if (counters[i] > 0 && i != selectedTab) {
                mTlTab.showDot(i);
            }
        }
        // ViewPager treats a limit below 1 as 1, so neighbouring pages are still kept.
        mViewpager.setOffscreenPageLimit(0);

        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        mViewpager.setAdapter(pagerAdapter);
        mViewpager.setCurrentItem(selectedTab);
        mTlTab.setCurrentTab(selectedTab);
        initListeners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabReadEvent readEvent) {
        eventTab = readEvent.getText();
        int tab = Integer.valueOf(eventTab);
        UnreadNumber unreadNumber = AppPreferences.getUnreadNumber(currentActivity);
        if (tab == 0) {
            unreadNumber.setPendingUnReadNumber(0);
        } else if (tab == 1) {
            unreadNumber.setParticipatingUnReadNumber(0);
        } else if (tab == 2) {
            unreadNumber.setFinishedUnReadNumber(0);
        }
        mTlTab.hideMsg(tab);
        // Saved before the refresh event is posted.
        AppPreferences.saveUnreadNumber(currentActivity, unreadNumber);
        EventBus.getDefault().post(new MessageRefreshEvent());
    }

}
