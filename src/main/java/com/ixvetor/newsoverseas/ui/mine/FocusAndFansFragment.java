/*
 * Shows a focus list and a fans list for one member as two pages in a ViewPager, kept in step with
 * a CommonTabLayout. newInstance stores the starting page and member id as arguments. initData3
 * reads them, builds the tabs and both child fragments, and selects the starting page. Only then
 * does it attach the listeners that mirror tab and page changes into each other. The right image
 * stays visible unless a non-empty member id differs from the logged-in member's id.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;
import tabs.TabItem;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.nav.Navigator;
import app.prefs.UserPrefs;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import app.toolbar.ActionBarFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FocusAndFansFragment extends ActionBarFragment {
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tl_tab)
    CommonTabLayout mTlTab;
    @BindView(R.id.lin_title)
    LinearLayout mLinTitle;
    @BindView(R.id.viewpager)
    CustomViewPager mViewpager;

    private String[] titles;
    private int page;
    private String memberId;
    /**
     * Tab entries and fragments are filled in matching order, so tab index 0 is the focus list and
     * index 1 is the fans list.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;

    private void setupTabAndPagerListeners() {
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
                // Swipe-back is on only while the scroll's left page is 0, that is while the focus
                // page is showing, and off for the fans page.
                if (position == 0) {
                    setSwipeBackEnabled(true);
                } else {
                    setSwipeBackEnabled(false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                mTlTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * page 第几页
     */
    public static FocusAndFansFragment newInstance(int page,String memberId) {
        Bundle args = new Bundle();
        FocusAndFansFragment fragment = new FocusAndFansFragment();
        args.putInt("page", page);
        args.putString("memberId", memberId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData3() {
        titles = new String[]{hostContext.getString(R.string.focus), hostContext.getString(R.string.be_focus)};
        // getInt yields 0 when the argument is absent, which opens the focus page.
        page = getArguments().getInt("page");
        memberId=getArguments().getString("memberId");
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabItem(titles[i], 0, 0));
        }

        mTlTab.setTabData(tabEntities);
        mTlTab.setCurrentTab(0);
        String userMemberId = UserPrefs.getMemberId(hostContext);
        // A null or empty memberId keeps the right image visible, as does the logged-in member's
        // own id; any other id hides it.
        if (!TextUtils.isEmpty(memberId)){
            if (!memberId.equals(userMemberId)){
                imgRight.setVisibility(View.GONE);
            }
        }
        fragments.add(MyFocusFragment.newInstance(memberId));
        fragments.add(MyFansFragment.newInstance(memberId));
        // A limit of 2 exceeds the single neighbour of either page, so both child fragments stay
        // alive while switching.
        mViewpager.setOffscreenPageLimit(2);

        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        mViewpager.setAdapter(pagerAdapter);
        // The starting page is applied to the tab and the pager before the listeners are attached,
        // so this first selection does not pass through them.
        mTlTab.setCurrentTab(page);
        mViewpager.setCurrentItem(page);
        setupTabAndPagerListeners();

        // On notched screens the title bar is padded down by the notch height so the notch does
        // not cover it.
        if (PermissionUtils.isNotchScreen()) {
            mLinTitle.setPadding(0, PermissionUtils.getNotchHeight(hostContext), 0, 0);
        }
        PermissionUtils.setStatusBarDarkText(getActivity(), true);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_focus_fans;
    }

    @OnClick({R.id.img_left, R.id.img_right})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.img_left:
                closeFragment();
                break;
            case R.id.img_right:
                Navigator.openMoreHeadLine(hostContext,false);
                break;
            default:
                break;
        }
    }
}
