package events;

/**
 * The tab icon animation is to stop.
 */
public class StopTabAnimationEvent {
}
