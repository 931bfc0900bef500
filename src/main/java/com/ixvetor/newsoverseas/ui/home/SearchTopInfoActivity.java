/*
 * Runs the news search screen. A keyword typed with the keyboard's search action, or a tapped
 * history entry, is saved to search history, hides the history panel and starts a pull refresh.
 * The refresh asks the presenter for matching headline accounts and, 200 ms later, for the first
 * page of articles; results arrive through bindingSearchData and searchTopHrttSuccess. Headline
 * accounts sit in a horizontal list inside the article list's header, so article indexes are
 * shifted by one when notifying rows. Follow taps store selectedPosition for the presenter's
 * success callbacks, and follow events from the event bus update matching rows too.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.base.ui.PullView;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.ixvetor.libs.httprequest.entities.SearchTopInfo;
import com.ixvetor.libs.httprequest.entities.TopFocusInfo;
import com.ixvetor.libs.httprequest.iviews.IAddFocusView;
import com.ixvetor.libs.httprequest.iviews.ISearchTopInfoView;
import com.ixvetor.libs.httprequest.presenters.AddFocusTopHrttPresent;
import com.ixvetor.libs.httprequest.presenters.SearchTopInfoPresenter;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.ixvetor.newsoverseas.ui.adapters.HistorySearchAdapter;
import com.ixvetor.newsoverseas.ui.adapters.RecommendTopAdapter;
import com.ixvetor.newsoverseas.ui.adapters.TopFocusAdapter2;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.ScanQrcodeActivity;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;
import com.ixvetor.newsoverseas.widgets.SearchRefreshHeadView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lib.greendao.entitys.RecommendTopHrtt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.event.FollowChangedEvent;
import app.nav.Navigator;
import app.prefs.AppPreferences;

import org.greenrobot.eventbus.Subscribe;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索资讯页
 */
