/*
 * Shows two tabs of like lists, each a child fragment built over its own list field. initView
 * creates both pages with likedList and likedMeList while they are still empty, and wires the tab
 * strip and pager to follow each other. initData3 then requests the lists for the stored member
 * id. getLikeListSuccess fills them and only then attaches the pager adapter, so the pages build
 * their views after the data is in.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.os.Build;
import tabs.TabItem;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.toolbar.BaseFragment;
import app.prefs.UserPrefs;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.Like;
import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.httprequest.iviews.IGetLikeListView;
import com.ixvetor.libs.httprequest.presenters.GetLikeListPresenter;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.flyco.tablayout.CommonTabLayout;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class MeetLikeFragment extends BaseFragment implements View.OnClickListener, IGetLikeListView {
    @BindView(R.id.tl_tab)
    CommonTabLayout mTab;
    @BindView(R.id.base_action_lin)
    LinearLayout baseActionLin;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.btn_left)
    Button btnLeft;
    private String[] mTitles = new String[2];
    private FragmentListAdapter pagerAdapter;
    private ArrayList<CustomTabEntity> mTabEntries = new ArrayList<>();
    private List<Fragment> pageFragments = new ArrayList<>();
    private GetLikeListPresenter getLikeListPresenter;
    private List<PersonalInfo> likedList = new ArrayList<>();
    private List<PersonalInfo> likedMeList = new ArrayList<>();

    public static MeetLikeFragment newInstance() {
        Bundle args = new Bundle();
        MeetLikeFragment fragment = new MeetLikeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData3() {
        // On API 21 and above, the action bar container is padded down by the status bar height.
        if (Build.VERSION.SDK_INT >= 21) {
            baseActionLin.setPadding(0, PermissionUtils.getStatusBarHeight(hostContext), 0, 0);
        }
        getLikeListPresenter = new GetLikeListPresenter(this);
        getLikeListPresenter.getLikeList(UserPrefs.getMemberId(hostContext));
    }

    @Override
    public void getLikeListSuccess(Like data) {
        // Appends without clearing, so a second successful reply would duplicate every entry.
        likedList.addAll(data.like);
        likedMeList.addAll(data.likeMe);
        // Each success builds a new adapter over the same pageFragments list.
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), pageFragments);
        mViewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mTitles[0] = getString(R.string.i_like);
        mTitles[1] = getString(R.string.like_me);
        PermissionUtils.fitStatusBar(baseActionLin, getActivity());
        // Page 0 is i_like and page 1 is like_me, matching mTitles by index.
        pageFragments.add(MeetILikeFragment.newInstance(likedList));
        pageFragments.add(MeetLikeMeFragment.newInstance(likedMeList));
        // A limit of 2 covers both pages, so neither is destroyed when switching.
        mViewPager.setOffscreenPageLimit(2);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntries.add(new TabItem(mTitles[i], 0, 0));
        }
        mTab.setTabData(mTabEntries);
        mTab.setCurrentTab(0);
        mViewPager.setCurrentItem(0);
        btnLeft.setOnClickListener(this);
        // The tab listener and the page listener each move the other, keeping the tab index and
        // the page index equal.
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public void onTabSelect(int i) {
                mViewPager.setCurrentItem(i);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mTab.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_meet_ilike;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_left) {
            // Only btn_left is registered to this listener.
            pop();
        }
    }
}
