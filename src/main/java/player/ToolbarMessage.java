package player;

/**
 * A message from the video player bar.
 */
public class ToolbarMessage {
    private String message;

    public String getMessage() {
        return message;
    }
}
