/*
 * Carries a single text value, set by the constructor and read back.
 */
package app.event;

public class TextHolderW {
    private String text;
    public TextHolderW(String text) { this.text = text; }
    public String getText() { return this.text; }
}
