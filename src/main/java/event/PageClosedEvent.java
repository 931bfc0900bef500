package event;

/**
 * The web page was closed.
 */
public class PageClosedEvent {
}
