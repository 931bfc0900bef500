/*
 * Hosts two MyFocusCircleFragment pages, built with page types "0" and "1", in a view pager tied
 * to a two-title sliding tab strip, and opens on the second page when its own "pageType" argument
 * is "1". initData3 builds the pages, the adapter and the titles before setupListeners links the
 * strip and the pager. The pager must have its adapter before the strip is attached. While the
 * user swipes, the pager's scroll callback switches the status bar text between dark and light,
 * and the back image pops the fragment.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;
import app.toolbar.ActionBarFragment;

public class MoreCircleListFragment extends ActionBarFragment {

    @BindView(R.id.tl_tab)
    SlidingTabLayout mTlTab;
    @BindView(R.id.viewpager)
    CustomViewPager mViewpager;
    @BindView(R.id.lin_title)
    LinearLayout mLinTitle;
    /**
     * Holds two titles in the same order as the pages in fragments, because the tab strip pairs
     * titles and pages by index.
     */
    private String[] tabTitles;
    private List<Fragment> fragments = new ArrayList();
    private String pageType;
    private FragmentListAdapter pagerAdapter;

    /**
     * Stores pageType in the arguments bundle, which Android keeps when it re-creates the
     * fragment, and initData3 reads it back under the same "pageType" key.
     */
    public static MoreCircleListFragment newInstance(String pageType) {
        Bundle args = new Bundle();
        MoreCircleListFragment fragment = new MoreCircleListFragment();
        args.putString("pageType", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_cricle_list;
    }

    @Override
    protected void initData3() {
        tabTitles=new String[]{hostContext.getString(R.string.all),hostContext.getString(R.string.has_focus)};

        pageType=getArguments().getString("pageType");
        fragments.add(MyFocusCircleFragment.newInstance("0"));
        fragments.add(MyFocusCircleFragment.newInstance("1"));
        // With only two pages, a limit of 2 keeps the page that is not shown attached, so
        // switching tabs does not have to create that list again.
        mViewpager.setOffscreenPageLimit(2);
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        mViewpager.setAdapter(pagerAdapter);
        // The strip builds its tabs from the pager's pages, so this has to come after setAdapter
        // on the line above.
        mTlTab.setViewPager(mViewpager, tabTitles);
        mTlTab.setCurrentTab(0);

        // A null pageType falls through to the first tab.
        if ("1".equals(pageType)){
            mTlTab.setCurrentTab(1);
            mViewpager.setCurrentItem(1);
        }else{
            mTlTab.setCurrentTab(0);
            mViewpager.setCurrentItem(0);
        }

        setupListeners();

        // Leave room for the status bar above the title row
        if (PermissionUtils.hasStatusBar()){
            mLinTitle.setPadding(0, PermissionUtils.getStatusBarHeight(hostContext),0,0);
        }
        // Dark text matches the first page, and the onPageScrolled handler below keeps it in step
        // from here on.
        PermissionUtils.setStatusBarDarkText(getActivity(), true);

    }

    private void setupListeners() {
        // Tab taps move the pager and page changes move the tab highlight, so both stay on the
        // same index whichever one the user touches.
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
                // onPageScrolled reports the leftmost visible page, so while dragging from page 0
                // to page 1 the position stays 0 and the text stays dark until page 1 fills the
                // screen.
                if (position==0){
                    PermissionUtils.setStatusBarDarkText(getActivity(), true);
                }else{
                    PermissionUtils.setStatusBarDarkText(getActivity(), false);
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
     * Only img_left is bound to this handler, so the default branch is never reached.
     */
    @OnClick({R.id.img_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                pop();
                break;
            default:
                break;
        }
    }


}
