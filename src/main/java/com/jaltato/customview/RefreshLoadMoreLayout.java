/*
 * Watches the wrapped view's touch gestures without ever taking them over. On each move it
 * compares the finger's vertical travel with the system touch slop and checks whether the content
 * can still scroll that way. A downward pull at the top fires onRefresh at most once per gesture.
 * An upward pull at the bottom starts a load that blocks all further watching until stopLoadMore
 * ends it. init must run first, because it supplies the callback and adds the hidden footer.
 */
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
 * Wraps a scrolling view (a list, an RlmScrollView): pulled down at its top it asks the CallBack to
 * refresh; pulled up at its bottom it asks for more, showing its footer until stopLoadMore.
 */
public class RefreshLoadMoreLayout extends LinearLayout {

    /** Told when the user asks for a refresh or for more. */
    public interface CallBack {
        void onRefresh();

        void onLoadMore();
    }

    /** How the layout is set up: the callback it tells. */
    public static class Config {
        final CallBack callBack;

        public Config(CallBack callBack) {
            this.callBack = callBack;
        }
    }

    /**
     * Stays null until init runs; while it is null, every touch is ignored.
     */
    private CallBack callBack;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    /**
     * Set by startLoadMore and cleared by stopLoadMore; while it is set, neither a refresh nor a
     * second load can start.
     */
    private boolean loadingMore;
    private View footer;
    private float downY;
    /**
     * Marks that this gesture already fired onRefresh; reset on each ACTION_DOWN, so one pull
     * never refreshes twice.
     */
    private boolean pulled;
    private final int touchSlop;

    public RefreshLoadMoreLayout(Context context) {
        this(context, null);
    }

    public RefreshLoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Can be called again to swap the callback; the footer is inflated and appended only the first
     * time, so it stays the last child, and GONE keeps it from taking any space.
     */
    public void init(Config config) {
        this.callBack = config.callBack;
        if (footer == null) {
            footer = LayoutInflater.from(getContext()).inflate(R.layout.rll_footer_view, this, false);
            footer.setVisibility(GONE);
            addView(footer);
        }
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** The scrolling view this layout wraps: its first child besides the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        // With no callback, no content or a load in progress, the layout stays out of the way and
        // lets the child handle everything.
        if (callBack == null || content == null || loadingMore) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moved down. With a touch slop of 24 px, going down at
                // y=300 and moving to 330 gives dy=30, which counts as a pull; reaching 320
                // (dy=20) does not yet.
                float dy = event.getY() - downY;
                if (pulled) {
                    break;
                }
                // canScrollVertically(-1) being false means the content is already at its top, so
                // the pull cannot be taken as an ordinary scroll.
                if (dy > touchSlop && canRefresh && !content.canScrollVertically(-1)) {
                    pulled = true;
                    callBack.onRefresh();
                } else if (dy < -touchSlop && canLoadMore && !content.canScrollVertically(1)) {
                    // Sets no pulled flag, because loadingMore already makes later events of the
                    // gesture return early.
                    startLoadMore();
                }
                break;
            default:
                break;
        }
        // Always false, so the child receives the whole gesture and scrolls normally; this layout
        // only observes.
        return false;
    }

    /**
     * loadingMore is set before the footer is shown and before the callback runs, so a callback
     * that finishes synchronously and calls stopLoadMore leaves the state cleared. Otherwise the
     * callback must call stopLoadMore itself, or touches stay ignored.
     */
    private void startLoadMore() {
        loadingMore = true;
        footer.setVisibility(VISIBLE);
        footer.findViewById(R.Id.footer_pb).setVisibility(VISIBLE);
        ((TextView) footer.findViewById(R.Id.footer_tv_title)).setText(R.string.rll_footer_hint_loading);
        callBack.onLoadMore();
    }

    /**
     * Without init the footer is null and only the flag is cleared; otherwise the footer is hidden
     * and its text reset to the normal hint for the next load.
     */
    public void stopLoadMore() {
        loadingMore = false;
        if (footer != null) {
            footer.setVisibility(GONE);
            ((TextView) footer.findViewById(R.Id.footer_tv_title)).setText(R.string.rll_footer_hint_normal);
        }
    }
}
