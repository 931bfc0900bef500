package event;

/**
 * A list is to be reloaded.
 */
public class RefreshEvent {
    private String text;

    public RefreshEvent() {
    }

    public RefreshEvent(String text) {
        this.text = text;
    }
}
