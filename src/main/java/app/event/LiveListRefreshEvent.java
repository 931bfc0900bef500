package app.event;

/**
 * The organisation live list is to be reloaded.
 */
public class LiveListRefreshEvent {
}
