/*
 * Base screen for a pull-to-refresh list. initRecyclerView builds the layout manager, adapter,
 * header and footer on the bound PullView; onAttachedToWindow applies the load mode and starts a
 * refresh; the pull listener turns each pull into a request posted through HttpManager. The
 * refreshing flag records which pull started the request in flight. dataObserver copies each
 * result into items and passes it to onDataLoaded, then onLoadComplete hides the loaders and
 * finishes the matching pull animation. scrollToPosition brings a row to the top, in two steps
 * when the row is below the visible range.
 */
package com.ixvetor.newsoverseas.ui.base;

import android.graphics.Color;
import com.ixvetor.libs.utils.DensityUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import skin.support.content.res.SkinCompatResources;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvetor.libs.base.ui.PullView;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.DividerDecoration;
import com.ixvetor.newsoverseas.widgets.RefreshHeadView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

import app.prefs.AppPrefs;
import app.subscriber.Subscriber;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public abstract class BasePullWithRecyclerActivity<E> extends ToolBarActivity {

    @BindView(R.id.refresh)
    protected PullView mPullView;

    @Nullable
    @BindView(R.id.progressContainer)
    protected LinearLayout mProgressContainer;

    @Nullable
    @BindView(R.id.recyclerview)
    protected RecyclerView mRecyclerView;

    @Nullable
    @BindView(R.id.base_loading_icon)
    protected LottieAnimationView mImgLoad;


    protected RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the last list result and is created as an ArrayList on the first list onNext. It stays
     * null if results are never lists, because non-list results go straight to onDataLoaded.
     */
    protected E items;

    /**
     * True after a pull-up or a refresh request and false after a pull-down or load-more (the pull
     * sets it too, for pages that request in their own way). onNext and onLoadComplete branch on it.
     */
    private boolean refreshing;
    /**
     * The skin-checked id found by setRecyclerBackground, or 0 when the check gives none.
     */
    private int backgroundColorId = 0;
    /**
     * Copied from getLayoutType in initRecyclerView: 0 is linear, 1 grid and 2 staggered. Any
     * other value leaves layoutManager null.
     */
    private int layoutType;
    protected String requestTag;

    /**
     * Together with pendingScrollPosition, carries a jump from scrollToPosition to the next
     * onScrolled callback, which finishes it.
     */
    private boolean pendingScroll = false;
    private int pendingScrollPosition = 0;
    /**
     * Lets requestLoadMore show the progress container on its first call only.
     */
    private boolean firstLoad = true;

    protected abstract RecyclerView.Adapter<BaseViewHolder> createAdapter();

    protected abstract <T extends IxvetorApi> T createApi();

    protected void onDataLoaded(E data) {
    }

    protected int getLayoutType() {
        return 0;
    }

    /**
     * Used for layout type 1 only; the staggered layout always has 2 columns.
     */
    protected int getSpanCount() {
        return 2;
    }

    protected com.lcodecore.tkrefreshlayout.IHeaderView createHeaderView() {
        return null;
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        layoutType = getLayoutType();
        if (layoutType == 0) {
            layoutManager = new LinearLayoutManager(this);
        } else if (layoutType == 1) {
            layoutManager = new GridLayoutManager(this, getSpanCount());
        } else if (layoutType == 2) {
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }

        mRecyclerView.setLayoutManager(layoutManager);

        LoadingView loadingView = new LoadingView(this);
        mPullView.setBottomView(loadingView);

        if (createAdapter() != null) {
            mRecyclerView.setAdapter(createAdapter());
        }
        // A null header falls back to RefreshHeadView with a header height of 50. A custom header
        // keeps the pull view's existing height.
        if (createHeaderView() == null) {
            mPullView.setHeaderHeight(50.0f);
            RefreshHeadView headView = new RefreshHeadView(currentActivity);
            mPullView.setHeaderView(headView);
        } else {
            mPullView.setHeaderView(createHeaderView());
        }

        // 刷新监听
        mPullView.setOnRefreshListener(new PullRefreshListener());

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the soft keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboardIfShown();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Second half of scrollToPosition. Once the jump has laid out the target row, its
                // child index is the target minus the first visible position, and scrolling by
                // that child's top moves it to the top. Example: target 40 with 37 first visible
                // uses child 3. The flag is cleared first so the onScrolled caused by scrollBy
                // does not repeat the step.
                if (pendingScroll) {
                    pendingScroll = false;
                    int n = pendingScrollPosition - ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if (n >= 0 && n < mRecyclerView.getChildCount()) {
                        int top = mRecyclerView.getChildAt(n).getTop();
                        mRecyclerView.scrollBy(0, top);
                    }
                }
            }
        });
    }


    /**
     * The load mode is applied on attach, after onCreate has run initRecyclerView. When
     * isAutoRefresh is true, the pull view starts refreshing 150 ms later.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyLoadMode(getLoadMode());

        if (isAutoRefresh()) {
            mPullView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPullView.startRefresh();
                }
            }, 150L);
        }
    }


    /**
     * 滚动到指定的位置
     */
    protected void scrollToPosition(int position) {
        // Needs layout type 0 or 1, because the cast requires a LinearLayoutManager, and
        // GridLayoutManager is one. A row at or above the first visible one is jumped to directly;
        // a visible row is scrolled up by its child's top; a row below the last visible one is
        // jumped to and finished in onScrolled. Example: with rows 10 to 15 visible, position 12
        // scrolls by child 2's top and position 30 is deferred.
        int mFirstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        int mLastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (position <= mFirstVisiblePosition) {
            mRecyclerView.scrollToPosition(position);
        } else if (position <= mLastVisiblePosition) {
            int top = mRecyclerView.getChildAt(position - mFirstVisiblePosition).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            pendingScrollPosition = position;
            mRecyclerView.scrollToPosition(position);
            pendingScroll = true;
        }
    }


    /**
     * 刷新
     */
    public void requestRefresh() {
        // Setting refreshing before posting makes onLoadComplete finish the load-more animation
        // that a pull-up started.
        refreshing = true;
        HttpManager.getInstance().postAction(createApi());
    }

    /**
     * 加载更多
     */
    public void requestLoadMore() {
        // Later calls leave the progress container as it is. Clearing refreshing makes
        // onLoadComplete finish the pull-down animation.
        if (firstLoad) {
            if (mProgressContainer != null)
                mProgressContainer.setVisibility(View.VISIBLE);
            firstLoad = false;
        }
        refreshing = false;
        HttpManager.getInstance().postAction(createApi());
    }

    /**
     * 配置背景颜色
     */
    protected void setRecyclerBackground(int colorRes) {
        // A non-zero id from checkResourceId is stored and its color is read through
        // SkinCompatResources, so the active skin's color is used. Otherwise the raw resource is
        // set as the background.
        if ((backgroundColorId = skin.support.widget.SkinCompatHelper.checkResourceId(colorRes)) != 0) {
            int c = SkinCompatResources.getInstance().getColor(backgroundColorId);
            mRecyclerView.setBackgroundColor(c);
        } else {
            mRecyclerView.setBackgroundResource(colorRes);
        }
    }

    protected void setupItemDecoration() {
        // The divider color follows the night-theme setting at call time, with 15 dp insets on
        // both sides. Each call adds another decoration.
        int dividerColor = AppPrefs.isThemeNight(currentActivity) ? Color.parseColor("#2c2c2f") : Color.parseColor("#f9f9f9");
        float leftInset = DensityUtils.dpToPx(currentActivity, 15.0f);

        DividerDecoration divider = new DividerDecoration.DividerBuilder(currentActivity)
                .setHeightResource(R.dimen.default_divider_height)
                .setRightInset(leftInset)
                .setLeftInset(leftInset)
                .setColor(dividerColor)
                .build();

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(divider);
    }

    protected void showLoading() {
        if (mImgLoad != null) {
            mImgLoad.setVisibility(View.VISIBLE);
            mImgLoad.playAnimation();
        }
    }

    /**
     * Called from dataObserver.onComplete. Each optional loader that is absent from the layout is
     * skipped, and the method returns early if the pull view is gone. refreshing true ends the
     * load-more animation and false ends the pull-down animation, matching how PullRefreshListener
     * set the flag.
     */
    public void onLoadComplete() {
        if (mProgressContainer != null)
            mProgressContainer.setVisibility(View.GONE);
        if (mImgLoad != null) {
            mImgLoad.cancelAnimation();
        }

        if (mPullView == null)
            return;
        if (refreshing) {
            mPullView.finishLoadmore();
        } else {
            mPullView.finishRefreshing();
        }
    }

    /**
     * Receives results of type E: onNext stores and forwards them, onComplete ends the loading UI,
     * and onError does nothing.
     */
    protected Subscriber<E> dataObserver = new Subscriber<E>() {

        @Override
        public void onComplete() {
            super.onComplete();
            onLoadComplete();
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(E t) {
            // For list results both branches leave items holding exactly the elements of t.
            // Example: items [a, b] and t [c] become [c], and an empty t empties items.
            if (t instanceof List) {
                if (items == null)
                    items = (E) new ArrayList<>();

                if (refreshing) {
                    ((List) items).clear();
                    List data = (List) t;
                    if (data.size() > 0)
                        ((List) items).addAll((List) t);
                } else {
                    ((List) items).clear();
                    ((List) items).addAll((List) t);
                }
                onDataLoaded(items);
            } else {
                onDataLoaded(t);
            }
        }
    };

    /**
     * A pull-up (onLoadMore) sets refreshing and calls requestRefresh; a pull-down (onRefresh)
     * clears it and calls requestLoadMore. Each request method sets the flag again itself, to the
     * same value.
     */
    private class PullRefreshListener extends RefreshListenerAdapter {
        @Override
        public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            // 刷新
            refreshing = true;
            requestRefresh();
        }

        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            //加载更多
            refreshing = false;
            requestLoadMore();
        }
    }

    /**
     * 是否自动刷新
     */
    public boolean isAutoRefresh() {
        return true;
    }

    /** What the list screens ask before paging: true while a further page loads (they send the cursor and append). */
    protected boolean isRefreshing() {
        return refreshing;
    }

    public static enum LoadMode {
        NONE, LOAD_MORE, REFRESH, BOTH
    }

    /**
     * Read once, on attach. The default BOTH enables both pulls and auto load-more.
     */
    protected LoadMode getLoadMode() {
        return LoadMode.BOTH;
    }

    /**
     * Auto load-more is on exactly when load-more is enabled, and NONE turns both pulls off.
     */
    private void applyLoadMode(LoadMode loadMode) {
        switch (loadMode) {
            case NONE:
                mPullView.setEnableRefresh(false);
                mPullView.setEnableLoadmore(false);
                mPullView.setAutoLoadMore(false);
                break;
            case LOAD_MORE:
                mPullView.setAutoLoadMore(true);
                mPullView.setEnableRefresh(false);
                mPullView.setEnableLoadmore(true);
                break;
            case REFRESH:
                mPullView.setAutoLoadMore(false);
                mPullView.setEnableRefresh(true);
                mPullView.setEnableLoadmore(false);
                break;
            case BOTH:
                mPullView.setAutoLoadMore(true);
                mPullView.setEnableRefresh(true);
                mPullView.setEnableLoadmore(true);
                break;
        }
    }
}
