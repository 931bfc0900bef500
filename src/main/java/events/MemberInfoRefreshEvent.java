package events;

/**
 * The member info is to be reloaded.
 */
public class MemberInfoRefreshEvent {
}
