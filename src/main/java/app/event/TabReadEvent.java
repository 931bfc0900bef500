/*
 * Holds one final string, so its text cannot change after construction.
 */
package app.event;

public class TabReadEvent {
    private final String text;

    public TabReadEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
