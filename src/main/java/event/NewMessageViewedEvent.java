package event;

/**
 * The new forum messages were viewed.
 */
public class NewMessageViewedEvent {
}
