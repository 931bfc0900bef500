/*
 * Binds TraveApplyActivity's three text fields and sends clicks on the submit button to its
 * onClick, then undoes both in unbind. The button is looked up only to attach its listener, so the
 * activity has no field for it, but this class keeps it for unbind.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class TraveApplyActivity_ViewBinding implements Unbinder {
  private TraveApplyActivity target;

  private View submitView;

  public TraveApplyActivity_ViewBinding(final TraveApplyActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AllClearEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AllClearEditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", AllClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    // Debouncing ignores a rapid second tap, so a double tap does not submit the apply twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TraveApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etRemark = null;

    // Removing the listener drops its captured reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
