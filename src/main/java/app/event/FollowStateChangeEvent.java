/*
 * Wraps a single string passed to the constructor, kept in a private field.
 */
package app.event;

public class FollowStateChangeEvent {
    private String text;
    public FollowStateChangeEvent(String text) { this.text = text; }
}
