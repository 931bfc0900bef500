package event;

/**
 * The home page was hidden while a video played.
 */
public class HiddenEvent {
}
