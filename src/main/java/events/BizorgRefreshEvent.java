package events;

/**
 * The user signed in; organisation and member data are to be reloaded.
 */
public class BizorgRefreshEvent {
}