public class SearchTopInfoActivity extends ToolBarActivity implements ISearchTopInfoView,
        BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener, PermissionRequester.PermissionResultListener,
        HistorySearchAdapter.OnHistoryDeleteListener,IAddFocusView {
    @BindView(R.id.et_search) AllClearEditText etSearch;
    @BindView(R.id.iv_scan) ImageView ivScan;
    @BindView(R.id.rv_history) RecyclerView rvHistory;
    @BindView(R.id.ll_bottom_history) LinearLayout llBottomHistory;
    /**
     * Pull container whose refresh and load-more gestures reach refreshSearch and loadMore through
     * RefreshListener.
     */
    @BindView(R.id.refresh) PullView mPullView;
    @BindView(R.id.lin_toolbar)
    RelativeLayout mRelToolbarlin;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private SearchTopInfoPresenter searchPresenter;
    private TopFocusAdapter2 searchAdapter;
    /**
     * Last submitted search text; refresh, load-more and the headline "more" link all read it.
     */
    private String keyword;
    /**
     * Chooses whether bindingSearchData appends a page (true, set by loadMore) or replaces the
     * list (false, set by refreshSearch).
     */
    private boolean loadingMore;
    private ForegroundColorSpan highlightSpan;
    private View headView;
    private RecommendTopAdapter recommendAdapter;
    private RecyclerView focusRecyclerView;
    /**
     * Article rows handed to searchAdapter; openTopInfo reads clicked items from here.
     */
    private List<TopFocusInfo> resultList = new ArrayList<>();
    // 历史搜索
    private HistorySearchAdapter historyAdapter;
    private List<String> historyList = new ArrayList<>();
    private PermissionRequester permissionHelper;
    private AddFocusTopHrttPresent addFocusPresenter;
    /**
     * Article index, without the header offset, of the last follow or unfollow tap; the
     * presenter's success callbacks update this row.
     */
    public int selectedPosition;


    @Override
    protected int getLayoutId() {
        return R.layout.frg_search;
    }

    @Override
    protected void initData2() {

        // Posted so the toolbar is already measured; its height grows by the status bar height so
        // it extends under the status bar.
        mRelToolbarlin.post(new Runnable() {
            @Override
            public void run() {
                mRelToolbarlin.getLayoutParams().height = mRelToolbarlin.getHeight() + PermissionUtils.getStatusBarHeight(currentActivity);

                mRelToolbarlin.setLayoutParams(mRelToolbarlin.getLayoutParams());
            }
        });

        permissionHelper = new PermissionRequester(currentActivity);
        permissionHelper.setResultListener(this);

        searchPresenter = new SearchTopInfoPresenter(this);
        addFocusPresenter=new AddFocusTopHrttPresent(this);
        highlightSpan = new ForegroundColorSpan(getResources().getColor(R.color.p_bg_color));

        // Only the IME search action is consumed (returns true); other editor actions keep default
        // handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    hideKeyboardIfShown();
                    return true;
                }
                return false;
            }
        });

        PermissionUtils.fitStatusBar(getToolBarHelper().getToolbar(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        mPullView.setOnRefreshListener(new RefreshListener());
        SearchRefreshHeadView refreshHeadView = new SearchRefreshHeadView(currentActivity);
        mPullView.setHeaderView(refreshHeadView);
        mPullView.setHeaderHeight(50);
        // 通用 资讯列表
        searchAdapter = new TopFocusAdapter2(currentActivity, new ArrayList<>(),keyword);
        searchAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View holder, int pos) {

                openTopInfo(pos);
            }
        });
        mRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setListener(new TopFocusAdapter2.TopFocusListener() {
            @Override
            public void onFollowClick(int pos, boolean isFocus) {
                selectedPosition = pos;
                if (isFocus)
                {
                    addFocusPresenter.cancleFocusTopHrtt(searchAdapter.getList().get(pos).getTopHrttId());
                }else {
                    addFocusPresenter.addFocusTopHrtt(searchAdapter.getList().get(pos).getTopHrttId());
                }
            }

            @Override
            public void onTopClick(String topHrttId) {
                Navigator.openPersonnalWithTop(currentActivity, "", topHrttId);
            }
        });

        rvHistory.setLayoutManager(new LinearLayoutManager(currentActivity));
        historyAdapter = new HistorySearchAdapter(currentActivity, historyList);
        historyAdapter.setItemClickListener(this);
        historyAdapter.setOnHistoryDeleteListener(this);
        historyAdapter.setFootView(createFooterView());
        rvHistory.setAdapter(historyAdapter);
        // History is stored oldest first and reversed for display so the newest search shows on
        // top; onDeleteClick undoes this order when mapping a row back to its stored index.
        if (AppPreferences.getHistorySearchTopInfo() != null) {
            ArrayList<String> searches = AppPreferences.getHistorySearchTopInfo();
            Collections.reverse(searches);
            historyAdapter.setList(searches);
        }
        etSearch.requestFocus();

        // Adding this header is why every article notify adds 1 to the list index.
        headView = createHeadView(getLayoutInflater()); // 头条列表封装在资讯列表的头部里面
        searchAdapter.setHeadView(headView);

        swipeBackLayout.setSwipeBackEnabled(false);
    }

    /**
     * Inflates the header holding the horizontal headline list; the list gets its adapter later,
     * in searchTopHrttSuccess, not here.
     */
    private View createHeadView(LayoutInflater inflater) {
        View headView = inflater.inflate(R.layout.head_focus_hrtt_list, mPullView, false);
        focusRecyclerView = headView.findViewById(R.id.batter_recyle);
        TextView textView = headView.findViewById(R.id.tv_look_all);
        TextView textViewTitle = headView.findViewById(R.id.tv_title);
        textViewTitle.setText(currentActivity.getString(R.string.headLine));
        textView.setVisibility(View.GONE);

        // 头条 列表
        recommendAdapter = new RecommendTopAdapter(currentActivity, new ArrayList<>(), true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        focusRecyclerView.setLayoutManager(layoutManager);
        recommendAdapter.setMoreListener(new RecommendTopAdapter.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                // 跳转到头条列表页面
                Navigator.openLookAllTop(currentActivity, keyword);
            }
        });

        return headView;
    }

    /**
     * The footer's clear button routes to this activity's onClick, which wipes stored history.
     */
    private View createFooterView() {
        View footerView = LayoutInflater.from(currentActivity).inflate(R.layout.footer_search_history, mPullView, false);
        View clear = footerView.findViewById(R.id.tv_clear_history);
        clear.setOnClickListener(this);

        return footerView;
    }

    // 资讯点击事件，跳资讯
    private void openTopInfo(int position) {

        // Guards taps when no results are loaded.
        if (resultList.size() == 0) {
            return;
        }
        TopFocusInfo info = resultList.get(position);
        if (TextUtils.equals("video", info.getInfoType()) && !TextUtils.isEmpty(info.getQqvodUrl())) {

            Bundle bundle = new Bundle();
            bundle.putString("url", info.getInfoDetailUrl());
            bundle.putString("state", "1");
            bundle.putBoolean("isShowSettingInShare", false);

            bundle.putString("qqvodTitle", info.getInfoTitle());
            bundle.putString("qqvodUrl", info.getQqvodUrl());
            bundle.putString("sizeFormat", info.getSizeFormat());
            bundle.putString("clickNum", info.getClickNum());
            Navigator.openWebPage(currentActivity, bundle);


        }
        else if (TextUtils.equals("3", info.getInfoType())) {

            Navigator.showNewsPhotoViewer(currentActivity, info.getInfoCentreId());

            // 外链
        } else if (TextUtils.equals("1", info.getIsOutLink())) {
            Bundle bundle = new Bundle();
            bundle.putString("state", "1");
            bundle.putString("url", info.getInfoDetailUrl());
            ShareBean shareBean = new ShareBean();
            shareBean.setTitle(info.getInfoTitle());
            shareBean.setImg(info.getInfoImage());
            shareBean.setUrl(info.getInfoDetailUrl());
            bundle.putSerializable("shareBean", shareBean);
            bundle.putBoolean("isShowSettingInShare", false);
            Navigator.openWebPage(currentActivity, bundle);


        } else {
            Navigator.openTopFocusNews(currentActivity, info, info.getInfoCentreId());
        }
    }

    /**
     * The highlight keyword is updated even when the text is empty, but only non-empty text is
     * saved to history and starts a refresh, which reaches refreshSearch through the pull
     * listener.
     */
    private void doSearch() {
        keyword = etSearch.getText().toString();
        searchAdapter.setHighlightKeyword(keyword);
        if (!TextUtils.isEmpty(keyword)) {
            // 1. 执行搜索
            AppPreferences.addHistorySearchTopInfo(keyword);
            llBottomHistory.setVisibility(View.GONE);

            mPullView.startRefresh();
        }
    }

    @Override
    public void bindingSearchData(SearchTopInfo searchInfo) {
        if (mPullView != null) {
            mPullView.finishRefreshing();
            mPullView.finishLoadmore();
        }
        // A page counts as empty only when the headline list is empty too. With headlines present,
        // the method goes on so the header stays visible over an empty article list.
        if (searchInfo.getList().size() <= 0&&recommendAdapter.getList().size()==0) {
            // An empty load-more page keeps the rows already shown; an empty first page clears
            // them.
            if (!loadingMore) {
                resultList.clear();
                searchAdapter.setList(resultList);
            }
            SnackbarUtils.showLongSnackbar(this, getString(R.string.load_empty));
            return;
        }

        if (loadingMore) {
            resultList.addAll(searchInfo.getList());
        } else {
            resultList.clear();
            resultList.addAll(searchInfo.getList());
        }
        searchAdapter.setList(resultList);
        //用第一个item的关键字设置高亮
        if (searchInfo.getList().size() > 0) {
            // Highlight words come only from the first item of the page; the cast requires the
            // list to be an ArrayList.
            ArrayList<String> words = (ArrayList<String>) searchInfo.getList().get(0).getWords();
            if (words != null) {
                searchAdapter.setHighlightWords(words);
            }
        }
        // The article section label in the header appears only when there are articles.
        if (resultList.size() > 0) {
            headView.findViewById(R.id.tv_article).setVisibility(View.VISIBLE);
        } else {
            headView.findViewById(R.id.tv_article).setVisibility(View.GONE);
        }
        searchAdapter.notifyDataSetChanged();
    }
    @Override
    public void searchTopHrttSuccess(List<RecommendTopHrtt> topHrtts) {

        focusRecyclerView.setAdapter(recommendAdapter);

        recommendAdapter.setList(topHrtts);
        searchAdapter.notifyDataSetChanged();

        // 当列表为空的时候隐藏 头条
        if(headView != null && topHrtts!=null&& topHrtts.size()>0)
        {
            headView.findViewById(R.id.ll_focus).setVisibility(View.VISIBLE);

        }else {
            headView.findViewById(R.id.ll_focus).setVisibility(View.GONE);
        }
    }
    @Override
    public void noRecommendSuccess(RecommendTopHrtt recommendTopHrtt) {

    }

    /**
     * Scan asks for the camera permission with request code 0; onResultSuccess opens the scanner
     * once it is granted. Cancel closes the screen.
     */
    @OnClick({R.id.iv_scan, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // 判断权限
                permissionHelper.requestPermissions(0,
                        getString(R.string.camera_permissions),
                        getString(R.string.camera_permissions_tip),
                        Manifest.permission.CAMERA);
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> perms) {
        startActivity(new Intent(currentActivity, ScanQrcodeActivity.class));
    }

    @Override
    public void onDeleteClick(View v, int position) {
        // 已经删除，更新列表，不用重新加载
        if (historyAdapter != null) {
            int storedIndex = AppPreferences.getHistorySearchTopInfo().size() - 1 - position;
            AppPreferences.getHistorySearchTopInfo().remove(storedIndex);
            AppPreferences.removeHistorySearchTopInfo(storedIndex);
            historyAdapter.removeItem(position);
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The clear-history footer empties stored history and the in-memory list, then redraws.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear_history:
                // 清空列表，更新列表
                AppPreferences.clearHistorySearch();
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowChangedEvent event) {

        String topHrttId = event.getTopHrttId();
        String state = event.getFollowState();
        if (TextUtils.isEmpty(topHrttId)) {
            return;
        }
        for (int i = 0; i < searchAdapter.getList().size(); i++) {
            TopFocusInfo item = searchAdapter.getList().get(i);
            if (topHrttId.equals(item.getTopHrttId())) {
                // 关注
                if (state.equals("1")) {
                    item.setFollow(true);
                } else {//取消
                    item.setFollow(false);
                }
                int position = i;
                if (headView != null) {
                    position += 1;
                }
                searchAdapter.notifyItemChanged(position, searchAdapter.getList().get(i));
            }
        }
    }

    /**
     * selectedPosition 2 is notified as adapter position 3 because the header occupies position 0.
     */
    @Override
    public void addFocusTopHrttSuccess(FocusFansResultBean resultBean) {
        searchAdapter.getList().get(selectedPosition).setFollow(true);
        int position = selectedPosition;
        if (headView != null) {
            position += 1;
        }
        searchAdapter.notifyItemChanged(position, searchAdapter.getList().get(selectedPosition));
    }

    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean resultBean) {
        searchAdapter.getList().get(selectedPosition).setFollow(false);
        int position = selectedPosition;
        if (headView != null) {
            position += 1;
        }
        searchAdapter.notifyItemChanged(position, searchAdapter.getList().get(selectedPosition));
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        List<TopFocusInfo> list = searchAdapter.getList();
        if (list.size() > 0) {
            loadingMore = true;
            String lastId = list.get(list.size() - 1).getInfoCentreId();
            if (!TextUtils.isEmpty(keyword)) {
                searchPresenter.search(keyword, lastId);
            } else {
                mPullView.finishLoadmore();
            }
        } else {
            mPullView.finishRefreshing();
            mPullView.finishLoadmore();
        }
    }

    /**
     * A refresh fetches headlines with "0" and, after 200 ms, the first article page with an empty
     * cursor; loadingMore is reset first so that page replaces the list.
     */
    public void refreshSearch() {
        loadingMore = false;
        if (!TextUtils.isEmpty(keyword)) {
            //首页加载获取头条列表
            searchPresenter.searchTophrtt(keyword,"0");
            //延时
            etSearch.postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchPresenter.search(keyword, "");
                }
            },200);

        } else {
            mPullView.finishRefreshing();
        }
    }
    @Override
    public void onItemClick(View view, int position) {
        if (historyList == null) {
            return;
        }
        // 3. 点击列表项，搜索相应内容
        etSearch.setText(historyList.get(position));
        doSearch();
        hideKeyboardIfShown();
    }
    /**
     * Connects the pull layout's gestures to refreshSearch and loadMore.
     */
    private class RefreshListener extends RefreshListenerAdapter {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            refreshSearch();
        }

        @Override
        public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            loadMore();
        }
    }

}
