package events;

/**
 * The circle posts are to be reloaded.
 */
public class CircleDynamicRefreshEvent {
}
