package event;

/**
 * A friend request was sent.
 */
public class AddFriendSuccessEvent {
}
