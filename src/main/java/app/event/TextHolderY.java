/*
 * Exposes its text as a public field, so callers can reassign it.
 */
package app.event;

public class TextHolderY {
    public String text;
    public TextHolderY(String text) {
        this.text = text;
    }
}
