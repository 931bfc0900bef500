/*
 * Binds BrowseHistoryFragment's two empty-state views from the inflated layout, after the base
 * class's own bindings, and sets them back to null in unbind.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class BrowseHistoryFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private BrowseHistoryFragment target;

  public BrowseHistoryFragment_ViewBinding(BrowseHistoryFragment target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the layout has no view with this id or the view is the wrong type, so the layout
    // must contain both views.
    target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
    target.ivNoMessage = Utils.findRequiredViewAsType(source, R.id.iv_no_message, "field 'ivNoMessage'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrowseHistoryFragment target = this.target;
    // unbind works only once. A second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMessage = null;
    target.ivNoMessage = null;

    // This class's fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
