package app.event;

/**
 * The followed headline accounts were loaded.
 */
public class FollowListLoadedEvent {
}
