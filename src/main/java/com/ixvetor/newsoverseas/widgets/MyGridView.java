package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;

/** A grid shown at its full height inside a scrolling page (a {@link CustomGridView}). */
public class MyGridView extends CustomGridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
