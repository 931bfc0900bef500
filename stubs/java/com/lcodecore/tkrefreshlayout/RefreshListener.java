// Stand-in for TwinklingRefreshLayout's refresh callback (com.lcodecore.tkrefreshlayout, served by no
// registry): what a header calls, once released, to start the refresh.
package com.lcodecore.tkrefreshlayout;

public interface RefreshListener {
    void startRefresh();
}
