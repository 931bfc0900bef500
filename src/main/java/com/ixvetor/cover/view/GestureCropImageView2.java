package com.ixvetor.cover.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;

import callback.CropCallback;

/**
 * The cover image under the crop frame: UCrop's GestureCropImageView (pinch to scale, turn to
 * rotate, drag), which saves the part inside the frame.
 */
public class GestureCropImageView2 extends GestureCropImageView {

    public GestureCropImageView2(Context context) {
        super(context);
    }

    public GestureCropImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void applyAttributes(TypedArray attributes) {
        processStyledAttributes(attributes);
    }

    /** Loads the image at input; the crop will be saved to output. */
    public void setImageUri(Uri input, Uri output) throws Exception {
        setImageUri(input, output, 0, 0);
    }

    /** The frame takes the image's own aspect ratio again. */
    public void setDefaultAspectRatio() {
        setTargetAspectRatio(SOURCE_IMAGE_ASPECT_RATIO);
    }

    /** Stops any animation and drops the image, so that it can be loaded afresh. */
    public void resetImage() {
        cancelAllAnimations();
        setImageBitmap(null);
    }

    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, final CropCallback callback) {
        cropAndSaveImage(format, quality, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                callback.onCropped(resultUri, imageWidth, imageHeight, offsetX, offsetY);
            }

            @Override
            public void onCropFailure(Throwable t) {
                callback.onCropFailed(t);
            }
        });
    }
}
