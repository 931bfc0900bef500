package events;

/**
 * The last tab was tapped.
 */
public class LastTabClickEvent {
}
