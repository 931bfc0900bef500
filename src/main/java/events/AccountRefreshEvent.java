package events;

/**
 * The member's account is to be reloaded.
 */
public class AccountRefreshEvent {
}
