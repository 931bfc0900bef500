/*
 * Hosts the video section as two tabs, recommended and followed, each backed by a VideoFragment
 * page built with index 0 or 1. The tab layout and the pager listen to each other, so selecting a
 * tab moves the pager and swiping the pager moves the tab. The search button opens search through
 * an event, and the publish button checks network, sign-in and account type before opening the
 * publish screen.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.os.Bundle;
import tabs.TabItem;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.videoplayer.fragment.VideoFragment;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import skin.support.flycotablayout.widget.SkinCommonTabLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;


import app.config.AppConfig;

import app.nav.Navigator;

import app.prefs.UserPrefs;

import app.toolbar.ActionBarFragment;

import app.event.StartFragmentEvent;

public class NewVideoFragment extends ActionBarFragment {

    @BindView(R.id.tl_tab)
    SkinCommonTabLayout mTlTab;
    @BindView(R.id.viewpager)
    CustomViewPager mViewpager;
    @BindView(R.id.publish_video)
    ImageView publish_video;
    private ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;
    private String[] titles;

    /**
     * Attaches an empty argument bundle; no parameters are passed to the new fragment.
     */
    public static NewVideoFragment newInstance() {
        Bundle bundle = new Bundle();
        NewVideoFragment view = new NewVideoFragment();
        view.setArguments(bundle);
        return view;
    }

    @OnClick({R.id.btn_search, R.id.publish_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // Search opens through a StartFragmentEvent with search_type 3 in its arguments,
                // not as a new screen.
                SearchFragment fragment = SearchFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putInt("search_type", 3);
                fragment.setArguments(bundle);
                EventBus.getDefault().post(new StartFragmentEvent(fragment));
                break;
            case R.id.publish_video:
                if (!Navigator.checkNetwork(hostContext))
                    return;
                // Four outcomes: no network returns at once; no signed-in user starts one-tap
                // login; a user whose getIsTopHrtt is "1" gets the storage permission request; any
                // other user is sent to login. The "1".equals order keeps a null value from
                // throwing.
                if (UserPrefs.getUser(hostContext) == null)
                    Navigator.loginWithOneTap(hostContext);
                else {
                    if ("1".equals(UserPrefs.getUser(hostContext).getIsTopHrtt())) {
                        PermissionRequester permissionRequester = new PermissionRequester(hostContext);
                        permissionRequester.requestPermissions(0, getString(R.string.storage_permissions),
                                getString(R.string.storage_permissions_tip), AppConfig.storagePermissions());
                        // Only onResultSuccess is handled, so nothing here runs when the
                        // permissions are refused.
                        permissionRequester.setResultListener(new PermissionRequester.PermissionResultListener() {
                            @Override
                            public void onResultSuccess(int requestId, List<String> permissions) {
                                Navigator.openPublishNewsVideo(hostContext);
                            }
                        });
                    } else {
                        Navigator.loginWithOneTap(hostContext);
                    }
                }
                break;
        }
    }

    @Override
    protected void initData3() {
        //去掉返回键
        getTitleBar().getToolbar().setNavigationIcon(null);
        // The titles fix the tab count at two; tab i and page i share an index, which the two
        // listeners below depend on.
        titles = new String[]{getResources().getString(R.string.recommended), getResources().getString(R.string.focus)};
        for (int i = 0; i < titles.length; i++) {
            tabItems.add(new TabItem(titles[i], 0, 0));
        }
        mTlTab.setTabData(tabItems);
        mTlTab.setCurrentTab(0);

        fragments.add(VideoFragment.newInstance(0));
        fragments.add(VideoFragment.newInstance(1));

        // With only two pages, a limit of 2 keeps both alive, so switching tabs does not rebuild a
        // VideoFragment.
        mViewpager.setOffscreenPageLimit(2);
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        mViewpager.setAdapter(pagerAdapter);
        mTlTab.setCurrentTab(0);
        mViewpager.setCurrentItem(0);

        // Reselecting the current tab does nothing.
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Only onPageSelected acts, moving the tab highlight to the swiped page; scroll progress
        // and scroll state are ignored.
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                mTlTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_new_video;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
