/*
 * Links DraftFragment's noMessage and fullTip fields to the views no_message and full_tip once the
 * base bindings are made, and releases them on unbind.
 */
package com.ixvetor.newsoverseas.ui.mine.ManagementFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class DraftFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private DraftFragment target;

  public DraftFragment_ViewBinding(DraftFragment target, View source) {
    super(target, source);
    this.target = target;

    // Throws when a view is missing from the layout or is not of the requested type.
    target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
    target.fullTip = Utils.findRequiredViewAsType(source, R.id.full_tip, "field 'fullTip'", TextView.class);
  }

  @Override
  public void unbind() {
    DraftFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMessage = null;
    target.fullTip = null;

    super.unbind();
  }
}
