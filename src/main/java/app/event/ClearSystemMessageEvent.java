package app.event;

/**
 * The system messages are to be cleared.
 */
public class ClearSystemMessageEvent {
}
