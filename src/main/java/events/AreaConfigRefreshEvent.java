package events;

/**
 * The area configuration is to be reloaded.
 */
public class AreaConfigRefreshEvent {
}
