package event;

/**
 * The member page is to reload the member.
 */
public class RefreshMemberInfoEvent {
}
