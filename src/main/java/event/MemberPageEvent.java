package event;

/**
 * The member page is asked for.
 */
public class MemberPageEvent {
}
