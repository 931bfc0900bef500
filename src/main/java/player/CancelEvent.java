package player;

/**
 * The next-video bar is to be dismissed.
 */
public class CancelEvent {
}
