package events;

/**
 * The member's organisation profile was edited.
 */
public class MemberProfileEditedEvent {
}
