package com.ixleria.klibrary.core.application;

import com.ixleria.klibrary.core.view.ZLView;

/**
 * The reader open now and the view it shows.
 */
public class ZLApplication {

    private static ZLApplication instance;

    private ZLView currentView;

    /** The open reader, or null when none is open. */
    public static ZLApplication Instance() {
        return instance;
    }

    /** Opens a reader showing view. */
    public static ZLApplication open(ZLView view) {
        instance = new ZLApplication();
        instance.currentView = view;
        return instance;
    }

    /** Closes the reader, if it is the open one. */
    public void close() {
        if (instance == this) {
            instance = null;
        }
    }

    public ZLView getCurrentView() {
        return currentView;
    }
}
