package messages;

/**
 * The playing video changed.
 */
public class VideoChangeEvent {
}
