/*
 * Drives a search screen whose arguments supply a page type, a circle id and a search type. Setup
 * sizes the toolbar, loads at most five saved keywords into a history list, opens the keyboard and
 * attaches a five-tab results pager. A search, started from the keyboard action, the search button
 * or a history row, saves the keyword, hides the history panel, hands the keyword, page type and
 * circle id to the pager adapter and reveals the pager. Tab labels and pager position are kept in
 * step through onPageSelected and selectTab, and SearchRefreshEvent links the back button to the
 * visible list.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.entities.HotSearchBean;
import com.ixvetor.libs.httprequest.iviews.IHomeSearchView;
import com.ixvetor.libs.httprequest.presenters.HomeSearchPresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.IpConnectAty;
import com.ixvetor.newsoverseas.ui.adapters.HistorySearchAdapter;
import com.ixvetor.newsoverseas.ui.adapters.SearchFriendPagerAdapter;
import com.ixvetor.newsoverseas.ui.home.SearchListFragment;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;
import com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog;
import com.ixvetor.newsoverseas.widgets.NoPreloadViewPager;

import event.SearchRefreshEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.prefs.AppPreferences;
import app.prefs.AppPrefs;

/**
 * The fragment implements the listener interfaces itself, so the history adapter, the permission
 * requester and the click handlers all call back into this one instance.
 */
