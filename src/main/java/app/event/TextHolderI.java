/*
 * Holds a text string; the no-argument constructor leaves it null for getText.
 */
package app.event;

public class TextHolderI {
    private String text;

    public TextHolderI() {

    }

    public String getText() {
        return text;
    }

    public TextHolderI(String text) { this.text = text; }
}
