package com.ixvetor.cover.view;

import com.yalantis.ucrop.view.TransformImageView;

/**
 * Holds the listener type of the cover editor's image view (GestureCropImageView2, a UCrop
 * TransformImageView): told when the image has loaded or failed, and of each scale and rotation.
 */
public final class TransformImageView2 {

    public interface TransformImageListener extends TransformImageView.TransformImageListener {
    }

    private TransformImageView2() {
    }
}
