/*
 * A ViewPager whose swipe paging is off by default. While noScroll is true it neither intercepts
 * nor handles touches, so events are left to its pages and parents, while setCurrentItem still
 * changes pages from code. Calling setNoScroll(false) restores normal swiping.
 */
package com.ixvetor.newsoverseas.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MainViewPager extends ViewPager {

    private boolean noScroll = true;

    public MainViewPager(Context context) {
        this(context, null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets child views keep every gesture instead of the pager taking
        // horizontal drags.
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }


    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
