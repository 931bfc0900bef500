/*
 * Builds a service-category screen with a share button and a search button in the title bar, a row
 * of tabbed sub-category pages, and a vertical ticker of broadcast notices. initData3 reads the
 * arguments and starts three presenters; each result comes back through one of the implemented
 * view callbacks and fills its part of the screen. getFormListSuccess creates one child page per
 * sub-category and links the tab strip to the pager, preselecting the entry that matches
 * serviceDataValue. queryBroadcastListSuccess stores broadcastList and feeds the ticker, whose
 * item clicks read that list. The publish button relies on areaServiceBusList, which arrives
 * through its own callback.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.dialog.ContactMenuDialog;
import app.nav.Navigator;
import app.image2.AppUtils;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.toolbar.ActionBarFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.httprequest.entities.AreaServiceBusListBean;
import com.ixvetor.libs.httprequest.entities.BroadcastListBean;
import com.ixvetor.libs.httprequest.entities.LifeHeaderData;
import com.ixvetor.libs.httprequest.entities.LifeShareInfoBean;
import com.ixvetor.libs.httprequest.entities.PublishServiceBean;
import com.ixvetor.libs.httprequest.entities.ServiceSelectBean;
import com.ixvetor.libs.httprequest.entities.SignInfo;
import com.ixvetor.libs.httprequest.iviews.IGetFormListView;
import com.ixvetor.libs.httprequest.iviews.IGetLifeTopView;
import com.ixvetor.libs.httprequest.iviews.IQueryBroadcastListView;
import com.ixvetor.libs.httprequest.presenters.GetFormListPresenter;
import com.ixvetor.libs.httprequest.presenters.GetLifePresenter;
import com.ixvetor.libs.httprequest.presenters.QueryBroadcastListPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.PublishLifeServiceDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.VerticalTextview;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import skin.support.flycotablayout.widget.SkinSlidingTabLayout;

/**
 * Implements the three presenter view interfaces, so the presenters created in initData3 can
 * deliver their results back to this fragment.
 */
public class CustomLifeFragment extends ActionBarFragment implements IGetLifeTopView, IGetFormListView, IQueryBroadcastListView {

    @BindView(R.id.tl_tab)
    SkinSlidingTabLayout mTlTab;
    @BindView(R.id.view_pager)
    CustomViewPager mViewpager;
    @BindView(R.id.tv_new_info)
    VerticalTextview mTvNewInfo;
    @BindView(R.id.lay_new_notice)
    FrameLayout lay_notice;
    private GetFormListPresenter formListPresenter;

    private ContactMenuDialog permissionDialog;
    /**
     * Id of the service type whose tabs, broadcasts and search this screen loads; it is also
     * passed on to every child page.
     */
    private String serviceTypeId;
    private String title;
    private String accountId;
    private String accountToken;
    /**
     * Optional sub-category value set only by newServiceInstance; when present, getFormListSuccess
     * opens on the tab whose value equals it.
     */
    private String serviceDataValue;
    /**
     * Comes from the arguments only when newInstance is used; when it is absent, initData3 asks
     * the server for share info instead.
     */
    private ShareBean shareBean;
    private QueryBroadcastListPresenter broadcastListPresenter;
    /**
     * Set by queryBroadcastListSuccess; ticker item positions index straight into it.
     */
    private List<BroadcastListBean> broadcastList;
    private String serviceTypeKey;

    /**
     * 拨打电话所需权限
     */
    private String[] callPermissions = {Manifest.permission.CALL_PHONE};
    private Intent pendingIntent;

