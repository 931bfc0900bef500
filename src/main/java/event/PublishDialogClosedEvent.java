package event;

/**
 * The publish dialog was closed.
 */
public class PublishDialogClosedEvent {
}
