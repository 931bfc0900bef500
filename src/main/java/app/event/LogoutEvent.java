package app.event;

/**
 * The user signed out.
 */
public class LogoutEvent {
}
