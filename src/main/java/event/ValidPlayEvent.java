package event;

/**
 * The video was watched long enough to count.
 */
public class ValidPlayEvent {
}
