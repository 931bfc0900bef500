/*
 * Wraps a text string set once at construction, read via getText.
 */
package app.event;

public class TextHolderL {
    private String text;
    public TextHolderL(String text) { this.text = text; }
    public String getText() { return this.text; }
}
