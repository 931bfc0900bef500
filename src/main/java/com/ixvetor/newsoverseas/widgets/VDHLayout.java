/*
 * Places its first child flush right, 200 px from the top, and lets a horizontal drag anywhere in
 * the layout slide that child sideways within the layout's bounds. onInterceptTouchEvent routes
 * the gesture to onTouchEvent. On down, onTouchEvent records the finger and the child's position;
 * on each move it re-lays the child at that position plus the finger's travel. onLayout sets the
 * child size and bounds that the drag reads, so it must run before dragging.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class VDHLayout extends ViewGroup {

    private Context context;
    private int childHeight;
    private int childWidth;
    private View childView;
    /**
     * The child's left and top at ACTION_DOWN; each move offsets from here, not from the previous
     * move.
     */
    private Point point = new Point();
    private float touchDownX;
    // 限定的区域范围
    private int maxTop;
    /**
     * maxLeft holds the layout's width and maxTop its height; they bound the child's right and
     * bottom edges.
     */
    private int maxLeft;

    private boolean dragging = false;

    public VDHLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        childView = getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every other event, a plain down included, is intercepted, so the whole gesture
                // goes to onTouchEvent and none of it reaches the child.
                if (ev.getEdgeFlags() != 0) {
                    return false;
                }
            default:
                break;
        }

        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int y = 200;
        // The drag keeps the child's size and keeps it inside this layout.
        childWidth = childView.getMeasuredWidth();
        childHeight = childView.getMeasuredHeight();
        maxLeft = getMeasuredWidth();
        maxTop = getMeasuredHeight();
        // Any later layout pass puts the child back here, dropping a dragged position.
        childView.layout(getMeasuredWidth() - childView.getMeasuredWidth(), y, getMeasuredWidth(),
            y + childView.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                touchDownX = event.getX();
                point.set(childView.getLeft(), childView.getTop());
                break;
            case MotionEvent.ACTION_MOVE:
                float currentDiff = event.getX() - touchDownX;
                // Moves within 10 px of the down point are ignored. Example: child at left 600,
                // width 100, layout 720 wide; a finger travel of +200 gives right 900, which is
                // clamped to right 720 and left 620.
                if (Math.abs(currentDiff) > 10) {
                    dragging = true;
                    int xMoved = (int) (point.x + currentDiff);

                    int left = xMoved;
                    int right = left + childWidth;

                    int top = point.y;
                    int bottom = top + childHeight;

                    // 限制拖动范围
                    if (left < 0) {
                        left = 0;
                        right = left + childWidth;
                    } else if (right > maxLeft) {
                        right = maxLeft;
                        left = right - childWidth;
                    }

                    if (top < 0) {
                        top = 0;
                        bottom = top + childHeight;
                    } else if (bottom > maxTop) {
                        bottom = maxTop;
                        top = bottom - childHeight;
                    }
                    childView.layout(left, top, right, bottom);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                invalidate();
                break;
        }
        return true;
    }
}
