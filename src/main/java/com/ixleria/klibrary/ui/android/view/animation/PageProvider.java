package com.ixleria.klibrary.ui.android.view.animation;

import com.ixleria.klibrary.core.view.ZLViewEnums;
import com.ixleria.klibrary.ui.android.curl.CurlPage;

/**
 * Gives the curl view its pages: fills a page's picture, says whether there are pages before and
 * after, and turns to one (2 next, 1 previous, 0 stay).
 */
public interface PageProvider {

    void updatePage(CurlPage page, int width, int height, ZLViewEnums.PageIndex pageIndex);

    boolean hasNextPage();

    boolean hasPreviousPage();

    void shift(int type);
}
