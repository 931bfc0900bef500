package events;

/**
 * The member is to be reloaded.
 */
public class MemberRefreshEvent {
}
