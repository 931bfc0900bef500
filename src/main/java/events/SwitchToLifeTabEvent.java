package events;

/**
 * The main page is to show the life tab.
 */
public class SwitchToLifeTabEvent {
}
