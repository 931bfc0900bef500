/*
 * Runs a list screen with pull-to-refresh and paged loading. A subclass supplies the request,
 * adapter and layout choices. refresh() and loadMore() post the request through HttpManager, and
 * currentRequest blocks a second request while one is in flight. The shared observer merges List
 * results into items and passes them to onDataLoaded. The loadingMore flag is set when a request
 * starts, and it decides whether results replace or extend the list and which finish call
 * onLoadComplete makes. initView builds the list and pull view, then onActivityCreated applies the
 * load mode and schedules an automatic refresh.
 */
package com.ixvetor.newsoverseas.ui.base;

import android.graphics.Color;
import com.ixvetor.libs.utils.DensityUtils;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import events.StopTabAnimationEvent;
import app.subscriber.Subscriber;
import app.toolbar.ActionBarFragment;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvetor.libs.base.ui.PullView;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AlternatingSpacingDecoration2;
import com.ixvetor.newsoverseas.widgets.DividerDecoration;
import com.ixvetor.newsoverseas.widgets.RefreshHeadView;
import com.ixvetor.newsoverseas.widgets.WrapContentLinearLayoutManager;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import app.prefs.AppPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;


/**
 * 带有下拉刷新  无限上拉加载的列表
 */
public abstract class BasePullWithRecyclerFragment<E> extends ActionBarFragment {
    @BindView(R.id.refresh)
    public PullView mPullView;
    @BindView(R.id.progressContainer)
    @Nullable//该view 在某些页面中可能为null ，不要删除
    protected LinearLayout mProgressContainer;//加载动画
    @BindView(R.id.base_loading_icon)
    protected LottieAnimationView mImgLoad;
    @BindView(R.id.recyclerview)
    protected RecyclerView mRecyclerView;//列表
    protected RecyclerView.LayoutManager layoutManager;//布局管理
    /**
     * Value from getLayoutType(): 0 gives a vertical linear list, 1 a grid with getSpanCount()
     * columns, 2 a two-column grid with alternating spacing; any other value leaves layoutManager
     * null.
     */
    private int layoutType;

    /**
     * 下拉刷新 加载更多类型的枚举
     */
    public enum LoadMode {
        NONE, LOAD_MORE, REFRESH, BOTH;
    }

    protected String url = "";
    /**
     * Set just before each request is created and read again when results arrive: true appends the
     * page, false treats it as a refresh.
     */
    private boolean loadingMore;//是否是加载更多
    /**
     * Read and cleared on the next onScrolled call, which then scrolls so the child at
     * scrollAdjustTarget lines up at the top.
     */
    private boolean pendingScrollAdjust = false;//是否要调整滚动列表的位标记
    private int scrollAdjustTarget = 0;

    public boolean isAutoRefreshEnabled() {
        return true;
    }

    /**
     * 获取下拉刷新 上拉加载的模式
     */
    protected LoadMode getLoadMode() {
        return BasePullWithRecyclerFragment.LoadMode.BOTH;
    }

    /**
     * @return if loading more items, false if refresh
     */
    protected boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * 上拉 加载更多
     */
    public void loadMore() {
        // Only one request runs at a time: currentRequest is cleared only in observer.onComplete,
        // so pulls made while a request is pending are ignored.
        if (currentRequest == null) {
            loadingMore = true;
            currentRequest = createRequest();
            // When createRequest returns null, currentRequest stays null, so a later pull can try
            // again.
            if (currentRequest != null) {
                HttpManager.getInstance().postAction(currentRequest);
            }
        }
    }

    /**
     * 创建请求方法
     */
    protected abstract <T extends IxvetorApi> T createRequest();

    /**
     * Hides the progress views, then ends whichever gesture started the request. For example,
     * after loadMore() it calls finishLoadmore, and after refresh() it calls finishRefreshing.
     */
    public void onLoadComplete() {
        if (mProgressContainer != null)
            mProgressContainer.setVisibility(View.GONE);
        if (mImgLoad != null) {
            mImgLoad.cancelAnimation();
        }
        if (mPullView == null) {
            return;
        }
        // The fade-in plays only while animateEnabled is true, and playListAnimation clears it, so
        // by default it plays only on the first completed load.
        if (animateEnabled) {
            playListAnimation(mPullView);
        }
        if (loadingMore) {
            mPullView.finishLoadmore();
        } else {
            mPullView.finishRefreshing();
        }
    }

