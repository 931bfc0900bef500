/*
 * Carries a single string, set once and returned by getText.
 */
package app.event;

public class TextEvent {
    private String text;

    public TextEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
