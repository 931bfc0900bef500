package app.event;

/**
 * A follow was added or cancelled; first is "1" when the follow list is to reload, second the new state.
 */
public class FocusChangedEvent {
    private String first;
    private String second;

    public FocusChangedEvent() {
    }

    public FocusChangedEvent(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }
}
