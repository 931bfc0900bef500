/*
 * Builds the Bizorg home screen inside a pull-to-refresh layout: a banner slider, a scrolling
 * notice strip, a paged grid of menu shortcuts, a horizontal strip of live streams and a tabbed
 * pager of child pages. initData3 sets up the views first and then creates the presenters that
 * send the requests. Each presenter answers through the view-interface callbacks implemented here,
 * and each callback fills its own section. The joined-list response decides whether the tab pager
 * holds five or six pages, and liveTabIndex records where the live page sits so later callbacks
 * can reach it. EventBus subscribers, run on the main thread, re-issue requests, count joined
 * entries, scroll to the top or open the share dialog.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import event.BizorgCountEvent;
import app.event.BizorgChangedEvent;
import app.event.BizorgUpdatedEvent;
import event.NoticeRefreshEvent;
import event.NoticeUpdateEvent;
import event.ScrollTopEvent;
import app.event.StartShareEvent;

import app.nav.Navigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.ArticleEntity;
import com.ixvetor.libs.httprequest.entities.BizBannerBean;
import com.ixvetor.libs.httprequest.entities.BizNotice;
import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.libs.httprequest.entities.BizorgMenusBean;
import com.ixvetor.libs.httprequest.entities.FriendDynamic;
import com.ixvetor.libs.httprequest.entities.HotBizorgListBean;
import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.libs.httprequest.entities.NewsListEntity;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgBannerView;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgListView;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgMenusView;
import com.ixvetor.libs.httprequest.iviews.IGetHotBizorgListView;
import com.ixvetor.libs.httprequest.iviews.IGetLiveView;
import com.ixvetor.libs.httprequest.iviews.IGetSearchFriendView;
import com.ixvetor.libs.httprequest.iviews.IMineBizorgView;
import com.ixvetor.libs.httprequest.presenters.GetBizorgBannerPresenter;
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
import com.ixvetor.newsoverseas.ui.bizorg.lazy.SerBizorgInfoFragment;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.SerHotBizoryFragment;
import com.ixvetor.newsoverseas.ui.livevideo.LiveStreamingActivity;
import com.ixvetor.newsoverseas.widgets.BizorgRefreshHeadView;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.VerticalTextview;
import com.ixvetor.newsoverseas.widgets.WrapContentHeightViewPager;
import com.ixvetor.newsoverseas.widgets.webconfig.BizorgRefreshfootView;
import com.daimajia.slider.NumberIndicater;
import com.daimajia.slider.SliderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import events.BizorgRefreshEvent;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.greenrobot.eventbus.ThreadMode;

import skin.support.flycotablayout.widget.SkinSlidingTabLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Bizorg main frame Fragment
 */

