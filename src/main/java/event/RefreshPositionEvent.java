package event;

/**
 * The feed became visible; its visible rows are to be measured.
 */
public class RefreshPositionEvent {
}
