/*
 * Linear layout manager whose vertical scrolling is gated by a private flag that no member of the
 * class sets, so canScrollVertically always returns false.
 */
package com.ixvetor.newsoverseas.widgets;

import androidx.recyclerview.widget.LinearLayoutManager;

public class FullyLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled;

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    protected FullyLinearLayoutManager() {
        super(null);
    }
}
