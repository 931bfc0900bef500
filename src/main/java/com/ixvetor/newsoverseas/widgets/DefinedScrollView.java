/*
 * Pages the children horizontally on a plain ViewGroup. Each child is measured to this view's size
 * and laid out at i times the width, so page i starts at scrollX = i * width.
 * onInterceptTouchEvent takes the gesture once the finger moves past the touch slop, onTouchEvent
 * makes the content follow the finger, and on release a page is chosen from position and fling
 * velocity. showPage then starts the Scroller, which computeScroll steps frame by frame.
 * currentPage is shared by layout, release and showPage.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Pages side by side, each as large as this view; a swipe moves one page to the left or right and
 * the PageListener hears the index of the page that then shows.
 */
public class DefinedScrollView extends ViewGroup {

    public interface PageListener {
        void onPageSelected(int index);
    }

    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    /**
     * Obtained on the first touch event of a gesture and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;
    private PageListener pageListener;
    private float downX;
    private float lastX;
    private boolean dragging;
    /**
     * The page last chosen; the listener hears only changes of it.
     */
    private int currentPage;

    public DefinedScrollView(Context context) {
        this(context, null);
    }

    public DefinedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    /** Scrolls to page index (kept within the pages there are) and tells the listener. */
    private void showPage(int index) {
        // With no children the upper bound is -1, and Math.max then yields page 0.
        int page = Math.max(0, Math.min(index, getChildCount() - 1));
        int dx = page * getWidth() - getScrollX();
        // The duration equals the distance in pixels, capped at 400 ms: a 150 px move takes 150
        // ms.
        scroller.startScroll(getScrollX(), 0, dx, 0, Math.min(Math.abs(dx), 400));
        invalidate();
        // The listener is told when the animation starts, not when it ends.
        if (page != currentPage) {
            currentPage = page;
            if (pageListener != null) {
                pageListener.onPageSelected(page);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every child is given exactly this view's measured size, so each page fills the view.
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(i * width, 0, (i + 1) * width, b - t);
        }
        if (changed) {
            // After a size change the old scroll offset belongs to the old width, so the current
            // page is scrolled back into place.
            scrollTo(currentPage * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // A touch that lands while the page is still animating is taken at once, so the
                // finger catches the moving page.
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance from the down point counts, so vertical moves stay with
                // the children. lastX is reset here so the first drag step does not jump by the
                // slop.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int maxX = Math.max(0, (getChildCount() - 1) * getWidth());
                // Moving the finger left raises scrollX; the clamp stops the content at the first
                // and last page.
                int x = (int) (getScrollX() + lastX - event.getX());
                scrollTo(Math.max(0, Math.min(x, maxX)), 0);
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                // Nearest page by position: width 1000 and scrollX 1600 give (1600 + 500) / 1000 =
                // 2.
                int page = getWidth() == 0 ? currentPage : (getScrollX() + getWidth() / 2) / getWidth();
                // A fast fling must agree with the net finger direction to move at least one page.
                // Example: on page 1, a drag right to scrollX 700 gives page 1 by position, and a
                // fling right makes it min(1, 0) = 0.
                if (velocity > minFlingVelocity && event.getX() > downX) {
                    page = Math.min(page, currentPage - 1);
                } else if (velocity < -minFlingVelocity && event.getX() < downX) {
                    page = Math.max(page, currentPage + 1);
                }
                showPage(page);
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                break;
            default:
                break;
        }
        // Always consumes the event, so the rest of the gesture keeps coming here.
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // postInvalidate brings the next frame; the loop stops when computeScrollOffset
            // returns false.
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
