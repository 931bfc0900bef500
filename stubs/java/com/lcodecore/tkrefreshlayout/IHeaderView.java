// Stand-in for TwinklingRefreshLayout's header contract (com.lcodecore.tkrefreshlayout, served by no
// registry): the view shown above the content while it is pulled down and while it refreshes.
// Distances are in pixels.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** The content moved back up by itself (not by the finger). */
    void onScrolled(float scrollY, float headHeight, float maxPull);

    /** The finger pulls the content down by scrollY. */
    void onPulling(float scrollY, float headHeight, float maxPull);

    void onRefreshing(float headHeight, float maxPull);

    /** Let go past the header's height: the header starts the refresh through the listener. */
    void onRelease(RefreshListener listener);

    void reset();
}
