package events;

/**
 * The opened notice was removed.
 */
public class NoticeRemovedEvent {
}
