/*
 * Builds a tabbed pager from a list of InfoMenu. Each menu becomes one tab, named by its type
 * name, and one ChinaFragment page fed with that menu's sub-list and the string "3". A tab
 * listener moves the pager and a page listener moves the tab strip, keeping both on the same
 * index. The search bar from the shared layout is hidden.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.os.Bundle;
import tabs.TabItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.toolbar.BaseFragment;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.InfoMenu;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;


public class ChannelItemFragment extends BaseFragment {


    @BindView(R.id.fl_tab)
    FrameLayout mFlTab;
    @BindView(R.id.viewpager)
    CustomViewPager mViewpager;
    @BindView(R.id.tl_tab)
    CommonTabLayout mTlTab;
    @BindView(R.id.switch_language)
    ImageView switchLanguage;
    @BindView(R.id.ll_srarch)
    LinearLayout llSearch;

    private ArrayList<CustomTabEntity> tabEntries = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;

    /**
     * onTabReselect and the scroll callbacks are left empty; only selection changes are mirrored
     * between the two views.
     */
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
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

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
     * The cast requires the passed list to implement Serializable, as ArrayList does; any other
     * list makes it throw ClassCastException.
     */
    public static ChannelItemFragment newInstance(List<InfoMenu> infoMenus) {
        ChannelItemFragment fragment = new ChannelItemFragment();
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) infoMenus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData3() {
       llSearch.setVisibility(View.GONE);
        List<InfoMenu> infoMenuList = (List<InfoMenu>) getArguments().getSerializable("list");
        // Tabs and pages are added in the same loop, so tab i always corresponds to page i.
        for (int i = 0; i < infoMenuList.size(); i++) {
            fragments.add(ChinaFragment.newInstanceForMenus(infoMenuList.get(i).getInfoTypeList(),"3"));

            String tabName = infoMenuList.get(i).getInfoTypeName();
            tabEntries.add(new TabItem(tabName, 0, 0));
        }
        mTlTab.setTabData(tabEntries);
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        mViewpager.setAdapter(pagerAdapter);

        initListeners();

        setSwipeBackEnabled(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_select2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
