package com.jaltato.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps one scrolling child (a list) with a header and a footer. Pulled down at the list's top it
 * refreshes, pulled up at the list's end it loads more, each only where allowed and once the pull
 * passes the header's or footer's height; the header or footer then says it is loading until the
 * owner calls stopRefresh() or stopLoadMore().
 */
public class RefreshLoadMoreLayout extends LinearLayout {

    public interface CallBack {
        void onRefresh();

        void onLoadMore();
    }

    public static class Config {
        final CallBack callBack;

        public Config(CallBack callBack) {
            this.callBack = callBack;
        }
    }

    private CallBack callBack;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    private boolean isRefreshing;
    private boolean isLoadingMore;
    private View headerView;
    private View footerView;
    private TextView headerTitle;
    private TextView footerTitle;
    private final int touchSlop;
    private final int threshold;
    private float downY;
    /** 1 while pulling down at the top, -1 while pulling up at the end, 0 otherwise. */
    private int pulling;

    public RefreshLoadMoreLayout(Context context) {
        this(context, null);
    }

    public RefreshLoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = getResources().getDimensionPixelSize(R.dimen.rll_footer_height);
    }

    public void init(Config config) {
        callBack = config.callBack;
        if (headerView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            headerView = inflater.inflate(R.layout.rll_header_view, this, false);
            footerView = inflater.inflate(R.layout.rll_footer_view, this, false);
            headerTitle = headerView.findViewById(R.Id.header_tv_title);
            footerTitle = footerView.findViewById(R.Id.footer_tv_title);
            headerView.setVisibility(GONE);
            footerView.setVisibility(GONE);
            addView(headerView, 0);
            addView(footerView);
        }
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }

    public void stopRefresh() {
        isRefreshing = false;
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
    }

    public void stopLoadMore() {
        isLoadingMore = false;
        if (footerView != null) {
            footerView.setVisibility(GONE);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (callBack == null || content == null || isRefreshing || isLoadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (canRefresh && dy > touchSlop && !content.canScrollVertically(-1)) {
                    pulling = 1;
                } else if (canLoadMore && dy < -touchSlop && !content.canScrollVertically(1)) {
                    pulling = -1;
                }
                return pulling != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pulling == 0) {
            return super.onTouchEvent(ev);
        }
        float pulled = (ev.getY() - downY) * pulling;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (pulling > 0) {
                    headerView.setVisibility(VISIBLE);
                    headerTitle.setText(pulled > threshold ? R.string.rll_header_hint_ready : R.string.rll_header_hint_normal);
                } else {
                    footerView.setVisibility(VISIBLE);
                    footerTitle.setText(pulled > threshold ? R.string.rll_footer_hint_ready : R.string.rll_footer_hint_normal);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP && pulled > threshold;
                if (pulling > 0) {
                    if (release) {
                        isRefreshing = true;
                        headerTitle.setText(R.string.rll_header_hint_loading);
                        callBack.onRefresh();
                    } else {
                        headerView.setVisibility(GONE);
                    }
                } else {
                    if (release) {
                        isLoadingMore = true;
                        footerTitle.setText(R.string.rll_footer_hint_loading);
                        callBack.onLoadMore();
                    } else {
                        footerView.setVisibility(GONE);
                    }
                }
                pulling = 0;
                return true;
            default:
                return true;
        }
    }
}
