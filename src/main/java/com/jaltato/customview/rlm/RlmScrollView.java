package com.jaltato.customview.rlm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view a RefreshLoadMoreLayout pulls: a ScrollView, whose top and bottom the layout reads
 * through canScrollVertically.
 */
public class RlmScrollView extends ScrollView {

    public RlmScrollView(Context context) {
        super(context);
    }

    public RlmScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RlmScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
