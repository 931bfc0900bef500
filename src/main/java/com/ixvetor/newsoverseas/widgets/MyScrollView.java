/*
 * Both constructors only pass through, so the view behaves as a plain ScrollView.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scrolling page of the add-favourite screen. */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
