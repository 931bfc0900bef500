package app.event;

/**
 * The forum messages are to be cleared.
 */
public class ClearSnsMessageEvent {
}
