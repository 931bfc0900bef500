/*
 * Looks up the skip and next views of CustomHeaderBootActivity, stores them in its fields and
 * sends their taps to onClick; unbind reverses both steps. Each tap goes through
 * DebouncingOnClickListener, which ignores a further tap until the pending one has been
 * dispatched.
 */
package com.ixvetor.newsoverseas.ui.customization;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class CustomHeaderBootActivity_ViewBinding implements Unbinder {
    private CustomHeaderBootActivity target;

    /**
     * Both views are kept here so unbind can still detach their listeners after the target's
     * fields have been cleared.
     */
    private View tvSkipView;
    private View ivNextView;

    public CustomHeaderBootActivity_ViewBinding(CustomHeaderBootActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the layout lacks this id, and the message names the field
        // and method involved.
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
        target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        tvSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
        target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", TextView.class);
        ivNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomHeaderBootActivity target = this.target;
        // target is read and then nulled, so a second unbind call fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSkip = null;
        target.ivNext = null;

        tvSkipView.setOnClickListener(null);
        tvSkipView = null;
        ivNextView.setOnClickListener(null);
        ivNextView = null;
    }
}
