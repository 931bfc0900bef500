package events;

/**
 * The result of praising an organisation video.
 */
public class VideoPraiseEvent {
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }
}
