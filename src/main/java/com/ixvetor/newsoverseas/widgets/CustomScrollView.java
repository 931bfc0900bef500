/*
 * Reports changes of scroll type without repeats: a move reports TOUCH_SCROLL, and after the
 * finger lifts a runnable polls the scroll position every 50 ms through the given handler,
 * reporting FLING while it still changes and IDLE once a check finds it unchanged. Without a
 * handler set, no polling runs after the lift.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that tells its listener how it moves: dragged by the finger, flung,
 * or come to rest (IDLE, once the scroll position holds still after the finger is lifted).
 */
public class CustomScrollView extends HorizontalScrollView {

    public enum ScrollType {IDLE, TOUCH_SCROLL, FLING}

    public interface ScrollViewListener {
        void onScrollTypeChanged(ScrollType scrollType);
    }

    /** How often, in ms, the position is checked after the finger is lifted. */
    private static final int CHECK_DELAY = 50;

    private Handler handler;
    private ScrollViewListener listener;
    private ScrollType scrollType = ScrollType.IDLE;
    /**
     * -1 until the first lift; each poll compares against the position saved at the lift or by the
     * previous poll.
     */
    private int lastScrollX = -1;

    private final Runnable scrollCheck = new Runnable() {
        @Override
        public void run() {
            // Lifted at 300, then 420 after 50 ms reports FLING; 480 and then 480 again reports
            // IDLE, and polling stops.
            if (getScrollX() == lastScrollX) {
                changeType(ScrollType.IDLE);
                return;
            }
            changeType(ScrollType.FLING);
            lastScrollX = getScrollX();
            handler.postDelayed(this, CHECK_DELAY);
        }
    };

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    private void changeType(ScrollType type) {
        // Listeners hear a type only when it differs from the last one.
        if (scrollType != type) {
            scrollType = type;
            if (listener != null) {
                listener.onScrollTypeChanged(type);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (handler != null) {
                    // A new drag cancels any pending poll, so an earlier fling check cannot report
                    // IDLE mid-drag.
                    handler.removeCallbacks(scrollCheck);
                }
                changeType(ScrollType.TOUCH_SCROLL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (handler != null) {
                    lastScrollX = getScrollX();
                    handler.postDelayed(scrollCheck, CHECK_DELAY);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
