/*
 * Connects ListTabFragment's annotated fields and its publish click handler to views in the
 * inflated layout, and undoes that on unbind. The constructor looks up each view by id and fails
 * if a required view is absent. unbind clears every reference and may be called only once per
 * binding.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class ListTabFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
    private ListTabFragment target;

    private View publishView;

    public ListTabFragment_ViewBinding(final ListTabFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain linear and no_message as LinearLayouts.
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
        // One view serves both as mImageView and as the click target; it is kept in publishView so
        // unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.img_publish, "field 'mImageView' and method 'onViewClicked'");
        target.mImageView = Utils.castView(view, R.id.img_publish, "field 'mImageView'", ImageView.class);
        this.publishView = view;
        // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p2) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ListTabFragment target = this.target;
        // A null target means unbind already ran, and a second call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.linear = null;

            target.noMessage = null;
            target.mImageView = null;

            this.publishView.setOnClickListener(null);
            this.publishView = null;
            super.unbind();
        }
    }
}
