package com.ixvetor.plugin.sns.widget;

import android.view.View;

/**
 * An indicator of a ViewFlow's pages: told which page shows and when the flow scrolls.
 */
public interface ViewFlowListener {
    void onSwitched(View view, int position);

    void onScrolled(int h, int v, int oldh, int oldv);

    void setViewFlow(ViewFlow view);
}
