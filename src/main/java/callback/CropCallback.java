package callback;

import android.net.Uri;

/**
 * Told when the cover editor has saved its crop: the file, the crop's size and its offset in the
 * image; or why it failed.
 */
public interface CropCallback {
    void onCropped(Uri resultUri, int imageWidth, int imageHeight, int offsetX, int offsetY);

    void onCropFailed(Throwable t);
}
