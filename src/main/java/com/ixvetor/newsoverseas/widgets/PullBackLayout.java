package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Lets its child be dragged up or down to close the page: the listener hears the drag start, the
 * child's top while it moves, and, once it is let go far enough (a sixth of the height), the top it
 * was let go at; a shorter drag settles back. The child keeps the left set by setOffeset.
 */
public class PullBackLayout extends FrameLayout {

    public interface DragListener {
        void onDragStart();

        void onDragOffset(int y);

        void onDismissed(int offset);
    }

    private final ViewDragHelper dragHelper;
    private DragListener callback;
    private int offset;
    private int startTop;

    public PullBackLayout(Context context) {
        this(context, null);
    }

    public PullBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f / 8f, new DragCallback());
    }

    public void setCallback(DragListener callback) {
        this.callback = callback;
    }

    public void setOffeset(int offset) {
        this.offset = offset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            startTop = capturedChild.getTop();
            if (callback != null) {
                callback.onDragStart();
            }
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return top;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return offset;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getHeight();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (callback != null) {
                callback.onDragOffset(top);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            if (Math.abs(releasedChild.getTop() - startTop) > getHeight() / 6) {
                if (callback != null) {
                    callback.onDismissed(releasedChild.getTop());
                }
            } else {
                dragHelper.settleCapturedViewAt(offset, startTop);
                invalidate();
            }
        }
    }
}
