package event;

/**
 * The organisation notices were all read.
 */
public class NoticeRefreshEvent {
}
