package app.event;

/**
 * The unread message counts were saved and the badges are to be redrawn.
 */
public class MessageRefreshEvent {
}
