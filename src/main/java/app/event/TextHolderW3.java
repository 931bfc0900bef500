package app.event;

public class TextHolderW3 {
    private String text;

    /**
     * The text is assigned once here, and no setter exists to change it.
     */
    public TextHolderW3(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
