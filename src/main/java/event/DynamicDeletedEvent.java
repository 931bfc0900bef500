package event;

/**
 * A post was deleted; carries its id.
 */
public class DynamicDeletedEvent {
    private final String lifeshareId;

    public DynamicDeletedEvent(String lifeshareId) {
        this.lifeshareId = lifeshareId;
    }
}
