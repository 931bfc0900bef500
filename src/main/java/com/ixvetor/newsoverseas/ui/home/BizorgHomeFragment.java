/*
 * Builds the business-organization home screen: a pull-to-refresh scroll page with a banner
 * slider, a scrolling notice ticker, a paged menu grid, a horizontal strip of live items, and a
 * tabbed pager of child fragments. loadData creates one presenter per data source, each
 * constructed with this fragment, and sends the first requests; the response callbacks below fill
 * the views. The tab set is rebuilt only when the user's organization list changes between empty
 * and non-empty, and liveTabIndex then locates each tab fragment by its offset from the live tab.
 * Pull-to-refresh re-requests the current tab's data plus all header data, while load-more is
 * forwarded to the tab shown.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.event.BizorgChangedEvent;
import event.BizorgCountEvent;
import app.event.BizorgUpdatedEvent;
import event.RefreshLayoutEvent;
import event.NoticeRefreshEvent;
import event.NoticeUpdateEvent;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import app.toolbar.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.ArticleEntity;
import com.ixvetor.libs.httprequest.entities.BizBannerBean;
import com.ixvetor.libs.httprequest.entities.BizNotice;
import com.ixvetor.libs.httprequest.entities.BizorgIndexInfoBean;
import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.libs.httprequest.entities.BizorgMenusBean;
import com.ixvetor.libs.httprequest.entities.FriendDynamic;
import com.ixvetor.libs.httprequest.entities.HotBizorgListBean;
import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.libs.httprequest.entities.NewsListEntity;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgBannerView;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgIndexInfoView;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgListView;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgMenusView;
import com.ixvetor.libs.httprequest.iviews.IGetHotBizorgListView;
import com.ixvetor.libs.httprequest.iviews.IGetLiveView;
import com.ixvetor.libs.httprequest.iviews.IGetSearchFriendView;
import com.ixvetor.libs.httprequest.iviews.IMineBizorgView;
import com.ixvetor.libs.httprequest.presenters.GetBizorgBannerPresenter;
import com.ixvetor.libs.httprequest.presenters.GetBizorgIndexInfoPresenter;
import com.ixvetor.libs.httprequest.presenters.GetBizorgListPresenter;
import com.ixvetor.libs.httprequest.presenters.GetBizorgMenusPresenter;
import com.ixvetor.libs.httprequest.presenters.GetHotBizorgListPresenter;
import com.ixvetor.libs.httprequest.presenters.GetLiveListPresenter;
import com.ixvetor.libs.httprequest.presenters.GetSearchFriendPresenter;
import com.ixvetor.libs.httprequest.presenters.MineBizorgInfoPresenter;
import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BannerSliderAdapter;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.adapters.LiveListAdapter5;
import com.ixvetor.newsoverseas.ui.adapters.BizorgMenuGridAdapter;
import com.ixvetor.newsoverseas.ui.adapters.PageViewAdapter;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.BizorgInfoFragment;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.BizorgLiveFragment;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.BizorgRedPageFragment;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.HomeBizoryCircleFragment;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.HotBizoryFragment;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.MyBizoryFragment;
import com.ixvetor.newsoverseas.ui.livevideo.LiveStreamingActivity;
import com.ixvetor.newsoverseas.widgets.BizorgHomeViewPager;
import com.ixvetor.newsoverseas.widgets.BizorgRefreshHeadView;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.VerticalTextview;
import com.ixvetor.newsoverseas.widgets.WrapContentHeightViewPager;
import com.ixvetor.newsoverseas.widgets.webconfig.BizorgRefreshfootView;
import com.daimajia.slider.NumberIndicater;
import com.daimajia.slider.SliderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.flycotablayout.widget.SkinSlidingTabLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Each presenter is created with this instance, so this class is the one callback target for
 * banners, notices, menus, lists, index info, live items, friend search and the camera and
 * microphone permission result.
 */
