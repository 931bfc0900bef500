package app.event;

/**
 * A video in the followed list finished seeking.
 */
public class VideoSeekDoneEvent {
}