public class BizorgFragment extends BaseFragment implements  IGetBizorgBannerView,IGetBizorgMenusView, IGetHotBizorgListView,IMineBizorgView,IGetSearchFriendView,IGetBizorgListView,IGetLiveView, PermissionRequester.PermissionResultListener {
    /**
     * Pager holding the child pages. Its tab strip is kept in sync both ways: a tab click moves
     * the pager, and a page change moves the tab.
     */
    @BindView(R.id.view_pager)
    CustomViewPager mViewpager;
    @BindView(R.id.tl_tab)
    SkinSlidingTabLayout mTlTab;
    @BindView(R.id.ll_dot)
    LinearLayout ll_dot;
    @BindView(R.id.ll_info)
    LinearLayout mllINfo;
	@BindView(R.id.tv_notice)
    ImageView tv_notice;
    @BindView(R.id.lay_to_join)
    RelativeLayout lay_to_join;
    @BindView(R.id.btn_creat_account)
    TextView btn_creat_account;
    @BindView(R.id.lay_head_log)
    RelativeLayout lay_head_log;
    @BindView(R.id.lay_to_join_spacing)
    View lay_to_join_spacing;
    /**
     * Pull-to-refresh container. Refresh is ended by finishRefresh, either directly in onRefresh
     * for unhandled pages or later in the friend, live and red-list callbacks.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lay_head)
    LinearLayout lay_head;
	@BindView(R.id.slider)
    SliderLayout mSlider;
	@BindView(R.id.ind_num)
    NumberIndicater mInd_num;
	@BindView(R.id.tv_new_info)
    VerticalTextview mTvNewInfo;
	@BindView(R.id.rcy_bizorg_live)
    RecyclerView rcy_bizorg_live;
	@BindView(R.id.tv_live_title)
    TextView tv_live_title;
	@BindView(R.id.ll_live)
    LinearLayout ll_live;
	@BindView(R.id.sns_mine_tip)
    ImageView sns_mine_tip;
	@BindView(R.id.btn_more)
    RelativeLayout btn_more;
	@BindView(R.id.btn_check_more)
    TextView btn_check_more;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Index of the menu grid page being shown. setupDots resets it to 0 and its page listener
     * updates it; the grid click handler uses it to turn a cell position into a list index.
     */
    private int currentPage = 0;   //当前页
    /**
     * Menu cells per grid page. getBizorgMenusSuccess sets it to 8 before it is used for paging or
     * click indexing.
     */
    private int pageSize = 12;
    /**
     * Number of menu grid pages, and so of dots; it is the menu count divided by pageSize, rounded
     * up.
     */
    private int dotCount;
    private int unusedCountR = 0;
    private int unusedCountS = 0;
    private int selectedTab;
    private String[] tabTitles;
    /**
     * Starts at 0, so the first joined-list response always builds the tab pager; after that it
     * holds 5 or 6, and the pager is rebuilt only when the mode changes.
     */
    private int tabMode;
	private boolean needsMyBizorgInit;
    /**
     * Taken from the type "2" menu entry and raised by one on each BizorgCountEvent. A positive
     * value sends the type "2" menu click to the joined list instead of the apply page.
     */
    private int bizorgCount;
	/**
	 * Position of the live page in the tab pager: 4 with six tabs and 3 with five. The red page
	 * always sits at liveTabIndex - 1.
	 */
	private int liveTabIndex;
    /**
     * Last menu list used to build the grid. getBizorgMenusSuccess compares it with a new list so
     * that it can skip rebuilding when nothing changed.
     */
    private List<BizorgMenusBean> menus;
    private GetBizorgBannerPresenter bannerPresenter;
    private BizNotice notice;
    private GetBizorgMenusPresenter menusPresenter;
    private  ArrayList<View> pageViews;
    private GetHotBizorgListPresenter hotBizorgPresenter;
    private GetBizorgListPresenter bizorgListPresenter;
    /**
     * Height-wrapping pager that pages through the menu grids; each page is one GridView.
     */
    @BindView(R.id.viewpager)
    WrapContentHeightViewPager viewpager;
    private MineBizorgInfoPresenter mineBizorgPresenter;
    private GetSearchFriendPresenter searchFriendPresenter;
    private GetLiveListPresenter liveListPresenter;
    private FragmentListAdapter pagerAdapter;
    private PermissionRequester permissionHelper;
    /**
     * Share data from the type "5" menu entry. startShare stays a no-op until the menus have
     * loaded and set this.
     */
    private BizorgMenusBean.ShareInfoBean shareInfo;
	/**
	 * The same list is cleared and refilled whenever the tab mode changes, then handed to a new
	 * FragmentListAdapter. Callbacks index into it through pagerAdapter.getFragments().
	 */
	private List<Fragment> fragments = new ArrayList<>();
	private BannerSliderAdapter bannerAdapter;
    private LayoutInflater inflater;

