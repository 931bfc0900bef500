package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * Holds one picture that can be pulled up or down. The listener hears when a pull starts, the
 * picture's top while it moves, and its top when it is let go (the page then closes or not).
 */
public class PullBackLayout extends FrameLayout {

    public interface DragListener {
        void onDragStart();

        /** The dragged child's top; -1 once it is back at rest. */
        void onDragOffset(int y);

        void onDismissed(int offset);
    }

    private final ViewDragHelper dragHelper;
    private DragListener callback;
    private int offset;
    private boolean settlingBack;

    public PullBackLayout(Context context) {
        this(context, null);
    }

    public PullBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setCallback(DragListener callback) {
        this.callback = callback;
    }

    /** The resting top of the picture, in pixels. */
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
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return top;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return child.getLeft();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getHeight();
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            settlingBack = false;
            if (callback != null) {
                callback.onDragStart();
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (callback != null) {
                callback.onDragOffset(top);
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && settlingBack) {
                settlingBack = false;
                if (callback != null) {
                    callback.onDragOffset(-1);
                }
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int top = releasedChild.getTop();
            // A short pull springs back; a longer one is handed to the listener.
            if (Math.abs(top - offset) > getHeight() / 6) {
                if (callback != null) {
                    callback.onDismissed(top);
                }
            } else {
                settlingBack = true;
                dragHelper.settleCapturedViewAt(releasedChild.getLeft(), offset);
                invalidate();
            }
        }
    }
}
