package event;

/**
 * The video upload tasks were cleared.
 */
public class VideoTasksClearedEvent {
}