public class BizorgHomeFragment extends BaseFragment implements
        IGetBizorgBannerView,
        IGetBizorgMenusView,
        IGetHotBizorgListView,
        IMineBizorgView,
        IGetSearchFriendView,
        IGetBizorgListView,
        IGetBizorgIndexInfoView,
        IGetLiveView,
        PermissionRequester.PermissionResultListener {
    /**
     * Created in initData3 before any request is sent; used only to load the member avatar into
     * iv_head.
     */
    private ImageLoader imageLoader;
    private GetBizorgBannerPresenter bannerPresenter;
    /**
     * Banner slider, hidden until a non-empty banner list arrives and sized in initViews from the
     * screen width.
     */
    @BindView(R.id.slider)
    SliderLayout mSlider;
    @BindView(R.id.ind_num)
    NumberIndicater ind_num;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.btn_back_top)
    ImageView btn_back_top;
    @BindView(R.id.btn_more)
    RelativeLayout btn_more;
    @BindView(R.id.btn_creat_account)
    TextView btn_creat_account;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.read_tip)
    View read_tip;
    @BindView(R.id.sns_mine_tip)
    ImageView sns_mine_tip;
    @BindView(R.id.tl_tab)
    SkinSlidingTabLayout mTlTab;
    /**
     * Pager of tab fragments, kept in step with mTlTab; not to be confused with viewpager below,
     * which pages the menu grid.
     */
    @BindView(R.id.view_pager)
    BizorgHomeViewPager mViewpager;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_new_info)
    VerticalTextview mTvNewInfo;
    @BindView(R.id.ll_dot)
    LinearLayout ll_dot;
    /**
     * Pager of menu grid pages, one GridView per page of menus, with one dot per page in ll_dot.
     */
    @BindView(R.id.viewpager)
    WrapContentHeightViewPager viewpager;
    @BindView(R.id.btn_check_more)
    TextView btn_check_more;
    @BindView(R.id.rcy_bizorg_live)
    RecyclerView rcy_bizorg_live;
    @BindView(R.id.tv_notice)
    ImageView tv_notice;
    @BindView(R.id.ll_info)
    LinearLayout mllINfo;
    @BindView(R.id.tv_live_title)
    TextView tv_live_title;
    @BindView(R.id.ll_live)
    LinearLayout ll_live;


    private LayoutInflater inflater;
    /**
     * Set to 8 before any grid page is built, so the starting value of 12 is not used for paging;
     * the click handler multiplies by this value to find the tapped menu.
     */
    private int menuPageSize = 12;
    /**
     * Index of the menu page whose dot is highlighted; setupDots resets it to 0, and page changes
     * update it, so a grid tap maps to the right menu index.
     */
    private int currentDotPage = 0;
    /**
     * Number of menu pages, the ceiling of menu count over menuPageSize; at least 1 whenever
     * setupDots runs, because menus are built only from a non-empty list.
     */
    private int dotCount;
    private ArrayList<View> menuPages;
    private GetBizorgMenusPresenter menusPresenter;
    /**
     * Taken from the last menu whose type is "5"; the share tap reads the share data from the
     * tapped menu itself.
     */
    private BizorgMenusBean.ShareInfoBean shareInfo;
    private String[] tabTitles;
    private FragmentListAdapter pagerAdapter;
    private GetHotBizorgListPresenter hotBizorgPresenter;

    private GetLiveListPresenter liveListPresenter;

    /**
     * Set when a refresh starts on MyBizoryFragment, which has no request of its own, so the
     * organization-list request sent in the same refresh carries its data.
     */
    private boolean needMyBizorgRefresh;
    /**
     * Position of BizorgLiveFragment in the current tab set: 4 with six tabs, 3 with five. The
     * info and red tabs stand two and one before it, the circle tab right after it.
     */
    private int liveTabIndex;

    private BannerSliderAdapter bannerAdapter;
    /**
     * Number of tabs in the current set: 0 before the first list response, then 5 or 6; tabs are
     * rebuilt only when this changes.
     */
    private int tabLayoutMode;
    private GetBizorgIndexInfoPresenter indexInfoPresenter;
    private BizorgIndexInfoBean indexInfo;
    private GetBizorgListPresenter bizorgListPresenter;
    /**
     * Set from the menu of type "2" and raised by BizorgCountEvent; when above 0 the "2" menu
     * opens the user's list instead of the apply page.
     */
    private int bizorgCount;
    private BizNotice notice;
    private int currentTab;
    private PermissionRequester permissionHelper;

    private MineBizorgInfoPresenter mineBizorgPresenter;
    private GetSearchFriendPresenter searchFriendPresenter;
    /**
     * Last menu list the grid was built from; compared by menu name so an identical list does not
     * rebuild the pages and reset the dots.
     */
    private List<BizorgMenusBean> menus;
    /**
     * The same list instance is cleared and refilled on each tab rebuild and handed to the new
     * FragmentListAdapter.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Creates every presenter and sends the first requests for index info, the user's organization
     * list, banners, notices and menus. The hot, mine and search presenters send nothing here and
     * are used by refresh and events. Running this again, as BizorgUpdatedEvent does, replaces
     * every presenter and the permission helper with fresh instances.
     */
    private void loadData() {
        permissionHelper = new PermissionRequester(hostContext);
        permissionHelper.setResultListener(this);

        indexInfoPresenter = new GetBizorgIndexInfoPresenter(this);
        indexInfoPresenter.getBizorgIndexInfo(AppPrefs.getCountryAreaId(hostContext));

        bizorgListPresenter = new GetBizorgListPresenter(this);
        // Tabs do not exist until this response arrives, since getBizorgListSuccess chooses and
        // builds the tab set.
        bizorgListPresenter.getMyBizorgList("");


        bannerPresenter = new GetBizorgBannerPresenter(this);
        bannerPresenter.GetBizBanner(AppPrefs.getCountryAreaId(hostContext), "");
        bannerPresenter.GetBizNotice(AppPrefs.getCountryAreaId(hostContext), "");

        menusPresenter = new GetBizorgMenusPresenter(this);
        menusPresenter.getBizorgMenus("");

        hotBizorgPresenter = new GetHotBizorgListPresenter(this);
        mineBizorgPresenter = new MineBizorgInfoPresenter(this);
        searchFriendPresenter = new GetSearchFriendPresenter(this);

        liveListPresenter = new GetLiveListPresenter(this);
        // The live strip is requested only when a member id is stored; otherwise ll_live keeps
        // whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(UserPrefs.getMemberId(hostContext))) {
            liveListPresenter.getGetBizorgLive("", "", "1", "1", "");
        }

    }

    /**
     * Shows the back-to-top button only while the tab strip is scrolled fully out of sight.
     */
    private void setupScrollListener() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View view = v.getChildAt(0);
                int height = view.getMeasuredHeight();
                int scrollViewMeasuredHeight = v.getMeasuredHeight();
                Rect scrollBounds = new Rect();
                // getLocalVisibleRect writes the tab strip's own visible part into the rect; only
                // its boolean result, false when no part is visible, drives the button.
                scrollView.getHitRect(scrollBounds);
                if (mTlTab.getLocalVisibleRect(scrollBounds)) {
                    btn_back_top.setVisibility(View.GONE);
                } else {
                    btn_back_top.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Sets up the refresh layout, banner size, ticker, tab and pager listeners, and the live
     * strip; inflater is set first because setupDots inflates dots with it.
     */
    private void initViews() {

        inflater = LayoutInflater.from(hostContext);

        tv_live_title.setText(hostContext.getResources().getString(R.string.bizorg_live_ing));

        refreshLayout.setRefreshHeader(new BizorgRefreshHeadView(hostContext));
        // Load-more stays on for every tab; tabs without paging, such as the hot list, just close
        // the footer in onLoadMore.
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setRefreshFooter(new BizorgRefreshfootView(hostContext));
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Forwards the call to the tab page that is currently shown. For
                // HotBizoryFragment only the footer is finished here.
                if (pagerAdapter == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                Fragment fragment = pagerAdapter.getFragments().get(mViewpager.getCurrentItem());
                if (fragment instanceof HotBizoryFragment) {
                    refreshLayout.finishLoadMore();

                } else if (fragment instanceof BizorgInfoFragment) {
                    ((BizorgInfoFragment) pagerAdapter.getFragments().get(mViewpager.getCurrentItem())).loadMore();
                } else if (fragment instanceof HomeBizoryCircleFragment) {
                    ((HomeBizoryCircleFragment) pagerAdapter.getFragments().get(mViewpager.getCurrentItem())).loadMore();
                } else if (fragment instanceof MyBizoryFragment) {
                    ((MyBizoryFragment) pagerAdapter.getFragments().get(mViewpager.getCurrentItem())).loadMore();
                } else if (fragment instanceof BizorgLiveFragment) {
                    ((BizorgLiveFragment) pagerAdapter.getFragments().get(mViewpager.getCurrentItem())).loadMore();
                } else if (fragment instanceof BizorgRedPageFragment) {
                    ((BizorgRedPageFragment) pagerAdapter.getFragments().get(mViewpager.getCurrentItem())).loadMore();

                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // getChildCount counts the page views attached to the tab pager, so it is 0 before
                // the first list response has built the tabs; the refresh is closed at once with a
                // message.
                if (mViewpager.getChildCount() == 0) {
                    refreshLayout.finishRefresh();
                    SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.load_empty));
                } else {
                    // The current tab decides which request refreshes its content, and the
                    // matching callback closes the refresh; header data is then re-requested
                    // whatever tab is shown.
                    Fragment fragment = pagerAdapter.getFragments().get(mViewpager.getCurrentItem());
                    if (fragment instanceof HotBizoryFragment) {
                        hotBizorgPresenter.getHotBizorgList();
                    } else if (fragment instanceof BizorgInfoFragment) {
                        mineBizorgPresenter.getBizorgInfo("", "");
                    } else if (fragment instanceof HomeBizoryCircleFragment) {
                        searchFriendPresenter.getBozirg("", "");
                    } else if (fragment instanceof MyBizoryFragment) {
                        // Nothing is sent for this tab; the flag makes getBizorgListSuccess close
                        // the refresh and hand the list from the request just below to the tab.
                        needMyBizorgRefresh = true;
                    } else if (fragment instanceof BizorgLiveFragment) {
                        liveListPresenter.getGetBizorgLive("", "", "", "", "1");
                    } else if (fragment instanceof BizorgRedPageFragment) {
                        // The last argument is "1" when the network is connected and "0"
                        // otherwise.
                        liveListPresenter.getBizorgRedList("", "", NetworkUtils.isConnected(getActivity()) ? "1" : "0");
                    }
                    bizorgListPresenter.getMyBizorgList("");
                    bannerPresenter.GetBizBanner(AppPrefs.getCountryAreaId(hostContext), "");
                    bannerPresenter.GetBizNotice(AppPrefs.getCountryAreaId(hostContext), "");
                    menusPresenter.getBizorgMenus("");
                    indexInfoPresenter.getBizorgIndexInfo(AppPrefs.getCountryAreaId(hostContext));
                    // Same login gate as in loadData: the live strip is refreshed only when a
                    // member id is stored.
                    if (!TextUtils.isEmpty(UserPrefs.getMemberId(hostContext))) {
                        liveListPresenter.getGetBizorgLive("", "", "1", "1", "");
                    }
                }

            }

            @Override
            public void onHeaderMoving(RefreshHeader refreshLayout, boolean isDragging, float percent, int offset,
                          int headerHeight, int extendHeight) {

            }

            @Override
            public void onFooterMoving(RefreshFooter refreshLayout, boolean isDragging, float percent, int offset,
                          int footerHeight, int extendHeight) {

            }
        });

        // Hidden until getBizorgBannerSuccess has a non-empty list, so an empty banner takes no
        // space.
        mSlider.setVisibility(View.GONE);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSlider.getLayoutParams();
        // Banner height follows the width at a ratio of 2.3 to 1; a 1080-pixel-wide screen gives
        // 1080 / 2.3 = 469.56, truncated to 469.
        double bannerHeight = dm.widthPixels / 2.3;
        layoutParams.height = (int) bannerHeight;
        layoutParams.width = dm.widthPixels;
        mSlider.setLayoutParams(layoutParams);

        bannerAdapter = new BannerSliderAdapter(getActivity(), 0);
        mSlider.setAdapter(bannerAdapter);

        mSlider.setDuration(4000);

        mTvNewInfo.setText(12, 5, R.color.service_black);
        mTvNewInfo.setTextStillTime(3000);

        mTvNewInfo.setAnimTime(300);
        mTvNewInfo.startScroll();
        mTvNewInfo.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every ticker item opens the same notice page; the position is not used.
                Navigator.openBizorgNotice(hostContext, "");
            }
        });
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps move the pager and the pager's onPageSelected moves the tab strip, so
                // each keeps the other in step.
                mViewpager.setCurrentItem(position);
                currentTab = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Asks for a new layout pass each time a page is selected, so the pager is
                // measured again for that page.
                mViewpager.requestLayout();
                mTlTab.setCurrentTab(i);
                if (i == 0) {
                    setFirstPageSelected(true);
                } else {
                    setFirstPageSelected(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The live strip scrolls horizontally.
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy_bizorg_live.setLayoutManager(layoutManager);
    }

    public static BizorgHomeFragment newInstance() {
        return new BizorgHomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bizorg_home;
    }


    /**
     * Rebuilds one dot per menu page and highlights the first. It needs dotCount of at least 1,
     * since child 0 is read after the loop, and it must run after the menu adapter is set so dots
     * and pages match.
     */
    private void setupDots() {
        ll_dot.removeAllViews();
        currentDotPage = 0;
        for (int i = 0; i < dotCount; i++) {
            View dotView = inflater.inflate(R.layout.bizorg_dot, null);
            ll_dot.addView(dotView);
        }
        // Posted so the layout request runs after the current message, when the new menu pages are
        // in place.
        viewpager.post(new Runnable() {
            @Override
            public void run() {
                viewpager.requestLayout();
            }
        });
        ll_dot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.bizorg_dot_selected);

        // setOnPageChangeListener replaces any earlier listener, so rebuilding the menus does not
        // stack dot listeners.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The previous dot is reset before the new one is highlighted, which keeps exactly
                // one dot selected.
                ll_dot.getChildAt(currentDotPage).findViewById(R.id.v_dot).
                        setBackgroundResource(R.drawable.bizorg_dot_normal);
                ll_dot.getChildAt(i).findViewById(R.id.v_dot).
                        setBackgroundResource(R.drawable.bizorg_dot_selected);
                currentDotPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initData3() {
        Bundle args = getArguments();


        imageLoader = new ImageLoader(this);
        initViews();
        loadData();
        setupScrollListener();
    }

    /**
     * The circle tab sits right after the live tab: index 5 with six tabs, 4 with five.
     */
    @Override
    public void SearchFriendSuccess(FriendDynamic dynamicList) {
        refreshLayout.finishRefresh();
        ((HomeBizoryCircleFragment) pagerAdapter.getFragments().get(liveTabIndex + 1)).showDynamicList(dynamicList);

    }

    /**
     * The slider cycles automatically only when there is more than one banner; the number
     * indicator gets the banner count.
     */
    @Override
    public void getBizorgBannerSuccess(List<BizBannerBean> list) {
        if (list != null && list.size() > 0) {
            mSlider.setData(list);
            mSlider.setNumberIndicator(ind_num, list.size());

            mSlider.setVisibility(View.VISIBLE);
            if (list.size() > 1) {
                mSlider.startAutoCycle();
            }
        } else {
            mSlider.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses six tabs when the user has organizations and five otherwise, and rebuilds the pager
     * only when that choice changes, so repeated responses keep the tab fragments and their state.
     */
    @Override
    public void getBizorgListSuccess(List<BizorgListBean> list) {

        // A null or empty list gives 5, one or more items give 6; the extra tab is
        // MyBizoryFragment at position 0.
        int type = (list != null && list.size() > 0) ? 6 : 5;
        if (tabLayoutMode != type) {
            tabLayoutMode = type;
            fragments.clear();

            if (tabLayoutMode == 6) {
                tabTitles = new String[]{"我的商会", "热门商会", "资讯", "红榜", "直播", "商圈"};
                liveTabIndex = 4;
                fragments.add(MyBizoryFragment.newInstance());
                fragments.add(HotBizoryFragment.newInstance());
                fragments.add(BizorgInfoFragment.newInstance(""));
                fragments.add(BizorgRedPageFragment.newInstance(""));
                fragments.add(BizorgLiveFragment.newInstance("", "1"));
                fragments.add(HomeBizoryCircleFragment.newInstance("", "", "2"));
            } else {
                tabTitles = new String[]{"热门商会", "资讯", "红榜", "直播", "商圈"};
                liveTabIndex = 3;
                fragments.add(HotBizoryFragment.newInstance());
                fragments.add(BizorgInfoFragment.newInstance(""));
                fragments.add(BizorgRedPageFragment.newInstance(""));
                fragments.add(BizorgLiveFragment.newInstance("", "1"));
                fragments.add(HomeBizoryCircleFragment.newInstance("", "", "2"));
            }
            // A new adapter over the refilled list replaces the old one, and the tab strip is
            // rebound to the pager with the new titles.
            pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
            pagerAdapter.notifyDataSetChanged();
            mViewpager.setAdapter(pagerAdapter);
            mTlTab.setViewPager(mViewpager, tabTitles);
            mTlTab.setCurrentTab(0);
            mViewpager.setCurrentItem(0);
            // Keeps every other tab page alive (5 with six tabs, 4 with five), so switching tabs
            // does not destroy the fragments the callbacks reach by position.
            mViewpager.setOffscreenPageLimit(tabTitles.length - 1);
        }
        // The flag is consumed by the next list response. A non-empty list means mode 6, where
        // page 0 is MyBizoryFragment, so the cast holds.
        if (needMyBizorgRefresh) {
            needMyBizorgRefresh = false;
            refreshLayout.finishRefresh();
            if (list != null && list.size() > 0) {
                ((MyBizoryFragment) pagerAdapter.getFragments().get(0)).refreshBizorgList(list);
            }
        }

    }


    @Override
    public void getBizorgMenusSuccess(final List<BizorgMenusBean> menuList) {
        if (menuList != null && menuList.size() > 0) {
            for (int i = 0; i < menuList.size(); i++) {
                if (menuList.get(i).getToType().equals("5")) {
                    shareInfo = menuList.get(i).getShareInfo();
                }
                if (menuList.get(i).getToType().equals("2")) {
                    bizorgCount = menuList.get(i).getBizorgCount();
                }

            }
            boolean sameMenuList = true;
            // A first list or a list of another size always rebuilds.
            if (menus == null || menus.size() != menuList.size()) {
                sameMenuList = false;
                menus = menuList;

            } else {
                // Same-size lists are compared name by name at each position; a change in any
                // other field with unchanged names does not rebuild the grid.
                for (int i = 0; i < menus.size(); i++) {
                    if (!menus.get(i).getMenuName().equals(menuList.get(i).getMenuName())) {
                        sameMenuList = false;
                    }

                }
            }
            if (sameMenuList) return;
            menus = menuList;
            menuPageSize = 8;
            // For example 17 menus over 8 per page give ceil(2.125) = 3 pages and dots; 8 or fewer
            // give 1 page and the dot row is hidden.
            dotCount = (int) Math.ceil((menuList.size() * 1.0) / menuPageSize);
            if (dotCount <= 1) {
                ll_dot.setVisibility(View.GONE);
            } else {
                ll_dot.setVisibility(View.VISIBLE);
            }
            menuPages = new ArrayList<>();
            for (int i = 0; i < dotCount; i++) {
                GridView gView = (GridView) inflater.inflate(R.layout.gridview, null);
                // Exactly 5 or 6 menus are laid out in 3 columns, any other count in 4.
                if (menuList.size() == 5 || menuList.size() == 6) {
                    gView.setNumColumns(3);
                } else {
                    gView.setNumColumns(4);

                }
                // Each page's adapter gets the full list with its page index and page size, from
                // which it picks that page's menus.
                gView.setAdapter(new BizorgMenuGridAdapter(hostContext, menuList, i, menuPageSize, null));
                menuPages.add(gView);
                gView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Grid positions restart on each page, so the page offset is added back:
                        // position 2 on page 1 with 8 per page gives menu 10.
                        int pos = position + currentDotPage * menuPageSize;
                        switch (menuList.get(pos).getToType()) {//按钮跳转类型 1.商会列表 2.我的商会 3.完善商会信息 5.分享 6.外链Url跳转 9.录制直播

                            case "1":
                                Navigator.openBizorgList((Activity) (hostContext), "0");

                                break;
                            case "2":
                                // A false result ends the tap here; the other login-gated cases
                                // below do the same.
                                if (!Navigator.ensureLoggedIn(hostContext)) {
                                    return;
                                }
                                // A "1" flag on the stored user means member data exists;
                                // otherwise the info form opens with "4", where the "3" menu and
                                // the avatar pass "3".
                                if ("1".equals(UserPrefs.getUser(hostContext).getHaveBizmemberData())) {
                                    //是否已经绑定商会

                                    if (bizorgCount > 0) {
                                        Navigator.openMyBizorgList((Activity) hostContext);
                                    } else {
                                        Navigator.openApplyBizorg((Activity) hostContext, true);
                                    }
                                } else {
                                    Navigator.openWriteInfoWithBizorg((Activity) hostContext, "4", "", "");
                                }

                                break;
                            case "3":
                                if (!Navigator.ensureLoggedIn(hostContext)) {
                                    return;
                                }
                                if ("1".equals(UserPrefs.getUser(hostContext).getHaveBizmemberData())) {
                                    Navigator.openBizorgPersonnal(hostContext, UserPrefs.getMemberId(hostContext));
                                } else {
                                    Navigator.openWriteInfoWithBizorg((Activity) hostContext, "3", "", "");
                                }
                                break;
                            case "4":

                                if (!Navigator.ensureLoggedIn(hostContext)) {
                                    return;
                                }
                                Navigator.openMeeting(hostContext);
                                break;
                            case "5":

                                Bundle bundle = new Bundle();
                                // The share data comes from the tapped menu itself, not from the
                                // shareInfo field.
                                bundle.putString("url", menuList.get(pos).getShareInfo().getUrl());
                                bundle.putString("imageUrl", menuList.get(pos).getShareInfo().getImage());
                                bundle.putString("content", menuList.get(pos).getShareInfo().getContent());
                                bundle.putString("title", menuList.get(pos).getShareInfo().getTitle());
                                bundle.putBoolean("isShowSettingInShare", false);
                                ShareDialog.newInstance((Activity) hostContext, bundle);

                                break;
                            case "6":

                                Bundle bundles = new Bundle();
                                bundles.putString("url", menuList.get(pos).getUrl());
                                // The web page gets state "3" when the menu name equals this title
                                // and "1" for every other link menu.
                                if (menuList.get(pos).getMenuName().equals("红榜")) {
                                    bundles.putString("state", "3");
                                } else {

                                    bundles.putString("state", "1");
                                }
                                Navigator.openWebPage(hostContext, bundles);
                                break;
                            case "9":

                                if (!Navigator.ensureLoggedIn(hostContext)) {
                                    return;
                                }
                                // Request code 1 is the only code onResultSuccess acts on, and it
                                // opens live streaming once both camera and microphone are
                                // granted.
                                permissionHelper.requestPermissions(1, "音视频权限使用说明", "方便录取您的音视频，便于直播使用功能", Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
            // The grid pages are rebuilt from data on each change, so the pager does not save or
            // restore its state with its parent.
            viewpager.setSaveFromParentEnabled(false);
            PageViewAdapter vpAdapter = new PageViewAdapter(menuPages);
            viewpager.setAdapter(vpAdapter);
            setupDots();


        }
    }

    @Override
    public void getBizorgNoticeSuccess(BizNotice notice) {
        // Shows the ticker with up to the first six notice titles; a null notice or empty list
        // hides the whole row.
        if (notice != null && notice.getList().size() > 0) {
            this.notice = notice;
            mllINfo.setVisibility(View.VISIBLE);
            ArrayList<String> strings = new ArrayList<>();

            for (int i = 0; i < notice.getList().size(); i++) {
                // The loop visits every notice but keeps only indexes 0 to 5, so seven notices
                // show six titles.
                if (i < 6) {
                    strings.add(notice.getList().get(i).getTitle());
                }
            }
            mTvNewInfo.setTextList(strings);
            mTvNewInfo.startScroll();
            // An all-read value of "0" shows the unread marker; any other value hides it.
            if ("0".equals(notice.getIsAllRead())) {
                sns_mine_tip.setVisibility(View.VISIBLE);
            } else {
                sns_mine_tip.setVisibility(View.GONE);
            }
        } else {
            mllINfo.setVisibility(View.GONE);
        }

    }

    @Override
    public void readAllBizorgNoticeSuccess() {

    }

    @Override
    public void getBizorgSuccess(List<ArticleEntity> bizorgList) {
        // The info tab sits two before the live tab: index 2 with six tabs, 1 with five.
        refreshLayout.finishRefresh();
        ((BizorgInfoFragment) pagerAdapter.getFragments().get(liveTabIndex - 2)).setBizorgList(bizorgList);

    }

    /**
     * Both notice events only re-request the notice list, which refills the ticker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeRefreshEvent message) {
        bannerPresenter.GetBizNotice(AppPrefs.getCountryAreaId(hostContext), "");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshLayoutEvent message) {
        // Closes the load-more footer whenever this event arrives; onLoadMore itself closes it
        // only when no tabs exist or for the hot tab.
        refreshLayout.finishLoadMore();
    }

    /**
     * Handles the header buttons; several of them stop when ensureLoggedIn returns false.
     */
    @OnClick({R.id.btn_back_top, R.id.btn_more, R.id.iv_head, R.id.tv_notice, R.id.btn_check_more, R.id.btn_creat_account, R.id.btn_notice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                if (!Navigator.ensureLoggedIn(hostContext)) {
                    return;
                }
                if ("1".equals(UserPrefs.getUser(hostContext).getHaveBizmemberData())) {
                    Navigator.openBizorgPersonnal(hostContext, UserPrefs.getMemberId(hostContext));
                } else {
                    Navigator.openWriteInfoWithBizorg((Activity) hostContext, "3", "", "");
                }
                break;
            case R.id.btn_more:
                // indexInfo stays null until the first index response, so a tap before then does
                // nothing.
                if (indexInfo == null) {
                    break;
                }

                Bundle bundle = new Bundle();
                bundle.putString("url", indexInfo.getShareInfo().getUrl());
                bundle.putString("imageUrl", indexInfo.getShareInfo().getImage());
                bundle.putString("content", indexInfo.getShareInfo().getContent());
                bundle.putString("title", indexInfo.getShareInfo().getTitle());
                bundle.putBoolean("isShowSettingInShare", false);
                ShareDialog.newInstance((Activity) hostContext, bundle);

                break;
            case R.id.btn_notice:
                Navigator.openBizorgMessage((Activity) hostContext);
                break;
            case R.id.tv_notice:
                Navigator.openBizorgNotice(hostContext, "");
                break;
            case R.id.btn_creat_account:
                if (!Navigator.ensureLoggedIn(hostContext)) {
                    return;
                }
                Navigator.openWriteInfoWithBizorg((Activity) hostContext, "3", "", "");
                break;
            case R.id.btn_back_top:
                // Jumps to the top without animation; the scroll listener then hides the button
                // once the tab strip is visible again.
                scrollView.scrollTo(0, 0);
                break;
            case R.id.btn_check_more:
                Navigator.openMyBizorgLive((Activity) hostContext, "", "1");
                break;
            default:
                break;
        }
    }

    @Override
    public void getHotBizorgListSuccess(List<HotBizorgListBean> datas) {
        refreshLayout.finishRefresh();
        // Only a shown hot tab has loaded its list, which refreshList needs. A hot tab not shown
        // reloads itself on the same event once loaded, or loads when first shown.
        Fragment fragment = pagerAdapter.getFragments().get(mViewpager.getCurrentItem());
        if (fragment instanceof HotBizoryFragment) {
            ((HotBizoryFragment) fragment).refreshList(datas);
        }
    }

    /**
     * Stores the index info for the share button, shows the unread marker when the flag is "1",
     * and shows the avatar only for a stored user whose member-data flag is "1".
     */
    @Override
    public void getIndexInfoSuccess(BizorgIndexInfoBean data) {
        indexInfo = data;

        if ("1".equals(indexInfo.getHasUnReadMsg())) {
            read_tip.setVisibility(View.VISIBLE);
        } else {
            read_tip.setVisibility(View.GONE);
        }
        if (UserPrefs.hasUser(hostContext) && "1".equals(UserPrefs.getUser(hostContext).getHaveBizmemberData())) {
            iv_head.setVisibility(View.VISIBLE);
            imageLoader.loadWithCurrentDrawable(indexInfo.getMemberInfo().getMemberImg(), iv_head);

        } else {
            iv_head.setVisibility(View.GONE);
        }

    }

    @Override
    public void getRecommentLiveSuccess(List<LiveListBean> data) {

    }

    /**
     * The strip appears only for a non-empty list, and the more button only for more than 10
     * items: 11 items show it, 10 hide it.
     */
    @Override
    public void getLivingLiveSuccess(List<LiveListBean> data) {
        if (data != null && data.size() > 0) {
            LiveListAdapter5 listAdapter = new LiveListAdapter5(hostContext, data);
            rcy_bizorg_live.setAdapter(listAdapter);
            ll_live.setVisibility(View.VISIBLE);
            if (data.size() > 10) {
                btn_check_more.setVisibility(View.VISIBLE);
            } else {
                btn_check_more.setVisibility(View.GONE);
            }
        } else {
            ll_live.setVisibility(View.GONE);
        }

    }

    @Override
    public void getLiveSuccess(List<LiveListBean> data) {
        // The live tab is found directly at liveTabIndex.
        refreshLayout.finishRefresh();
        ((BizorgLiveFragment) pagerAdapter.getFragments().get(liveTabIndex)).setLiveList(data);
    }

    @Override
    public void getRedSuccess(NewsListEntity entity) {
        // The red tab sits one before the live tab: index 3 with six tabs, 2 with five.
        refreshLayout.finishRefresh();
        ((BizorgRedPageFragment) pagerAdapter.getFragments().get(liveTabIndex - 1)).bindRefreshedData(entity);
    }

    @Override
    public void getReadSuccess(String isAllRead) {

    }

    @Override
    public void onResultSuccess(int requestCode, List<String> permissions) {
        // Code 1 is the camera and microphone request sent by the "9" menu.
        if (requestCode == 1) {
            startActivity(new Intent(hostContext, LiveStreamingActivity.class));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgChangedEvent message) {
        // Only the hot list is re-requested; getHotBizorgListSuccess hands it on only when the hot
        // tab is shown.
        hotBizorgPresenter.getHotBizorgList();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeUpdateEvent message) {
        bannerPresenter.GetBizNotice(AppPrefs.getCountryAreaId(hostContext), "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgUpdatedEvent message) {
        // Reruns loadData, which recreates all presenters and re-requests all header data and the
        // organization list; the tabs change only if the list switches between empty and
        // non-empty.
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgCountEvent message) {
        // Counting up here lets the "2" menu open the user's list at once, without waiting for a
        // new menu response.
        bizorgCount++;
    }

}
