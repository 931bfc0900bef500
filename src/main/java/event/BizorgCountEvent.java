package event;

/**
 * An organisation was added for the member.
 */
public class BizorgCountEvent {
}
