package app.event;

/**
 * The result of a publish request, with its result code.
 */
public class RequestResultEvent {
    private final boolean success;
    private final int code;

    public RequestResultEvent(boolean success, int code) {
        this.success = success;
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }
}
