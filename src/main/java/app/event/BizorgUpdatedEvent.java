package app.event;

/**
 * The member's organisation profile was saved.
 */
public class BizorgUpdatedEvent {
}
