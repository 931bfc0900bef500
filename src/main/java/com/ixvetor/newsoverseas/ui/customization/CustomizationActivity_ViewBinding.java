/*
 * Binds the required fl_customization frame into CustomizationActivity's field and clears it in
 * unbind, which throws if called a second time.
 */
package com.ixvetor.newsoverseas.ui.customization;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class CustomizationActivity_ViewBinding implements Unbinder {
    private CustomizationActivity target;

    public CustomizationActivity_ViewBinding(CustomizationActivity target, View source) {
        this.target = target;

        // Throws, naming the field, when the layout lacks this id or the view is not a
        // FrameLayout.
        target.flCustomization = Utils.findRequiredViewAsType(source, R.id.fl_customization, "field 'flCustomization'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CustomizationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flCustomization = null;
    }
}
