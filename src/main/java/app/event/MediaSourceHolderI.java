package app.event;

import support.BackHandlerParent;

public class MediaSourceHolderI {
    /**
     * This field is public and non-final, so any holder can reassign source.
     */
    public BackHandlerParent source;
    public MediaSourceHolderI(BackHandlerParent source) { this.source = source; }
}
