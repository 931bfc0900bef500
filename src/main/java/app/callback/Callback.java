/*
 * Defines the notifications a component sends when it opens, saves a picture (file name and path)
 * and closes.
 */
package app.callback;

public interface Callback {
    void onOpened();
    void onPictureSaved(String fileName, String filePath);
    void onClosed();
}
