package event;

/**
 * A video in the feed started playing.
 */
public class PlayVideoEvent {
}
