package event;

/**
 * The share info is asked for.
 */
public class ShareInfoEvent {
}
