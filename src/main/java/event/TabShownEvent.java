package event;

/**
 * The organisation tab was shown.
 */
public class TabShownEvent {
}
