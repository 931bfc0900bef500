package events;

/**
 * The main page is to show the community tab.
 */
public class SwitchToCommunityTabEvent {
}
