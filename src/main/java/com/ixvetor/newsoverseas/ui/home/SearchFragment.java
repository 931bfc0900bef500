/*
 * Runs a search screen with a text field, stored search-history tags, a hot-topic list, a
 * local-services list and a paged result area. A query comes from the keyboard search action, the
 * search button or a history tag. It goes through performSearch, which stores it in history and
 * passes it to the pager adapter. The callers then enlarge the toolbar and hide the history panel,
 * and clearing the field reverses this. Presenters for hotspots and local services report back
 * through the view callbacks. Fragment arguments set the hint, the hotspot to pin and the starting
 * page.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.toolbar.ActionBarFragment;
import app.core.AppConfig;
import event.SearchRefreshEvent;
import app.event.TextHolderI;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.AppPreferences;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.entities.HotSearchBean;
import com.ixvetor.libs.httprequest.entities.LocalServicesBean;
import com.ixvetor.libs.httprequest.iviews.IHomeSearchView;
import com.ixvetor.libs.httprequest.iviews.IHotspotView;
import com.ixvetor.libs.httprequest.iviews.ILocalServicesView;
import com.ixvetor.libs.httprequest.presenters.HomeSearchPresenter;
import com.ixvetor.libs.httprequest.presenters.HotspotPresenter;
import com.ixvetor.libs.httprequest.presenters.LocalServicesPresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.IpConnectAty;
import com.ixvetor.newsoverseas.ui.adapters.HistoryTagAdapter;
import com.ixvetor.newsoverseas.ui.adapters.HotspotAdapter;
import com.ixvetor.newsoverseas.ui.adapters.LocalServicesAdapter;
import com.ixvetor.newsoverseas.ui.adapters.SearchPagerAdapter;
import com.ixvetor.newsoverseas.ui.socialcontact.ScanQrcodeActivity;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;
import com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog;
import com.ixvetor.newsoverseas.widgets.NoPreloadViewPager;
import com.ixvetor.newsoverseas.widgets.SearchHistoryFoldLayout;
import com.lib.greendao.bean.HotspotBean;
import com.lib.greendao.entitys.VideoListBean;
import com.yxlh.lib_search_history.FlowListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenters' view interfaces and the adapters' listener interfaces so that this
 * one fragment receives every network result and list click on the screen.
 */
