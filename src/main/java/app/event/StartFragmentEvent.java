/*
 * Its only state is a BackHandlerParent, stored in public field source.
 */
package app.event;

import support.BackHandlerParent;

public class StartFragmentEvent {
    public BackHandlerParent source;
    public StartFragmentEvent(BackHandlerParent source) { this.source = source; }
}
