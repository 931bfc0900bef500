/*
 * Links AllFragment's noMessage and fullTip fields to the views no_message and full_tip, after the
 * base class binds its own views, and clears them again on unbind.
 */
package com.ixvetor.newsoverseas.ui.mine.ManagementFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class AllFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private AllFragment target;

  public AllFragment_ViewBinding(AllFragment target, View source) {
    super(target, source);
    this.target = target;

    // Throws if a view with this id is missing from the layout or has the wrong type.
    target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
    target.fullTip = Utils.findRequiredViewAsType(source, R.id.full_tip, "field 'fullTip'", TextView.class);
  }

  @Override
  public void unbind() {
    AllFragment target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMessage = null;
    target.fullTip = null;

    super.unbind();
  }
}
