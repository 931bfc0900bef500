package app.event;

import support.BackHandlerParent;

/**
 * Holds a BackHandlerParent in a public field that callers read or reassign directly.
 */
public class MediaSourceHolderX {
    public BackHandlerParent source;
    public MediaSourceHolderX(BackHandlerParent source) { this.source = source; }
}
