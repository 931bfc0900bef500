/*
 * Book store search screen: it shows search history tags and a two-column popular-books grid, and
 * after a search it switches to a paged result list. Keywords come from the keyboard search
 * action, the search button or a history tag. They are stored in searchKeyword and queried through
 * BookSearchPresenter, which reports back through the IBookSearchView callbacks bookHeatSuccess
 * and bookSearchSuccess. The click handlers, the pull-to-refresh listener and those callbacks
 * share searchKeyword, pageNo and loadingMore: a refresh or new search resets to page 1 and
 * replaces the list, while a load-more appends the next page. initData3 must run before any
 * handler, since it creates the presenter and adapters.
 */
package com.ixvetor.newsoverseas.ui.bookstore.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.prefs.AppPreferences;
import app.toolbar.ActionBarFragment;
import app.nav.Navigator;
import app.book.adapter.BookSearchAdapter;
import adapter.PopularBookAdapter;

import com.ixvetor.libs.base.ui.PullView;
import com.ixvetor.libs.httprequest.entities.BookSearchBean;
import com.ixvetor.libs.httprequest.entities.RecordsBean;
import com.ixvetor.libs.httprequest.iviews.IBookSearchView;
import com.ixvetor.libs.httprequest.presenters.BookSearchPresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.IpConnectAty;
import com.ixvetor.newsoverseas.ui.adapters.HistoryTagAdapter;
import com.ixvetor.newsoverseas.ui.socialcontact.ScanQrcodeActivity;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;
import com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog;
import com.ixvetor.newsoverseas.widgets.RefreshHeadView;
import com.ixvetor.newsoverseas.widgets.SearchHistoryFoldLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.yxlh.lib_search_history.FlowListView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BookStoreSearchFragment extends ActionBarFragment implements PermissionRequester.PermissionResultListener, HistoryTagAdapter.HistoryItemListener, IBookSearchView, BookSearchAdapter.OnSearchClickListener, PopularBookAdapter.OnPopularClickListener {

    /**
     * Gives the fragment an empty argument Bundle, so getArguments() in initData3 is non-null and
     * the "infos" lookup returns null, which leaves the hint unchanged.
     */
    public static BookStoreSearchFragment newInstance() {
        BookStoreSearchFragment fragment = new BookStoreSearchFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @BindView(R.id.et_search)
    AllClearEditText etSearch;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_bottom_history)
    LinearLayout llBottomHistory;
    @BindView(R.id.lin_toolbar)
    RelativeLayout mRelToolbarlin;
    @BindView(R.id.btn_clean)
    TextView btn_clean;
    @BindView(R.id.btn_search)
    TextView btn_search;
    @BindView(R.id.flow_list)
    LinearLayout flow_list;
    @BindView(R.id.ry_book_recommendation)
    RecyclerView ry_book_recommendation;
    @BindView(R.id.ry_popular_novels)
    RecyclerView ry_popular_novels;

    @BindView(R.id.refresh)
    PullView mPullView;
    /**
     * True only while a load-more request is pending; bookSearchSuccess reads it to choose between
     * appending and replacing results.
     */
    private boolean loadingMore;// 分页加载更多
    @BindView(R.id.lay_none)
    LinearLayout lay_none;
    @BindView(R.id.lay_search_other)
    FrameLayout lay_search_other;
    @BindView(R.id.lay_search_result)
    FrameLayout lay_search_result;

    private PermissionRequester permissionHelper;
    private InputMethodManager inputMethodManager;
    private HistoryTagAdapter historyAdapter;
    /**
     * History keywords as shown, in the reverse of their stored order, e.g. stored [a, b, c] shows
     * as [c, b, a]; it is reloaded on each text clear and emptied when history is cleaned.
     */
    private List<String> historyList = new ArrayList<>();
    private BookSearchPresenter presenter;
    /**
     * Keyword of the last search, reused by pull-to-refresh and load-more so later pages query the
     * same term.
     */
    private String searchKeyword;
    private BookSearchAdapter recommendAdapter;
    private PopularBookAdapter popularAdapter;
    /**
     * 当前页码
     */
    private int pageNo = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_book_store_search;
    }

    /**
     * Builds the whole screen in order: toolbar height, pull-to-refresh header and footer,
     * presenter and result adapter, keyboard and clear-text handlers, history tags, hint text and
     * the popular grid.
     */
    @Override
    protected void initData3() {
        // With an immersive status bar the toolbar grows by the status bar height, e.g. 150px for
        // 50dp plus a 72px bar gives 222px; setLayoutParams is called again so the changed height
        // takes effect.
        if (PermissionUtils.isStatusBarImmersive()) {
            mRelToolbarlin.getLayoutParams().height = (DensityUtils.dip2px(getActivity(), 50.0F) + PermissionUtils.getStatusBarHeight(hostContext));
            mRelToolbarlin.setLayoutParams(mRelToolbarlin.getLayoutParams());
        }
        //下拉刷新
        mPullView.setOnRefreshListener(new BookStoreSearchFragment.RefreshListener());
        mPullView.setHeaderHeight(50.0F);
        RefreshHeadView headerView = new RefreshHeadView(hostContext);
        mPullView.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(hostContext);
        mPullView.setBottomView(bottomView);
        mPullView.setAutoLoadMore(true);

        // The popular-books request and every later search go through this presenter, which
        // reports back to this fragment as IBookSearchView.
        presenter = new BookSearchPresenter(this);
        presenter.bookHeatList();
        ry_book_recommendation.setLayoutManager(new LinearLayoutManager(hostContext));
        recommendAdapter = new BookSearchAdapter(hostContext, new ArrayList<>());
        recommendAdapter.setClickListener(this);
        ry_book_recommendation.setAdapter(recommendAdapter);

        permissionHelper = new PermissionRequester(hostContext);
        permissionHelper.setResultListener(this);
        inputMethodManager = (InputMethodManager) hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);


        // On the keyboard search action, empty text is consumed without searching (returns true);
        // any other action returns false and is left to default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword = etSearch.getText().toString();

                    if (!TextUtils.isEmpty(searchKeyword)) {
                        doSearch();
                        hideKeyboard();
                        checkDebugKeyword();
                    }
                    return true;
                }
                return false;
            }
        });
        // Clearing the text restores the pre-search state: the toolbar height is recomputed for
        // both status bar modes, history is reloaded from preferences, and lay_search_other
        // replaces the results. historyAdapter is assigned further down in initData3, which has
        // finished before the user can clear the field.
        etSearch.setOnClearTextListener(new AllClearEditText.OnClearTextListener() {
            @Override
            public void onClearText() {


                if (PermissionUtils.isStatusBarImmersive()) {
                    mRelToolbarlin.getLayoutParams().height = (DensityUtils.dip2px(getActivity(), 50.0F) + PermissionUtils.getStatusBarHeight(hostContext));
                    mRelToolbarlin.setLayoutParams(mRelToolbarlin.getLayoutParams());
                } else {
                    mRelToolbarlin.getLayoutParams().height = (DensityUtils.dip2px(getActivity(), 50.0F));
                    mRelToolbarlin.setLayoutParams(mRelToolbarlin.getLayoutParams());
                }

                historyList = AppPreferences.getBookHistorySearch();
                Collections.reverse(historyList);
                // The old tag views are removed before a new folded layout is added, so repeated
                // clears never stack history views.
                flow_list.removeAllViews();

                SearchHistoryFoldLayout flowList = new SearchHistoryFoldLayout(hostContext);
                flowList.setFold(true);
                historyAdapter.setData(historyList);
                flowList.setAdapter(historyAdapter);
                flow_list.addView(flowList);


                lay_search_other.setVisibility(View.VISIBLE);
                lay_search_result.setVisibility(View.GONE);

                // This only shows the history section; it is never hidden here, so when history is
                // empty it keeps whatever visibility startup or the clean dialog left.
                if (AppPreferences.getBookHistorySearch() != null && AppPreferences.getBookHistorySearch().size() > 0) {
                    llBottomHistory.setVisibility(View.VISIBLE);
                }

            }
        });

        historyAdapter = new HistoryTagAdapter();
        historyAdapter.setListener(this);

        // Initial history tags: the adapter gets data only when preferences hold history,
        // otherwise the section is hidden.
        FlowListView flowList = new SearchHistoryFoldLayout(hostContext);
        flowList.setAdapter(historyAdapter);

        flow_list.addView(flowList);

        if (AppPreferences.getBookHistorySearch() != null
                && AppPreferences.getBookHistorySearch().size() > 0) {
            llBottomHistory.setVisibility(View.VISIBLE);

            historyList = AppPreferences.getBookHistorySearch();
            Collections.reverse(historyList);
            historyAdapter.setData(historyList);

        } else {
            llBottomHistory.setVisibility(View.GONE);
        }
        // The keyboard toggle is posted 200 ms after focus is requested instead of running at
        // once.
        etSearch.requestFocus();
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleKeyboard();
            }
        }, 200);
        setSwipeBackEnabled(true);
        // If "infos" is one of the two default placeholder texts the field is left empty; any
        // other non-empty value becomes the hint.
        String hind = getArguments().getString("infos");
        if (!TextUtils.isEmpty(hind) && hind.equals("搜你想搜的")) {
            etSearch.setText("");
        } else if (!TextUtils.isEmpty(hind) && hind.equals("search what you want")) {
            etSearch.setText("");
        } else {
            if (!TextUtils.isEmpty(hind)) {
                etSearch.setHint(hind);
            }
        }

        popularAdapter = new PopularBookAdapter(hostContext, new ArrayList<>());
        popularAdapter.setClickListener(this);
        // Popular books are shown two per row, and nested scrolling is off so the grid scrolls
        // with its parent rather than on its own.
        GridLayoutManager manager = new GridLayoutManager(hostContext, 2);
        ry_popular_novels.setLayoutManager(manager);
        ry_popular_novels.setHasFixedSize(true);
        ry_popular_novels.setNestedScrollingEnabled(false);
        ry_popular_novels.setAdapter(popularAdapter);
    }

    private void checkDebugKeyword() {
        searchKeyword.equals("bbnnmmm");
    }

    /**
     * Uses the field text, or the hint when the text is empty, then saves it to history and
     * switches to the result panel. The exact literal "bbnnmmm" opens IpConnectAty instead of
     * querying; any other keyword resets to page 1 with loadingMore false, so the response
     * replaces the list.
     */
    private void doSearch() {
        searchKeyword = etSearch.getText().toString();
        if (TextUtils.isEmpty(searchKeyword)) {
            searchKeyword = etSearch.getHint().toString();
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            AppPreferences.addBookHistorySearch(searchKeyword);
            lay_search_other.setVisibility(View.GONE);
            lay_search_result.setVisibility(View.VISIBLE);
            if (searchKeyword.equals("bbnnmmm")) {
                startActivity(new Intent(hostContext, IpConnectAty.class));
            } else {
                loadingMore = false;
                pageNo = 1;
                presenter.bookSearch(searchKeyword, String.valueOf(pageNo));
            }
        }
    }

    /**
     * Result row click; hostContext must be an Activity for the cast to succeed, and the book id
     * is passed as a string.
     */
    @Override
    public void onItemClick(int position, BookSearchBean.RecordsBean bean) {
        Navigator.openBookDetails((Activity) hostContext, String.valueOf(bean.getBookId()));
    }

    /**
     * Fills the popular grid with the heat-list response.
     */
    @Override
    public void bookHeatSuccess(List<RecordsBean> list) {
        popularAdapter.setList(list);
    }

    /**
     * pageNo is incremented before branching, so every successful page, even an empty one, moves
     * the next request forward: page 1 arrives and pageNo becomes 2, then a load-more of page 2
     * makes it 3. A load-more response is appended only when it has records. A fresh search or
     * refresh replaces the list, stops the refresh animation and shows lay_none when no records
     * arrived.
     */
    @Override
    public void bookSearchSuccess(BookSearchBean bean) {
        pageNo += 1;
        if (loadingMore) {
            mPullView.finishLoadmore();
            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                recommendAdapter.appendRecords(bean.getRecords(), searchKeyword);
            }
        } else {
            lay_search_other.setVisibility(View.GONE);
            lay_search_result.setVisibility(View.VISIBLE);

            mPullView.finishRefreshing();
            if (bean.getRecords() == null || bean.getRecords().size() == 0) {
                lay_none.setVisibility(View.VISIBLE);
            } else {
                lay_none.setVisibility(View.GONE);
            }
            recommendAdapter.replaceRecords(bean.getRecords(), searchKeyword);
        }

    }

    /**
     * requestCode is not checked because the only permission request is the camera request from
     * iv_scan; once it is granted the QR scanner opens.
     */
    @Override
    public void onResultSuccess(int requestCode, List<String> grantedPermissions) {
        startActivity(new Intent(hostContext, ScanQrcodeActivity.class));
    }

    /**
     * Single handler for the four views wired in BookStoreSearchFragment_ViewBinding, dispatching
     * on view id.
     */
    @OnClick({R.id.btn_clean, R.id.iv_scan, R.id.btn_search, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_clean:
                ConfirmDialog dialog = new ConfirmDialog(hostContext);
                dialog.setMessage("是否清空历史记录？");
                dialog.setCancelText(getString(R.string.cancel));
                dialog.setConfirmText("清空", 0);
                dialog.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onResult(int position) {
                        // Only position 1 clears: stored history, the in-memory list and the tag
                        // views are all dropped and the section is hidden; any other position does
                        // nothing.
                        if (position == 1) {
                            AppPreferences.clearBookHistorySearch();
                            historyList.clear();
                            flow_list.removeAllViews();
                            llBottomHistory.setVisibility(View.GONE);
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.iv_scan:
                // Requests CAMERA with request code 0; the scanner opens from onResultSuccess, not
                // here.
                permissionHelper.requestPermissions(0, getString(R.string.camera_permissions),
                        getString(R.string.camera_permissions_tip), Manifest.permission.CAMERA);
                break;
            case R.id.btn_search:
                // Same checks as the keyboard search action: nothing happens while the field is
                // empty.
                searchKeyword = etSearch.getText().toString();
                if (!TextUtils.isEmpty(searchKeyword)) {
                    doSearch();
                    hideKeyboard();
                    checkDebugKeyword();
                }
                break;
            case R.id.img_back:
                closeFragment();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the tag as the keyword and starts the refresh animation. The query itself runs from
     * RefreshListener.onRefresh after its delay, and bookSearchSuccess then switches to the result
     * panel. The tag is not saved to history again and the field text stays unchanged.
     */
    @Override
    public void onHistoryClick(String keyword) {
        loadingMore = false;
        pageNo = 1;
        searchKeyword = keyword;
        mPullView.startRefresh();
    }

    @Override
    public void onRecommendClicked(int position, RecordsBean bean) {
        Navigator.openBookDetails((Activity) hostContext, String.valueOf(bean.getBookId()));
    }

    /**
     * Turns pull and load-more gestures into searches using the shared searchKeyword and pageNo.
     */
    private class RefreshListener extends RefreshListenerAdapter {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            // Stops the callback once unbind has nulled mPullView.
            if (mPullView == null) {
                return;
            }
            // Waits 1000 ms and then queries page 1 from scratch; loadingMore false makes the
            // response replace the list.
            mPullView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingMore = false;
                    pageNo = 1;
                    presenter.bookSearch(searchKeyword, String.valueOf(pageNo));
                }
            }, 1000);
        }

        @Override
        public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            // pageNo is sent as it is, because bookSearchSuccess already advanced it past the last
            // loaded page; loadingMore true makes the response append and finish the load-more
            // footer.
            loadingMore = true;
            presenter.bookSearch(searchKeyword, String.valueOf(pageNo));
        }
    }

}
