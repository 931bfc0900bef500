package events;

/**
 * A book download changed.
 */
public class BookDownloadChangedEvent {
}
