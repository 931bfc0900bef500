/*
 * Holds a BackHandlerParent in public field source, reassignable after construction.
 */
package app.event;

import support.BackHandlerParent;

public class StartBrotherEvent {
    public BackHandlerParent source;
    public StartBrotherEvent(BackHandlerParent source) { this.source = source; }
}
