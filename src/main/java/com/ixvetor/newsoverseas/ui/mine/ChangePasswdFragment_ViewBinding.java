/*
 * Binds ChangePasswdFragment's three password fields and its submit button from the layout, and
 * sends submit clicks to the fragment's onClick. The constructor fills the fields and puts a
 * debouncing listener on the button. unbind undoes this once, clearing the fields and the
 * listener, and throws if called again.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class ChangePasswdFragment_ViewBinding implements Unbinder {
  private ChangePasswdFragment target;

  /**
   * Kept so that unbind can detach the button's listener after the fragment's fields are nulled.
   */
  private View submitView;

  public ChangePasswdFragment_ViewBinding(final ChangePasswdFragment target, View source) {
    this.target = target;

    View view;
    target.etOldPasswd = Utils.findRequiredViewAsType(source, R.id.et_old_passwd, "field 'etOldPasswd'", AllClearEditText.class);
    target.etNewPasswd = Utils.findRequiredViewAsType(source, R.id.et_new_passwd, "field 'etNewPasswd'", AllClearEditText.class);
    target.etConfirmPasswd = Utils.findRequiredViewAsType(source, R.id.et_confirm_passwd, "field 'etConfirmPasswd'", AllClearEditText.class);
    // The required lookup throws if btn_submit is missing, naming both the field and the onClick
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // The debouncing listener stops a fast double tap from reaching onClick twice, and with it the
    // validation and the request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswdFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPasswd = null;
    target.etNewPasswd = null;
    target.etConfirmPasswd = null;
    target.btnSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
