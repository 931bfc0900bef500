package event;

/**
 * The upload float is to be redrawn from the stored tasks.
 */
public class ShowFloatEvent {
}
