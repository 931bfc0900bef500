package app.event;

import support.BackHandlerParent;

/**
 * Holds one BackHandlerParent reference, set at construction but reassignable afterwards.
 */
public class MediaSourceHolderA {
    /**
     * This field is public and non-final, so any holder can replace it.
     */
    public BackHandlerParent source;
    public MediaSourceHolderA(BackHandlerParent source) { this.source = source; }
}
