/*
 * Binds the grid and the next button of CustomizationHeadlineFragment from its inflated view; each
 * lookup throws if the id is missing or the view has the wrong type.
 */
package com.ixvetor.newsoverseas.ui.customization.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.MyGridView;

public class CustomizationHeadlineFragment_ViewBinding implements Unbinder {
  private CustomizationHeadlineFragment target;

  public CustomizationHeadlineFragment_ViewBinding(CustomizationHeadlineFragment target, View source) {
    this.target = target;

    target.gvInterest = Utils.findRequiredViewAsType(source, R.id.gv_interest, "field 'gvInterest'", MyGridView.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", TextView.class);
  }

  /**
   * Clears both view fields; a second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  public void unbind() {
    CustomizationHeadlineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvInterest = null;
    target.btNext = null;
  }
}
