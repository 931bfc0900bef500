package app.event;

/**
 * The comment draft is to be cleared.
 */
public class CleanCommentContentEvent {
}
