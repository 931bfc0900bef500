/*
 * Empty class with no fields, so instances differ only by type.
 */
package app.event;

public class MainPausedEvent {
}
