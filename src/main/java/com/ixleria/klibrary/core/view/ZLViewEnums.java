package com.ixleria.klibrary.core.view;

/**
 * The reader's page and direction names.
 */
public interface ZLViewEnums {

    /** A page relative to the one shown. */
    enum PageIndex {
        previous, current, next
    }

    /** Which way a page turn moves. */
    enum Direction {
        leftToRight(true), rightToLeft(true), up(false), down(false);

        public final boolean IsHorizontal;

        Direction(boolean isHorizontal) {
            IsHorizontal = isHorizontal;
        }
    }
}