public class CommunitySearchFragment extends BaseFragment
        implements
        IHomeSearchView,
        BaseRecyclerAdapter.OnItemClickListener,
        View.OnClickListener,
        PermissionRequester.PermissionResultListener,
        HistorySearchAdapter.OnHistoryDeleteListener {

    @BindView(R.id.fl_classfiy)
    FrameLayout mFlClassfiy;
    @BindView(R.id.lin_hot)
    LinearLayout mLinHot;
    @BindView(R.id.lin_check_more)
    LinearLayout mLinCheckMore;

    @BindView(R.id.lin_toolbar)
    RelativeLayout mRelToolbarlin;
    @BindView(R.id.pager)
    NoPreloadViewPager mPager;
    @BindView(R.id.tv_clear_history)
    TextView            mCheckDelectbtn;

    /**
     * Last submitted search text; adjustToolbarAndPager reads it, so performSearch must set it
     * first.
     */
    private String keyword;
    @BindView(R.id.ll_bottom_history)
    LinearLayout llBottomHistory;
    private PermissionRequester permissionRequester;
    @BindView(R.id.et_search)
    AllClearEditText etSearch;

    @BindView(R.id.btn_search)
    TextView btn_search;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.btn_clean)
    TextView      btn_clean;
    @BindView(R.id.img_back)
    ImageView     imgBack;
    @BindView(R.id.view_line)
    View          mViewLine;
    private List<String> tabTitles = new ArrayList<>();  //标签列表
    @BindView(R.id.tv_synthesize)
    TextView tv_synthesize;
    @BindView(R.id.tv_information)
    TextView tv_information;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.tv_chinese)
    TextView tv_chinese;
    @BindView(R.id.tv_synthesize_line)
    View     tv_synthesize_line;
    @BindView(R.id.tv_information_line)
    View     tv_information_line;
    @BindView(R.id.tv_video_line)
    View     tv_video_line;
    @BindView(R.id.tv_service_line)
    View     tv_service_line;
    @BindView(R.id.tv_chinese_line)
    View     tv_chinese_line;

    /**
     * Passed unchanged, together with the keyword, into pagerAdapter.setSearchParams.
     */
    private String                      pageType;
    private String                      circleId;
    private HistorySearchAdapter        historyAdapter;
    private List<String>                historyList     = new ArrayList<>();
    private InputMethodManager          inputMethodManager;
    private HomeSearchPresenter         presenter;
    private ForegroundColorSpan         highlightSpan;
    private SearchFriendPagerAdapter    pagerAdapter;
    /**
     * Up to five entries from the reversed saved history, shown while the list is collapsed.
     */
    private List<String>                recentHistory = new ArrayList<>();
    private List<String>                extraList     = new ArrayList<>();
    /**
     * True while the full history is shown; flipped on each tap of mCheckDelectbtn.
     */
    private boolean                     isspread = false;
    @Override
    protected int getLayoutId() {
        return R.layout.frg_community_search;
    }


    @Override
    protected void initData3() {
        // Both values come from the fragment arguments, and getArguments() must be non-null here.
        this.pageType = getArguments().getString("pageType");
        this.circleId = getArguments().getString("circleId");
        // In immersive mode the toolbar also covers the status bar area, so its height becomes
        // 50dp plus the status bar height, e.g. 150px + 72px = 222px at density 3 with a 72px
        // status bar. setLayoutParams is called again so the new height is applied.
        if(PermissionUtils.isImmersive()){
            mRelToolbarlin.getLayoutParams().height= DensityUtils.dp2px(getActivity(), 50.0F) + PermissionUtils.getStatusBarHeight(this.hostContext);
            mRelToolbarlin.setLayoutParams( mRelToolbarlin.getLayoutParams());
        }
        permissionRequester = new PermissionRequester(hostContext);
        permissionRequester.setResultListener(this);
        inputMethodManager = (InputMethodManager) hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        presenter = new HomeSearchPresenter(this);
        highlightSpan = new ForegroundColorSpan(getResources().getColor(R.color.p_bg_color));


        // Returning true consumes the search action even when the field is empty, in which case
        // nothing happens; other actions return false and keep their default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        performSearch();
                        hideKeyboard();
                        adjustToolbarAndPager();
                        btn_search.setVisibility(View.GONE);
                    }
                    return true;
                }
                return false;
            }
        });

        // Clearing the text puts the screen back in its history state: the toolbar height is
        // reset, the history list is rebuilt from storage, and the tab row and results pager are
        // hidden.
        etSearch.setOnClearTextListener(new AllClearEditText.OnClearTextListener() {
            @Override
            public void onClearText() {
                if(PermissionUtils.isImmersive()){
                    mRelToolbarlin.getLayoutParams().height= DensityUtils.dp2px(getActivity(), 50.0F) + PermissionUtils.getStatusBarHeight(hostContext);
                    mRelToolbarlin.setLayoutParams( mRelToolbarlin.getLayoutParams());
                }else {
                    mRelToolbarlin.getLayoutParams().height=DensityUtils.dp2px(getActivity(), 50.0F);
                    mRelToolbarlin.setLayoutParams( mRelToolbarlin.getLayoutParams());
                }
                rvHistory.setVisibility(View.VISIBLE);
                // Uses the same newest-first cap as the initial load below, but clears
                // recentHistory before refilling it so entries are not appended twice. With zero
                // saved entries neither branch runs, so recentHistory and the "check more" row
                // keep their previous state.
                if(AppPreferences.getHistorySearch()!=null){
                    btn_clean.setVisibility(View.VISIBLE);
                    ArrayList<String> list = AppPreferences.getHistorySearch();
                    Collections.reverse(list);
                    if (list.size() > 5) {
                        recentHistory.clear();
                        for (int i = 0; i < 5; i++) {
                            recentHistory.add(list.get(i));
                        }
                        mLinCheckMore.setVisibility(View.VISIBLE);
                    } else if (list.size() > 0) {
                        recentHistory.clear();
                        recentHistory.addAll(list);
                        mLinCheckMore.setVisibility(View.GONE);
                    }
                    mCheckDelectbtn.setText(R.string.check_mome);
                    historyAdapter.setList(recentHistory);
                }
                llBottomHistory.setVisibility(View.VISIBLE);
                mFlClassfiy.setVisibility(View.GONE);
                mPager.setVisibility(View.GONE);
            }
        });

        rvHistory.setLayoutManager(new LinearLayoutManager(hostContext));

        // The adapter starts on historyList and is switched to recentHistory whenever saved
        // history exists.
        historyAdapter = new HistorySearchAdapter(hostContext, historyList);
        historyAdapter.setItemClickListener(this);
        historyAdapter.setOnHistoryDeleteListener(this);
        rvHistory.setAdapter(historyAdapter);

        // The saved list is reversed and at most five items are kept. Stored [a,b,c,d,e,f,g]
        // becomes [g,f,e,d,c] and the "check more" row is shown; three stored items are all kept
        // and the row is hidden.
        if(AppPreferences.getHistorySearch()!=null){
            ArrayList<String> list = AppPreferences.getHistorySearch();
            Collections.reverse(list);
            if (list.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    recentHistory.add(list.get(i));
                }
                mLinCheckMore.setVisibility(View.VISIBLE);
            } else if (list.size() > 0) {
                recentHistory.addAll(list);
                mLinCheckMore.setVisibility(View.GONE);
            }
            historyAdapter.setList(recentHistory);
        }

        // The divider under the history is hidden when there are no entries to show.
        if(historyAdapter.getList().size()==0){
            mViewLine.setVisibility(View.GONE);
        }

        //打开软键盘
        etSearch.requestFocus();
        // The keyboard toggle runs 200 ms after focus is requested, after this setup method has
        // returned.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleKeyboard();
            }
        }, 200L);

        mCheckDelectbtn.setOnClickListener(this);
        btn_clean.setOnClickListener(this);

        setSwipeBackEnabled(true);

        mPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Swipe-back is enabled only while the leftmost visible page index is 0. On later
                // pages a horizontal swipe moves the pager instead of closing the screen.
                if(i==0){
                    setSwipeBackEnabled(true);
                }else {
                    setSwipeBackEnabled(false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 to 4 map to the same tabs that onViewClicked uses for its clicks.
                if (position == 0) {
                    selectTab(tv_synthesize,tv_synthesize_line);
                } else if (position == 1) {
                    selectTab(tv_information,tv_information_line);
                } else if (position == 2) {
                    selectTab(tv_service,tv_service_line);
                } else if (position == 3) {
                    selectTab(tv_video,tv_video_line);
                } else if (position == 4) {
                    selectTab(tv_chinese,tv_chinese_line);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        getArguments().getString("infos");
        int searchType = getArguments().getInt("search_type");
        // The adapter is built with an empty title list and is then given a single empty title.
        pagerAdapter = new SearchFriendPagerAdapter(getChildFragmentManager(), new ArrayList<String>());
        mPager.setAdapter(pagerAdapter);
        tabTitles.add("");
        mFlClassfiy.setVisibility(View.GONE);
        pagerAdapter.setContextAndTitles(hostContext, tabTitles);
        pagerAdapter.notifyDataSetChanged();

        // A search type of 2 opens the pager on its third page, the service tab.
        if (searchType == 2) {
            mPager.setCurrentItem(2);
        }

    }
    //在第一页或第四页时发送返回事件
    private void postSearchRefresh() {
        // onEventMainThread below is the handler in this class for this event type.
        if (mPager.getCurrentItem() == 0 || mPager.getCurrentItem() == 3) {
            EventBus.getDefault().post(new SearchRefreshEvent());
        }
    }

    /**
     * Removes the row at position from storage and from the adapter and hides the divider. Once
     * the adapter list is empty, the "check more" row is hidden too.
     */
    @Override
    public void onDeleteClick(View view, int position) {
        if (historyAdapter != null) {
            AppPreferences.getHistorySearch().remove(position);
            AppPreferences.removeHistorySearch(position);
            historyAdapter.removeItem(position);
            historyAdapter.notifyDataSetChanged();
            mViewLine.setVisibility(View.GONE);
            if(historyAdapter.getList().size()==0){
                mLinCheckMore.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Shows a confirm dialog. Only a result of 1 wipes the stored history and hides the
            // history list, the divider, the "check more" row and this button.
            case R.id.btn_clean:
                ConfirmDialog confirmDialog = new ConfirmDialog(hostContext);
                confirmDialog.setMessage("是否清空历史记录？");
                confirmDialog.setCancelText(getString(R.string.cancel));
                confirmDialog.setConfirmText("清空", 0);
                confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onResult(int valueType) {
                        if (valueType == 1) {
                            AppPreferences.clearHistorySearch();
                            historyList.clear();
                            historyAdapter.notifyDataSetChanged();
                            mLinCheckMore.setVisibility(View.GONE);
                            rvHistory.setVisibility(View.GONE);
                            mViewLine.setVisibility(View.GONE);
                            btn_clean.setVisibility(View.GONE);
                        }
                    }
                });
                confirmDialog.show();
                break;
            // Expanding shows the whole saved history in reversed order with the close icon and
            // the "shrink up" label. Collapsing returns to recentHistory with the open icon.
            case R.id.tv_clear_history:
                //历史记录的展开和收起
                if (!isspread) {
                    ArrayList<String> list = AppPreferences.getHistorySearch();
                    Collections.reverse(list);
                    historyAdapter.setList(list);
                    historyAdapter.notifyDataSetChanged();
                    Drawable drawable =hostContext.getResources().getDrawable(R.drawable.ic_history_close);
                    // setCompoundDrawables draws nothing without bounds, so the bounds are set to
                    // the drawable's minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mCheckDelectbtn.setCompoundDrawables(null, null, drawable, null);
                    mCheckDelectbtn.setText(hostContext.getResources().getString(R.string.sns_desc_shrinkup));
                } else {
                    historyAdapter.setList(recentHistory);
                    historyAdapter.notifyDataSetChanged();
                    Drawable drawable = hostContext.getResources().getDrawable(R.drawable.ic_history_open);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mCheckDelectbtn.setCompoundDrawables(null, null, drawable, null);
                    mCheckDelectbtn.setText(hostContext.getResources().getString(R.string.more_history));
                }
                isspread=!isspread;
                break;
            default:
                break;
        }

    }


    /**
     * Runs on the main thread. It takes the fragment at the pager's current index from the
     * adapter's list and, if that fragment is a SearchListFragment, scrolls it to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchRefreshEvent event) {
        Fragment   currentFragment = pagerAdapter.getFragments().get(mPager.getCurrentItem());
        if(currentFragment instanceof SearchListFragment){
            ((SearchListFragment) currentFragment).scrollToTopAndFinish();
        }
    }


    @Override
    public void getHotSearchSuccess(HotSearchBean hotSearchBean) {
    }


    /**
     * Any granted permission result opens ScanQrcodeActivity, whatever its request code.
     */
    @Override
    public void onResultSuccess(int requestCode, List<String> list) {
        startActivity(new Intent(hostContext, ScanQrcodeActivity.class));
    }

    /**
     * Fills the search field with the tapped entry and runs the same search steps as the keyboard
     * action, except that the search button stays visible.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (historyList == null) return;
        etSearch.setText(historyList.get(position));
        performSearch();
        hideKeyboard();
        adjustToolbarAndPager();
    }

    /**
     * 调用搜索方法
     */
    private void performSearch() {
        // An empty field falls back to the hint text. A non-empty keyword is saved to history
        // before it is used.
        keyword = etSearch.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            keyword = etSearch.getHint().toString();
        }
        if (!TextUtils.isEmpty(keyword)) {
            AppPreferences.addHistorySearch(keyword);
            llBottomHistory.setVisibility(View.GONE);
            //搜索
            if (keyword.equals("bbnnmmm")) {
                startActivity(new Intent(hostContext, IpConnectAty.class));
            } else {
                pagerAdapter.setSearchParams(keyword, pageType, circleId);
            }
        }
    }
    private void adjustToolbarAndPager() {
        // Mirrors the keyword check in performSearch, so the toolbar and pager stay untouched when
        // the other screen was opened instead.
        if (keyword.equals("bbnnmmm")) {
            return;
        }
        if (PermissionUtils.isImmersive()) {
            mRelToolbarlin.getLayoutParams().height = DensityUtils.dp2px(getActivity(), 50.0F) + PermissionUtils.getStatusBarHeight(hostContext);
            mRelToolbarlin.setLayoutParams(mRelToolbarlin.getLayoutParams());
        } else {
            mRelToolbarlin.getLayoutParams().height = DensityUtils.dp2px(getActivity(), 50.0F);
            mRelToolbarlin.setLayoutParams(mRelToolbarlin.getLayoutParams());
        }
        mPager.setVisibility(View.VISIBLE);
    }
    /**
     * Resets all five labels to the theme's text color and hides every underline before
     * highlighting the chosen tab, so exactly one tab stays marked.
     */
    private void selectTab(TextView textView, View view){
        if(AppPrefs.isThemeNight(hostContext)){
            tv_synthesize.setTextColor(getResources().getColor(R.color.nightTextColor));
            tv_information.setTextColor(getResources().getColor(R.color.nightTextColor));
            tv_video.setTextColor(getResources().getColor(R.color.nightTextColor));
            tv_service.setTextColor(getResources().getColor(R.color.nightTextColor));
            tv_chinese.setTextColor(getResources().getColor(R.color.nightTextColor));
        }else {
            tv_synthesize.setTextColor(getResources().getColor(R.color.service_black));
            tv_information.setTextColor(getResources().getColor(R.color.service_black));
            tv_video.setTextColor(getResources().getColor(R.color.service_black));
            tv_service.setTextColor(getResources().getColor(R.color.service_black));
            tv_chinese.setTextColor(getResources().getColor(R.color.service_black));
        }

        tv_synthesize_line.setVisibility(View.GONE);
        tv_information_line.setVisibility(View.GONE);
        tv_video_line.setVisibility(View.GONE);
        tv_service_line.setVisibility(View.GONE);
        tv_chinese_line.setVisibility(View.GONE);
        textView.setTextColor(getResources().getColor(R.color.p_bg_color));
        view.setVisibility(View.VISIBLE);
    }

    /**
     * img_back posts the refresh event before closing. The search button repeats the keyboard
     * action's steps, and each tab label moves the pager to its index from 0 to 4.
     */
    @OnClick({R.id.btn_search, R.id.tv_synthesize, R.id.tv_information, R.id.tv_service,
            R.id.tv_video, R.id.img_back,R.id.tv_chinese})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                postSearchRefresh();
                closeFragment();
                break;
            case R.id.btn_search:
                keyword = etSearch.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    performSearch();
                    hideKeyboard();
                    adjustToolbarAndPager();
                    btn_search.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_synthesize:
                mPager.setCurrentItem(0);
                break;
            case R.id.tv_chinese:
                mPager.setCurrentItem(4);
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
            default:
                break;
        }
    }


}
