package event;

/**
 * A post was published.
 */
public class RefreshDynamicEvent {
}
