package app.event;

/**
 * The chat page is to close if it holds no messages.
 */
public class CloseChatEvent {
}
