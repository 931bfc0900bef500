package events;

/**
 * The organisation article list changed.
 */
public class ListRefreshEvent {
}
