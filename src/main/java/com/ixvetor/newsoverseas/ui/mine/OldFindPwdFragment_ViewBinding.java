/*
 * Binds OldFindPwdFragment's two input fields and find button to their views and routes button
 * clicks to the fragment's onClick. unbind nulls those fields and removes the click listener, and
 * it may be called only once.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class OldFindPwdFragment_ViewBinding implements Unbinder {
    private OldFindPwdFragment target;
    private View btnFindView;

    public OldFindPwdFragment_ViewBinding(final OldFindPwdFragment target, View source) {
        this.target = target;

        target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", AllClearEditText.class);
        target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", AllClearEditText.class);

        // The button view is looked up once, then cast to Button for the field, and the same view
        // also gets the click listener.
        View v = Utils.findRequiredView(source, R.id.btn_find, "field 'mBtnFind' and method 'onClick'");
        target.mBtnFind = Utils.castView(v, R.id.btn_find, "field 'mBtnFind'", Button.class);
        btnFindView = v;
        // DebouncingOnClickListener drops taps that follow too closely, so a fast double tap sends
        // one request.
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        OldFindPwdFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtAccount = null;
        target.mEtEmail = null;

        target.mBtnFind = null;

        // The listener is removed so the view no longer points back at the fragment after
        // unbinding.
        btnFindView.setOnClickListener(null);
        btnFindView = null;

    }
}
