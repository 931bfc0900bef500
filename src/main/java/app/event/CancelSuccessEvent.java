package app.event;

/**
 * The account was cancelled and the user signed out.
 */
public class CancelSuccessEvent {
}
