/*
 * Binds the big_img ImageView of IntroduceTopTenImageActivity from a source view and clears it on
 * unbind. Because the first unbind nulls target, a second unbind throws IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class IntroduceTopTenImageActivity_ViewBinding implements Unbinder {
    private IntroduceTopTenImageActivity target;

    public IntroduceTopTenImageActivity_ViewBinding(IntroduceTopTenImageActivity target, View source) {
        this.target = target;

        // Fails if the layout lacks big_img or if that view is not an ImageView.
        target.big_img = Utils.findRequiredViewAsType(source, R.id.big_img, "field 'big_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        IntroduceTopTenImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.big_img = null;
    }
}
