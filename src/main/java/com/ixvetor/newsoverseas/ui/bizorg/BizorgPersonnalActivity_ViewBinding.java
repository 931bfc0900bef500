/*
 * Binds the required fl_container FrameLayout into BizorgPersonnalActivity and throws at
 * construction if the layout lacks it. unbind() nulls the field, and a second unbind() throws
 * IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class BizorgPersonnalActivity_ViewBinding implements Unbinder {
  private BizorgPersonnalActivity target;

  public BizorgPersonnalActivity_ViewBinding(BizorgPersonnalActivity target, View source) {
    this.target = target;

    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BizorgPersonnalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_container = null;
  }
}
