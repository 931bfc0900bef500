package events;

/**
 * All unread marks are to be hidden.
 */
public class ClearUnreadEvent {
}
