/*
 * Connects the fragment's view fields to views found by ID under a given root, and sends clicks on
 * the start and end labels to the fragment's OnClick through debouncing listeners. Every lookup is
 * a required one, which fails when the ID is absent from the layout. unbind reverses this: it
 * nulls each field, removes both click listeners and refuses a second call.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.libs.widgets.loopview.LoopView;
import com.ixvetor.newsoverseas.R;
import com.kyleduo.switchbutton.SwitchButton;

public class AutoNightFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private AutoNightFragment target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View viewTvEnd;
    private View viewTvStart;

    public AutoNightFragment_ViewBinding(final AutoNightFragment target, View source) {
        this.target = target;

        View view;
        target.sbMode = Utils.findRequiredViewAsType(source, R.id.sb_mode, "field 'sbMode'", SwitchButton.class);
        target.mNightRel = Utils.findRequiredViewAsType(source, R.id.rl_night, "field 'mNightRel'", RelativeLayout.class);
        // One lookup serves both the field cast and the click listener, so the description names
        // both.
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'OnClick'");
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        viewTvStart = view;
        // The debouncing listener ignores rapid repeat taps before calling the fragment's OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'OnClick'");
        target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
        viewTvEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.loopviewH = Utils.findRequiredViewAsType(source, R.id.loopview_h, "field 'loopviewH'", LoopView.class);
        target.loopviewM = Utils.findRequiredViewAsType(source, R.id.loopview_m, "field 'loopviewM'", LoopView.class);
        target.loopviewHend = Utils.findRequiredViewAsType(source, R.id.loopview_h_end, "field 'loopviewHend'", LoopView.class);
        target.loopviewMend = Utils.findRequiredViewAsType(source, R.id.loopview_m_end, "field 'loopviewMend'", LoopView.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
        target.mLinearLayoutend = Utils.findRequiredViewAsType(source, R.id.linearLayoutend, "field 'mLinearLayoutend'", LinearLayout.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFrameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        AutoNightFragment target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sbMode = null;
        target.mNightRel = null;
        target.tvStart = null;
        target.tvEnd = null;
        target.loopviewH = null;
        target.loopviewM = null;
        target.loopviewHend = null;
        target.loopviewMend = null;
        target.mLinearLayout = null;
        target.mLinearLayoutend = null;
        target.mFrameLayout = null;
        // Listeners are removed so the views no longer point back into the fragment after
        // unbinding.
        viewTvStart.setOnClickListener(null);
        viewTvStart = null;
        viewTvEnd.setOnClickListener(null);
        viewTvEnd = null;
    }
}
