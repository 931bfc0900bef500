/*
 * Relays each share result message to the one static listener last passed to setListener, which
 * must be set before notifyShareResult runs.
 */
package app.image2;

public class ShareResultDispatcher {

    private static ShareResultListener listener;

    public static void notifyShareResult(String message) {
        listener.onShareResult(message);
    }

    public static void setListener(ShareResultListener listener) {
        ShareResultDispatcher.listener = listener;
    }

    public interface ShareResultListener {

        void onShareResult(String message);
    }

}
