/*
 * Links BizorgDetailActivity's fl_container field to the FrameLayout with that id. The constructor
 * fails if the view is missing or of another type, and unbind clears the field again.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class BizorgDetailActivity_ViewBinding implements Unbinder {
  private BizorgDetailActivity target;

  public BizorgDetailActivity_ViewBinding(BizorgDetailActivity target, View source) {
    this.target = target;

    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BizorgDetailActivity target = this.target;
    // A second unbind throws, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_container = null;
  }
}
