/*
 * Builds the organizations home screen: a banner slider, a scrolling notice line, a paged grid of
 * menu shortcuts, a strip of ongoing live broadcasts and a tab pager of child fragments, all
 * filled by presenter callbacks. initData3 sizes the action bar, then initViews wires the views,
 * and then loadData sends the first requests; each Success callback fills its own section.
 * Pull-to-refresh resends the current tab's request plus every page-level request, and each tab
 * response is handed to the tab found by its type. The user's organization list decides between a
 * six-tab and a five-tab layout, while the menu grid, its dots and its click handler share
 * currentPage. EventBus subscribers on the main thread refetch the notices, the hot list or the
 * whole page.
 */
package com.ixvetor.newsoverseas.ui.home;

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
import com.ixvetor.libs.utils.PermissionUtils;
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

import event.NoticeRefreshEvent;
import event.NoticeUpdateEvent;
import app.event.BizorgChangedEvent;
import event.BizorgCountEvent;
import event.BizorgReloadEvent;
import app.event.BizorgUpdatedEvent;
import event.RefreshLayoutEvent;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import app.nav.Navigator;

import org.greenrobot.eventbus.ThreadMode;

import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import events.BizorgRefreshEvent;

import skin.support.flycotablayout.widget.SkinSlidingTabLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Home page for organizations. Each presenter callback fills one section. The per-tab data
 * callbacks look their tab up by type, so a response still reaches its tab when the user has
 * switched tabs meanwhile; the hot list goes only to a shown hot tab.
 */
