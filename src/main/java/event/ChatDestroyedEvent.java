package event;

/**
 * The chat page was closed.
 */
public class ChatDestroyedEvent {
}
