/*
 * Keeps exactly one child, the adapter's view for currentPage. showPage replaces it and offers the
 * old child to the adapter for reuse. Flings that the gesture detector sees in
 * onInterceptTouchEvent step the page by one. The data observer re-shows the current page, moved
 * back into range, whenever the adapter's data changes.
 */
package com.ixvetor.plugin.sns.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Shows an adapter's views one page at a time; a horizontal fling turns to the next or previous
 * page.
 */
public class ViewFlow extends FrameLayout {

    private Adapter adapter;
    private int currentPage;
    private final GestureDetector gestures;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Clamps the page into range: on page 4 of 5, if 3 pages remain it shows page 2; if
            // none remain it shows page 0, which adds no child.
            showPage(Math.min(currentPage, Math.max(getViewsCount() - 1, 0)));
        }
    };

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Mostly vertical flings are ignored, so vertical scrolling inside a page keeps
                // working.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A leftward fling (negative velocity) moves to the next page; at either end
                // nothing changes.
                int page = currentPage + (velocityX < 0 ? 1 : -1);
                if (page < 0 || page >= getViewsCount()) {
                    return false;
                }
                showPage(page);
                return true;
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // adapter must not be null here.
        adapter.registerDataSetObserver(observer);
        showPage(0);
    }

    /** The number of pages. */
    public int getViewsCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private void showPage(int page) {
        // The current child is offered as the convertView so the adapter can reuse it.
        View old = getChildCount() > 0 ? getChildAt(0) : null;
        removeAllViews();
        currentPage = page;
        if (page < getViewsCount()) {
            addView(adapter.getView(page, old, this));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Once a fling is detected this returns true, so the gesture is taken from the children.
        return gestures.onTouchEvent(event) || super.onInterceptTouchEvent(event);
    }
}
