package events;

/**
 * The home tab was tapped.
 */
public class HomeTabClickEvent {
}
