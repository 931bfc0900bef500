package app.event;

/**
 * The member left an organisation.
 */
public class ExitBizorgEvent {
}
