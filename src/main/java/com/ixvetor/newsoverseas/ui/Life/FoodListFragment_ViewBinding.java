/*
 * Binds the fragment's linear and noMessage fields and wires the publish image to onViewClicked
 * through a debounced listener, so rapid repeat taps are filtered; unbind reverses all of it.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class FoodListFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
    private FoodListFragment target;
    private View publishView;

    public FoodListFragment_ViewBinding(final FoodListFragment target, View view) {
        super(target, view);
        this.target = target;
        // Each lookup is required, so a layout lacking any of these ids fails here instead of
        // leaving a null field.
        target.linear = Utils.findRequiredViewAsType(view, R.id.linear, "field 'linear'", LinearLayout.class);
        target.noMessage = Utils.findRequiredViewAsType(view, R.id.no_message, "field 'noMessage'", LinearLayout.class);
        publishView = Utils.findRequiredView(view, R.id.img_publish, "method 'onViewClicked'");
        publishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FoodListFragment target = this.target;
        // target doubles as the bound flag, so a second unbind throws. The click listener is
        // cleared before the view reference is dropped, so the view no longer calls into the
        // fragment.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.linear = null;
        target.noMessage = null;
        publishView.setOnClickListener(null);
        publishView = null;
        super.unbind();
    }
}
