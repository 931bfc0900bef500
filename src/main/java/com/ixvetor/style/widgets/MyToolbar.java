/*
 * A Toolbar subclass that adds nothing of its own: each of its three constructors passes the
 * context, attributes and default style straight to the support library's Toolbar, so it inflates
 * from XML just as a Toolbar does.
 */
package com.ixvetor.style.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The publish screen's toolbar: the support library's Toolbar.
 */
public class MyToolbar extends Toolbar {

    public MyToolbar(Context context) {
        super(context);
    }

    public MyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