public class HomeBizorgFragment  extends BaseFragment implements  IGetBizorgBannerView, IGetBizorgMenusView
        ,IGetHotBizorgListView,IMineBizorgView,IGetSearchFriendView,IGetBizorgListView,IGetBizorgIndexInfoView,IGetLiveView
        ,PermissionRequester.PermissionResultListener {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_bizorg;
    }

    /**
     * Pager for the menu grid pages; the tab pager with the child fragments is mViewpager.
     */
    @BindView(R.id.viewpager)
    WrapContentHeightViewPager viewpager;
    @BindView(R.id.img_bg_actionbar)
    ImageView       mImgbgActionBar;
    @BindView(R.id.base_action_lin)
    RelativeLayout  mBaseActionLin;
    @BindView(R.id.btn_more)
    RelativeLayout btn_more;
    @BindView(R.id.tv_notice)
    ImageView tv_notice;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.sns_mine_tip)
    ImageView sns_mine_tip;
    @BindView(R.id.ll_dot)
    LinearLayout ll_dot;
    @BindView(R.id.btn_creat_account)
    TextView btn_creat_account;
    @BindView(R.id.read_tip)
    View read_tip;
    @BindView(R.id.btn_back_top)
    ImageView btn_back_top;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.slider)
    SliderLayout       mSlider;
    @BindView(R.id.ind_num)
    NumberIndicater   mInd_num;
    @BindView(R.id.ll_info)
    LinearLayout       mllINfo;
    @BindView(R.id.tv_new_info)
    VerticalTextview mTvNewInfo;
    @BindView(R.id.tl_tab)
    SkinSlidingTabLayout mTlTab;
    /**
     * Tab pager whose current item decides which tab pull-to-refresh and load-more act on.
     */
    @BindView(R.id.view_pager)
    BizorgHomeViewPager mViewpager;
    /**
     * Backing list given to FragmentListAdapter; it is cleared and refilled only when the tab
     * count changes.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Stays null until the first organization-list response builds the tabs.
     */
    private FragmentListAdapter fragmentAdapter;
    private BannerSliderAdapter bannerAdapter;
    private String[] tabTitles;
    private GetBizorgBannerPresenter bannerPresenter;
    private GetBizorgMenusPresenter menusPresenter;
    private GetBizorgListPresenter bizorgListPresenter;
    private GetBizorgIndexInfoPresenter indexInfoPresenter;
    private MineBizorgInfoPresenter mineBizorgPresenter;
    private GetHotBizorgListPresenter hotBizorgPresenter;
    private GetSearchFriendPresenter searchFriendPresenter;
    private BizorgMenusBean.ShareInfoBean shareInfo;
    private BizorgIndexInfoBean indexInfo;
    /**
     * Starts at 0, so the first organization-list response always builds the tabs, since neither 5
     * nor 6 equals 0.
     */
    private int tabTypeCount=0;
    private int currentTab=0;
    /**
     * Set from the type "2" menu and raised by BizorgCountEvent; decides whether the type "2" menu
     * opens the user's organization list or the apply screen.
     */
    private int bizorgCount;
    /**
     * The menu callback sets this to 8 before it builds any grid page, so the grid adapters and
     * the click offset both use 8.
     */
    private int pageSize = 12;// 每页显示的最大的数量
    /**
     * Shared by the dot listener, which updates it on each page change, and the grid click
     * handler, which adds currentPage * pageSize to the clicked position; reset to 0 whenever the
     * grid is rebuilt.
     */
    private int currentPage = 0;// 当前页
    private int dotCount; //分页显示的页数
    private LayoutInflater inflater;
    /**
     * Set when the my-organizations tab is pulled to refresh; the next organization-list response
     * clears it and closes the refresh header.
     */
    private boolean needMyBizorgRefresh;
    private ImageLoader imageLoader;
    private ArrayList<View> gridPages;//每页存放的数据
    private BizNotice notice;
    @BindView(R.id.ll_live)
    LinearLayout ll_live;
    @BindView(R.id.rcy_bizorg_live)
    RecyclerView rcy_bizorg_live;
    @BindView(R.id.btn_check_more)
    TextView btn_check_more;
    /**
     * Recreated by every loadData call; the type "9" menu asks it for camera and audio, and
     * onResultSuccess handles its request code 1.
     */
    private PermissionRequester permissionHelper;
    /**
     * Position of the live tab: 4 in the six-tab layout, 3 in the five-tab one.
     */
    private int liveTabIndex;
    /**
     * Last menu list that was drawn; its names are compared with a new response to skip rebuilding
     * an unchanged grid.
     */
    private List<BizorgMenusBean> menus;
    private GetLiveListPresenter liveListPresenter;
    @BindView(R.id.tv_live_title)
    TextView tv_live_title;
    /**
     * Creates the permission helper and every presenter, then requests the index info, banners and
     * notices for the stored country area, the user's organization list and the menus. The
     * hot-list, my-organization and friend-search presenters are only created here;
     * pull-to-refresh and events call them later. The live request goes out only when a member id
     * is stored. The three reload events call this again, which replaces every presenter.
     */
    private void loadData(){
        permissionHelper = new PermissionRequester(hostContext);
        permissionHelper.setResultListener(this);
        indexInfoPresenter = new GetBizorgIndexInfoPresenter(this);
        indexInfoPresenter.getBizorgIndexInfo(AppPrefs.getCountryAreaId(hostContext));
        bizorgListPresenter = new GetBizorgListPresenter(this);
        bizorgListPresenter.getMyBizorgList("");
        bannerPresenter = new GetBizorgBannerPresenter(this);
        bannerPresenter.GetBizBanner(AppPrefs.getCountryAreaId(hostContext),"");
        bannerPresenter.GetBizNotice(AppPrefs.getCountryAreaId(hostContext),"");
        menusPresenter = new GetBizorgMenusPresenter(this);
        menusPresenter.getBizorgMenus("");
        hotBizorgPresenter = new GetHotBizorgListPresenter(this);
        mineBizorgPresenter = new MineBizorgInfoPresenter(this);
        searchFriendPresenter = new GetSearchFriendPresenter(this);
        liveListPresenter = new GetLiveListPresenter(this);
        if (!TextUtils.isEmpty(UserPrefs.getMemberId(hostContext))){
            liveListPresenter.getGetBizorgLive("","","1","1","");
        }
    }
    /**
     * Shows the back-to-top button once no part of the tab strip lies inside the scroll view, and
     * hides it as soon as any part is visible again; getLocalVisibleRect returns false when
     * nothing of mTlTab is visible.
     */
    private void setScrollListener(){
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int viewHeight = v.getChildAt(0).getMeasuredHeight();
                int scrollHeight = v.getMeasuredHeight();
                Rect scrollBounds = new Rect();
                scrollView.getHitRect(scrollBounds);
                // 页签栏移出可见区域时显示回到顶部按钮
                if (mTlTab.getLocalVisibleRect(scrollBounds)) {
                    btn_back_top.setVisibility(View.GONE);
                } else {
                    btn_back_top.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Sets up views, adapters and listeners without loading data. The menu callback inflates grid
     * pages with the inflater set here, and the banner callback fills the slider adapter created
     * here.
     */
    private void initViews(){
        inflater= LayoutInflater.from(hostContext);
        tv_live_title.setText(hostContext.getResources().getString(R.string.bizorg_live_ing));
        refreshLayout.setRefreshHeader(new BizorgRefreshHeadView(hostContext));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshFooter(new BizorgRefreshfootView(hostContext));
        refreshLayout.setOnMultiListener(
                new SimpleMultiListener() {
                    // 由当前页签的 fragment 加载更多
                    @Override
                    public void onLoadMore(RefreshLayout refreshlayout) {
                        // Load-more is forwarded to whichever fragment is on screen. The
                        // hot-organization list has no further page, so its load-more ends at once.
                        if (fragmentAdapter==null){
                            // Before the first organization-list response there are no tabs, so
                            // the footer closes at once.
                            refreshlayout.finishLoadMore();
                            return;
                        }
                        // The pager's current item indexes the adapter's list directly, because
                        // the pager pages follow the order of that list.
                        Fragment fragment=fragmentAdapter.getFragments().get(mViewpager.getCurrentItem());
                        if (!(fragment instanceof HotBizoryFragment)){
                            if (fragment instanceof BizorgInfoFragment){
                                ((BizorgInfoFragment) fragmentAdapter.getFragments().get(mViewpager.getCurrentItem())).loadMore();
                            }else if (fragment instanceof HomeBizoryCircleFragment){
                                ((HomeBizoryCircleFragment) fragmentAdapter.getFragments().get(mViewpager.getCurrentItem())).loadMore();
                            }else if (fragment instanceof MyBizoryFragment){
                                ((MyBizoryFragment) fragmentAdapter.getFragments().get(mViewpager.getCurrentItem())).loadMore();
                            }else if (fragment instanceof BizorgLiveFragment){
                                ((BizorgLiveFragment) fragmentAdapter.getFragments().get(mViewpager.getCurrentItem())).loadMore();
                            }else if (fragment instanceof BizorgRedPageFragment){
                                ((BizorgRedPageFragment) fragmentAdapter.getFragments().get(mViewpager.getCurrentItem())).loadMore();
                            }
                        }else {
                            refreshlayout.finishLoadMore();
                        }
                    }

                    // 重新请求当前页签及页面其余数据
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        // While no adapter is set the pager has no child views, so this check runs
                        // before fragmentAdapter is read; the user sees the empty-load message and
                        // the header closes.
                        if (mViewpager.getChildCount()==0){
                            SnackbarUtils.showLongSnackbar(getActivity(),getString(R.string.load_empty));
                            refreshlayout.finishRefresh();
                            return;
                        }
                        Fragment fragment=fragmentAdapter.getFragments().get(mViewpager.getCurrentItem());
                        // Each tab type sends its own request, and the matching Success callback
                        // closes the refresh header and hands the data to that tab.
                        if (fragment instanceof HotBizoryFragment){
                            hotBizorgPresenter.getHotBizorgList();
                        }else if (fragment instanceof BizorgInfoFragment){
                            mineBizorgPresenter.getBizorgInfo("","");
                        }else if (fragment instanceof HomeBizoryCircleFragment){
                            searchFriendPresenter.getBozirg("","");
                        }else if (fragment instanceof MyBizoryFragment){
                            // The my-organizations tab has no request of its own; the
                            // getMyBizorgList call below serves it, and getBizorgListSuccess sees
                            // this flag and closes the header.
                            needMyBizorgRefresh=true;
                        }else if (fragment instanceof BizorgLiveFragment){
                            liveListPresenter.getGetBizorgLive("","","","","1");
                        }else if (fragment instanceof BizorgRedPageFragment){
                            // The last argument is "1" when the network is available and "0"
                            // otherwise.
                            liveListPresenter.getBizorgRedList("","", NetworkUtils.isNetworkAvailable(getActivity())?"1":"0");
                        }
                        // The page-level sections are refetched whatever tab is shown, the same
                        // set of requests that loadData sends.
                        bizorgListPresenter.getMyBizorgList("");
                        bannerPresenter.GetBizBanner(AppPrefs.getCountryAreaId(hostContext),"");
                        bannerPresenter.GetBizNotice(AppPrefs.getCountryAreaId(hostContext),"");
                        menusPresenter.getBizorgMenus("");
                        indexInfoPresenter.getBizorgIndexInfo(AppPrefs.getCountryAreaId(hostContext));
                        if (!TextUtils.isEmpty(UserPrefs.getMemberId(hostContext))){
                            liveListPresenter.getGetBizorgLive("","","1","1","");
                        }
                    }

                    @Override
                    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                    }

                    @Override
                    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

                    }
                }
        );
        // The slider stays hidden until a non-empty banner list arrives.
        mSlider.setVisibility(View.GONE);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams) mSlider.getLayoutParams();
        double width = dm.widthPixels;
        // Keeps a 2.3 to 1 width-to-height ratio at full screen width: on a 1080-pixel-wide
        // screen, 1080 / 2.3 = 469.56, which the cast cuts to 469.
        lp.height=(int)(width/2.3);
        lp.width=dm.widthPixels;
        mSlider.setLayoutParams(lp);
        bannerAdapter=new BannerSliderAdapter(getActivity(),0);
        mSlider.setAdapter(bannerAdapter);
        mSlider.setDuration(4000);
        mTvNewInfo.setText(12, 5, R.color.service_black);
        mTvNewInfo.setTextStillTime(3000);
        mTvNewInfo.setAnimTime(300);

        // Scrolling starts before any text is present; getBizorgNoticeSuccess sets the titles and
        // starts it again.
        mTvNewInfo.startScroll();
        mTvNewInfo.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every notice item opens the same notice list; the clicked position is not used.
                Navigator.openBizorgNotice(hostContext,"");
            }
        });
        // Tab strip and pager are kept in step both ways: a tap on a tab moves the pager here, and
        // a swipe moves the tab strip in onPageSelected.
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewpager.setCurrentItem(position);
                currentTab=position;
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
                // setFirstPageSelected is told whether the first tab is on screen.
                if (position==0){
                    setFirstPageSelected(true);
                }else {
                    setFirstPageSelected(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The live strip scrolls sideways.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(hostContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy_bizorg_live.setLayoutManager(linearLayoutManager);
    }
    public static HomeBizorgFragment newInstance() {
        return new HomeBizorgFragment();
    }
    /**
     * Returns the first tab fragment that is an instance of type, or null when none is. Each tab
     * type appears once in both layouts, so the first match is the only one. Callers must only use
     * it after getBizorgListSuccess has set fragmentAdapter.
     */
    private <T extends Fragment> T findTabFragment(Class<T> type) {
        for (Fragment f : fragmentAdapter.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
    /**
     * Adds one dot per menu page and marks the first one selected. It is only reached from a
     * non-empty menu response, so dotCount is at least 1 and child 0 exists.
     */
    private void initDots() {
        ll_dot.removeAllViews();
        for (int i = 0; i < dotCount; i++) {
            // 循环加入点点
            ll_dot.addView(inflater.inflate(R.layout.bizorg_dot, null));
        }
        // Posted so the wrap-content pager measures again after the new grid pages are attached;
        // the null check covers the field being cleared before the posted task runs.
        viewpager.post(new Runnable() {
            @Override
            public void run() {
                if (viewpager!=null){
                    viewpager.requestLayout();
                }
            }
        });
        // 默认选中第一页
        ll_dot.getChildAt(0).findViewById(R.id.v_dot)
                .setBackgroundResource(R.drawable.bizorg_dot_selected);
        // viewpager的监听事件
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int position) {
                // 取消圆点选中
                ll_dot.getChildAt(currentPage).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.bizorg_dot_normal);
                // 圆点选中
                ll_dot.getChildAt(position).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.bizorg_dot_selected);
                // The grid click handler reads this to turn a position within the page into an
                // index into the full menu list.
                currentPage = position;
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initData3() {
        Bundle bundle=getArguments();
        imageLoader=new ImageLoader(this);
        // With a translucent status bar the action-bar background grows by the status-bar height,
        // so it also covers the area under the status bar.
        if (PermissionUtils.isStatusBarTranslucent()){
            mImgbgActionBar.getLayoutParams().height = (int) (getResources().getDimension(R.dimen.abc_action_bar_default_height)+PermissionUtils.getStatusBarHeight(hostContext));
            mImgbgActionBar.setLayoutParams(mImgbgActionBar.getLayoutParams());
        }
        PermissionUtils.fitStatusBar(mBaseActionLin,getActivity());
        // Views and adapters must exist before loadData sends requests whose callbacks fill them.
        initViews();
        loadData();
        setScrollListener();
    }

    @Override
    public void SearchFriendSuccess(FriendDynamic result) {
        refreshLayout.finishRefresh();
        findTabFragment(HomeBizoryCircleFragment.class).showDynamicList(result);
    }

    /**
     * With more than one banner the slider cycles on its own; a single banner stays still, and a
     * null or empty list hides the slider.
     */
    @Override
    public void getBizorgBannerSuccess(List<BizBannerBean> bannerList) {
        if (bannerList!=null && bannerList.size()>0){
            mSlider.setData(bannerList);
            mSlider.setNumberIndicator(mInd_num,bannerList.size());
            mSlider.setVisibility(View.VISIBLE);
            if (bannerList.size()>1){
                mSlider.startAutoCycle();
            }
        }else {
            mSlider.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty organization list gives six tabs, led by my organizations; a null or empty one
     * gives five. Titles, fragments and the live-tab index are rebuilt only when the count
     * changes, so a response with the same count keeps the existing tab fragments and the current
     * tab. After a rebuild the pager goes back to tab 0.
     */
    @Override
    public void getBizorgListSuccess(List<BizorgListBean> result) {
        int tabCount;
        if (result!=null && result.size()>0){
            tabCount=6;
        }else {
            tabCount=5;
        }
        if (tabTypeCount!=tabCount){
            tabTypeCount=tabCount;
            fragments.clear();
            if (tabTypeCount==6){
                tabTitles = new String[]{"我的商会", "热门商会", "资讯","红榜","直播","商圈"};
                liveTabIndex=4;
                fragments.add(MyBizoryFragment.newInstance());
                fragments.add(HotBizoryFragment.newInstance());
                fragments.add(BizorgInfoFragment.newInstance(""));
                fragments.add(BizorgRedPageFragment.newInstance(""));
                fragments.add(BizorgLiveFragment.newInstance("","1"));
                fragments.add(HomeBizoryCircleFragment.newInstance("","","2"));
            }else {
                tabTitles = new String[]{"热门商会", "资讯","红榜","直播","商圈"};
                liveTabIndex=3;
                fragments.add(HotBizoryFragment.newInstance());
                fragments.add(BizorgInfoFragment.newInstance(""));
                fragments.add(BizorgRedPageFragment.newInstance(""));
                fragments.add(BizorgLiveFragment.newInstance("","1"));
                fragments.add(HomeBizoryCircleFragment.newInstance("","","2"));
            }
            fragmentAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
            fragmentAdapter.notifyDataSetChanged();
            mViewpager.setAdapter(fragmentAdapter);
            // Titles are fixed per layout and must stay in the same order as the fragments added
            // above.
            mTlTab.setViewPager(mViewpager, tabTitles);
            mTlTab.setCurrentTab(0);
            mViewpager.setCurrentItem(0);
            // A limit of length - 1 keeps every tab alive: 5 for six tabs, 4 for five.
            mViewpager.setOffscreenPageLimit(tabTitles.length - 1);
        }
        // needMyBizorgRefresh is consumed on every list response. Item 0 is MyBizoryFragment
        // only in the six-tab layout, and that layout has the same non-empty condition as this one.
        if (needMyBizorgRefresh) {
            needMyBizorgRefresh=false;
            refreshLayout.finishRefresh();
            if (result!=null && result.size()>0) {
                ((MyBizoryFragment) fragmentAdapter.getFragments().get(0)).refreshBizorgList(result);
            }
        }
    }

    /**
     * Takes the share info from the type "5" menu and the organization count from the type "2"
     * menu, a later match overwriting an earlier one. It then rebuilds the paged grid unless the
     * menu names match the last drawn list in the same order. A null or empty list leaves the grid
     * as it was.
     */
    @Override
    public void getBizorgMenusSuccess(List<BizorgMenusBean> result) {
        if (result!=null && result.size()>0){
            for (int i=0;i<result.size();i++){
                if (result.get(i).getToType().equals("5")){
                    shareInfo=result.get(i).getShareInfo();
                }
                if (result.get(i).getToType().equals("2")){
                    bizorgCount=result.get(i).getBizorgCount();
                }
            }
            // 菜单名称与上次一致时不重建菜单页
            boolean equals = false;
            // Names are compared position by position; any difference in a name or in the size
            // forces a rebuild.
            if (menus!=null && menus.size()==result.size()){
                equals=true;
                for (int i=0;i<menus.size();i++){
                    if (!menus.get(i).getMenuName().equals(result.get(i).getMenuName())){
                        equals=false;
                    }
                }
            }else {
                menus=result;
            }
            if (equals){
                return;
            }
            menus=result;
            pageSize = 8; // 每页显示8个
            dotCount = 0;
            // The page count is size / 8 rounded up: 10 menus give 1.25, so 2 pages; 8 menus give
            // exactly 1.0, so 1 page.
            double pages = result.size() * 1.0 / pageSize;
            int pageCount=0;
            if (pages > (int) pages) {
                pageCount = (int) pages + 1;
            } else
                pageCount = (int) pages;
            dotCount = pageCount;
            // A single page needs no dots.
            if (dotCount<=1){
                ll_dot.setVisibility(View.GONE);
            }else {
                ll_dot.setVisibility(View.VISIBLE);
            }
            gridPages = new ArrayList<View>();
            for (int i = 0; i < dotCount; i++) {
                GridView gridView = (GridView) inflater.inflate(
                        R.layout.gridview, null);
                // Five or six menus are laid out in three columns, any other count in four.
                if (result.size() == 5 || result.size()==6) {
                    gridView.setNumColumns(3);
                } else {
                    gridView.setNumColumns(4);
                }
                // Each page's adapter gets the whole menu list plus its page index and the page
                // size.
                gridView.setAdapter(new BizorgMenuGridAdapter(hostContext, result, i, pageSize, null));
                gridPages.add(gridView);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        // position is the index within the visible grid page, so the page offset is
                        // added to index the full menu list. With 8 per page, the third item on
                        // the second page becomes 1 * 8 + 2 = 10. This relies on currentPage
                        // tracking the menu pager.
                        position+=currentPage*pageSize;
                        // The menu's type code picks the action; a code not listed here does
                        // nothing.
                        switch (result.get(position).getToType()){
                            case "1":
                                Navigator.openBizorgList((Activity) hostContext,"0");
                                break;
                            case "2":
                                if (!Navigator.ensureLoggedIn(hostContext)) {
                                    return;
                                }
                                // Users whose member-data flag is "1" go to their organization
                                // list or the apply screen; others first fill in member info,
                                // passed "4".
                                if ("1".equals(UserPrefs.getUser(hostContext).getHaveBizmemberData())){
                                    // bizorgCount also rises with BizorgCountEvent, so a
                                    // newly joined organization opens the list without waiting for
                                    // a menu refetch.
                                    if (bizorgCount>0){
                                        Navigator.openMyBizorgList((Activity) hostContext);
                                    }else {
                                        Navigator.openApplyBizorg((Activity) hostContext, true);
                                    }
                                }else {
                                    Navigator.openWriteInfoWithBizorg((Activity) hostContext,"4","","");
                                }
                                break;
                            case "3":
                                if (!Navigator.ensureLoggedIn(hostContext)) {
                                    return;
                                }
                                // Users with member data open their own personal page, and others
                                // fill in member info with "3", the same branches as the head icon
                                // in onClick.
                                if ("1".equals(UserPrefs.getUser(hostContext).getHaveBizmemberData())){
                                    Navigator.openBizorgPersonnal(hostContext,UserPrefs.getMemberId(hostContext));
                                }else {
                                    Navigator.openWriteInfoWithBizorg((Activity) hostContext,"3","","");
                                }
                                break;
                            case "4":
                                if (!Navigator.ensureLoggedIn(hostContext)) {
                                    return;
                                }
                                Navigator.openMeeting(hostContext);
                                break;
                            case "5":
                                // Uses the menu's own share info, under the same bundle keys that
                                // the more button fills from the index info.
                                Bundle bundle=new Bundle();
                                bundle.putString("url",result.get(position).getShareInfo().getUrl());
                                bundle.putString("imageUrl",result.get(position).getShareInfo().getImage());
                                bundle.putString("content",result.get(position).getShareInfo().getContent());
                                bundle.putString("title",result.get(position).getShareInfo().getTitle());
                                bundle.putBoolean("isShowSettingInShare",false);
                                ShareDialog.newInstance((Activity) hostContext, bundle);
                                break;
                            case "6":
                                Bundle bundle1=new Bundle();
                                bundle1.putString("url",result.get(position).getUrl());
                                // The web page gets state "3" for the menu named "红榜" and "1" for
                                // every other web menu.
                                if (result.get(position).getMenuName().equals("红榜")){
                                    bundle1.putString("state","3");
                                }else {
                                    bundle1.putString("state","1");
                                }
                                Navigator.openWebPage(hostContext,bundle1);
                                break;
                            case "9":
                                if (!Navigator.ensureLoggedIn(hostContext)) {
                                    return;
                                }
                                // Request code 1 matches onResultSuccess, which opens live
                                // streaming once camera and audio are granted.
                                permissionHelper.requestPermissions(1,"音视频权限使用说明","方便录取您的音视频，便于直播使用功能","android.permission.CAMERA","android.permission.RECORD_AUDIO");
                                break;
                        }
                    }
                });
            }
            // Keeps the menu pager out of the parent's saved state, so its page is not restored
            // over the freshly built pages.
            viewpager.setSaveFromParentEnabled(false);
            PageViewAdapter viewPage =new PageViewAdapter(gridPages);
            // Reset before the adapter is set, so the dot listener clears the right dot and clicks
            // are offset from page 0.
            currentPage = 0;
            viewpager.setAdapter(viewPage);
            initDots();
        }

    }

    /**
     * Stores the response and shows at most the first six titles in the vertical ticker; the
     * unread marker shows when isAllRead is "0". A null result or an empty list hides the notice
     * row.
     */
    @Override
    public void getBizorgNoticeSuccess(BizNotice result) {
        if (result!=null && result.getList().size()>0){
            notice=result;
            mllINfo.setVisibility(View.VISIBLE);
            ArrayList<String> arrayList=new ArrayList<>();
            for (int i=0;i<result.getList().size();i++){
                if (i<6){
                    arrayList.add(result.getList().get(i).getTitle());
                }
            }

            mTvNewInfo.setTextList(arrayList);
            mTvNewInfo.startScroll();
            if ("0".equals(result.getIsAllRead())){
                sns_mine_tip.setVisibility(View.VISIBLE);
            }else {
                sns_mine_tip.setVisibility(View.GONE);
            }
        }else {
            mllINfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void readAllBizorgNoticeSuccess() {

    }

    /**
     * Article results go to the info tab, found by type, after the refresh header closes.
     */
    @Override
    public void getBizorgSuccess(List<ArticleEntity> result) {
        refreshLayout.finishRefresh();
        findTabFragment(BizorgInfoFragment.class).setBizorgList(result);
    }

    @Override
    public void getHotBizorgListSuccess(List<HotBizorgListBean> result) {
        refreshLayout.finishRefresh();
        // Only a shown hot tab has loaded its list, which refreshList needs. A hot tab not shown
        // reloads itself on the same event once loaded, or loads when first shown.
        Fragment fragment=fragmentAdapter.getFragments().get(mViewpager.getCurrentItem());
        if (fragment instanceof HotBizoryFragment){
            ((HotBizoryFragment) fragment).refreshList(result);
        }
    }

    /**
     * Stores the index info for the more button's share sheet. The unread-message dot shows when
     * hasUnReadMsg is "1", and the head image shows only for a stored user whose member-data flag
     * is "1".
     */
    @Override
    public void getIndexInfoSuccess(BizorgIndexInfoBean result) {
        indexInfo=result;
        if ("1".equals(result.getHasUnReadMsg())){
            read_tip.setVisibility(View.VISIBLE);
        }else {
            read_tip.setVisibility(View.GONE);
        }
        if (UserPrefs.hasUser(hostContext) && "1".equals(UserPrefs.getUser(hostContext).getHaveBizmemberData())){
            iv_head.setVisibility(View.VISIBLE);
            imageLoader.loadWithCurrentDrawable(indexInfo.getMemberInfo().getMemberImg(),iv_head);
        }else {
            iv_head.setVisibility(View.GONE);
        }
    }

    @Override
    public void getReadSuccess(String result) {

    }
    /**
     * One handler for the header and section buttons, chosen by view id.
     */
    @OnClick({R.id.btn_creat_account,R.id.btn_back_top,R.id.iv_head
            ,R.id.tv_notice,R.id.btn_more,R.id.btn_notice,R.id.btn_check_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back_top:
                // Scrolling to the top brings the tab strip back into view, and the scroll
                // listener then hides this button.
                scrollView.scrollTo(0,0);
                break;
            case R.id.iv_head:
                if (!Navigator.ensureLoggedIn(hostContext)) {
                    return;
                }
                if ("1".equals(UserPrefs.getUser(hostContext).getHaveBizmemberData())){
                    Navigator.openBizorgPersonnal(hostContext,UserPrefs.getMemberId(hostContext));
                }else {
                    Navigator.openWriteInfoWithBizorg((Activity) hostContext,"3","","");
                }
                break;
            case R.id.tv_notice:
                Navigator.openBizorgNotice(hostContext,"");
                break;
            case R.id.btn_notice:
                Navigator.openBizorgMessage((Activity) hostContext);
                break;
            case R.id.btn_more:
                // Nothing happens until index info that carries share info has arrived.
                if (indexInfo!=null && indexInfo.getShareInfo()!=null){
                    Bundle bundle=new Bundle();
                    bundle.putString("url",indexInfo.getShareInfo().getUrl());
                    bundle.putString("imageUrl",indexInfo.getShareInfo().getImage());
                    bundle.putString("content",indexInfo.getShareInfo().getContent());
                    bundle.putString("title",indexInfo.getShareInfo().getTitle());
                    bundle.putBoolean("isShowSettingInShare",false);
                    ShareDialog.newInstance((Activity) hostContext, bundle);
                }

                break;
            case R.id.btn_creat_account:
                if (!Navigator.ensureLoggedIn(hostContext)) {
                    return;
                }
                Navigator.openWriteInfoWithBizorg((Activity) hostContext,"3","","");
                break;
            case R.id.btn_check_more:
                // This button is visible only when the live strip holds more than ten entries.
                Navigator.openMyBizorgLive((Activity) hostContext,"","1");
                break;
        }
    }
    /**
     * Refetches only the notices, leaving the other sections alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeRefreshEvent event){
        bannerPresenter.GetBizNotice(AppPrefs.getCountryAreaId(hostContext),"");
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> permissions) {
        // Only request code 1, sent by the type "9" menu, is handled.
        if (requestCode==1){
            startActivity(new Intent(hostContext,LiveStreamingActivity.class));
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshLayoutEvent event){
        refreshLayout.finishLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgChangedEvent event){
        // Refetches the hot list; getHotBizorgListSuccess passes it on only when the hot tab is
        // showing.
        hotBizorgPresenter.getHotBizorgList();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeUpdateEvent event){
        bannerPresenter.GetBizNotice(AppPrefs.getCountryAreaId(hostContext),"");
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgReloadEvent event){
        // Each of the three reload events reruns the whole loadData sequence, including new
        // presenters.
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgRefreshEvent event){
        loadData();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgUpdatedEvent event){
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgCountEvent event){
        // Raised without a network call; a later menu response overwrites it with the server's
        // count.
        bizorgCount++;
    }

    @Override
    public void getRecommentLiveSuccess(List<LiveListBean> result) {

    }

    /**
     * Live list for the live tab; a refresh begun on that tab ends here.
     */
    @Override
    public void getLiveSuccess(List<LiveListBean> result) {
        refreshLayout.finishRefresh();
        findTabFragment(BizorgLiveFragment.class).setLiveList(result);
    }
    /**
     * Fills the horizontal strip of ongoing broadcasts with a new adapter each time. The more
     * button shows only for more than ten entries, and a null or empty list hides the whole strip.
     */
    @Override
    public void getLivingLiveSuccess(List<LiveListBean> result) {
        if (result!=null && result.size()>0){
            LiveListAdapter5 adapter5=new LiveListAdapter5(hostContext,result);
            rcy_bizorg_live.setAdapter(adapter5);
            ll_live.setVisibility(View.VISIBLE);
            if (result.size()>10){
                btn_check_more.setVisibility(View.VISIBLE);
            }else {
                btn_check_more.setVisibility(View.GONE);
            }
        }else {
            ll_live.setVisibility(View.GONE);
        }
    }

    /**
     * Red-list data for the red-list tab, found by type, after the refresh header closes.
     */
    @Override
    public void getRedSuccess(NewsListEntity result) {
        refreshLayout.finishRefresh();
        findTabFragment(BizorgRedPageFragment.class).bindRefreshedData(result);
    }
}
