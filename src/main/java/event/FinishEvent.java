package event;

/**
 * The points page is to close.
 */
public class FinishEvent {
}
