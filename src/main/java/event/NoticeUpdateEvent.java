package event;

/**
 * The organisation notice page was closed.
 */
public class NoticeUpdateEvent {
}
