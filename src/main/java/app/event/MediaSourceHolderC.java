package app.event;

import support.BackHandlerParent;

public class MediaSourceHolderC {
    /**
     * This field is public and non-final, so any holder can reassign source.
     */
    public BackHandlerParent source;
    public MediaSourceHolderC(BackHandlerParent source) { this.source = source; }
}
