package event;

/**
 * A life module was tapped; carries its id and position.
 */
public class ActionLogEvent {
    private final String id;
    private final int index;

    public ActionLogEvent(String id, int index) {
        this.id = id;
        this.index = index;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }
}
