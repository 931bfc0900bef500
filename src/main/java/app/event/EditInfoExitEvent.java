package app.event;

/**
 * The profile editing page was left.
 */
public class EditInfoExitEvent {
}
