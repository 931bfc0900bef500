package events;

/**
 * An organisation article changed.
 */
public class ItemRefreshEvent {
}
