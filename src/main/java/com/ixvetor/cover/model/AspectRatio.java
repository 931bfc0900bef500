/*
 * Subclasses UCrop's aspect-ratio model so the cover module can create, parcel and unparcel ratios
 * under its own type.
 */
package com.ixvetor.cover.model;

import android.os.Parcel;

/**
 * An aspect ratio the cover editor offers: UCrop's AspectRatio, under the cover module's name.
 */
public class AspectRatio extends com.yalantis.ucrop.model.AspectRatio {

    /**
     * Rebuilds this subclass from a parcel, so an unparcelled ratio comes back as this type, not
     * the UCrop base.
     */
    public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {
        @Override
        public AspectRatio createFromParcel(Parcel in) {
            return new AspectRatio(in);
        }

        @Override
        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }
    };

    public AspectRatio(String title, float aspectRatioX, float aspectRatioY) {
        super(title, aspectRatioX, aspectRatioY);
    }

    protected AspectRatio(Parcel in) {
        super(in);
    }
}
