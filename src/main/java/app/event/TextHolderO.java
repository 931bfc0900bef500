/*
 * Stores a text string from its constructor, with no accessor method.
 */
package app.event;

public class TextHolderO {
    private String text;
    public TextHolderO(String text) { this.text = text; }
}
