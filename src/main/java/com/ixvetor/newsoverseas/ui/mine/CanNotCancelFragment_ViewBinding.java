/*
 * Finds CanNotCancelFragment's three text views in the inflated layout and assigns them to its
 * fields. unbind sets those fields back to null.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class CanNotCancelFragment_ViewBinding implements Unbinder {
  private CanNotCancelFragment target;

  public CanNotCancelFragment_ViewBinding(CanNotCancelFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView.
    target.texTitle = Utils.findRequiredViewAsType(source, R.id.tex_title, "field 'texTitle'", TextView.class);
    target.texCenter = Utils.findRequiredViewAsType(source, R.id.tex_center, "field 'texCenter'", TextView.class);
    target.texPhone = Utils.findRequiredViewAsType(source, R.id.tex_phone, "field 'texPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    CanNotCancelFragment target = this.target;
    // A second unbind call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.texTitle = null;
    target.texCenter = null;
    target.texPhone = null;
  }
}
