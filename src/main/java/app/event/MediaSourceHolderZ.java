package app.event;

import support.BackHandlerParent;

/**
 * Keeps a BackHandlerParent in a public, non-final field set by the constructor.
 */
public class MediaSourceHolderZ {
    public BackHandlerParent source;
    public MediaSourceHolderZ(BackHandlerParent source) {
        this.source = source;
    }
}
