package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;

/** Round avatar image (the hdodenhof CircleImageView under the name the layouts use). */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
