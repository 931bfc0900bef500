/*
 * Carries a BackHandlerParent in a public mutable field named source.
 */
package app.event;

import support.BackHandlerParent;

public class StartAccountFragmentEvent {
    public BackHandlerParent source;
    public StartAccountFragmentEvent(BackHandlerParent source) { this.source = source; }
}
