/*
 * Binds BindPhoneFragment's views by id in its constructor, wires three click targets to the
 * fragment's single onClick, and undoes all of it in unbind. The constructor sets the fragment
 * fields and keeps the clickable views. unbind clears the fields and listeners and can run only
 * once.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class BindPhoneFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this to detect a second call.
     */
    private BindPhoneFragment fragment;
    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View selectZoneView;
    private View confirmView;
    private View verifyCodeView;

    public BindPhoneFragment_ViewBinding(final BindPhoneFragment fragment, View root) {
        this.fragment = fragment;
        fragment.tvCurrentPhone =
                Utils.findRequiredViewAsType(root, R.id.tv_current_phone, "field 'tvCurrentPhone'", TextView.class);
        fragment.llCurrentPhone =
                Utils.findRequiredViewAsType(root, R.id.ll_current_phone, "field 'llCurrentPhone'", LinearLayout.class);
        fragment.tvInputReplacePhone =
                Utils.findRequiredViewAsType(root, R.id.tv_input_replace_phone, "field 'tvInputReplacePhone'", TextView.class);
        // findRequiredView throws if the id is missing from the layout, and its description string
        // names the field in that error.
        View view =
                Utils.findRequiredView(root, R.id.tv_select_zone, "field 'tvSelectZone' and method 'onClick'");
        fragment.tvSelectZone = Utils.castView(view, R.id.tv_select_zone, "field 'tvSelectZone'", TextView.class);
        selectZoneView = view;
        // The debouncing listener passes clicks to the fragment's onClick, which dispatches on the
        // view id; all three clickable views share it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
        fragment.etInputNumber =
                Utils.findRequiredViewAsType(root, R.id.et_input_number, "field 'etInputNumber'", AllClearEditText.class);
        fragment.etInputCode =
                Utils.findRequiredViewAsType(root, R.id.et_input_code, "field 'etInputCode'", AllClearEditText.class);
        view = Utils.findRequiredView(root, R.id.tv_corfim, "field 'tvCorfim' and method 'onClick'");
        fragment.tvCorfim = Utils.castView(view, R.id.tv_corfim, "field 'tvCorfim'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
        view = Utils.findRequiredView(root, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onClick'");
        fragment.tvGetVerifyCode =
                Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
        verifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
        fragment.tv_phone_tip = Utils.findRequiredViewAsType(root, R.id.tv_phone_tip, "field 'tv_phone_tip'", TextView.class);
    }

    @Override
    public void unbind() {
        BindPhoneFragment fragment = this.fragment;
        // A second unbind throws because the fragment reference is already gone.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.tvCurrentPhone = null;
        fragment.llCurrentPhone = null;
        fragment.tvInputReplacePhone = null;
        fragment.tvSelectZone = null;
        fragment.etInputNumber = null;
        fragment.etInputCode = null;
        fragment.tvCorfim = null;
        fragment.tvGetVerifyCode = null;
        fragment.tv_phone_tip = null;
        // Removing the listeners means the views no longer hold the fragment through the anonymous
        // classes above.
        selectZoneView.setOnClickListener(null);
        selectZoneView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        verifyCodeView.setOnClickListener(null);
        verifyCodeView = null;
    }
}
