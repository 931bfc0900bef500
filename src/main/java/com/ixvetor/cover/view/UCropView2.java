/*
 * Builds the crop area in code: the image view fills the layout and the frame overlay sits on top,
 * both styled from the same ucrop_UCropView attributes. Two listeners keep the views in step: an
 * aspect-ratio change on the image resizes the overlay's frame, and a frame change or drag on the
 * overlay sets the image's crop rectangle or moves the image. Callers reach both views through the
 * getters.
 */
package com.ixvetor.cover.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixvetor.newsoverseas.R;
import com.yalantis.ucrop.callback.CropBoundsChangeListener;
import com.yalantis.ucrop.callback.OverlayViewChangeListener;

/**
 * The cover editor's crop area: the image (GestureCropImageView2) under its crop frame
 * (OverlayView2), each following the other as UCrop's UCropView joins them.
 */
public class UCropView2 extends FrameLayout {

    private final GestureCropImageView2 cropImageView;
    private final OverlayView2 overlayView;

    public UCropView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        cropImageView = new GestureCropImageView2(context);
        overlayView = new OverlayView2(context);
        addView(cropImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added second, so the overlay draws above the image and receives touches first.
        addView(overlayView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ucrop_UCropView);
        overlayView.applyAttributes(attributes);
        cropImageView.applyAttributes(attributes);
        // Recycled only after both views have read their styles from it.
        attributes.recycle();
        cropImageView.setCropBoundsChangeListener(new CropBoundsChangeListener() {
            @Override
            public void onCropAspectRatioChanged(float cropRatio) {
                overlayView.setTargetAspectRatio(cropRatio);
            }
        });
        overlayView.setOverlayViewChangeListener(new OverlayViewChangeListener() {
            @Override
            public void onCropRectUpdated(RectF cropRect) {
                cropImageView.setCropRect(cropRect);
            }

            @Override
            public void postTranslate(float deltaX, float deltaY) {
                cropImageView.postTranslate(deltaX, deltaY);
            }
        });
    }

    public GestureCropImageView2 getCropImageView() {
        return cropImageView;
    }

    public OverlayView2 getOverlayView() {
        return overlayView;
    }
}
