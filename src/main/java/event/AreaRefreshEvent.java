package event;

/**
 * The area was changed.
 */
public class AreaRefreshEvent {
}
