package event;

/**
 * New text for the forum message list.
 */
public class TextUpdateEvent {
    public String text;
}
