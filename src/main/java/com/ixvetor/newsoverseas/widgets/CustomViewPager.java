package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab pages' pager: a {@link MainViewPager} (pages change by the tabs, not by swiping) whose
 * swiping a page can turn on with setScanScroll(true).
 */
public class CustomViewPager extends MainViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** true lets the user swipe between pages. */
    public void setScanScroll(boolean scroll) {
        setNoScroll(!scroll);
    }
}
