/*
 * Binds AuthenticationFragment's two input fields and two buttons from source and wires both
 * buttons to its onClick through debouncing listeners. Every id is required, so binding fails if
 * the layout lacks one. unbind nulls the fields and detaches both listeners; a second call throws
 * IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class AuthenticationFragment_ViewBinding implements Unbinder {
    private AuthenticationFragment target;
    /**
     * Kept only so unbind can remove the listeners from these views.
     */
    private View tvGetVerifyCodeView;
    private View tvConfirmView;

    public AuthenticationFragment_ViewBinding(AuthenticationFragment target, View source) {
        this.target = target;
        // The input fields get no listener here; the text watcher is added by the fragment's
        // initView.
        target.etInputPwd = (AllClearEditText) Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'etInputPwd'", AllClearEditText.class);
        target.etInputCode = (AllClearEditText) Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", AllClearEditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onClick'");
        target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
        tvGetVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call the same onClick, which switches on the view id.
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_corfim, "field 'tvCorfim' and method 'onClick'");
        target.tvCorfim = Utils.castView(view2, R.id.tv_corfim, "field 'tvCorfim'", TextView.class);
        tvConfirmView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AuthenticationFragment authenticationFragment = this.target;
        if (authenticationFragment != null) {
            // Nulling target first marks the binding as cleared for any later unbind.
            this.target = null;
            authenticationFragment.etInputPwd = null;
            authenticationFragment.etInputCode = null;
            authenticationFragment.tvGetVerifyCode = null;
            authenticationFragment.tvCorfim = null;
            this.tvGetVerifyCodeView.setOnClickListener(null);
            this.tvGetVerifyCodeView = null;
            this.tvConfirmView.setOnClickListener(null);
            this.tvConfirmView = null;
        } else {
            // Signals that unbind was already called once.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
