/*
 * Binds OldLoginFragment's two input fields and three clickable views. Each clickable view gets a
 * debouncing listener that forwards the tapped view to the fragment's single onClick, which
 * branches on the view id. unbind nulls every bound field and removes the three listeners, and it
 * may be called only once.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class OldLoginFragment_ViewBinding implements Unbinder {
    private OldLoginFragment target;

    /**
     * A reference to each clickable view is kept so that unbind can remove its listener.
     */
    private View forgetPasswdView;
    private View oneRegiView;
    private View loginView;

    public OldLoginFragment_ViewBinding(final OldLoginFragment target, View source) {
        this.target = target;

        target.mEditAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'mEditAccount'", AllClearEditText.class);
        target.mEditPasswd = Utils.findRequiredViewAsType(source, R.id.edit_passwd, "field 'mEditPasswd'", AllClearEditText.class);

        // The same local variable is reused for all three clickable views, and each one is stored
        // in its own field before the variable is reassigned.
        View view = Utils.findRequiredView(source, R.id.tv_login_foget_passwd, "field 'mTvLoginFogetPasswd' and method 'onClick'");
        target.mTvLoginFogetPasswd = (TextView) Utils.castView(view, R.id.tv_login_foget_passwd, "field 'mTvLoginFogetPasswd'", TextView.class);
        forgetPasswdView = view;
        // The tapped view is passed on so that onClick can tell the three sources apart by id;
        // debouncing drops taps that come too close together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The one-tap link is bound and gets a listener even when it is not visible.
        view = Utils.findRequiredView(source, R.id.tv_oneregi, "field 'mTvOneregi' and method 'onClick'");
        target.mTvOneregi = (TextView) Utils.castView(view, R.id.tv_oneregi, "field 'mTvOneregi'", TextView.class);
        oneRegiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The login button is handled like the links: it is looked up, cast, stored and given a
        // forwarding debouncing listener.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
        target.mBtnLogin = (Button) Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        OldLoginFragment target = this.target;
        // Calling unbind a second time throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditAccount = null;
        target.mEditPasswd = null;
        target.mTvLoginFogetPasswd = null;
        target.mTvOneregi = null;
        target.mBtnLogin = null;

        // The listeners are cleared after the fields are nulled, and the stored view references
        // are then dropped too.
        forgetPasswdView.setOnClickListener(null);
        forgetPasswdView = null;
        oneRegiView.setOnClickListener(null);
        oneRegiView = null;
        loginView.setOnClickListener(null);
        loginView = null;

    }
}
