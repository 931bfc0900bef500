/*
 * Builds the detail screen for one organization: a collapsing header with a banner slider, a
 * notice ticker, a paged menu grid, child organizations and a live strip, above a tabbed pager
 * whose pages the server chooses. initData3 reads the organization id, creates one presenter per
 * kind of data and sends the first requests. Each presenter answers through a view callback, which
 * fills its widgets or passes the data to a pager page. The detail callback builds the tabs and
 * pages once and records circleIndex and liveTabIndex, so later callbacks and pull-to-refresh can
 * send results to the right page. EventBus handlers request detail or notices again when other
 * screens report changes.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.toolbar.BaseFragment;
import app.core.AppConfig;
import app.event.BizorgChangedEvent;
import app.event.ExitBizorgEvent;
import event.NoticeUpdateEvent;
import event.NoticeRefreshEvent;
import event.SnsSendSuccessEvent;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.ArticleEntity;
import com.ixvetor.libs.httprequest.entities.BizBannerBean;
import com.ixvetor.libs.httprequest.entities.BizNotice;
import com.ixvetor.libs.httprequest.entities.BizorgDetailBean;
import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.libs.httprequest.entities.BizorgMenusBean;
import com.ixvetor.libs.httprequest.entities.FriendDynamic;
import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.libs.httprequest.entities.NewsListEntity;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgBannerView;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgDetailView;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgListView;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgMenusView;
import com.ixvetor.libs.httprequest.iviews.IGetLiveView;
import com.ixvetor.libs.httprequest.iviews.IGetSearchFriendView;
import com.ixvetor.libs.httprequest.iviews.IMineBizorgView;
import com.ixvetor.libs.httprequest.presenters.GetBizorgBannerPresenter;
import com.ixvetor.libs.httprequest.presenters.GetBizorgDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.GetBizorgListPresenter;
import com.ixvetor.libs.httprequest.presenters.GetBizorgMenusPresenter;
import com.ixvetor.libs.httprequest.presenters.GetLiveListPresenter;
import com.ixvetor.libs.httprequest.presenters.GetSearchFriendPresenter;
import com.ixvetor.libs.httprequest.presenters.MineBizorgInfoPresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NavigationBarUtils;
import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BizorgDetailAdapter;
import com.ixvetor.newsoverseas.ui.adapters.BizorgMenuGridAdapter;
import com.ixvetor.newsoverseas.ui.adapters.BannerSliderAdapter;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.adapters.LiveListAdapter5;
import com.ixvetor.newsoverseas.ui.adapters.PageViewAdapter;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.BizorgLiveFragment;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.BizorgRedPageFragment;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.DetailBizorgInfoFragment;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.DetailBizoryCircleFragment;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.VerticalTextview;
import com.ixvetor.newsoverseas.widgets.WrapContentHeightViewPager;
import com.daimajia.slider.NumberIndicater;
import com.daimajia.slider.SliderLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import org.greenrobot.eventbus.ThreadMode;

import skin.support.flycotablayout.widget.SkinSlidingTabLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Serves as the callback target of all seven presenters created in initData3, so each interface
 * below is how one request's result comes back to this screen.
 */
