package com.ixleria.klibrary.core.view;

/**
 * What the reader shows: it says whether it can turn to a page, and is told when a turn ended.
 */
public abstract class ZLView implements ZLViewEnums {

    public abstract boolean canScroll(PageIndex pageIndex);

    /** The turn ended on pageIndex (current: it was taken back). */
    public abstract void onScrollingFinished(PageIndex pageIndex);
}
