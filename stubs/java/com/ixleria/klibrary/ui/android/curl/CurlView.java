// Stand-in for the reader module's CurlView, its OpenGL page-curl renderer (a renderer is not
// rebuilt here): it keeps the page provider and the view mode it is given and draws nothing. The
// reader pages with its shift animation instead.
package com.ixleria.klibrary.ui.android.curl;

import com.ixleria.klibrary.ui.android.view.animation.PageProvider;

public class CurlView {
    /** One page at a time. */
    public static final int SHOW_ONE_PAGE = 1;

    private PageProvider pageProvider;
    private int viewMode = SHOW_ONE_PAGE;

    public void setPageProvider(PageProvider pageProvider) {
        this.pageProvider = pageProvider;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }
}
