package com.ixvetor.libs.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * The lists' pull-to-refresh / load-more container (layouts name it as a view; the pages drive it
 * through the refresh layout's own methods).
 */
public class PullView extends TwinklingRefreshLayout {

    public PullView(Context context) {
        super(context);
    }

    public PullView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
