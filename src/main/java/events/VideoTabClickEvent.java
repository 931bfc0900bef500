package events;

/**
 * The video tab was tapped.
 */
public class VideoTabClickEvent {
}