    /**
     * 下拉 刷新
     */
    public void refresh() {
        if (currentRequest == null) {
            // The progress container shows only before the first load has animated in; later
            // refreshes rely on the pull header alone.
            if (animateEnabled && mProgressContainer != null) {
                mProgressContainer.setVisibility(View.VISIBLE);
            }
            loadingMore = false;
            currentRequest = createRequest();
            if (currentRequest != null) {
                HttpManager.getInstance().postAction(currentRequest);
            }
        }
    }

    /**
     * Non-null while a request is posted and not yet completed; both refresh() and loadMore()
     * check it.
     */
    private IxvetorApi currentRequest;

    private class PullRefreshListener extends RefreshListenerAdapter {
        @Override
        public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            //加载更多
            loadMore();
        }

        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            //下拉刷新
            if (mPullView == null) {
                return;
            }
            // The refresh request is posted 1000 ms after the pull gesture fires, so the header
            // stays visible for at least that long.
            mPullView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            }, 1000);
        }
    }

    public interface ScrollDirectionListener {
        public void onScrolledUp();//向上滚动了

        public void onScrolledDown();//向下滚动了
    }

    private ScrollDirectionListener scrollListener;

    protected void setScrollListener(ScrollDirectionListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        layoutType = getLayoutType();
        // Type 2 ignores getSpanCount() and always uses two columns.
        if (layoutType == 0) {
            layoutManager = new WrapContentLinearLayoutManager(hostContext, RecyclerView.VERTICAL, false);
        } else if (layoutType == 1) {
            layoutManager = new GridLayoutManager(hostContext, getSpanCount());
        } else if (layoutType == 2) {
            layoutManager = new GridLayoutManager(getContext(), 2);
            mRecyclerView.addItemDecoration(new AlternatingSpacingDecoration2(hostContext));
        }
        //初始化 RecyclerView 的layoutManager
        mRecyclerView.setLayoutManager(layoutManager);
        mPullView.setOnRefreshListener(new PullRefreshListener());
        //设置适配器
        if (createAdapter() != null) {
            mRecyclerView.setAdapter(createAdapter());
        }
        //下拉头部的默认高度
        if (createHeaderView() == null) {
            // Without a custom header, a RefreshHeadView is used with a header height of 50.
            mPullView.setHeaderHeight(50);
            RefreshHeadView headView = new RefreshHeadView(hostContext);
            mPullView.setHeaderView(headView);
        } else {
            mPullView.setHeaderView(createHeaderView());
        }
        //自定义上拉加载
        LoadingView loadingView = new LoadingView(hostContext);
        mPullView.setBottomView(loadingView);
        // Auto load-more is on by default; applyLoadMode in onActivityCreated turns it off for the
        // NONE and REFRESH modes.
        mPullView.setAutoLoadMore(true);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //1: 手指拖动中
                if (newState == 1) {
                    hideKeyboard();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast works for all three layout types because GridLayoutManager extends
                // LinearLayoutManager; any other manager would throw here.
                int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                // Negative dy means the content moved back toward its start, which is reported as
                // onScrolledDown; positive dy is reported as onScrolledUp.
                if (dy < 0) {
                    if (scrollListener != null) {
                        scrollListener.onScrolledDown();
                    }
                } else if (dy > 0) {
                    if (scrollListener != null) {
                        scrollListener.onScrolledUp();
                    }
                }
                //需要时调整列表滚动位置
                if (pendingScrollAdjust) {
                    pendingScrollAdjust = false;
                    // Converts the target position into a child index. For example, target 7 with
                    // first visible item 5 gives index 2, and scrolling by that child's top aligns
                    // it with the top edge.
                    int i = scrollAdjustTarget - firstVisibleItem;
                    if (i >= 0 && i < mPullView.getChildCount()) {
                        int top = mPullView.getChildAt(i).getTop();
                        mPullView.scrollBy(0, top);
                    }
                }
            }
        });
    }

    /**
     * 创建适配器   子类自己创建
     */
    protected abstract RecyclerView.Adapter<BaseViewHolder> createAdapter();

    /**
     * 获取下拉刷新的头部  子类 可重写返回自定义头部
     */
    protected IHeaderView createHeaderView() {
        return null;
    }

    /**
     * 获取 表格样式 布局 一行显示列数     且重写
     */
    protected int getSpanCount() {
        return 2;
    }

    /**
     * 默认为 线性布局
     */
    protected int getLayoutType() {
        return 0;
    }

    /**
     * Called from onActivityCreated after initView, so these settings override the auto load-more
     * set there.
     */
    private void applyLoadMode(LoadMode loadMode) {
        switch (loadMode) {
            case NONE:
                mPullView.setAutoLoadMore(false);
                mPullView.setEnableRefresh(false);
                mPullView.setEnableLoadmore(false);
                break;
            case REFRESH:
                mPullView.setAutoLoadMore(false);
                mPullView.setEnableRefresh(true);
                mPullView.setEnableLoadmore(false);
                break;
            case LOAD_MORE:
                mPullView.setAutoLoadMore(true);
                mPullView.setEnableRefresh(false);
                mPullView.setEnableLoadmore(true);
                break;
            case BOTH:
                mPullView.setAutoLoadMore(true);
                mPullView.setEnableRefresh(true);
                mPullView.setEnableLoadmore(true);
                break;
        }
    }

    /**
     * 设置 分隔线
     */
    protected void setupDivider() {
        //设置item 分隔线
        int color;
        // The divider colour follows the night-theme preference at the time of the call, and it is
        // inset 15dp from both sides.
        if (AppPrefs.isThemeNight(hostContext)) {
            color = Color.parseColor("#2e2e2e");
        } else {
            color = Color.parseColor("#e5e5e5");
        }
        float inset = DensityUtils.dpToPx(hostContext, 15);
        DividerDecoration divider = new DividerDecoration.DividerBuilder(getActivity()).
                setHeightResource(R.dimen.divider_height_0_5dp).
                setRightInset(inset).setLeftInset(inset).
                setColor(color).
                build();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(divider);
    }

    /**
     * 获取加载数据 到数据   数据回调 方法
     * @param data
     */

    protected void onDataLoaded(E data) {
        // no op: 由子类重写
    }

    /** Whether a refresh replaces the list rather than adding to it; lists that merge pages say false. */
    public boolean needClearCurrentPageList() {
        return true;
    }

    protected boolean animateEnabled = true;

    /**
     * 播放列表展示动画（联网请求 返回数据  显示表格）
     */
    private synchronized void playListAnimation(View view) {
        // Clearing the flag here is what limits the list fade-in to one play.
        animateEnabled = false;
        android.view.animation.Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.alpha_newlist);
        view.startAnimation(animation);
    }

    /**
     * A single observer is shared by refresh and load-more requests; it tells them apart through
     * loadingMore.
     */
    protected Subscriber<E> observer = new Subscriber<E>() {
        @Override
        public void onComplete() {
            super.onComplete();
            //移除 正在联网请求的状态
            currentRequest = null;
            onLoadComplete();//都会从联网请求 里回调此 关闭联网数据加载 动画
            EventBus.getDefault().post(new StopTabAnimationEvent());
        }

        @Override
        public void onNext(E t) {
            // List results build up in items. For example, a refresh returning 10 rows and then a
            // load-more returning 10 leaves 20 rows. The next refresh replaces them with its own
            // rows, unless needClearCurrentPageList() returns false, in which case it adds to
            // them.
            if (t instanceof List) {
                if (items == null) {
                    items = (E) new ArrayList();
                }
                if (loadingMore) {
                    //判断是上拉 还是下拉动作 isLoadingMore
                    ((List) items).addAll((Collection<?>) t);
                } else {
                    if (needClearCurrentPageList()) {
                        ((List) items).clear();
                    }
                    ((List) items).addAll((Collection<?>) t);
                }
                onDataLoaded(items);//回调显示表格
            } else {
                // Results that are not lists go straight to onDataLoaded, and items is left
                // unchanged.
                onDataLoaded(t);
            }
        }

        @Override
        public void onError(Throwable e) {
        }

    };

    /**
     * 联网获取数据后 调动 列表回调展示
     */
    protected E items;

    /**
     * 开始刷新动画
     */
    protected void startRefresh() {
        mPullView.startRefresh();
    }

    /**
     * 显示正在加载动画  初始可见
     */
    protected void showLoadingIcon() {
        if (mImgLoad != null) {
            mImgLoad.setVisibility(View.VISIBLE);
            mImgLoad.playAnimation();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the views to be bound already, because applyLoadMode uses mPullView without a
        // null check.
        applyLoadMode(getLoadMode());
        if (isAutoRefreshEnabled()) {
            // The automatic refresh starts 150 ms later. The null check covers the case where the
            // views were unbound before the delay ran out.
            mPullView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mPullView != null) {
                        mPullView.startRefresh();
                    }
                }
            }, 150);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImgLoad != null) {
            mImgLoad.cancelAnimation();
        }
    }


    /**
     * Overrides only the refresh switch that applyLoadMode set.
     */
    protected void setRefreshEnabled(boolean enabled) {
        mPullView.setEnableRefresh(enabled);
    }
}
