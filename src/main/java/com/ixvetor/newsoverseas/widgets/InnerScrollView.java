/*
 * Hands vertical drags between this scroll view and an outer parentScrollView so that nested
 * scrolling feels continuous. While a finger is down, the outer view is told not to intercept
 * touches. On each move, onTouchEvent compares the drag direction with this view's scroll position
 * and, once the inner content is at its top or bottom edge, gives the gesture back to the outer
 * view. lastTouchY carries the previous finger Y from the down event through every move. With
 * parentScrollView left null the view acts as a plain ScrollView.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class InnerScrollView extends ScrollView {
    public ScrollView parentScrollView;
    int lastTouchY;
    private int scrollOffset = 0;
    int touchSlop = 10;

    public InnerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int getScrollRange() {
        return getChildCount() > 0 ? Math.max(0, getChildAt(0).getHeight() - getHeight()) : 0;
    }

    private void setParentScrollAble(boolean scrollable) {
        // Inverts the flag, so true lets the outer view intercept again; the request is set on the
        // outer view, which also forwards it up its own ancestors.
        parentScrollView.requestDisallowInterceptTouchEvent(!scrollable);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.parentScrollView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        // ACTION_DOWN records the start Y and blocks the parent. ACTION_UP unblocks it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.lastTouchY = (int) ev.getY();
            setParentScrollAble(false);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            setParentScrollAble(true);
        } else {
            int action = ev.getAction();
        }
        return super.onInterceptTouchEvent(ev);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        // With a parent set, a first child must exist, because the move branch reads its measured
        // height.
        View child = getChildAt(0);
        if (this.parentScrollView != null) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                // Largest scrollY this view can reach; a 1000 px child in a 400 px view gives 600.
                int measuredHeight = child.getMeasuredHeight() - getMeasuredHeight();
                int scrollY = getScrollY();
                int y = (int) ev.getY();
                // The finger moved down, so content scrolls toward its top; at scrollY 0 nothing
                // is left, so the outer view takes over and false is returned without updating
                // lastTouchY.
                if (this.lastTouchY < y) {
                    if (scrollY <= 0) {
                        setParentScrollAble(true);
                        return false;
                    }
                    setParentScrollAble(false);
                } else if (this.lastTouchY > y) {
                    // The finger moved up; with a 1000 px child and a 400 px view, reaching
                    // scrollY 600 hands the drag to the outer view.
                    if (scrollY >= measuredHeight) {
                        setParentScrollAble(true);
                        return false;
                    }
                    setParentScrollAble(false);
                }
                this.lastTouchY = y;
            }
        }
        return super.onTouchEvent(ev);
    }
}
