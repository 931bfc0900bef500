package event;

/**
 * The home red dots are to be redrawn.
 */
public class RedDotEvent {
}
