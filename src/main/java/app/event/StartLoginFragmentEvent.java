/*
 * Passes a BackHandlerParent along in the public source field, set by the constructor.
 */
package app.event;

import support.BackHandlerParent;

public class StartLoginFragmentEvent {
    public BackHandlerParent source;
    public StartLoginFragmentEvent(BackHandlerParent source) { this.source = source; }
}
