package events;

/**
 * The shortcut list for a key is asked for.
 */
public class ShortcutListEvent {
    private final String text;

    public ShortcutListEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
