package app.event;

/**
 * The news messages are to be cleared.
 */
public class ClearMessageEvent {
}
