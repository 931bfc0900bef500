package app.event;

import support.BackHandlerParent;

public class MediaSourceHolderE {
    /**
     * This field is public and non-final, so any holder can reassign source.
     */
    public BackHandlerParent source;
    public MediaSourceHolderE(BackHandlerParent source) { this.source = source; }
}
