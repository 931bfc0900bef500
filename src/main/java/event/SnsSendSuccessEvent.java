package event;

/**
 * A post was published in an organisation.
 */
public class SnsSendSuccessEvent {
}
