/*
 * Lays out a full-size content view with a drawer that slides in from the left edge, driven by
 * ViewDragHelper. onMeasure takes child 0 as the content and child 1 as the drawer and stores
 * them. onLayout, which runs after it, places the drawer by slideOffset, where 0 is fully hidden
 * and 1 is fully shown. Touches flow through onInterceptTouchEvent and onTouchEvent into the
 * helper, whose callback clamps the drag, updates slideOffset as the drawer moves, and on release
 * settles it open or closed. computeScroll keeps that settle animation running frame by frame. A
 * swipe from the left edge captures the drawer even while it sits offscreen.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

public class LeftDrawerLayout extends ViewGroup {
    private View contentView;
    private View drawerView;
    private ViewDragHelper dragHelper;
    /**
     * Width left uncovered beside a full-width drawer: 64 dp rounded to pixels, so 192 px at
     * density 3.
     */
    private int drawerPeekWidth;
    private float slideOffset;

    public LeftDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        this.drawerPeekWidth = (int) ((64.0f * density) + 0.5f);
        this.dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            // Only the drawer can be dragged; the content stays fixed.
            public boolean tryCaptureView(View child, int pointerId) {
                return LeftDrawerLayout.this.drawerView == child;
            }

            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the drawer's left edge between -width (hidden) and 0 (fully open).
                return Math.max(-child.getWidth(), Math.min(left, 0));
            }

            public int getViewHorizontalDragRange(View child) {
                // A nonzero range lets the helper intercept drags that start on clickable children
                // of the drawer.
                return LeftDrawerLayout.this.drawerView == child ? child.getWidth() : 0;
            }

            public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
                int childWidth = child.getWidth();
                // Maps the left edge to 0..1: width 300 and left -150 give 0.5.
                LeftDrawerLayout.this.slideOffset = ((float) (left + childWidth)) / ((float) childWidth);
                // 4 and 0 are View.INVISIBLE and View.VISIBLE, so a fully hidden drawer is made
                // invisible.
                child.setVisibility(LeftDrawerLayout.this.slideOffset == 0.0f ? 4 : 0);
                LeftDrawerLayout.this.invalidate();
            }

            public void onEdgeDragStarted(int capturedChild, int activePointerId) {
                LeftDrawerLayout.this.dragHelper.captureChildView(LeftDrawerLayout.this.drawerView, activePointerId);
            }

            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int childWidth = releasedChild.getWidth();
                float offset = ((float) (releasedChild.getLeft() + childWidth)) * 1.0f;
                float f = (float) childWidth;
                // A rightward fling opens the drawer and any leftward fling closes it. With no
                // horizontal speed it opens if more than half shows: width 300 and left -100 give
                // 200/300 ≈ 0.67, so it settles at 0.
                LeftDrawerLayout.this.dragHelper.settleCapturedViewAt((xvel > 0.0f || (xvel == 0.0f && offset / f > 0.5f)) ? 0 : -childWidth, releasedChild.getTop());
                LeftDrawerLayout.this.invalidate();
            }
        });
        this.dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        // Flings slower than 400 dp per second count as no fling.
        this.dragHelper.setMinVelocity(400.0f * density);
    }

    public void computeScroll() {
        // Advances the settle animation one step and asks for another frame until it finishes.
        if (this.dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Returns true once the helper captures a drag, which takes the event stream away from the
     * content.
     */
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.dragHelper.shouldInterceptTouchEvent(event);
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View drawerView2 = this.drawerView;
        View contentView2 = this.contentView;
        MarginLayoutParams lp = (MarginLayoutParams) contentView2.getLayoutParams();
        contentView2.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + contentView2.getMeasuredWidth(), lp.topMargin + contentView2.getMeasuredHeight());
        MarginLayoutParams drawerLp = (MarginLayoutParams) drawerView2.getLayoutParams();
        int drawerWidth = drawerView2.getMeasuredWidth();
        // Rebuilds the drawer's left edge from slideOffset, so a relayout keeps its current
        // position: width 300 at offset 0.5 gives left -150.
        int drawerOffset = (int) (((float) drawerWidth) * this.slideOffset);
        int drawerLeft = (-drawerWidth) + drawerOffset;
        drawerView2.layout(drawerLeft, drawerLp.topMargin, drawerLeft + drawerWidth, drawerLp.topMargin + drawerView2.getMeasuredHeight());
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
        View drawerView2 = getChildAt(1);
        MarginLayoutParams lp = (MarginLayoutParams) drawerView2.getLayoutParams();
        // The peek width is added to the used space, so a MATCH_PARENT drawer ends up 64 dp
        // narrower than this layout.
        drawerView2.measure(getChildMeasureSpec(widthMeasureSpec, lp.leftMargin + lp.rightMargin + this.drawerPeekWidth, lp.width), getChildMeasureSpec(heightMeasureSpec, lp.topMargin + lp.bottomMargin, lp.height));
        View tempContentView = getChildAt(0);
        MarginLayoutParams mlp = (MarginLayoutParams) tempContentView.getLayoutParams();
        // EXACTLY makes the content fill the parent minus its margins.
        tempContentView.measure(MeasureSpec.makeMeasureSpec((widthSize - mlp.leftMargin) - mlp.rightMargin, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((heightSize - mlp.topMargin) - mlp.bottomMargin, MeasureSpec.EXACTLY));
        // The children are stored here, so onLayout depends on a measure pass having run first.
        this.drawerView = drawerView2;
        this.contentView = tempContentView;
    }

    public boolean onTouchEvent(MotionEvent event) {
        this.dragHelper.processTouchEvent(event);
        // Always consumes the event, so the helper sees the whole gesture after the down.
        return true;
    }

    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
