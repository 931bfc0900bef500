package event;

/**
 * The current home tab is to refresh.
 */
public class RefreshTabEvent {
}
