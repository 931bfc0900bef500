/*
 * Binds LifeFragment's annotated views and its publish click handler to an inflated layout, then
 * releases them in unbind. The base binding handles the inherited fields.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class LifeFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
    private LifeFragment target;
    private View publishLifeView;

    public LifeFragment_ViewBinding(final LifeFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // The publish view is required, so a layout without it fails at bind time with this
        // description.
        view = Utils.findRequiredView(source, R.id.publish_lifeservice, "field 'mPublishLife' and method 'onClick'");
        target.mPublishLife = Utils.castView(view, R.id.publish_lifeservice, "field 'mPublishLife'", ImageView.class);
        publishLifeView = view;
        // Clicks are debounced before being forwarded to the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
        target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    }

    @Override
    public void unbind() {
        LifeFragment target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPublishLife = null;
        target.relTitle = null;
        target.tv_remind = null;

        // Removing the listener stops the view from keeping a reference to the fragment.
        publishLifeView.setOnClickListener(null);
        publishLifeView = null;

        super.unbind();
    }
}
