/*
 * Connects ServiceOrderFragment's noMessage field to the no_message view after the base class
 * binds its own views, and clears it again on unbind.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class ServiceOrderFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private ServiceOrderFragment target;

  public ServiceOrderFragment_ViewBinding(ServiceOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceOrderFragment target = this.target;
    // A second unbind throws because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMessage = null;

    super.unbind();
  }
}
