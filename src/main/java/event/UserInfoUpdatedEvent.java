package event;

/**
 * The member page was updated.
 */
public class UserInfoUpdatedEvent {
}