public class SearchFragment extends ActionBarFragment implements IHomeSearchView, IHotspotView, BaseRecyclerAdapter.OnItemClickListener, PermissionRequester.PermissionResultListener, HistoryTagAdapter.HistoryItemListener, HotspotAdapter.OnHotspotClickListener,
        ILocalServicesView, LocalServicesAdapter.LocalServiceClickListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_search)
    AllClearEditText etSearch;
    @BindView(R.id.btn_search)
    TextView btn_search;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.lay_history)
    NestedScrollView lay_history;
    @BindView(R.id.ll_bottom_history)
    LinearLayout llBottomHistory;
    @BindView(R.id.btn_clean)
    TextView btn_clean;
    @BindView(R.id.flow_list)
    LinearLayout flow_list;
    @BindView(R.id.tv_synthesize)
    TextView tv_synthesize;
    @BindView(R.id.tv_information)
    TextView tv_information;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.tv_chinese)
    TextView tv_chinese;
    @BindView(R.id.tv_synthesize_line)
    View tv_synthesize_line;
    @BindView(R.id.tv_information_line)
    View tv_information_line;
    @BindView(R.id.tv_video_line)
    View tv_video_line;
    @BindView(R.id.tv_service_line)
    View tv_service_line;
    @BindView(R.id.tv_chinese_line)
    View tv_chinese_line;
    @BindView(R.id.fl_classfiy)
    FrameLayout mFlClassfiy;
    @BindView(R.id.pager)
    NoPreloadViewPager mPager;
    @BindView(R.id.lin_toolbar)
    RelativeLayout mRelToolbarlin;
    @BindView(R.id.lin_hot)
    LinearLayout mLinHot;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.lin_local_services)
    LinearLayout mLinLocalServices;
    @BindView(R.id.rv_local_services)
    RecyclerView rvLocalServices;

    /**
     * Owns the result pages. search() receives each keyword, and getFragments() is indexed by the
     * pager's current item when a refresh event arrives.
     */
    private SearchPagerAdapter pagerAdapter;
    private HomeSearchPresenter homeSearchPresenter;
    private PermissionRequester permissionHelper;
    private HotspotPresenter hotspotPresenter;
    private HotspotAdapter hotAdapter;

    /**
     * Taken from the HOST_ID argument. A hotspot whose id equals it is moved to the front of the
     * hot list with show value -1.
     */
    private String hostId;
    /**
     * Starts as the "infos" argument and is then rewritten by performSearch. Callers read it right
     * after performSearch to decide whether a real search happened.
     */
    private String keyword;
    private HistoryTagAdapter historyAdapter;
    /**
     * Holds the stored history in reversed order. onItemClick reads entries from it by position.
     */
    private List<String> historyList = new ArrayList<>();
    private LocalServicesPresenter localServicesPresenter;
    private LocalServicesAdapter localServicesAdapter;

    /**
     * Posts TextHolderI only while the pager is on page 0 or page 3. The back button calls this
     * just before pop().
     */
    private void postRefreshEvent() {


        if (mPager.getCurrentItem() == 0 || mPager.getCurrentItem() == 3) {

            EventBus.getDefault().post(new TextHolderI());

        }
    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_home_search;
    }

    /**
     * Taken from the HIDE_TITLE argument. When true, back finishes the whole activity instead of
     * popping this fragment.
     */
    private boolean hideTitle;

    /**
     * Grows the toolbar after a search. For language id 1 or 7 it becomes 98dp and shows the tab
     * strip; otherwise it becomes 50dp. The status-bar height is added when the bar is
     * translucent, so 98dp on a 24dp bar gives 98dp plus 24dp in pixels. The literal keyword
     * "bbnnmmm" returns early, leaving the pager hidden.
     */
    private void updateToolbarLayout() {
        if (keyword.equals("bbnnmmm")) {
            return;
        }
        int type = AppPrefs.getLanguageId(AppConfig.application);
        if (type == 1 || type == 7) {
            if (PermissionUtils.isStatusBarTranslucent()) {
                // The height is changed on the existing params object, and setLayoutParams is
                // called again so the view lays itself out with the new height.
                mRelToolbarlin.getLayoutParams().height = DensityUtils.dip2px(getActivity(), 98) + PermissionUtils.getStatusBarHeight(hostContext);
                mRelToolbarlin.setLayoutParams(mRelToolbarlin.getLayoutParams());
            } else {
                mRelToolbarlin.getLayoutParams().height = DensityUtils.dip2px(getActivity(), 98);
                mRelToolbarlin.setLayoutParams(mRelToolbarlin.getLayoutParams());
            }
            mFlClassfiy.setVisibility(View.VISIBLE);
        } else {
            if (PermissionUtils.isStatusBarTranslucent()) {
                mRelToolbarlin.getLayoutParams().height = DensityUtils.dip2px(getActivity(), 50) + PermissionUtils.getStatusBarHeight(hostContext);
                mRelToolbarlin.setLayoutParams(mRelToolbarlin.getLayoutParams());
            } else {
                mRelToolbarlin.getLayoutParams().height = DensityUtils.dip2px(getActivity(), 50);
                mRelToolbarlin.setLayoutParams(mRelToolbarlin.getLayoutParams());
            }
        }
        // The pager becomes visible in both language branches. Only the clear-text listener hides
        // it again.
        mPager.setVisibility(View.VISIBLE);

    }

    /**
     * 分类选择
     */
    private void selectTab(TextView tabView, View lineView) {
        // Every one of the five tabs is first reset to the unselected grey, the plain typeface and
        // a hidden underline. Only the tab passed in is then highlighted, so there is never more
        // than one selected tab.
        if (AppPrefs.isThemeNight(hostContext)) {
            tv_synthesize.setTextColor(getResources().getColor(R.color.gray_one));
            tv_information.setTextColor(getResources().getColor(R.color.gray_one));
            tv_video.setTextColor(getResources().getColor(R.color.gray_one));
            tv_service.setTextColor(getResources().getColor(R.color.gray_one));
            tv_chinese.setTextColor(getResources().getColor(R.color.gray_one));
        } else {
            tv_synthesize.setTextColor(getResources().getColor(R.color.gray_66));
            tv_information.setTextColor(getResources().getColor(R.color.gray_66));
            tv_video.setTextColor(getResources().getColor(R.color.gray_66));
            tv_service.setTextColor(getResources().getColor(R.color.gray_66));
            tv_chinese.setTextColor(getResources().getColor(R.color.gray_66));
        }
        tv_synthesize_line.setVisibility(View.GONE);
        tv_information_line.setVisibility(View.GONE);
        tv_video_line.setVisibility(View.GONE);
        tv_service_line.setVisibility(View.GONE);
        tv_chinese_line.setVisibility(View.GONE);
        tv_synthesize.setTypeface(Typeface.DEFAULT);
        tv_information.setTypeface(Typeface.DEFAULT);
        tv_video.setTypeface(Typeface.DEFAULT);
        tv_service.setTypeface(Typeface.DEFAULT);
        tv_chinese.setTypeface(Typeface.DEFAULT);
        // The selected colour also follows the night-theme flag, matching the grey chosen above.
        if (AppPrefs.isThemeNight(hostContext)) {
            tabView.setTextColor(getResources().getColor(R.color.nightTextColor));
        } else {
            tabView.setTextColor(getResources().getColor(R.color.service_black));
        }
        tabView.setTypeface(Typeface.DEFAULT_BOLD);
        lineView.setVisibility(View.VISIBLE);
    }

    //分类数据
    private List<String> tabTitles = new ArrayList<>();

    /**
     * An empty field falls back to the hint. The English placeholder is mapped to the Chinese one
     * so a single check rejects both. For example, an empty field with hint "search what you want"
     * gives keyword "搜你想搜的", and nothing is stored or searched.
     */
    private void performSearch() {
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            keyword = etSearch.getHint().toString();
            if ("search what you want".equals(keyword)) {
                keyword = "搜你想搜的";
            }
        } else {
            keyword = etSearch.getText().toString();
        }
        // A real keyword is saved to history and hides the history footer before being dispatched.
        // Either IpConnectAty opens for the literal "bbnnmmm", or every result page is searched
        // through pagerAdapter.search.
        if (!TextUtils.isEmpty(keyword) && !"搜你想搜的".equals(keyword)) {
            AppPreferences.addHistorySearch(keyword);
            llBottomHistory.setVisibility(View.GONE);
            if (keyword.equals("bbnnmmm")) {
                startActivity(new Intent(hostContext, IpConnectAty.class));
            } else {
                pagerAdapter.search(keyword);
            }
        }
    }

    /**
     * A "video" item is wrapped as a one-element list and played from index 0 with its centre id.
     * Any other type opens its relUrl as a web page with state "1", share settings hidden and the
     * item title.
     */
    @Override
    public void onHotspotClick(int position,HotspotBean.ListBean bean) {
        if ("video".equals(bean.getInfoType())){
            List<VideoListBean> data = new ArrayList<>();
            data.add(bean.getVideoInfo());
            Navigator.openVideoPlayerSeamless(getActivity(), data, 0, bean.getVideoInfo().getInfoCentreId(), 0);
        }else {
            Bundle args = new Bundle();
            args.putString("url", bean.getRelUrl());
            args.putString("state", "1");
            args.putBoolean("isShowSettingInShare", false);
            args.putString("title", bean.getTitle());
            Navigator.openWebPage(getActivity(), args);
        }
    }

    @Override
    protected void initData3() {
        // The toolbar is adjusted here only when the status bar is translucent: it starts at the
        // collapsed 50dp plus the bar height.
        if (PermissionUtils.isStatusBarTranslucent()) {
            mRelToolbarlin.getLayoutParams().height = DensityUtils.dip2px(getActivity(), 50) + PermissionUtils.getStatusBarHeight(hostContext);
            mRelToolbarlin.setLayoutParams(mRelToolbarlin.getLayoutParams());
        }
        permissionHelper = new PermissionRequester(hostContext);
        permissionHelper.setResultListener(this);
        homeSearchPresenter = new HomeSearchPresenter(this);
        hotspotPresenter = new HotspotPresenter(this);
        // The hot-topic request is sent during setup. Its answer arrives later through
        // addHotspotSuccess.
        hotspotPresenter.hotspotIndex();
        localServicesPresenter = new LocalServicesPresenter(this);
        //键盘的搜索按钮的监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // handled becomes true only when performSearch produced a real keyword. For the
                // placeholder, the editor's default action handling still applies.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索按键action
                    performSearch();
                    if (!"搜你想搜的".equals(keyword)) {
                        hideKeyboard();
                        updateToolbarLayout();
                        btn_search.setVisibility(View.GONE);
                        ivScan.setVisibility(View.VISIBLE);
                        lay_history.setVisibility(View.GONE);
                        handled = true;
                    }
                }
                return handled;
            }
        });
        // Undoes a search. The toolbar returns to 50dp, history is reloaded from preferences and
        // reversed, and it is shown in a fresh folded layout that replaces the old one. The tab
        // strip and pager are hidden.
        etSearch.setOnClearTextListener(new AllClearEditText.OnClearTextListener() {
            @Override
            public void onClearText() {
                if (PermissionUtils.isStatusBarTranslucent()) {
                    mRelToolbarlin.getLayoutParams().height = DensityUtils.dip2px(getActivity(), 50) + PermissionUtils.getStatusBarHeight(hostContext);
                    mRelToolbarlin.setLayoutParams(mRelToolbarlin.getLayoutParams());
                } else {
                    mRelToolbarlin.getLayoutParams().height = DensityUtils.dip2px(getActivity(), 50);
                    mRelToolbarlin.setLayoutParams(mRelToolbarlin.getLayoutParams());
                }
                lay_history.setVisibility(View.VISIBLE);
                // When no history is stored, the old tag views are kept as they are. The footer is
                // still shown below.
                if (AppPreferences.getHistorySearch() != null) {
                    historyList = AppPreferences.getHistorySearch();
                    Collections.reverse(historyList);
                    flow_list.removeAllViews();
                    SearchHistoryFoldLayout flowTagLayout = new SearchHistoryFoldLayout(hostContext);
                    flowTagLayout.setFold(true);
                    historyAdapter.setData(historyList);
                    flowTagLayout.setAdapter(historyAdapter);
                    flow_list.addView(flowTagLayout);
                }
                llBottomHistory.setVisibility(View.VISIBLE);
                mFlClassfiy.setVisibility(View.GONE);
                mPager.setVisibility(View.GONE);
            }
        });
        // This one adapter is shared by the initial layout and by each layout that the clear-text
        // listener rebuilds later.
        historyAdapter = new HistoryTagAdapter();
        historyAdapter.setListener(this);
        FlowListView flowTagLayout = new SearchHistoryFoldLayout(hostContext);
        flowTagLayout.setAdapter(historyAdapter);
        flow_list.addView(flowTagLayout);
        // The history footer appears only when at least one entry is stored. The list is reversed
        // before the adapter gets it.
        if (AppPreferences.getHistorySearch() != null && AppPreferences.getHistorySearch().size() > 0) {
            llBottomHistory.setVisibility(View.VISIBLE);
            historyList = AppPreferences.getHistorySearch();
            Collections.reverse(historyList);
            historyAdapter.setData(historyList);
        } else {
            llBottomHistory.setVisibility(View.GONE);
        }
        etSearch.requestFocus();
        // Focus is requested first, and the keyboard toggle runs 200 ms later on the field's
        // message queue.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleKeyboard();
            }
        }, 200);
        // Swipe-back starts disabled. onPageScrolled switches it on and off later.
        setSwipeBackEnabled(false);

        mPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only page 0 counts as the first page, which is passed on to setSwipeBackEnabled while
                // scrolling.
                if (position == 0) {
                    setSwipeBackEnabled(true);
                } else {
                    setSwipeBackEnabled(false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Page-to-tab mapping: page 2 is the service tab and page 3 is the video tab. This
                // matches the title order and the click handler.
                if (position == 0) {
                    //综合
                    selectTab(tv_synthesize, tv_synthesize_line);
                } else if (position == 1) {
                    //资讯
                    selectTab(tv_information, tv_information_line);
                } else if (position == 2) {
                    //服务
                    selectTab(tv_service, tv_service_line);
                } else if (position == 3) {
                    //视频
                    selectTab(tv_video, tv_video_line);
                } else if (position == 4) {
                    //华人号
                    selectTab(tv_chinese, tv_chinese_line);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Requires a non-null arguments bundle. Missing keys give false, null or 0.
        hideTitle = getArguments().getBoolean("HIDE_TITLE");
        String infos = getArguments().getString("infos");
        keyword = infos;
        etSearch.setHint(infos);
        hostId = getArguments().getString("HOST_ID");
        int searchType = getArguments().getInt("search_type");
        // Either placeholder wording leaves the text empty so the hint shows. Any other non-empty
        // value stays as the hint, and performSearch uses it when the field is empty.
        if (!TextUtils.isEmpty(infos) && infos.equals("搜你想搜的")) {
            etSearch.setText("");
        } else if (!TextUtils.isEmpty(infos) && infos.equals("search what you want")) {
            etSearch.setText("");
        } else if (!TextUtils.isEmpty(infos)) {
            etSearch.setHint(infos);
        }
        // Starts with an empty fragment list. The titles set below decide the pages.
        pagerAdapter = new SearchPagerAdapter(getChildFragmentManager(), new ArrayList<Fragment>());
        mPager.setAdapter(pagerAdapter);
        int type = AppPrefs.getLanguageId(AppConfig.application);
        // Only language ids 1 and 7 get the five titled pages. Every other id gets a single
        // untitled page, and the tab strip is hidden.
        if (type == 1 || type == 7) {
            tabTitles.add("综合");
            tabTitles.add("资讯");
            tabTitles.add("服务");
            tabTitles.add("视频");
            tabTitles.add("华人号");
        } else {
            tabTitles.add("");
            mFlClassfiy.setVisibility(View.GONE);
        }
        pagerAdapter.setTitles(hostContext, tabTitles);
        pagerAdapter.notifyDataSetChanged();
        // search_type 2 opens the service page and loads local services. 3 opens the video page.
        // Any other value stays on page 0.
        if (searchType == 2) {
            localServicesPresenter.localServices();
            mPager.setCurrentItem(2);
        } else if (searchType == 3) {
            mPager.setCurrentItem(3);
        }

        hotAdapter = new HotspotAdapter(hostContext);
        hotAdapter.setOnHotspotClickListener(this);
        rvHot.setLayoutManager(new LinearLayoutManager(hostContext));
        rvHot.setAdapter(hotAdapter);

        localServicesAdapter = new LocalServicesAdapter(hostContext, new ArrayList<LocalServicesBean>());
        localServicesAdapter.setOnServiceClickListener(this);
        rvLocalServices.setLayoutManager(new LinearLayoutManager(hostContext));
        rvLocalServices.setAdapter(localServicesAdapter);
    }

    @Override
    public void addHotspotLISTSuccess(List<HotspotBean.ListBean> list) {
    }

    @OnClick({R.id.btn_search, R.id.img_back, R.id.iv_scan, R.id.tv_synthesize, R.id.tv_information, R.id.tv_service, R.id.tv_video, R.id.tv_chinese, R.id.btn_clean,
            R.id.btn_replace_it})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                performSearch();
                // Same switch to result mode as the keyboard search action. It is skipped when
                // only the placeholder was available.
                if (!"搜你想搜的".equals(keyword)) {
                    hideKeyboard();
                    updateToolbarLayout();
                    btn_search.setVisibility(View.GONE);
                    ivScan.setVisibility(View.VISIBLE);
                    lay_history.setVisibility(View.GONE);
                }
                break;

            case R.id.btn_clean:
                ConfirmDialog dialog = new ConfirmDialog(hostContext);
                dialog.setMessage("是否清空历史记录？");
                dialog.setCancelText(getString(R.string.cancel));
                dialog.setPositiveButton("清空", 0);
                dialog.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onResult(int which) {
                        // Only which == 1 clears. Both the book history and the search history are
                        // removed from preferences, along with the in-memory list and the tag
                        // views.
                        if (which == 1) {
                            AppPreferences.clearBookHistorySearch();
                            historyList.clear();
                            flow_list.removeAllViews();
                            llBottomHistory.setVisibility(View.GONE);
                            AppPreferences.clearHistorySearch();
                        }
                    }
                });
                dialog.show();
                break;

            case R.id.iv_scan:
                // Asks for the camera permission with request code 0. When granted,
                // onResultSuccess opens the QR scanner.
                permissionHelper.requestPermissions(0, getString(R.string.camera_permissions), getString(R.string.camera_permissions_tip), Manifest.permission.CAMERA);
                break;

            case R.id.img_back:
                // When hideTitle is false, the refresh event is posted before pop() so it is sent
                // while the current page is still known.
                if (hideTitle) {
                    getActivity().finish();
                } else {
                    postRefreshEvent();
                    pop();
                }
                break;

            case R.id.tv_synthesize:
                mPager.setCurrentItem(0);
                break;

            case R.id.tv_information:
                mPager.setCurrentItem(1);
                break;

            case R.id.tv_service:
                mPager.setCurrentItem(2);
                break;

            case R.id.tv_video:
                mPager.setCurrentItem(3);
                break;

            case R.id.tv_chinese:
                mPager.setCurrentItem(4);
                break;

            case R.id.btn_replace_it:  //换一批
                localServicesPresenter.localServices();
                break;

            default:
                break;
        }
    }

    @Override
    public void addHotspotSuccess(HotspotBean bean) {
        // The hot section is shown only for a non-null bean with a non-empty list. A null bean
        // hides it and stops here.
        if (bean != null && bean.getList().size() != 0) {
            mLinHot.setVisibility(View.VISIBLE);
        } else {
            mLinHot.setVisibility(View.GONE);
        }
        if (bean == null) {
            return;
        }
        List<HotspotBean.ListBean> listBeen = new ArrayList<>();
        int matchIndex = -1;
        // Each item whose id equals hostId is marked -1 and collected at the front. The index of
        // the last match is then removed from the bean's own list.
        for (int i = 0; i < bean.getList().size(); i++) {
            if (bean.getList().get(i).getHotspotId().equals(hostId)) {
                bean.getList().get(i).setShowInt(-1);
                listBeen.add(bean.getList().get(i));
                matchIndex = i;
            }
        }
        if (matchIndex >= 0) {
            bean.getList().remove(matchIndex);
        }
        // Ranks the rest: a top item gets 0, and any other item gets its index minus the top items
        // seen so far, plus 1. For example, [normal, top, normal] gives 1, 0, 2, so normal items
        // are numbered 1, 2 in order.
        int topCount = 0;
        for (int i = 0; i < bean.getList().size(); i++) {
            if (bean.getList().get(i).getIsTop().equals("1")) {
                topCount++;
                bean.getList().get(i).setShowInt(0);
            } else {
                bean.getList().get(i).setShowInt(i - topCount + 1);
            }
        }
        listBeen.addAll(bean.getList());
        hotAdapter.setList(listBeen);
    }

    @Override
    public void getHotSearchSuccess(HotSearchBean hotSearchBean) {
    }

    @Override
    public void onHistoryClick(String tag) {
        // Runs the same result-mode switch as the search button without the placeholder check,
        // because a history tag is already a real keyword.
        etSearch.setText(tag);
        performSearch();
        hideKeyboard();
        updateToolbarLayout();
        btn_search.setVisibility(View.GONE);
        ivScan.setVisibility(View.VISIBLE);
        lay_history.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes historyList, which is in the reversed order given to the adapter.
        // Unlike onHistoryClick, this path leaves the search button and scan icon as they are.
        if (historyList == null) {
            return;
        }
        etSearch.setText(historyList.get(position));
        performSearch();
        hideKeyboard();
        updateToolbarLayout();
    }

    @Override
    public void onServiceClick(int position, LocalServicesBean bean) {
        // Opens the service detail URL with state "1" and share settings hidden. No title is
        // passed.
        Bundle args = new Bundle();
        args.putString("url", bean.getDetailUrl());
        args.putString("state", "1");
        args.putBoolean("isShowSettingInShare", false);
        Navigator.openWebPage(hostContext, args);
    }

    @Override
    public void localServicesSuccess(List<LocalServicesBean> list) {
        // A null or empty result leaves the section and the adapter unchanged, so a previous batch
        // stays visible.
        if (list != null && list.size() > 0) {
            mLinLocalServices.setVisibility(View.VISIBLE);
            localServicesAdapter.setList(list);
        }
    }

    /**
     * Delivered on the main thread. Only the current page is refreshed, and only when that page is
     * a SearchListFragment. The adapter's fragment list must have an entry at the current index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchRefreshEvent event) {
        // 刷新
        Fragment currentFragment = (Fragment) pagerAdapter.getFragments().get(mPager.getCurrentItem());
        if (currentFragment instanceof SearchListFragment) {
            SearchListFragment searchListFragment = (SearchListFragment) currentFragment;
            searchListFragment.refresh();
        }
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> deniedStrs) {
        // Opens the scanner whenever this callback runs. deniedStrs is not read.
        startActivity(new Intent(hostContext, ScanQrcodeActivity.class));
    }
}
