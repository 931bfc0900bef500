package event;

/**
 * The city page was closed.
 */
public class SwipeBackEvent {
}
