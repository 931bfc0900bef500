package event;

/**
 * A personal authentication was sent for review.
 */
public class JoinAuditEvent {
}
