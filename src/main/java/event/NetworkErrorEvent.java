package event;

/**
 * A request failed for want of a network.
 */
public class NetworkErrorEvent {
}
