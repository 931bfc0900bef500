package app.event;

/**
 * The member's profile was saved.
 */
public class MemberInfoChangedEvent {
}
