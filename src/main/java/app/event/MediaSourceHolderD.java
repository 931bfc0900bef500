package app.event;

import support.BackHandlerParent;

public class MediaSourceHolderD {
    /**
     * This field is public and non-final, so any holder can reassign source.
     */
    public BackHandlerParent source;
    public MediaSourceHolderD(BackHandlerParent source) { this.source = source; }
}
