package app.event;

/**
 * The community feed is to go back to its top and refresh.
 */
public class ScrollTopRefreshEvent {
}
