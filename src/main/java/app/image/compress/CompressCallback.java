/*
 * Receives the progress of a batch compression: a start, then either the list of output files or
 * an error message.
 */
package app.image.compress;

import java.io.File;
import java.util.List;

public interface CompressCallback {
    void onStart();

    void onSuccess(List<File> files);

    void onError(String errorMsg);
}
