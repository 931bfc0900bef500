package event;

/**
 * The chat is to reload its data.
 */
public class RefreshDataEvent {
    private boolean flag;

    public boolean getFlag() {
        return flag;
    }
}
