/*
 * Wraps one BackHandlerParent, exposed directly through the public, non-final source field.
 */
package app.event;

import support.BackHandlerParent;

public class StartCustomizationFragmentEvent {
    public BackHandlerParent source;
    public StartCustomizationFragmentEvent(BackHandlerParent source) { this.source = source; }
}
