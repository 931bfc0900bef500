// Stand-in for BlurImageView (com.wingjay.blurimageviewlib, served by no registry): shows the image at
// a URL blurred. Glide loads it; the blur is the picture shrunk by the blur factor and stretched back
// with filtering.
package com.wingjay.blurimageviewlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BlurImageView extends AppCompatImageView {
    private int blurFactor = 8;

    public BlurImageView(Context context) {
        this(context, null);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** How strongly to blur: the picture is shrunk by this factor (at least 1). */
    public void setBlurFactor(int factor) {
        blurFactor = Math.max(1, factor);
    }

    public void setBlurImageByUrl(String url) {
        Glide.with(getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int w = Math.max(1, resource.getWidth() / blurFactor);
                int h = Math.max(1, resource.getHeight() / blurFactor);
                setImageBitmap(Bitmap.createScaledBitmap(resource, w, h, true));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                setImageDrawable(placeholder);
            }
        });
    }
}
