package event;

/**
 * The followed headline list is to be reloaded.
 */
public class FollowRefreshEvent {
}
