package app.event;

/**
 * The list of the member's organisations is to be reloaded.
 */
public class BizorgListRefreshEvent {
}
