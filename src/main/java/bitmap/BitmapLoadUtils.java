package bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.ixvetor.cover.model.ImageInfo;
import com.yalantis.ucrop.model.ExifInfo;

import callback.BitmapLoadCallback;

/**
 * Decodes pictures for the cover screens with UCrop's loader: in the background, sampled down to
 * the size asked, copied to the output URI.
 */
public class BitmapLoadUtils {

    /** The largest bitmap side this device draws. */
    public static int getMaxBitmapSize(Context context) {
        return com.yalantis.ucrop.util.BitmapLoadUtils.calculateMaxBitmapSize(context);
    }

    public static void decodeBitmap(Context context, Uri input, Uri output, int requiredWidth, int requiredHeight,
                                    final BitmapLoadCallback callback) {
        com.yalantis.ucrop.util.BitmapLoadUtils.decodeBitmapInBackground(context, input, output,
                requiredWidth, requiredHeight, requiredWidth, requiredHeight,
                new com.yalantis.ucrop.callback.BitmapLoadCallback() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, ExifInfo exif, String inputPath, String outputPath) {
                        callback.onBitmapLoaded(bitmap, new ImageInfo(exif.getExifOrientation(),
                                exif.getExifDegrees(), exif.getExifTranslation()), inputPath, outputPath);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        callback.onFailure(e);
                    }
                });
    }
}