public class BizorgDetailFragment extends BaseFragment implements
        PermissionRequester.PermissionResultListener,
        IGetBizorgDetailView,
        IGetBizorgListView,
        IGetBizorgBannerView,
        IGetBizorgMenusView,
        IGetSearchFriendView,
        IMineBizorgView,
        IGetLiveView{

    /**
     * Container around the banner slider; it is hidden together with mSlider when the banner list
     * is empty.
     */
    @BindView(R.id.lay_banner)
    View lay_banner;
    @BindView(R.id.slider)
    SliderLayout mSlider;
    @BindView(R.id.ind_num)
    NumberIndicater mInd_num;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rl_head2)
    RelativeLayout rlHead2;
    @BindView(R.id.tl_tab)
    SkinSlidingTabLayout mTlTab;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    /**
     * Tab pager holding the server-chosen pages; adjustViewPagerHeight sets its height, and mTlTab
     * is kept in step with it by two listeners.
     */
    @BindView(R.id.view_pager)
    CustomViewPager mViewpager;
    /**
     * Number of menu grid pages, set in getBizorgMenusSuccess before initDots adds one dot per
     * page.
     */
    private int pageCount;
    private LayoutInflater inflater;
    /**
     * Last detail response, stored even when the organization is unapproved or delisted, unlike
     * detailBean; the introduction button reads it.
     */
    private BizorgDetailBean latestDetail;
    private GetBizorgDetailPresenter detailPresenter;
    private GetBizorgListPresenter listPresenter;
    private GetBizorgBannerPresenter bannerPresenter;
    private GetBizorgMenusPresenter menusPresenter;
    private MineBizorgInfoPresenter mineBizorgPresenter;
    private GetLiveListPresenter livePresenter;
    private String bizorgId;
    @BindView(R.id.lin_content)
    LinearLayout linContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Pager for the menu grid pages, separate from the tab pager mViewpager; it wraps its height
     * to the grid content.
     */
    @BindView(R.id.viewpager)
    WrapContentHeightViewPager viewpager;
    /**
     * Holds one dot view per menu page; shown only when there are two or more pages.
     */
    @BindView(R.id.ll_dot)
    LinearLayout ll_dot;
    /**
     * Vertical ticker showing notice titles; any item opens the notice list.
     */
    @BindView(R.id.tv_new_info)
    VerticalTextview mTvNewInfo;
    @BindView(R.id.tv_member_num)
    TextView tv_member_num;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.lay_not_through)
    View lay_not_through;
    @BindView(R.id.lay_shelves)
    View lay_shelves;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.btn_apply)
    TextView btn_apply;
    @BindView(R.id.lay_child)
    LinearLayout lay_child;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rv_chil)
    RecyclerView rv_chil;
    @BindView(R.id.iv_bg_head)
    ImageView ivBgHead;
    @BindView(R.id.iv_commerce)
    ImageView iv_commerce;
    @BindView(R.id.tv_information)
    TextView tv_information;
    @BindView(R.id.iv_information_detail)
    ImageView iv_information_detail;
    @BindView(R.id.btn_to_information)
    LinearLayout btn_to_information;
    @BindView(R.id.ll_info)
    View mllINfo;
    @BindView(R.id.sns_mine_tip)
    View sns_mine_tip;
    @BindView(R.id.ll_live)
    LinearLayout ll_live;
    @BindView(R.id.rcy_bizorg_live)
    RecyclerView rcy_bizorg_live;
    @BindView(R.id.btn_check_more)
    TextView btn_check_more;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.lay_coor)
    CoordinatorLayout lay_coor;

    /**
     * One GridView per menu page, rebuilt on each menus response and handed to PageViewAdapter.
     */
    private ArrayList<View> menuViews;
    /**
     * Set only when the organization is approved and listed, so every click path that reads it
     * depends on a successful detail load in that state.
     */
    private BizorgDetailBean detailBean;
    private GetSearchFriendPresenter searchPresenter;
    private List<BizorgListBean> childBizorgs;
    /**
     * Pager position of the circle page. It stays 0 when no type "0" exists, which is why the
     * detail callback checks the page type before casting.
     */
    private int circleIndex;
    private BizNotice bizNotice;
    private String[] tabTitles;
    private PermissionRequester helper;
    /**
     * Pager position of the live page, used by getLiveSuccess to find the page that gets the live
     * list.
     */
    private int liveTabIndex;
    private ImageLoader imageLoader;
    private String userId;
    private String userName;
    /**
     * Result of the unread-apply-count request, passed to each menu grid adapter; it stays null
     * when no user is logged in, because menus are then requested directly.
     */
    private String readStatus;
    /**
     * Share data from the last approved detail; the share buttons do nothing while it is null.
     */
    private BizorgDetailBean.ShareInfoBean shareInfo;
    private FragmentListAdapter pagerAdapter;
    private BannerSliderAdapter bannerAdapter;
    private int initialPage = 0;
    /**
     * Half the current pull distance of the refresh header or footer, used as the base of the
     * header image translation.
     */
    private int scrollOffset = 0;
    /**
     * App bar collapse distance clamped to the listener's maxOffset; the header image moves up by
     * this amount.
     */
    private int headerOffset = 0;
    private int statusBarHeight;
    /**
     * Pages of the tab pager, appended only during the first tab build.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Guards the tab build so later detail responses update the header without adding pages again.
     */
    private boolean tabsInitialized;
    /**
     * Sizes the tab pager to fill the screen below the toolbar and tab strip. Example: screen
     * 2340, toolbar 200, tabs 120 gives 2340 - 200 - 120 + 1 = 2021 pixels.
     */
    private void adjustViewPagerHeight() {
        toolbarHeight = toolbar.getHeight();
        android.view.ViewGroup.LayoutParams layoutParams = mViewpager.getLayoutParams();
        layoutParams.height = getScreenHeight(getActivity().getApplicationContext()) - toolbarHeight - mTlTab.getHeight() + 1;
        mViewpager.setLayoutParams(layoutParams);
    }
    /**
     * getRealMetrics counts the full display, system bars included; returns 0 when no
     * WindowManager is available.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(android.content.Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(outMetrics);
            return outMetrics.heightPixels;
        }
        return 0;
    }
    /**
     * Stores the id under "bizorgId", the key initData3 reads back.
     */
    public static BizorgDetailFragment newInstance(String bizorgId) {
        Bundle args = new Bundle();
        args.putString("bizorgId", bizorgId);
        BizorgDetailFragment frg = new BizorgDetailFragment();
        frg.setArguments(args);
        return frg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_bizorg_detail_infos;
    }

    /**
     * Left empty: no recommended live list is shown on this screen.
     */
    @Override
    public void getRecommentLiveSuccess(List<LiveListBean> recommentLiveListBean) {

    }

    /**
     * Starts at 12 but is set to 8 in getBizorgMenusSuccess before any page math uses it.
     */
    private int pageSize = 12;

    /**
     * Adds pageCount dots and wires page changes to dot state. It runs only after a non-empty menu
     * list, so pageCount is at least 1 and child 0 exists.
     */
    private void initDots() {
        for (int i = 0; i < pageCount; i++) {
            // 创建指示点并添加到LinearLayout中
            View view = inflater.inflate(R.layout.bizorg_dot, null);
            ll_dot.addView(view);
        }
        // 增加选中状态    这里第一张默认选中
        viewpager.post(new Runnable() {
            @Override
            public void run() {
                viewpager.requestLayout();
            }
        });
        ll_dot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.bizorg_dot_selected);

        // 设置页面切换监听器
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Resets the previously selected dot through dotPosition, then marks the new one. The
            // grid click listener also reads dotPosition to turn a cell position into a menu
            // index.
            @Override
            public void onPageSelected(int position) {
                // 更新选中状态
                ll_dot.getChildAt(dotPosition).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.bizorg_dot_normal);
                ll_dot.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.bizorg_dot_selected);
                dotPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Sets up the screen and sends all first requests; the presenters must exist before any
     * callback or refresh uses them, so they are all created here.
     */
    @Override
    protected void initData3() {
        statusBarHeight = AppPrefs.getLanguageId(hostContext);
        PermissionUtils.setupWindow(getActivity());
        imageLoader = new ImageLoader(hostContext);
        // The id comes from the arguments set by newInstance and is used by every request below.
        bizorgId = getArguments().getString("bizorgId");
        inflater = LayoutInflater.from(hostContext);
        detailPresenter = new GetBizorgDetailPresenter(BizorgDetailFragment.this);
        detailPresenter.getBizorgDetail(bizorgId);
        listPresenter = new GetBizorgListPresenter(BizorgDetailFragment.this);
        listPresenter.getBizorgList(bizorgId);
        bannerPresenter = new GetBizorgBannerPresenter(BizorgDetailFragment.this);
        bannerPresenter.GetBizBanner(AppPrefs.getCountryAreaId(hostContext), bizorgId);
        bannerPresenter.GetBizNotice(AppPrefs.getCountryAreaId(hostContext), bizorgId);
        menusPresenter = new GetBizorgMenusPresenter(BizorgDetailFragment.this);
        // With a logged-in user the unread count is fetched first; getReadSuccess stores it and
        // only then requests the menus, so the grid adapters receive readStatus. Without a user
        // the menus are requested at once.
        if (UserPrefs.hasUser(hostContext)) {
            menusPresenter.getUnReadMemberApplyMsgNumber(bizorgId);
        } else {
            menusPresenter.getBizorgMenus(bizorgId);
        }
        searchPresenter = new GetSearchFriendPresenter(BizorgDetailFragment.this);
        mineBizorgPresenter = new MineBizorgInfoPresenter(BizorgDetailFragment.this);
        livePresenter = new GetLiveListPresenter(BizorgDetailFragment.this);
        // First live request, sent with "1" as the third argument; refresh of the live page sends
        // an empty value instead.
        livePresenter.getGetBizorgLive("", bizorgId, "1", "", "");
        userId = AppPrefs.getLatitude();
        userName = AppPrefs.getLongitude();
        // Hidden until getBizorgBannerSuccess has banners to show.
        mSlider.setVisibility(View.GONE);
        DisplayMetrics metrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        android.widget.LinearLayout.LayoutParams linearParams =(android.widget.LinearLayout.LayoutParams) mSlider.getLayoutParams();// 取控件mSlider当前的布局参数
        // The slider keeps a width-to-height ratio of 2.3; a 1080-pixel-wide screen gives 1080 /
        // 2.3 = 469 pixels high after the int cast.
        linearParams.height = (int) ((metrics.widthPixels) / 2.3);
        linearParams.width = metrics.widthPixels;
        mSlider.setLayoutParams(linearParams);// 使设置好的布局参数应用到控件mSlider

        bannerAdapter = new BannerSliderAdapter(getActivity(), 0);
        mSlider.setAdapter(bannerAdapter);
        mSlider.setDuration(4000);
        // Only pull-down refresh is used; load-more is disabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiListener(new com.scwang.smart.refresh.layout.simple.SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int boundary, int headerHeight, int extendHeight) {
                // 手指一边下拉，一边滚动
                scrollOffset = boundary / 2; // 你可以根据需要调整这个系数
            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int boundary, int footerHeight, int extendHeight) {
                scrollOffset = boundary / 2; // 你可以根据需要调整这个系数

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // No pages means the detail response has not built any tabs yet, so there is
                // nothing to reload.
                if (mViewpager.getChildCount() == 0) {
                    SnackbarUtils.showWarning(getActivity(), getString(R.string.load_empty));
                    refreshLayout.finishRefresh();
                    return;
                }
                // Reloads only the data of the page now visible; each branch matches a page type
                // to the presenter call whose callback feeds that page.
                Fragment fragment = pagerAdapter.getFragments().get(mViewpager.getCurrentItem());
                if (fragment instanceof DetailBizorgInfoFragment) {
                        mineBizorgPresenter.getBizorgInfo(bizorgId, "");
                } else if (fragment instanceof DetailBizoryCircleFragment) {
                        searchPresenter.getBozirg("", bizorgId);
                } else if(fragment instanceof BizorgLiveFragment) {
                        livePresenter.getGetBizorgLive("", bizorgId, "", "", "");
                }else if (fragment instanceof BizorgRedPageFragment) {
                    // The third argument is "1" when a network connection exists and "0"
                    // otherwise.
                    livePresenter.getBizorgRedList("","",NetworkUtils.isConnected(getActivity())?"1":"0");
                }
                // Refresh ends right away; the reload results arrive later through the callbacks.
                refreshLayout.finishRefresh();
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        helper = new PermissionRequester(hostContext);
        helper.setResultListener(this);

        if (PermissionUtils.isImmersiveSupported()) {
            //判断是否有导航栏并修改状态栏状态
            if (NavigationBarUtils.hasNavigationBar(((Activity) hostContext))) {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (Build.VERSION.SDK_INT >= 21) {
                    getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
                }
            }
            
            // Light status bar mode (dark icons) is used in the day theme and turned off in night
            // mode; three helpers are called in turn for different system variants.
            boolean nightMode = AppPrefs.isThemeNight(hostContext);
            PermissionUtils.setStatusBarLightMode(getActivity(), !nightMode);
            PermissionUtils.setStatusBarLightModeCompat(getActivity(), !nightMode);
            PermissionUtils.setStatusBarLightModeLegacy(getActivity(), !nightMode);
            // 沉浸式完美适配
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            // The toolbar grows by the status bar height and pads its content down by the same
            // amount, so its 48 dp of content sit below the status bar.
            params.height = DensityUtils.dp2px(hostContext, 48) + PermissionUtils.getStatusBarHeight(hostContext);
            toolbar.setPadding(0, PermissionUtils.getStatusBarHeight(hostContext), 0, 0);

            // 沉浸式完美适配
            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) rlHead2.getLayoutParams();
            params1.height = DensityUtils.dp2px(hostContext, 48) + PermissionUtils.getStatusBarHeight(hostContext);
            rlHead2.setPadding(0, PermissionUtils.getStatusBarHeight(hostContext), 0, 0);
            // Content starts below the toolbar, whose height is params.height.
            linContent.setPadding(0, params.height, 0, 0);

            // 沉浸式完美适配
            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) ivBgHead.getLayoutParams();
            // The header image also grows by the status bar height so it still fills the area
            // behind the bar.
            params2.height = DensityUtils.dp2px(hostContext, 250) + PermissionUtils.getStatusBarHeight(hostContext);
            ivBgHead.setLayoutParams(params2);
        } else {
            // Without immersive support no status bar space is added: toolbar and second header
            // are 48 dp, the header image 250 dp.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            params.height = DensityUtils.dp2px(hostContext, 48);
            toolbar.setPadding(0, 0, 0, 0);
            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) rlHead2.getLayoutParams();
            params1.height = DensityUtils.dp2px(hostContext, 48);
            rlHead2.setPadding(0, 0, 0, 0);
            linContent.setPadding(0, params.height, 0, 0);

            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) ivBgHead.getLayoutParams();
            params2.height = DensityUtils.dp2px(hostContext, 250);
            ivBgHead.setLayoutParams(params2);
        }

        // Drives the header fade as the app bar collapses. Toolbar alpha is offset * 255 /
        // maxOffset in the top byte; with maxOffset 340 (170 dp at density 2) and offset 170,
        // alpha is 127, about half opaque.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            private int lastOffset = 0;
            private int maxOffset = SmartUtil.dp2px(170);  // 极限值
            // Masking to 0xffffff drops the alpha byte, so the computed alpha can be ORed in.
            private int toolbarColor = AppUtils.getColor(hostContext, R.color.white) & 0xffffff;  // 将最高位(既alpha通道)设为0

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset的值始终小于等于0，当verticalOffset == 0的时候表示完成展开状态，当verticalOffset == -appBarLayout.getTotalScrollRange()的时候表示完成折叠状态
                int offset = -verticalOffset;
                // Updates run while the previous offset was below maxOffset; once the header has
                // fully passed the limit, later callbacks skip the work until it comes back below.
                if (lastOffset < maxOffset) {
                    // 根据偏移量调整toolbar背景色透明度

                    headerOffset = offset <= maxOffset?offset:maxOffset;
                    offset = Math.min(maxOffset, offset);
                    toolbar.setBackgroundColor((offset * 255 / maxOffset << 24) | toolbarColor);
                    // Parallax: the header image moves up by the clamped collapse distance,
                    // shifted down by half the current refresh pull.
                    ivBgHead.setTranslationY(scrollOffset - headerOffset);
                    // 标题随着向上移动的距离变为可见
                    if (headerOffset >= maxOffset) {
                        tvTitle.setVisibility(View.VISIBLE);
                    } else {
                        tvTitle.setVisibility(View.INVISIBLE);
                    }
                    // 标题栏随滚动渐隐
                    float alpha = (float) offset / maxOffset;
                    // The second header fades out as the toolbar fades in; at offset equal to
                    // maxOffset its alpha is 0.
                    rlHead2.setAlpha(1 - alpha);

                }
                // Stores the raw offset, not the clamped one, so the check above sees whether the
                // header is past the limit.
                lastOffset = offset;
            }

        });
        // Tab taps move the pager, and the pager listener below moves the tab strip, so both stay
        // on the same index; currentTab mirrors it.
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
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
                mTlTab.setCurrentTab(i);
                currentTab = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

       // Runs after the toolbar and tab strip heights are set above, since the computation
       // subtracts their measured heights.
       adjustViewPagerHeight();
        //设置资讯滚动消息

        mTvNewInfo.setText(12, 5, R.color.service_black);
        mTvNewInfo.setTextStillTime(3000);//设置停留时长间隔
        mTvNewInfo.setAnimTime(300);//设置进入和退出的时间间隔
        // Started here and started again by getBizorgNoticeSuccess once notice titles are set.
        mTvNewInfo.startScroll();
        mTvNewInfo.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked position is ignored; every item opens the full notice list.
                Navigator.openBizorgNotice(hostContext, bizorgId);
            }
        });
        // Child organizations and the live strip both scroll horizontally.
        LinearLayoutManager manager = new LinearLayoutManager(hostContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_chil.setLayoutManager(manager);

        LinearLayoutManager liveLayoutManager = new LinearLayoutManager(hostContext);
        liveLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy_bizorg_live.setLayoutManager(liveLayoutManager);
    }

    /**
     * Index of the selected menu grid page, updated by the dot listener in initDots.
     */
    private int dotPosition = 0;

    /**
     * One handler for all header buttons; back closes the activity and share opens ShareDialog.
     */
    @OnClick({ R.id.btn_to_information, R.id.btn_more_chil_bizorg,R.id.img_add, R.id.btn_apply,
            R.id.btn_check_more, R.id.tv_notice,
            R.id.iv_report2, R.id.iv_report, R.id.iv_back2, R.id.iv_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_more_chil_bizorg:
                Navigator.openChildBizorg((Activity) hostContext, bizorgId);
                break;
            case R.id.btn_apply:
                // Applying needs a logged-in user; if the login check fails the click stops here.
                if (!Navigator.ensureLoggedIn(hostContext)) {
                    return;
                }
                // A user whose member data is marked "1" goes straight to the join request;
                // otherwise the info form is opened first with the organization name and id.
                if ("1".equals(UserPrefs.getUser(hostContext).getHaveBizmemberData())) {
                    Navigator.openApplyJoinBizorg((Activity) hostContext, detailBean.getBizorg().getBizorgName(), detailBean.getBizorg().getBizorgId());
                } else {
                    Navigator.openWriteInfoWithBizorg((Activity) hostContext,"1", detailBean.getBizorg().getBizorgName(), detailBean.getBizorg().getBizorgId());
                }
                break;
            case R.id.img_add:
                if (!Navigator.ensureLoggedIn(hostContext)) {
                    return;
                }
                // Publishing is allowed only for join status "2", the status the detail callback
                // shows as joined; others get a warning.
                if ("2".equals(detailBean.getBizorg().getJoinStatus())) {
                    Navigator.openPublishBizorg(hostContext, detailBean.getBizorg().getBizorgId());
                } else {
                    SnackbarUtils.showWarning((Activity) hostContext, getResources().getString(R.string.bizory_tip_10));
                }
                break;
            case R.id.btn_check_more:
                Navigator.openMyBizorgLive((Activity) hostContext, bizorgId,"");
                break;
            case R.id.btn_to_information:
                // Reads latestDetail, the last detail response; the button is shown only when the
                // introduction text is not empty.
                if (latestDetail != null) {
                    Navigator.openIntroduction((Activity) hostContext,latestDetail.getBizorg().getIntroduce());
                }
                break;
            case R.id.iv_back:
            case R.id.iv_back2:
                getActivity().finish();
                break;
            case R.id.iv_report:
            case R.id.iv_report2:
                // Builds the share bundle from shareInfo; the member card url is added only when
                // member info exists.
                if (shareInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", shareInfo.getUrl());
                    bundle.putString("imageUrl", shareInfo.getImage());
                    bundle.putString("title", shareInfo.getTitle());
                    bundle.putString("bizorgId", bizorgId);
                    bundle.putString("content", shareInfo.getContent());
                    if (detailBean.getMemberInfo() != null) {
                        bundle.putString("MENBER_CAR", detailBean.getMemberInfo().getMemberCardNumberUrl());
                    }
                    bundle.putBoolean("isShowSettingInShare", false);
                    if (detailBean != null) {
                        // The exit option is offered only to a joined member who is not the
                        // creator (IsCreater "0").
                        if ("2".equals(detailBean.getBizorg().getJoinStatus())) {
                            if ("0".equals(detailBean.getBizorg().getIsCreater())) {
                                bundle.putBoolean("showExit", true);
                            }
                        }
                    }
                    // The QR code option is always turned off for this share.
                    bundle.putBoolean("is_show_rq_code", false);
                    ShareDialog.newInstance(getActivity(), bundle);
                }
                break;
            case R.id.tv_notice:
                Navigator.openBizorgNotice(hostContext, bizorgId);
                break;
        }
    }



    /**
     * Sends the circle feed to the page at circleIndex, where the detail callback placed the
     * circle page.
     */
    @Override
    public void SearchFriendSuccess(FriendDynamic friendDynamic) {
        DetailBizoryCircleFragment frag = (DetailBizoryCircleFragment) pagerAdapter.getFragments().get(circleIndex);
        frag.showSnsList(friendDynamic.getLifeSharelist());
    }

    /**
     * An empty or null list hides the banner area; otherwise the slider gets the data and its
     * number indicator.
     */
    @Override
    public void getBizorgBannerSuccess(List<BizBannerBean> bizBanners) {
        if (bizBanners == null || bizBanners.size() <= 0) {
            lay_banner.setVisibility(View.GONE);
            mSlider.setVisibility(View.GONE);
        } else {
            lay_banner.setVisibility(View.VISIBLE);
            mSlider.setData(bizBanners);
            mSlider.setNumberIndicator(mInd_num,bizBanners.size());
            mSlider.setVisibility(View.VISIBLE);
            // Auto-cycling starts only with more than one banner; a single banner stays still.
            if (bizBanners.size() > 1) {
                mSlider.startAutoCycle();
            }
        }
    }

    /**
     * Stores the response, then shows one of three header states: not approved, delisted, or live.
     * Only the live branch fills the header, sets detailBean and shareInfo and builds the tabs.
     */
    @Override
    public void getBizorgDetailSuccess(BizorgDetailBean bizorgDetailBean) {
        latestDetail = bizorgDetailBean;
        if (bizorgDetailBean != null) {
            if (!"1".equals(bizorgDetailBean.getBizorg().getAuditState())) {
                //是否通过审核（1 通过）
                lay_not_through.setVisibility(View.VISIBLE);
                lay_shelves.setVisibility(View.GONE);
                img_add.setVisibility(View.GONE);
            } else {
                if ("0".equals(bizorgDetailBean.getBizorg().getIsPut())) {
                    //是否下架（0 下架）
                    lay_not_through.setVisibility(View.GONE);
                    lay_shelves.setVisibility(View.VISIBLE);
                    img_add.setVisibility(View.GONE);
                } else {
                    lay_not_through.setVisibility(View.GONE);
                    lay_shelves.setVisibility(View.GONE);
                    img_add.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(bizorgDetailBean.getBizorg().getIntroduce())) {
                        tv_information.setVisibility(View.GONE);
                        iv_information_detail.setVisibility(View.GONE);
                        btn_to_information.setVisibility(View.GONE);
                    } else {
                        tv_information.setText("简介：" + bizorgDetailBean.getBizorg().getIntroduce());
                        tv_information.setVisibility(View.VISIBLE);
                        iv_information_detail.setVisibility(View.VISIBLE);
                        btn_to_information.setVisibility(View.VISIBLE);
                        if (AppPrefs.isThemeNight(hostContext)) {
                            tv_information.setTextColor(hostContext.getResources().getColor(R.color.white1));
                        } else {
                            tv_information.setTextColor(hostContext.getResources().getColor(R.color.item_text));
                        }
                    }
                    // Stored only here, so detailBean and shareInfo stay null for an unapproved or
                    // delisted organization.
                    detailBean = bizorgDetailBean;
                    shareInfo = bizorgDetailBean.getShareInfo();
                    //商会logo
                    imageLoader.loadWithCurrentDrawable(bizorgDetailBean.getBizorg().getBizorgLogo(), iv_commerce);
                    //商会成员数
                    tv_member_num.setText("" + detailBean.getBizorg().getMemberCount());
                    //商会地区
                    tv_position.setText(detailBean.getBizorg().getAreaName());
                    // Join status "2" shows joined and "1" shows under review, both with a
                    // disabled button; any other value shows an active apply button.
                    if (bizorgDetailBean.getBizorg().getJoinStatus().equals("2")) {
                        btn_apply.setText(hostContext.getResources().getString(R.string.has_joined));
                        btn_apply.setBackgroundResource(R.drawable.bg_hollow_fillet_rectangle_gray);
                        btn_apply.setTextColor(hostContext.getResources().getColor(R.color.color_666666));
                        btn_apply.setEnabled(false);
                    } else if (bizorgDetailBean.getBizorg().getJoinStatus().equals("1")) {
                        btn_apply.setText(hostContext.getResources().getString(R.string.to_audit));
                        btn_apply.setBackgroundResource(R.drawable.bg_hollow_fillet_rectangle_gray);
                        btn_apply.setTextColor(hostContext.getResources().getColor(R.color.color_666666));
                        btn_apply.setEnabled(false);
                    } else {
                        btn_apply.setText(hostContext.getResources().getString(R.string.apply_to_join));
                        btn_apply.setBackgroundResource(R.drawable.bg_cornered_red_13);
                        btn_apply.setTextColor(hostContext.getResources().getColor(R.color.white));
                        btn_apply.setEnabled(true);
                    }
                    tv_name.setText(bizorgDetailBean.getBizorg().getBizorgName());
                    tvTitle.setText(bizorgDetailBean.getBizorg().getBizorgName());
                    // Tabs are built from the first approved response only; later responses from
                    // BizorgChangedEvent or ExitBizorgEvent skip this block.
                    if (!tabsInitialized) {
                        List tabList = new ArrayList<String>();
                        for (int i = 0; i < bizorgDetailBean.getTypeList().size(); i++) {
                            tabList.add(bizorgDetailBean.getTypeList().get(i).getName());
                        }
                        // Titles come from every type, while pages are added only for known types,
                        // so the two lists can differ in length.
                        tabTitles = (String[]) tabList.toArray(new String[tabList.size()]);
                        if (tabTitles == null || tabTitles.length <= 0) {
                            tvEmptyTip.setVisibility(View.VISIBLE);
                        } else {
                            tvEmptyTip.setVisibility(View.GONE);
                        }

                        // Type "2" is the info page, "0" the circle, "3" the live list and "4" the
                        // red page; other types add a title but no page. circleIndex and
                        // liveTabIndex hold the positions of their pages in the pager.
                        if (bizorgDetailBean.getTypeList().size() > 0) {
                            for (int i = 0; i < bizorgDetailBean.getTypeList().size(); i++) {
                                if (bizorgDetailBean.getTypeList().get(i).getType().equals("2")) {
                                    fragments.add(DetailBizorgInfoFragment.newInstance(bizorgId));
                                } else if (bizorgDetailBean.getTypeList().get(i).getType().equals("0")) {
                                    circleIndex = fragments.size();
                                    fragments.add(DetailBizoryCircleFragment.newInstance(bizorgDetailBean.getBizorg().getBizorgName(), bizorgId, bizorgDetailBean.getBizorg().getJoinStatus()));
                                } else if (bizorgDetailBean.getTypeList().get(i).getType().equals("3")) {
                                    liveTabIndex = fragments.size();
                                    fragments.add(BizorgLiveFragment.newInstance(bizorgId, ""));
                                }else if (bizorgDetailBean.getTypeList().get(i).getType().equals("4")) {
                                    fragments.add(BizorgRedPageFragment.newInstance(bizorgId));
                                }
                            }
                        }
                        // Keeps all pages alive off screen, one per title, so switching tabs does
                        // not recreate them.
                        mViewpager.setOffscreenPageLimit(tabTitles.length);
                        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
                        mViewpager.setAdapter(pagerAdapter);
                        mTlTab.setViewPager(mViewpager, tabTitles);
                        mTlTab.setCurrentTab(0);
                        mViewpager.setCurrentItem(0);
                        tabsInitialized = true;
                    }

                    // Runs on every approved response, so a join status change after events
                    // reaches the circle page; the type check guards the default circleIndex of 0.
                    if (circleIndex < pagerAdapter.getFragments().size()
                            && pagerAdapter.getFragments().get(circleIndex) instanceof DetailBizoryCircleFragment) {
                        DetailBizoryCircleFragment frag = (DetailBizoryCircleFragment) pagerAdapter.getFragments().get(circleIndex);
                        frag.refreshJoinStatus(bizorgDetailBean.getBizorg().getJoinStatus());
                    }
                }
            }
        }
    }

    @Override
    public void readAllBizorgNoticeSuccess() {

    }

    /**
     * A non-empty list shows the horizontal child organization row; an empty or null one hides it.
     */
    @Override
    public void getBizorgListSuccess(List<BizorgListBean> http) {
        childBizorgs = http;
        if (http != null && http.size() > 0) {
            lay_child.setVisibility(View.VISIBLE);
            BizorgDetailAdapter adapter = new BizorgDetailAdapter(hostContext, http);
            rv_chil.setAdapter(adapter);
        } else {
            lay_child.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the menus into grid pages of 8. Example: 10 menus give ceil(10 / 8) = 2 pages with
     * dots; 8 or fewer give 1 page and the dots are hidden.
     */
    @Override
    public void getBizorgMenusSuccess(List<BizorgMenusBean> menus) {
        if (menus == null || menus.size() <= 0) {
            return;
        }
        pageSize = 8;
        pageCount = (int) Math.ceil(menus.size() * 1.0 / pageSize);
        if (pageCount <= 1) {
            ll_dot.setVisibility(View.GONE);
        } else {
            ll_dot.setVisibility(View.VISIBLE);
        }
        menuViews = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            // 每个页面都是inflate出一个新实例
            final GridView gridView = (GridView) inflater.inflate(R.layout.biozorg_gridview, null);
            // Exactly 5 or 6 menus use 3 columns; every other count uses 4.
            if(menus.size()==5||menus.size() ==6){
                gridView.setNumColumns(3);
            }else{
                gridView.setNumColumns(4);
            }
            // Each page's adapter gets the whole list plus its page index and page size, so it
            // picks its own part.
            gridView.setAdapter(new BizorgMenuGridAdapter(hostContext, menus, i, pageSize,readStatus));
            menuViews.add(gridView);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // Turns the cell position into an index in the full list using the page shown.
                    // Example: page 1, cell 2 gives 2 + 1 * 8 = 10.
                    int currentPageStartIndex = position + dotPosition * pageSize;
                    // toType selects the action; an unlisted value does nothing.
                    switch (menus.get(currentPageStartIndex).getToType()) {
                        case "1":
                            Navigator.openBizorgList((Activity) hostContext, "0");
                            break;
                        case "2":
                            if (!Navigator.ensureLoggedIn(hostContext)) {
                                return;
                            }
                            Navigator.openApplyBizorg((Activity) hostContext, true);
                            break;
                        case "3":
                            if (!Navigator.ensureLoggedIn(hostContext)) {
                                return;
                            }
                            Navigator.openPersonnalByMember(hostContext, UserPrefs.getMemberId(hostContext));
                            break;

                        case "6":
                            Bundle bundle = new Bundle();
                            bundle.putString("url", menus.get(currentPageStartIndex).getUrl());
                            // The menus named 红榜 or 商会介绍 open the web page with state "3"; all
                            // others use "1".
                            if(menus.get(currentPageStartIndex).getMenuName().equals("红榜")||menus.get(currentPageStartIndex).getMenuName().equals("商会介绍")){
                                bundle.putString("state", "3");
                            }else{
                                bundle.putString("state", "1");
                            }

                            Navigator.openWebPage(hostContext, bundle);
                            break;
                        case "5":
                            // Sharing needs detailBean, which exists only after an approved detail
                            // load.
                            if (detailBean == null) {
                                return;
                            }
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("url", detailBean.getShareInfo().getUrl());
                            bundle1.putString("imageUrl", detailBean.getShareInfo().getImage());
                            bundle1.putString("content", detailBean.getShareInfo().getContent());
                            bundle1.putString("title", detailBean.getShareInfo().getTitle());
                            bundle1.putBoolean("isShowSettingInShare", false);
                            if (detailBean.getMemberInfo() != null) {
                                bundle1.putString("MENBER_CAR", detailBean.getMemberInfo().getMemberCardNumberUrl());
                            }
                            ShareDialog.newInstance(((Activity) hostContext), bundle1);
                            break;
                        case "8":
                            if (!Navigator.ensureLoggedIn(hostContext)) {
                                return;
                            }
                            if (detailBean == null) {
                                return;
                            }
                            String roleType = detailBean.getBizorg().getRoleType();
                            Navigator.openBizorgManage((Activity) hostContext,bizorgId,roleType);
                            break;
                        case "7":
                            if (!Navigator.ensureLoggedIn(hostContext)) {
                                return;
                            }
                            Navigator.openBizorgAddress((Activity) hostContext,bizorgId);
                            break;
                        case "4":
                            if (!Navigator.ensureLoggedIn(hostContext)) {
                                return;
                            }
                            if (detailBean == null) {
                                return;
                            }
                            // The meeting page is only for joined members (status "2"); others get
                            // the same warning as the publish button.
                            if (!"2".equals(detailBean.getBizorg().getJoinStatus())) {
                                SnackbarUtils.showWarning((Activity) hostContext, getResources().getString(R.string.bizory_tip_10));
                                return;
                            }
                            Navigator.openMeetingWithDetail(hostContext, detailBean);
                            break;
                    }
                }
            });

        }
        // The adapter is set after all pages are inflated; initDots then adds the dots and selects
        // the first.
        viewpager.setAdapter(new PageViewAdapter(menuViews));
        initDots();
    }
    private int toolbarHeight;
    /**
     * Fills the ticker from the notice list; a null response or empty list hides the notice row.
     */
    @Override
    public void getBizorgNoticeSuccess(BizNotice http) {
        if (http != null && http.getList().size() > 0) {
            bizNotice = http;
            mllINfo.setVisibility(View.VISIBLE);
            ArrayList<String> newsInfo = new ArrayList<>();
            for (int i = 0; i < http.getList().size(); i++) {
                // At most the first six titles go into the ticker.
                if (i < 6) {
                    newsInfo.add(http.getList().get(i).getTitle());
                }
            }
            mTvNewInfo.setTextList(newsInfo);
            mTvNewInfo.startScroll();

            // IsAllRead "0" shows the unread marker; any other value hides it.
            if ("0".equals(http.getIsAllRead())) {
                sns_mine_tip.setVisibility(View.VISIBLE);
            } else {
                sns_mine_tip.setVisibility(View.GONE);
            }
        } else {
            mllINfo.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the articles to the page at position 0, taken to be the info page.
     */
    @Override
    public void getBizorgSuccess(List<ArticleEntity> articles) {
        DetailBizorgInfoFragment frag = (DetailBizorgInfoFragment) pagerAdapter.getFragments().get(0);
        frag.showArticles(articles);
    }


    @Override
    public void onResultSuccess(int requestCode, List<String> grantedList) {

    }

    /**
     * Second step of the logged-in menu load: keep the unread status, then request the menus that
     * use it.
     */
    @Override
    public void getReadSuccess(String http) {
        readStatus = http;
        menusPresenter.getBizorgMenus(bizorgId);
    }
    private int currentTab;
    /**
     * After a post is sent: reloads the circle feed, collapses the app bar with animation and
     * switches both tab strip and pager to position 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnsSendSuccessEvent event) {
        searchPresenter.getBozirg("", bizorgId);
        appBar.setExpanded(false, true);
        mTlTab.setCurrentTab(1);
        currentTab = 1;
        mViewpager.setCurrentItem(1);
        SnackbarUtils.showSuccess((Activity) hostContext, AppConfig.application.getString(R.string.send_success));
    }

    /**
     * Another screen changed the organization, so the detail is requested again; the tabs stay as
     * built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgChangedEvent event) {
        detailPresenter.getBizorgDetail(bizorgId);
    }

    /**
     * Both notice events reload only the notice ticker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeUpdateEvent event) {
        bannerPresenter.GetBizNotice(AppPrefs.getCountryAreaId(hostContext), bizorgId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeRefreshEvent event) {
        bannerPresenter.GetBizNotice(AppPrefs.getCountryAreaId(hostContext), bizorgId);
    }

    /**
     * Broadcasts BizorgChangedEvent to other subscribers, shows a success message and reloads the
     * detail so join status and buttons update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExitBizorgEvent event) {
        EventBus.getDefault().post(new BizorgChangedEvent());
        SnackbarUtils.showSuccess((Activity) hostContext, "成功退出商会");
        detailPresenter.getBizorgDetail(bizorgId);
    }

    /**
     * Sends the list to the page at liveTabIndex, where the detail callback placed the live page.
     */
    @Override
    public void getLiveSuccess(List<LiveListBean> resultList) {
        BizorgLiveFragment frag = (BizorgLiveFragment) pagerAdapter.getFragments().get(liveTabIndex);
        frag.setLiveList(resultList);
    }

    /**
     * Fills the horizontal live strip in the header; a null or empty list hides it.
     */
    @Override
    public void getLivingLiveSuccess(List<LiveListBean> http) {
        if (http != null && http.size() > 0) {
            LiveListAdapter5 adapter = new LiveListAdapter5(hostContext, http);
            rcy_bizorg_live.setAdapter(adapter);
            ll_live.setVisibility(View.VISIBLE);
            // The "check more" button appears only when more than 10 lives are returned.
            if (http.size() > 10) {
                btn_check_more.setVisibility(View.VISIBLE);
            } else {
                btn_check_more.setVisibility(View.GONE);
            }
        } else {
            ll_live.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRedSuccess(NewsListEntity newsListEntity) {
        // The red list goes to the red page wherever it sits in the pager.
        for (Fragment f : pagerAdapter.getFragments()) {
            if (f instanceof BizorgRedPageFragment) {
                ((BizorgRedPageFragment) f).bindRefreshedData(newsListEntity);
            }
        }
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
