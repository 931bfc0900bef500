/*
 * Holds optional text; built without arguments, getText returns null.
 */
package app.event;

public class TextHolderP {
    private String text;

    public TextHolderP(String text) { this.text = text; }
    public TextHolderP() {

    }

    public String getText() { return this.text; }
}
