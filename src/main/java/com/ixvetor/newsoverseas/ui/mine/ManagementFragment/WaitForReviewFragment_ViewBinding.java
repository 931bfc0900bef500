/*
 * Extends the base fragment's binding by looking up the required no_message layout as noMessage,
 * and unbind clears that field before the base bindings are released.
 */
package com.ixvetor.newsoverseas.ui.mine.ManagementFragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class WaitForReviewFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private WaitForReviewFragment target;

  public WaitForReviewFragment_ViewBinding(WaitForReviewFragment target, View source) {
    super(target, source);

    this.target = target;

    target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaitForReviewFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMessage = null;

    super.unbind();
  }
}
