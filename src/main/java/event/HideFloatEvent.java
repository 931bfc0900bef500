package event;

/**
 * The upload float is to be shown again.
 */
public class HideFloatEvent {
}
