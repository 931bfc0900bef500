package app.event;

/**
 * The channel editing page was closed.
 */
public class ChannelPageClosedEvent {
}
