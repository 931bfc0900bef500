/*
 * Binds the rel_title view into SpecialSubjectFragment.relTitle on top of the base fragment's
 * bindings, and clears it again on unbind.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.HomeBaseWebFragment_ViewBinding;

public class SpecialSubjectFragment_ViewBinding extends HomeBaseWebFragment_ViewBinding {
    private SpecialSubjectFragment target;

    public SpecialSubjectFragment_ViewBinding(SpecialSubjectFragment target, View view) {
        super(target, view);
        this.target = target;
        // Throws if rel_title is missing from the view or is not a RelativeLayout.
        target.relTitle = Utils.findRequiredViewAsType(view, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SpecialSubjectFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so a second unbind reaches the exception above.
            this.target = null;
            target.relTitle = null;
            super.unbind();
        }
    }
}
