package app.event;

/**
 * An organisation was joined or left.
 */
public class BizorgChangedEvent {
}
