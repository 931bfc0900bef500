package event;

/**
 * A post was changed.
 */
public class DynamicUpdateEvent {
}
