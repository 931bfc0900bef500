/*
 * Forwards each share error message to the one static listener last passed to setErrorListener,
 * which must be set before notifyShareError runs.
 */
package app.image2;

public class ShareErrorDispatcher {

    private static ShareErrorListener errorListener;

    public static void notifyShareError(String message) {
        errorListener.onShareError(message);
    }

    public static void setErrorListener(ShareErrorListener errListener) {
        ShareErrorDispatcher.errorListener = errListener;
    }

    public interface ShareErrorListener {

        void onShareError(String message);
    }

}
