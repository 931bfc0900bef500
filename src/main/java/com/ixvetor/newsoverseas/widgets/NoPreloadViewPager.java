package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The search result pager. Pages are made by the adapter as the pager needs them (the pager keeps
 * the neighbours of the shown page, as every ViewPager does).
 */
public class NoPreloadViewPager extends ViewPager {

    /** Page change callbacks of this pager. */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public NoPreloadViewPager(Context context) {
        super(context);
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
