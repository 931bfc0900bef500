package app.event;

public class TextHolderP2 {
    /**
     * The field is final, so text cannot change after construction.
     */
    private final String text;

    public TextHolderP2(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
