package app.callback;

/**
 * Implementers must handle all three notifications, since none has a default body.
 */
public interface Callback {
    void onOpened();
    void onEvent2(String event, String error);
    void onClosed();
}
