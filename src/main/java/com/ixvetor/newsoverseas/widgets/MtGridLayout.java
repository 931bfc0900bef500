package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvetor.libs.widgets.MGridLayout;

/** The points page's task grid: an {@link MGridLayout}. */
public class MtGridLayout extends MGridLayout {

    public MtGridLayout(Context context) {
        super(context);
    }

    public MtGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