    /**
     * Returns the full physical display height in pixels through getRealMetrics, which counts
     * system bars, or 0 when no WindowManager is available.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(outMetrics);
            return outMetrics.heightPixels;
        }
        return 0;
    }
    private void setupViews() {
        
        // Kept in a field because getBizorgMenusSuccess and setupDots inflate grids and dots later
        // with it.
        inflater = LayoutInflater.from(hostContext);
        // The join prompt shows unless a user is stored and that user's getHaveBizmemberData is
        // "1". Both the prompt and its spacer toggle together.
        if (!(UserPrefs.hasUser(hostContext) && "1".equals(UserPrefs.getUser(hostContext).getHaveBizmemberData()))) {
            lay_to_join.setVisibility(View.VISIBLE);
            lay_to_join_spacing.setVisibility(View.VISIBLE);
        } else {
            lay_to_join.setVisibility(View.GONE);
            lay_to_join_spacing.setVisibility(View.GONE);
        }
        btn_creat_account.setVisibility(View.GONE);
        lay_head_log.setVisibility(View.GONE);
        // Posted so it runs after the pending layout pass; by then the tab strip has a measured
        // height, which adjustViewPagerHeight subtracts.
        lay_head.post(new Runnable() {
            @Override
            public void run() {
                adjustViewPagerHeight();
            }
        });
        tv_live_title.setText(hostContext.getResources().getString(R.string.bizorg_live_ing));
        // 初始化刷新
        refreshLayout.setRefreshHeader(new BizorgRefreshHeadView(hostContext));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshFooter(new BizorgRefreshfootView(hostContext));
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Forwards load-more to the visible page when that page type has a loadMore
                // method. The hot list page and any other type are ignored.
                Fragment f = pagerAdapter.getFragments().get(mViewpager.getCurrentItem());
                if (f instanceof HotBizoryFragment) {
                    // the hot list page is not refreshed here
                } else if (f instanceof BizorgInfoFragment) {
                    ((BizorgInfoFragment) pagerAdapter.getFragments().get(mViewpager.getCurrentItem())).loadMore();
                } else if (f instanceof HomeBizoryCircleFragment) {
                    ((HomeBizoryCircleFragment) pagerAdapter.getFragments().get(mViewpager.getCurrentItem())).loadMore();
                } else if (f instanceof MyBizoryFragment) {
                    ((MyBizoryFragment) pagerAdapter.getFragments().get(mViewpager.getCurrentItem())).loadMore();
                } else if (f instanceof BizorgLiveFragment) {
                    ((BizorgLiveFragment) pagerAdapter.getFragments().get(mViewpager.getCurrentItem())).loadMore();
                } else if (f instanceof BizorgRedPageFragment) {
                    ((BizorgRedPageFragment) pagerAdapter.getFragments().get(mViewpager.getCurrentItem())).loadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                // With no child pages yet (the joined-list response has not built the pager), the
                // user is told there is nothing to load instead.
                if (mViewpager.getChildCount() == 0) {
                    SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.load_empty));
                } else {
                    Fragment f = pagerAdapter.getFragments().get(mViewpager.getCurrentItem());
                    // Each matched page type starts the request whose callback will finish the
                    // refresh. The final else ends the refresh at once because no request is
                    // pending for that page.
                    if (f instanceof SerHotBizoryFragment) {
                        hotBizorgPresenter.getHotBizorgList();
                    } else if (f instanceof SerBizorgInfoFragment) {
                        mineBizorgPresenter.getBizorgInfo("", "");
                    } else if (f instanceof HomeBizoryCircleFragment) {
                        searchFriendPresenter.getBozirg("", "");
                    } else if (f instanceof BizorgLiveFragment) {
                        liveListPresenter.getGetBizorgLive("", "", "", "", "1");
                    } else if (f instanceof BizorgRedPageFragment) {
                        liveListPresenter.getBizorgRedList("", "", NetworkUtils.isConnected(getActivity()) ? "1" : "0");
                    } else {
                        refreshLayout.finishRefresh();
                    }
                    // These requests run on every refresh, whatever page is visible, so the joined
                    // list, banner, notices, menus and, for a logged-in member, the live strip are
                    // reloaded along with the page.
                    bizorgListPresenter.getMyBizorgList("");
                    bannerPresenter.GetBizBanner(AppPrefs.getCountryAreaId(hostContext), "");
                    bannerPresenter.GetBizNotice(AppPrefs.getCountryAreaId(hostContext), "");
                    menusPresenter.getBizorgMenus("");
                    if (!TextUtils.isEmpty(UserPrefs.getMemberId(hostContext))) {
                        liveListPresenter.getGetBizorgLive("", "", "1", "1", "");
                    }
                }

            }

            @Override
            public void onHeaderMoving(RefreshHeader view, boolean isDragging, float percent, int offset, int height, int extendHeight) {
            }

            @Override
            public void onFooterMoving(RefreshFooter view, boolean isDragging, float percent, int offset, int height, int extendHeight) {
            }
        });


        mSlider.setVisibility(View.GONE);
		
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSlider.getLayoutParams();
		// Gives the banner a fixed aspect ratio from the window width; for example, a 1080 px wide
		// window gives 1080 / 2.3 = 469.56, cast to 469 px high.
		params.height = (int) (dm.widthPixels /2.3) ;
		params.width = dm.widthPixels;
		mSlider.setLayoutParams(params);

		bannerAdapter = new BannerSliderAdapter(getActivity(),0);
		mSlider.setAdapter(bannerAdapter);
        mSlider.setDuration(4000);
		// Sets up the vertical notice ticker. Each title stays for 3000 ms and scrolls over 300
		// ms; any tap opens the notice page regardless of which title was tapped.
		mTvNewInfo.setText(12,5, R.color.tab_unselect);
		mTvNewInfo.setTextStillTime(3000);
		mTvNewInfo.setAnimTime(300);
		mTvNewInfo.startScroll();
		mTvNewInfo.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				Navigator.openBizorgNotice(hostContext,"");
			}
		});
		//切换Tab与页面同步
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewpager.setCurrentItem(position);
                selectedTab = position;
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Asks the pager to lay out again after a page change so its size follows the new
                // page.
                mViewpager.requestLayout();
                mViewpager.requestLayout();
                mTlTab.setCurrentTab(position);
                mViewpager.setCurrentItem(position);
                // The swipe closes the page only on the first tab page.
                if (position == 0) {
                    setFirstPageSelected(true);
                } else {
                    setFirstPageSelected(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        // The live strip scrolls sideways; its adapter is set later in getLivingLiveSuccess.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy_bizorg_live.setLayoutManager(linearLayoutManager);
    }

    public BizorgFragment() {
        // Required empty public constructor
    }

    public static BizorgFragment newInstance() {
        Bundle args = new Bundle();
        BizorgFragment fragment = new BizorgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds the dot row for the menu pager: one inflated dot per grid page, the first marked
     * selected, and a page listener that moves the selection. It needs dotCount and pageViews set
     * first, so getBizorgMenusSuccess calls it last.
     */
    private void setupDots() {
        ll_dot.removeAllViews();
        currentPage = 0;

        for (int i = 0; i < dotCount; i++) {
            ll_dot.addView(inflater.inflate(R.layout.bizorg_dot, null));
        }
        // Posted so the height-wrapping pager measures again after its new grid pages are
        // attached.
        viewpager.post(new Runnable() {
            @Override
            public void run() {
                viewpager.requestLayout();
            }
        });

        ll_dot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.bizorg_dot_selected);
        // Each selection clears the dot at the old currentPage and marks the new one, then stores
        // the position. Because of this the grid click handler always knows which page a cell
        // belongs to.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // 取消圆点选中
                ll_dot.getChildAt(currentPage).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.bizorg_dot_normal);
                // 圆点选中
                ll_dot.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.bizorg_dot_selected);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }
	
	
	 /**
     * 计算将pager连接到父布局上时应有的高度，保证pager内容正常显示
     */
    private void adjustViewPagerHeight() {
        ViewGroup.LayoutParams layoutParams = mViewpager.getLayoutParams();
        // Sizes the pager to the full screen height minus the tab strip, plus 1 px. For example, a
        // 2340 px screen with a 120 px tab strip gives 2221 px, so the pages fill the space under
        // the tabs inside the scroll view.
        layoutParams.height = getScreenHeight(getActivity().getApplicationContext())- mTlTab.getHeight() + 1;
        mViewpager.setLayoutParams(layoutParams);
    }
    

    /**
     * Creates every presenter and sends the first requests: joined list, banner, notices, menus
     * and, for a logged-in member, the live strip. The hot list, member info and friend presenters
     * only send requests later, from refresh or events. Each call creates new presenters and a new
     * permission helper.
     */
    private void initPresenters() {
        permissionHelper = new PermissionRequester(hostContext);
        // This fragment receives the permission result; onResultSuccess handles request code 1.
        permissionHelper.setResultListener(this);
        bizorgListPresenter=new GetBizorgListPresenter(this);//获取已加入的商会列表
        bizorgListPresenter.getMyBizorgList("");
        bannerPresenter= new GetBizorgBannerPresenter(this);//Banner and message
        bannerPresenter.GetBizBanner(AppPrefs.getCountryAreaId(hostContext),"");
        bannerPresenter.GetBizNotice(AppPrefs.getCountryAreaId(hostContext),"");
        menusPresenter=new GetBizorgMenusPresenter(this);//menus
        menusPresenter.getBizorgMenus("");
        hotBizorgPresenter=new GetHotBizorgListPresenter(this);//hot bizorg
        mineBizorgPresenter=new MineBizorgInfoPresenter(this);//mine bizorg info
        searchFriendPresenter=new GetSearchFriendPresenter(this);//动态
        liveListPresenter=new GetLiveListPresenter(this);//直播
        if (!TextUtils.isEmpty(UserPrefs.getMemberId(hostContext))) {
            liveListPresenter.getGetBizorgLive("", "", "1", "1", "");
        }
    }
    /**
     * Views are set up before any presenter exists, so callbacks find the inflater, the slider
     * adapter and the refresh listener ready.
     */
    @Override
    protected void initData3() {
        setupViews();
        initPresenters();
    }

    @Override
    public void getBizorgBannerSuccess(List<BizBannerBean> bnner) {
        if (bnner != null && bnner.size() > 0) {
            mSlider.setData(bnner);
            mSlider.setNumberIndicator(mInd_num, bnner.size());
            mSlider.setVisibility(View.VISIBLE);
            if(bnner.size()>1){mSlider.startAutoCycle();}
        }else {
            mSlider.setVisibility(View.GONE);
        }
    }

    @Override
    public void getBizorgListSuccess(List<BizorgListBean> list) {
        int mode = 5;
        if(list != null && list.size() > 0) {
            mode = 6;
        }
        if(tabMode != mode) {
            tabMode = mode;
            fragments.clear();
            // With joined entries, the member page comes first and the live page is fifth (index
            // 4). Without them, the hot list page comes first and the live page is fourth (index
            // 3). In both layouts the red page directly precedes the live page.
            if(tabMode == 6) {
                tabTitles = new String[] {"我的商会", "热门商会", "资讯" ,"红榜", "直播", "商圈"};

                liveTabIndex = 4;
                fragments.add(MyBizoryFragment.newInstance());
                fragments.add(HotBizoryFragment.newInstance());
                fragments.add(BizorgInfoFragment.newInstance(""));
                fragments.add(BizorgRedPageFragment.newInstance(""));
                fragments.add(BizorgLiveFragment.newInstance("","1"));
                fragments.add(HomeBizoryCircleFragment.newInstance("", "","2"));

            } else {
                tabTitles = new String[] {"热门商会", "资讯", "红榜", "直播", "商圈"};
                liveTabIndex = 3;
                fragments.add(HotBizoryFragment.newInstance());
                fragments.add(BizorgInfoFragment.newInstance(""));
                fragments.add(BizorgRedPageFragment.newInstance(""));
                fragments.add(BizorgLiveFragment.newInstance("","1"));
                fragments.add(HomeBizoryCircleFragment.newInstance("", "","2"));
            }
            pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
            pagerAdapter.notifyDataSetChanged();
            mViewpager.setAdapter(pagerAdapter);
            mTlTab.setViewPager(mViewpager, tabTitles);
            mTlTab.setCurrentTab(0);
            mViewpager.setCurrentItem(0);
            // Keeps every page alive (for example, 5 pages gives a limit of 4). The live and red
            // callbacks reach their pages by fixed index even when another page is visible.
            mViewpager.setOffscreenPageLimit(tabTitles.length - 1);
            if(needsMyBizorgInit && list != null && list.size() > 0) {
                needsMyBizorgInit = false;
                Fragment f = pagerAdapter.getFragments().get(mViewpager.getCurrentItem());
                ((MyBizoryFragment)f).refreshBizorgList(list);
            }
        }
    }

    @Override
    public void getRecommentLiveSuccess(List<LiveListBean> bnner) {
    }
    @Override
    public void getBizorgMenusSuccess(List<BizorgMenusBean> menusList) {
        if (menusList == null || menusList.size() <= 0) return;
        for (int i = 0; i < menusList.size(); i++) {
            if (menusList.get(i).getToType().equals("5")) {
                shareInfo = menusList.get(i).getShareInfo();
            }
            if (menusList.get(i).getToType().equals("2")) {
                bizorgCount = menusList.get(i).getBizorgCount();
            }
        }
        boolean hasSame = false;
        // The rebuild is skipped only when a previous list exists with the same size and the same
        // menu names in the same order. menus is replaced only when there was no previous list or
        // the sizes differ.
        if (menus!= null && menus.size() == menusList.size()) {
            hasSame = true;
            for (int i = 0; i < menus.size(); i++) {
                if (!menus.get(i).getMenuName().equals(menusList.get(i).getMenuName())) {
                    hasSame = false;
                }
            }
        } else {
            menus = menusList;
        }
        if (hasSame) return;
        pageSize = 8;
        dotCount = 0;
        // Number of grid pages; for example, 10 menus with 8 per page gives ceil(1.25) = 2 pages,
        // so the dot row is shown. 8 or fewer menus gives one page and hides it.
        dotCount = (int) Math.ceil(menusList.size() * 1.0 / pageSize);    //根据每页显示的个数得到总共页数
        if (dotCount <= 1) {
            ll_dot.setVisibility(View.GONE);
        } else {
            ll_dot.setVisibility(View.VISIBLE);
        }
        pageViews = new ArrayList<View>();
        for (int i = 0; i < dotCount; i++) {
            //每个页面都是inflate出一个新实例
            GridView gridView = (GridView) inflater.inflate(R.layout.gridview, null);
            // Five or six menus are laid out in 3 columns (two rows); any other count uses 4
            // columns.
            if (menusList.size() == 5||menusList.size() == 6) {
                gridView.setNumColumns(3);
            } else {
                gridView.setNumColumns(4);
            }
            //装填数据
            gridView.setAdapter(new BizorgMenuGridAdapter(hostContext, menusList, i, pageSize, null));
            pageViews.add(gridView);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // The cell position is relative to its page, so currentPage * pageSize is
                    // added to get the list index; for example, the second cell on page 1 is 1 + 1
                    // * 8 = 9. The entry's type then picks the destination.
                    switch (menusList.get(position + currentPage * pageSize).getToType()) {
                        case "6":
                            Bundle b = new Bundle();
                            b.putString("url", menusList.get(position + currentPage * pageSize).getUrl());
                            // Web menus open with state "3" when the menu name matches that one
                            // literal, and with state "1" otherwise.
                            if (menusList.get(position + currentPage * pageSize).getMenuName().equals("红榜")){
                                b.putString("state", "3");
                            }else {
                                b.putString("state", "1");
                            }
                            Navigator.openWebPage(hostContext,b);
                            break;
                        case "2":
                            // Login-gated: if ensureLoggedIn returns false, nothing more happens
                            // on this click.
                            if (!Navigator.ensureLoggedIn(hostContext)) return;
                            // Users with member data go to the joined list or the apply page
                            // depending on bizorgCount; others go to the info form with "4".
                            if ("1".equals(UserPrefs.getUser(hostContext).getHaveBizmemberData())) {
                                // bizorgCount comes from the menu of type "2" and is raised by
                                // BizorgCountEvent. It decides between the joined list and the
                                // apply page.
                                if (bizorgCount > 0) {
                                    Navigator.openMyBizorgList((Activity) hostContext);
                                } else {
                                    Navigator.openApplyBizorg((Activity) hostContext, true);
                                }
                            } else {
                                Navigator.openWriteInfoWithBizorg((Activity) hostContext, "4","","");
                            }
                            break;
                        case "3":
                            if (!Navigator.ensureLoggedIn(hostContext)) return;
                            if ("1".equals(UserPrefs.getUser(hostContext).getHaveBizmemberData())){
                                Navigator.openBizorgPersonnal(hostContext,UserPrefs.getMemberId(hostContext));
                            }else {
                                Navigator.openWriteInfoWithBizorg((Activity) hostContext, "3","","");
                            }
                            break;
                        case "4":
                            if (!Navigator.ensureLoggedIn(hostContext)) return;
                            Navigator.openMeeting(hostContext);
                            break;
                        case "5":
                            Bundle bundle = new Bundle();
                            // Shares using the tapped entry's own share data, not the shareInfo
                            // field.
                            bundle.putString("url", menusList.get(position + currentPage * pageSize).getShareInfo().getUrl());
                            bundle.putString("imageUrl", menusList.get(position + currentPage * pageSize).getShareInfo().getImage());
                            bundle.putString("content", menusList.get(position + currentPage * pageSize).getShareInfo().getContent());
                            bundle.putString("title", menusList.get(position + currentPage * pageSize).getShareInfo().getTitle());
                            bundle.putBoolean("isShowSettingInShare",false);
                            ShareDialog.newInstance((Activity) hostContext, bundle);
                            break;
                        case "1":
                            Navigator.openBizorgList((Activity) hostContext, "0");
                            break;
                        case "9": //live
                            if (!Navigator.ensureLoggedIn(hostContext)) return;
                            // Live streaming needs camera and microphone. Request code 1 ties the
                            // grant back to onResultSuccess, which opens the streaming screen.
                            permissionHelper.requestPermissions(1,
                                    "音视频权限使用说明",
                                    "方便录取您的音视频，便于直播使用功能",
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.RECORD_AUDIO);
                            break;

                    }
                }
            });
        }
        // The menu pager does not save or restore its state with its parent, so restoring the
        // fragment does not reapply a stale page state to freshly built grids.
        viewpager.setSaveFromParentEnabled(false);
        PageViewAdapter pagerAdapter = new PageViewAdapter(pageViews);
        viewpager.setAdapter(pagerAdapter);
        setupDots();
    }
    @Override
    public void getHotBizorgListSuccess(List<HotBizorgListBean> list) {
        // The hot list is delivered only when the visible page has that type; otherwise the
        // response is dropped.
        Fragment f = pagerAdapter.getFragments().get(mViewpager.getCurrentItem());
        if (f instanceof SerHotBizoryFragment) {
            ((SerHotBizoryFragment) f).showHotBizorgList(list);
        }
    }

    @Override
    public void getBizorgNoticeSuccess(BizNotice notices) {
        // Only the first six notice titles go into the ticker; for example, a list of nine shows
        // titles 0 to 5. The response is kept in notice.
        if (notices != null && notices.getList().size() > 0) {
            notice = notices;
            mllINfo.setVisibility(View.VISIBLE);
            ArrayList<String> testList = new ArrayList<>();
            for (int i = 0; i < notices.getList().size(); i++) {
                if (i < 6) {
                    testList.add(notices.getList().get(i).getTitle());
                }
            }
            mTvNewInfo.setTextList(testList);
            mTvNewInfo.startScroll();
			
			// The unread marker shows only when getIsAllRead is exactly "0"; any other value,
			// including null, hides it.
			if("0".equals(notices.getIsAllRead())){
				sns_mine_tip.setVisibility(View.VISIBLE);
			}else{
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
    public void getReadSuccess(String flag) {
    }

    @Override
    public void getBizorgSuccess(List<ArticleEntity> datas) {
        ((SerBizorgInfoFragment)pagerAdapter.getFragments().get(mViewpager.getCurrentItem())).showArticles(datas);
    }

    @Override
    public void SearchFriendSuccess(FriendDynamic search) {
        // Only ends the pull-to-refresh; the friend data itself is not used here.
        refreshLayout.finishRefresh();
    }

    /**
     * Delivers the list to the live page at liveTabIndex, whichever page is shown.
     */
    @Override
    public void getLiveSuccess(List<LiveListBean> live) {
        // Ends the refresh and hands the list to the live page at liveTabIndex.
        refreshLayout.finishRefresh();
        ((BizorgLiveFragment)pagerAdapter.getFragments().get(liveTabIndex)).setLiveList(live);
    }

    /**
     * Delivers the list to the red page, which sits just before the live page, whichever page is
     * shown.
     */
    @Override
    public void getRedSuccess(NewsListEntity datas) {
        // Ends the refresh and hands the data to the page at liveTabIndex - 1, which is the red
        // page in both tab layouts.
        refreshLayout.finishRefresh();
        ((BizorgRedPageFragment)pagerAdapter.getFragments().get(liveTabIndex - 1)).bindRefreshedData(datas);
    }

    @Override
    public void getLivingLiveSuccess(List<LiveListBean> live) {
        // A non-empty list replaces the strip's adapter and shows the section; empty or null hides
        // it.
        if (live != null && live.size() > 0) {
            LiveListAdapter5 adapter = new LiveListAdapter5(hostContext,live);
            rcy_bizorg_live.setAdapter(adapter);
            ll_live.setVisibility(View.VISIBLE);

            // The see-more button shows only beyond ten streams; for example, 11 shows it and 10
            // hides it.
            if (live.size() > 10) {

                btn_check_more.setVisibility(View.VISIBLE);
            } else {
                btn_check_more.setVisibility(View.GONE);
            }
        } else {
            ll_live.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.tv_notice,R.id.btn_check_more,R.id.btn_join, R.id.btn_creat_account, R.id.btn_more})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both buttons share one login-gated path to the info form with "3".
            case R.id.btn_join:
            case R.id.btn_creat_account:
                if (!Navigator.ensureLoggedIn(hostContext)) return;
                Navigator.openWriteInfoWithBizorg((Activity) hostContext, "3","","");
                break;
            case R.id.tv_notice:
                Navigator.openBizorgNotice(hostContext,"");
                break;
            case R.id.btn_check_more:
                Navigator.openMyBizorgLive((Activity) hostContext, "", "1");
                break;

        }
    }

	@Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgRefreshEvent event) {
		// Recomputes the join prompt from the stored user, the same rule as in setupViews, then
		// re-sends all the initial requests through new presenters.
		if ((UserPrefs.hasUser(hostContext) && "1".equals(UserPrefs.getUser(hostContext).getHaveBizmemberData()))) {
			lay_to_join.setVisibility(View.GONE);
			lay_to_join_spacing.setVisibility(View.GONE);
		} else {
			lay_to_join.setVisibility(View.VISIBLE);
			lay_to_join_spacing.setVisibility(View.VISIBLE);
		}
        initPresenters();

    }
	@Override
    public void onResultSuccess(int requestCode, List<String> grantedPermissions) {
        if (requestCode == 1) {
            startActivity(new Intent(hostContext, LiveStreamingActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startShare(StartShareEvent event) {
	    // Nothing opens until a type "5" menu has supplied share data.
	    if (shareInfo==null) return;
		Bundle bundle = new Bundle();
        bundle.putString("url", shareInfo.getUrl());
        bundle.putString("imageUrl", shareInfo.getImage());
        bundle.putString("content", shareInfo.getContent());
        bundle.putString("title", shareInfo.getTitle());
        bundle.putBoolean("isShowSettingInShare", false);
		ShareDialog.newInstance((Activity) hostContext, bundle);
	}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeRefreshEvent event) {
        // Reloads only the notice strip, for the current area.
        bannerPresenter.GetBizNotice(AppPrefs.getCountryAreaId(hostContext),"");
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScrollTopEvent event) {
       scrollView.scrollTo(0,0);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgCountEvent event) {
       // Counts a newly joined entry locally, so the type "2" menu opens the joined list without
       // reloading the menus.
       bizorgCount++;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeUpdateEvent event) {
        // Reloads notices, passing the area id for both parameters.
        bannerPresenter.GetBizNotice(AppPrefs.getCountryAreaId(hostContext),AppPrefs.getCountryAreaId(hostContext));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgChangedEvent event) {
        // Re-requests the hot list; getHotBizorgListSuccess delivers it only if the hot page is
        // visible.
        hotBizorgPresenter.getHotBizorgList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgUpdatedEvent event) {
        // Re-sends all the initial requests and hides the join prompt and its spacer without
        // checking the stored user.
        initPresenters();
        lay_to_join.setVisibility(View.GONE);
        lay_to_join_spacing.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_bizorg;
    }
}
