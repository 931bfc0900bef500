package player;

/**
 * A navigation message from the video player, such as "forward".
 */
public class VideoNavEvent {
    private String message;

    public VideoNavEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
