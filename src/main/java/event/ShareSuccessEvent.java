package event;

/**
 * A share went out; carries the platform index.
 */
public class ShareSuccessEvent {
    private final String text;

    public ShareSuccessEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
