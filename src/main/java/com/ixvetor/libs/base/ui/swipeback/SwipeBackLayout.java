/*
 * Drives one child page with a ViewDragHelper. Touches reach the helper only while the gesture is
 * enabled, and DragCallback limits the page to moving right, from 0 to its own width. On release
 * the helper settles the page out or back, and computeScroll advances that animation each frame.
 * The listener gets progress as a 0 to 1 fraction, onExecuted when the page reaches full width,
 * and onCancel when it settles back.
 */
package com.ixvetor.libs.base.ui.swipeback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Holds one page (a fragment's view or an activity's content) and lets the user drag it to the
 * right from the left edge: let go past the threshold and the page slides out and the listener is
 * told to close it; short of it, the page slides back.
 */
public class SwipeBackLayout extends FrameLayout {

    /** How wide the edge is that starts a drag: the system's edge, half the page, or the page. */
    public enum EdgeLevel {
        MIN, MED, MAX
    }

    /** Told of a drag's progress (0 to 1) and of its end. */
    public interface OnSwipeListener {
        void onSlide(float offset);

        void onExecuted();

        void onCancel();
    }

    private final ViewDragHelper dragHelper;
    private View content;
    private OnSwipeListener listener;
    private boolean enabled = true;
    private boolean onlyTrackingLeftEdge = true;
    private float threshold = 0.3f;
    /**
     * Holds the last drag fraction, written by onViewPositionChanged or setSwipeOffset; drawChild
     * reads it to fade the shadow.
     */
    private float offset;
    private Drawable shadow;
    private boolean shadowAlphaGradient = true;

    public SwipeBackLayout(Context context) {
        super(context);
        // Left-edge tracking is what lets tryCaptureView insist that a drag starts at the left
        // edge.
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    /** Puts view into this layout as the page that is dragged. */
    public void attach(View view) {
        content = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    public void setEnableGesture(boolean enable) {
        this.enabled = enable;
    }

    public boolean isGestureEnabled() {
        return enabled;
    }

    public void setOnlyTrackingLeftEdge(boolean onlyLeftEdge) {
        this.onlyTrackingLeftEdge = onlyLeftEdge;
    }

    public void setSwipeBackThreshold(float threshold) {
        this.threshold = threshold;
    }

    public void setShadow(Drawable shadow, boolean alphaGradient) {
        this.shadow = shadow;
        this.shadowAlphaGradient = alphaGradient;
        invalidate();
    }

    /**
     * Sizes the edge from the screen, not from this view: on a 1080-pixel-wide screen at density
     * 3, MAX gives 1080, MED 540 and MIN 20 dp, that is 60. The value goes into the helper's
     * mEdgeSize field by reflection. This call also turns edge-only tracking back on.
     */
    public void setEdgeLevel(EdgeLevel level) {
        int width = getResources().getDisplayMetrics().widthPixels;
        int edge;
        if (level == EdgeLevel.MAX) {
            edge = width;
        } else if (level == EdgeLevel.MED) {
            edge = width / 2;
        } else {
            edge = (int) (20 * getResources().getDisplayMetrics().density);
        }
        try {
            java.lang.reflect.Field field = ViewDragHelper.class.getDeclaredField("mEdgeSize");
            field.setAccessible(true);
            field.setInt(dragHelper, edge);
        } catch (ReflectiveOperationException e) {
            // keeps the system's edge size
        }
        onlyTrackingLeftEdge = true;
    }

    /** Moves the page right by fraction (0 to 1) of its width, as a drag would. */
    public void setSwipeOffset(float fraction) {
        // Clears any translation, then shifts the page by the gap to its target: with width 1000,
        // fraction 0.5 and left 100, it moves by 400 to 500.
        if (content != null) {
            content.setTranslationX(0);
            ViewCompat.offsetLeftAndRight(content, (int) (fraction * getWidth()) - content.getLeft());
            offset = fraction;
            invalidate();
        }
    }

    /** Slides the page out to the right; the listener is told when it is gone. */
    public void swipeBackward() {
        // When smoothSlideViewTo has nothing to animate, or there is no content, the listener is
        // told at once. Otherwise onExecuted comes from onViewPositionChanged as the slide reaches
        // full width.
        if (content != null && dragHelper.smoothSlideViewTo(content, getWidth(), 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (listener != null) {
            listener.onExecuted();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enabled || content == null) {
            return super.onInterceptTouchEvent(event);
        }
        // If the helper throws on the event's pointer data, the event is not intercepted and the
        // children keep it.
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled || content == null) {
            return super.onTouchEvent(event);
        }
        try {
            dragHelper.processTouchEvent(event);
            // Returning true keeps the rest of the gesture coming to this layout.
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public void computeScroll() {
        // Without this per-frame step, a released page would stay where the finger let it go.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean drawn = super.drawChild(canvas, child, drawingTime);
        // The shadow is drawn only while the page is moved right. With an intrinsic width of 20
        // and left at 300, its bounds run from 280 to 300. With the gradient on and offset 0.3,
        // alpha is (int) (0.7 * 255) = 178.
        if (child == content && shadow != null && content.getLeft() > 0) {
            shadow.setBounds(content.getLeft() - shadow.getIntrinsicWidth(), content.getTop(), content.getLeft(), content.getBottom());
            shadow.setAlpha(shadowAlphaGradient ? (int) ((1 - offset) * 255) : 255);
            shadow.draw(canvas);
        }
        return drawn;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            if (child != content) {
                return false;
            }
            return !onlyTrackingLeftEdge || dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // With width 1000, a left of -50 becomes 0 and 1200 becomes 1000.
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets the helper take over horizontal drags that begin on clickable
            // children.
            return child == content ? child.getWidth() : 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // A left of 300 on width 1000 gives 0.3; a zero width gives 0 instead of dividing by
            // zero.
            offset = changedView.getWidth() == 0 ? 0 : Math.abs((float) left / changedView.getWidth());
            invalidate();
            if (listener != null) {
                listener.onSlide(offset);
            }
            if (offset >= 1f && listener != null) {
                listener.onExecuted();
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Either condition sends the page out. Offset 0.35 against the default 0.3 slides it
            // out, and so does any rightward fling. Offset 0.3 exactly with no fling settles it
            // back, and onCancel fires at release.
            int left = xvel > 0 || offset > threshold ? releasedChild.getWidth() : 0;
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
            if (left == 0 && listener != null) {
                listener.onCancel();
            }
        }
    }
}
