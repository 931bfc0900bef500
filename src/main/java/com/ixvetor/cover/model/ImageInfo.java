package com.ixvetor.cover.model;

/**
 * What a loaded image's EXIF data says (orientation, rotation in degrees, mirroring): UCrop's
 * ExifInfo, under the cover module's name.
 */
public class ImageInfo extends com.yalantis.ucrop.model.ExifInfo {

    public ImageInfo(int exifOrientation, int exifDegrees, int exifTranslation) {
        super(exifOrientation, exifDegrees, exifTranslation);
    }
}
