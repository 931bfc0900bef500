/*
 * Hosts five work-management fragments in a view pager and keeps it in sync with a tab strip.
 * Selecting a tab moves the pager, and selecting a page updates the tab and allows swipe-back only
 * on the first page. The toolbar's right button opens the editor. A TitleHolder event shows its
 * title in a snackbar. A RefreshListEvent with a false flag, or an activity result of 111/222,
 * returns to the first page.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Intent;
import tabs.TabItem;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.ui.mine.ManagementFragment.AllFragment;
import com.ixvetor.newsoverseas.ui.mine.ManagementFragment.DraftFragment;
import com.ixvetor.newsoverseas.ui.mine.ManagementFragment.NotPassFragment;
import com.ixvetor.newsoverseas.ui.mine.ManagementFragment.PublishedFragment;
import com.ixvetor.newsoverseas.ui.mine.ManagementFragment.WaitForReviewFragment;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.event.RefreshListEvent;
import app.event.TitleHolder;

import app.nav.Navigator;

/**
 * @package: com.ixvetor.newsoverseas.ui.mine
 * @describe: 作品管理
 */
public class WorkManagementActivity extends ToolBarActivity {

    @BindView(R.id.tl_tab)
    CommonTabLayout mTlTab;
    @BindView(R.id.viewpager)
    CustomViewPager mViewpager;

    private FragmentListAdapter pagerAdapter;
    private String[] tabTitles;
    /**
     * Index of the page that both the tab strip and the pager start on.
     */
    private final int defaultIndex = 0;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<Fragment>();

    private int pageNum = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_management;
    }

    @Override
    protected void preInit() {
        super.preInit();
        pageNum = getIntent().getIntExtra("pagenum", 0);
    }

    @Override
    protected void initViews() {
        getToolBarHelper().setTitle(getString(R.string.works_management));
        getToolBarHelper().getRightText().setText(R.string.weiwen_creation);
        getToolBarHelper().getRightText().setTextColor(getResources().getColor(R.color.white1));
        getToolBarHelper().getRightText().setBackground(getResources().getDrawable(R.drawable.bg_login_btn));
        getToolBarHelper().getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到写微闻界面
                Navigator.openEditWei(currentActivity, 0, "");
            }
        });
        // Tab titles come from a resource array whose order and length must match the fragments
        // added below.
        tabTitles = getResources().getStringArray(R.array.FixedIndicator);
        setupTabsAndPages();
    }


    private void setupTabsAndPages() {

        // The order of fragments sets the page order, so it must match the order of the titles in
        // FixedIndicator.
        fragments.add(AllFragment.newInstance());
        fragments.add(PublishedFragment.newInstance());
        fragments.add(WaitForReviewFragment.newInstance());
        fragments.add(NotPassFragment.newInstance());
        fragments.add(DraftFragment.newInstance());

        // One tab entry for each title, with no icons (both icon resources are 0).
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabItem(tabTitles[i], 0, 0));
        }
        mTlTab.setTabData(tabEntities);
        //以0为默认
        mTlTab.setCurrentTab(defaultIndex);

        // Built from the supporting FragmentManager and the list of fragments filled above.
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        //预加载5个
        mViewpager.setOffscreenPageLimit(5);
        mViewpager.setAdapter(pagerAdapter);

        mViewpager.setCurrentItem(defaultIndex);
        // Listeners are attached after the initial selection is set.
        bindTabListeners();



    }


    /**
     * 绑定切换事件
     */
    private void bindTabListeners() {

        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap only moves the pager; the pager listener below then updates the tab.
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
                // Keeps the tab strip in line with swipes on the pager.
                mTlTab.setCurrentTab(position);
                //侧滑返回
                if (position == 0) {
                    // Swipe-back is allowed only on the first page, so horizontal swipes on the
                    // other pages move the pager instead of closing the activity.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TitleHolder titleHolder) {
        // Empty or null titles are ignored.
        if (!TextUtils.isEmpty(titleHolder.getTitle())) {
            SnackbarUtils.showLongSnackbar(currentActivity, titleHolder.getTitle());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 111 returning result 222 resets both widgets to the first page. Any
        // other result is left to the superclass.
        if (requestCode == 111 && resultCode == 222) {
            mTlTab.setCurrentTab(0);
            mViewpager.setCurrentItem(0);
        }
    }


    /*****
     * 标志为 false 时切回第一页
     ****/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshList(RefreshListEvent flagHolder) {

        if (!flagHolder.getFlag()) {
            // Guards against the bound views being null when the event arrives.
            if (mTlTab != null && mViewpager != null) {
                mTlTab.setCurrentTab(0);
                mViewpager.setCurrentItem(0);
            }

        }

    }

}
