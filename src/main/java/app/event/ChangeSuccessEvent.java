package app.event;

/**
 * The bound phone number was changed.
 */
public class ChangeSuccessEvent {
}
