package callback;

import android.graphics.Bitmap;

import com.ixvetor.cover.model.ImageInfo;

/**
 * Told when bitmap.BitmapLoadUtils has decoded an image: the bitmap, its EXIF data, the source path
 * and the copy's path; or why it failed.
 */
public interface BitmapLoadCallback {
    void onBitmapLoaded(Bitmap bitmap, ImageInfo imageInfo, String imageInputPath, String imageOutputPath);

    void onFailure(Exception e);
}
