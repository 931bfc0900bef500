package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;

/** The organisation home's pager (a {@link WrapContentHeightViewPager}: as tall as its page). */
public class BizorgHomeViewPager extends WrapContentHeightViewPager {

    public BizorgHomeViewPager(Context context) {
        super(context);
    }

    public BizorgHomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
