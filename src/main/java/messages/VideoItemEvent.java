package messages;

/**
 * A video item changed.
 */
public class VideoItemEvent {
}
