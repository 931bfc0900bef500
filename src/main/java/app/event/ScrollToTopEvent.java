package app.event;

/**
 * The search result list is to go back to its top.
 */
public class ScrollToTopEvent {
}
