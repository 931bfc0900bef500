package app.event;

public class TextHolderG {
    private String text;
    /**
     * Holds one string, assigned once here, with no setter to change it.
     */
    public TextHolderG(String text) { this.text = text; }
}
