package event;

import support.BackHandlerParent;

/**
 * Asks the member-page screens to start the fragment it holds; the profile editor hears its own
 * app.event.StartBrotherEvent instead.
 */
public class StartBrotherEvent {
    public BackHandlerParent source;
    public StartBrotherEvent(BackHandlerParent source) { this.source = source; }
}
