/*
 * GridLayoutManager that never scrolls vertically: canScroll is false and is never changed, so it
 * vetoes the inherited answer, while horizontal behaviour stays as inherited.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 不可滚动的Grid布局管理器
 */

public class ScrollGridLayoutManager extends GridLayoutManager {
    private boolean canScroll = false;

    public ScrollGridLayoutManager(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public ScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold; with canScroll false, the super call is skipped.
        return canScroll && super.canScrollVertically();
    }
}