    private FragmentListAdapter pagerAdapter;
    /**
     * Filled in tab order by getFormListSuccess and handed to the pager adapter, so page i belongs
     * to tab title i.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Entry point that carries share data but no sub-category value, so getFormListSuccess opens
     * on the first tab.
     */
    public static CustomLifeFragment newInstance(String serviceTypeId, String headerTitle, ShareBean shareBean) {
        CustomLifeFragment fragment = new CustomLifeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("serviceTypeId", serviceTypeId);
        bundle.putString("title", headerTitle);
        bundle.putSerializable("shareBean", shareBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Entry point that opens on a given sub-category. The key is stored as "SERVICE_TYPE_KEY", the
     * same string initData3 reads it back with. No share data is passed, so initData3 requests it.
     */
    public static CustomLifeFragment newServiceInstance(String serviceTypeId, String serviceDataValue, String serviceTypeKey, String headerTitle) {
        CustomLifeFragment fragment = new CustomLifeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("serviceTypeId", serviceTypeId);
        bundle.putString("SERVICE_TYPE_KEY", serviceTypeKey);
        bundle.putString("serviceDataValue", serviceDataValue);
        bundle.putString("title", headerTitle);
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * 弹出分享dialog
     */
    private void showShareDialog() {
        //显示分享底部框
        Bundle bundle = new Bundle();
        bundle.putString("url", shareBean.getUrl());
        // Only the image path is made absolute with AppUtils.buildFullUrl; the page url is passed
        // as stored.
        bundle.putString("imageUrl", AppUtils.buildFullUrl(shareBean.getImg()));
        bundle.putString("title", shareBean.getTitle());
        bundle.putString("content", shareBean.getContent());
        bundle.putInt("transmitType", 1);
        bundle.putInt("state", 0);
        bundle.putBoolean("isNews", true);
        bundle.putBoolean("dynamic_gone", true);
        bundle.putString("informType", "7");
        bundle.putBoolean("isShowReport", true);
        bundle.putBoolean("isShowSettingInShare", false);

        ShareDialog.newInstance((Activity) hostContext, bundle);

    }


    @Override
    protected void initData3() {

        serviceTypeId = getArguments().getString("serviceTypeId");
        serviceDataValue = getArguments().getString("serviceDataValue");
        serviceTypeKey = getArguments().getString("SERVICE_TYPE_KEY");
        shareBean = (ShareBean) getArguments().getSerializable("shareBean");
        title = getArguments().getString("title");
        accountId = AppPrefs.getLatitude();
        accountToken = AppPrefs.getLongitude();

        getTitleBar().setTitle(title);
        getTitleBar().hideToolbarBackground();
        // In night theme the white share icon replaces the default one.
        boolean isNight = AppPrefs.isThemeNight(hostContext);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_bizorg_detail_more);
        if (isNight) {
            drawable = getResources().getDrawable(R.drawable.base_action_bar_share_white);
        }
        // Bounds must be set by hand because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws nothing for a drawable without bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        getTitleBar().getRightText().setCompoundDrawables(null, null, drawable, null);
        getTitleBar().getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        getTitleBar().getRightText().setLayoutParams(lp);
        getTitleBar().setRightSearchImage(R.drawable.ic_service_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.postSearchModuleLife(serviceTypeId);
            }
        });

        // lifePresenter is also used later by onViewClicked to refetch the area list.
        lifePresenter = new GetLifePresenter(this);
        lifePresenter.getAreaServiceBusList();
        // Share info is fetched only when the caller did not supply a ShareBean.
        if (shareBean == null) {
            lifePresenter.lifeShareInfo(serviceTypeId);
        }

        formListPresenter = new GetFormListPresenter(this);
        formListPresenter.getFormList(serviceTypeId);

        broadcastListPresenter = new QueryBroadcastListPresenter(this);
        broadcastListPresenter.getFormList(serviceTypeId);

        // A tab tap moves the pager, and a page change moves the tab strip, so the two stay in
        // step whichever is used.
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
                mViewpager.requestLayout();
                mViewpager.requestLayout();
                mTlTab.setCurrentTab(position);
                mViewpager.setCurrentItem(position);
                // Swipe-back is on only for the first page; on later pages a horizontal swipe is
                // left to the pager.
                if (position == 0)
                    setSwipeBackEnabled(true);
                else
                    setSwipeBackEnabled(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The ticker starts before it has any text; queryBroadcastListSuccess later supplies the
        // lines and calls startScroll again.
        mTvNewInfo.setText(12, 0, R.color.color_6b2a25);
        mTvNewInfo.setTextStillTime(3000);
        mTvNewInfo.setAnimTime(300);
        mTvNewInfo.startScroll();
        mTvNewInfo.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Position i maps to broadcastList entry i, because queryBroadcastListSuccess adds
                // exactly one ticker line per broadcast, in order.
                bundle.putString("url", broadcastList.get(position).getDetailUrl());
                bundle.putString("state", "1");
                bundle.putBoolean("isShowSettingInShare", false);

                Navigator.openWebPage(hostContext, bundle);
            }
        });
    }

    @Override
    public void getLifeShareInfoSuccess(LifeShareInfoBean bean) {
    }

    @Override
    public void getSignListSuccess(SignInfo bean) {
    }

    @Override
    public void getOledLfeDataSuccess(LifeHeaderData data) {

    }

    /**
     * Stays null until getAreaServiceBusListSuccess runs; onViewClicked treats null as "not loaded
     * yet".
     */
    private List<AreaServiceBusListBean> areaServiceBusList;
    private GetLifePresenter lifePresenter;

    @Override
    public void getAreaServiceBusListSuccess(List<AreaServiceBusListBean> data) {
        areaServiceBusList = data;
    }

    @Override
    public void getFormListSuccess(List<ServiceSelectBean> data) {
        if (data == null || data.size() <= 0) {
            return;
        }
        if (data.get(0).getSelect() == null) {
            return;
        }
        List<ServiceSelectBean.SelectBean> select = data.get(0).getSelect();
        String[] mTitles = new String[select.size()];
        for (int i = 0, n = select.size(); i < n; i++) {
            fragments.add(CustomLifeChildFragment.newInstance(serviceTypeId, select.get(i).getServiceDataValue() ,select.get(i).getServiceDataKey()));
            mTitles[i] = select.get(i).getServiceDataName();
        }
        int defaultSelect = 0;
        if (!TextUtils.isEmpty(serviceDataValue)) {
            // Example: select values [A, B, C] with serviceDataValue "B" give defaultSelect 1.
            // With duplicate matches, the later index wins.
            for (int i = 0; i < select.size(); i++) {
                if (TextUtils.equals(select.get(i).getServiceDataValue(), serviceDataValue)) {
                    defaultSelect = i;
                }
            }
        }
        // The adapter is created only after every page has been added, so the pager and the tab
        // strip both see the full page count.
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        pagerAdapter.notifyDataSetChanged();
        mViewpager.setAdapter(pagerAdapter);
        // setViewPager needs the adapter already set, and one title per page.
        mTlTab.setViewPager(mViewpager, mTitles);
        mTlTab.setCurrentTab(defaultSelect);
        mViewpager.setCurrentItem(defaultSelect);
        // With a single sub-category the tab strip is hidden, and only that page shows.
        if (select.size() == 1) {
            mTlTab.setVisibility(View.GONE);
        }
        // Selects the matching tab again on both the strip and the pager. Scanning to the end, it
        // lands on the same last match as defaultSelect.
        if (!TextUtils.isEmpty(serviceDataValue)) {
            for (int i = 0; i < select.size(); i++) {
                if (TextUtils.equals(serviceDataValue, select.get(i).getServiceDataValue())) {
                    mTlTab.setCurrentTab(i);
                    mViewpager.setCurrentItem(i);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pendingIntent != null) {
            hostContext.startActivity(pendingIntent);
            permissionDialog.dismiss();
        }
    }

    @OnClick({R.id.publish_lifeservice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publish_lifeservice:
                if (!Navigator.ensureLoggedIn(hostContext)) {
                    return;
                }
                if (areaServiceBusList == null) {
                    lifePresenter.getAreaServiceBusList();
                    return;
                }
                // A draft saved in preferences is parsed from JSON. When it yields a bean, the
                // user chooses between resuming it and starting over.
                String savedContent = AppPreferences.getArticleCache();
                PublishServiceBean savedBean = JSON.parseObject(savedContent, PublishServiceBean.class);
                if (savedBean != null) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(hostContext);
                    confirmDialog.setMessage("是否继续编辑上次保存的内容？");
                    confirmDialog.setCancelText("重新输入");
                    confirmDialog.setConfirmText("继续编辑", 0);
                    confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onResult(int which) {
                            // Choice 1 resumes the saved draft; any other choice clears the cache
                            // and opens a fresh publish dialog with the area list.
                            if (which == 1) {
                                Navigator.openServePublish((Activity) hostContext, savedBean, 2);
                            } else {
                                AppPreferences.setArticleCache("");
                                PublishLifeServiceDialog.newInstance(areaServiceBusList).showDialog(CustomLifeFragment.this.getActivity());
                            }
                        }
                    });
                    confirmDialog.show();
                } else {
                    PublishLifeServiceDialog.newInstance(areaServiceBusList).showDialog(CustomLifeFragment.this.getActivity());
                }


                break;
            default:
                break;
        }
    }

    @Override
    public void queryBroadcastListSuccess(List<BroadcastListBean> data) {
        if (data == null || data.size() <= 0) {
            lay_notice.setVisibility(View.GONE);
            return;
        }
        broadcastList = data;
        ArrayList<String> mData = new ArrayList<>();
        for (int i = 0; i < broadcastList.size(); i++) {
            if (TextUtils.isEmpty(broadcastList.get(i).getSubContent())) {
                mData.add(broadcastList.get(i).getTitle());
            } else {
                mData.add(broadcastList.get(i).getSubContent());
            }
        }
        mTvNewInfo.setTextList(mData);
        mTvNewInfo.startScroll();
        lay_notice.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_life;
    }
}
