package event;

/**
 * The area history was cleared.
 */
public class AreasClearedEvent {
}
