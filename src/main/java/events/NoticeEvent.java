package events;

/**
 * The unread counts and notices were saved.
 */
public class NoticeEvent {
}
