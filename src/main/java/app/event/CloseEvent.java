package app.event;

/**
 * The community search page is to close.
 */
public class CloseEvent {
}
