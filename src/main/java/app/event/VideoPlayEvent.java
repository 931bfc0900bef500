package app.event;

/**
 * A video in the followed list started playing.
 */
public class VideoPlayEvent {
}
