package compression;

import java.io.File;

/**
 * Hears how one image's compression goes; called on the main thread.
 */
public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
