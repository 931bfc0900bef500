/*
 * Binds the fragment's empty-state panel and its image on top of the base class's bindings, and
 * clears them on unbind.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class TraveApplyListFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private TraveApplyListFragment target;

  public TraveApplyListFragment_ViewBinding(TraveApplyListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
    target.ivNoMessage = Utils.findRequiredViewAsType(source, R.id.iv_no_message, "field 'ivNoMessage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TraveApplyListFragment target = this.target;
    // A second unbind throws. target is cleared before the fields, and the base bindings are
    // released last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMessage = null;
    target.ivNoMessage = null;

    super.unbind();
  }
}
