/*
 * Connects the fragment's empty-state views to the layout on top of the base fragment's bindings,
 * and clears them again in unbind.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class VoucherPendingFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private VoucherPendingFragment target;

  public VoucherPendingFragment_ViewBinding(VoucherPendingFragment target, View source) {
    // The superclass binds its own views first.
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or has another view type.
    target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
    target.ivNoMessage = Utils.findRequiredViewAsType(source, R.id.iv_no_message, "field 'ivNoMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    VoucherPendingFragment target = this.target;
    // A second unbind fails fast because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMessage = null;
    target.ivNoMessage = null;

    // This fragment's fields are cleared before the base bindings are released.
    super.unbind();
  }
}
