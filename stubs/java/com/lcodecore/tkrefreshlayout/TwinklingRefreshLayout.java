// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, served by no registry): a layout
// around one scrolling content view. Pulled down at the top of the content, it shows its header and,
// let go past the header's height, refreshes (onRefresh); pulled up at the end of the content, or on
// reaching the end with auto load-more on, it shows its bottom view and loads more (onLoadMore). The
// screen ends each with finishRefreshing() / finishLoadmore(). Heights are given in dp.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Sets the header's height and the content's offset directly on each move, release and finish, so
 * nothing animates; TwinklingRefreshLayout instead animates the header opening and closing and
 * bounces past the content's ends.
 */
public class TwinklingRefreshLayout extends FrameLayout implements RefreshListener {
    private final FrameLayout headerContainer;
    private final FrameLayout bottomContainer;
    private final int touchSlop;
    private View content;
    private IHeaderView header;
    private RefreshListenerAdapter listener;

    private float headHeight;
    private float maxHeadHeight;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore;
    private boolean floatRefresh;

    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private int dragging; // 1 down, -1 up, 0 none
    private float pulled;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headHeight = dp(60);
        maxHeadHeight = dp(120);
        headerContainer = new FrameLayout(context);
        bottomContainer = new FrameLayout(context);
        bottomContainer.setVisibility(GONE);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            setContent(getChildAt(0));
        }
        attachContainers();
    }

    private void attachContainers() {
        if (headerContainer.getParent() == null) {
            addView(headerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.TOP));
            addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && child != headerContainer && child != bottomContainer) {
            setContent(child);
            attachContainers();
        }
    }

    private void setContent(View view) {
        content = view;
        content.setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (autoLoadMore && !content.canScrollVertically(1) && content.canScrollVertically(-1)) {
                    startLoadMore();
                }
            }
        });
    }

    public void setHeaderView(IHeaderView headerView) {
        header = headerView;
        headerContainer.removeAllViews();
        if (headerView != null) {
            headerContainer.addView(headerView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setBottomView(View bottomView) {
        bottomContainer.removeAllViews();
        if (bottomView != null) {
            bottomContainer.addView(bottomView);
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setHeaderHeight(float dp) {
        headHeight = dp(dp);
        maxHeadHeight = Math.max(maxHeadHeight, headHeight);
    }

    public void setMaxHeadHeight(float dp) {
        maxHeadHeight = Math.max(dp(dp), headHeight);
    }

    /** Over-scroll (the bounce past the content's ends) is not done here. */
    public void setOverScrollHeight(float dp) {
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    /** The header floats over the content instead of pushing it down. */
    public void setFloatRefresh(boolean floating) {
        floatRefresh = floating;
    }

    /**
     * Ignored in this stub. In TwinklingRefreshLayout, this flag turns the over-scroll bounce on
     * or off.
     */
    public void setEnableOverScroll(boolean enable) {
    }

    /**
     * Ignored in this stub. In TwinklingRefreshLayout, this flag decides whether the header shows
     * during an over-scroll at the top.
     */
    public void setOverScrollRefreshShow(boolean show) {
    }

    /** Shows the header at its height and refreshes, as a pull past it would. */
    @Override
    public void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        showPull(headHeight);
        if (header != null) {
            header.onRefreshing(headHeight, maxHeadHeight);
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void finishRefreshing() {
        refreshing = false;
        if (header != null) {
            header.onScrolled(0, headHeight, maxHeadHeight);
            header.reset();
        }
        showPull(0);
    }

    public void startLoadMore() {
        if (loadingMore || refreshing || !enableLoadmore) {
            return;
        }
        loadingMore = true;
        bottomContainer.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishLoadmore() {
        loadingMore = false;
        bottomContainer.setVisibility(GONE);
    }

    private void showPull(float distance) {
        pulled = distance;
        LayoutParams params = (LayoutParams) headerContainer.getLayoutParams();
        if (params != null) {
            params.height = (int) distance;
            headerContainer.setLayoutParams(params);
        }
        if (content != null) {
            content.setTranslationY(floatRefresh ? 0 : distance);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                    dragging = 1;
                } else if (dy < -touchSlop && enableLoadmore && !loadingMore && !content.canScrollVertically(1)) {
                    dragging = -1;
                }
                break;
            default:
                break;
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragging == 0) {
            return super.onTouchEvent(event);
        }
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) {
                    showPull(Math.max(0, Math.min(dy / 2, maxHeadHeight)));
                    if (header != null) {
                        header.onPulling(pulled, headHeight, maxHeadHeight);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == 1) {
                    if (pulled >= headHeight && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (header != null) {
                            header.onRelease(this);
                        } else {
                            startRefresh();
                        }
                    } else {
                        finishRefreshing();
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP && -dy > touchSlop) {
                    startLoadMore();
                }
                dragging = 0;
                return true;
            default:
                return true;
        }
    }
}
