package events;

/**
 * The channel list is to be reloaded.
 */
public class ChannelRefreshEvent {
}
