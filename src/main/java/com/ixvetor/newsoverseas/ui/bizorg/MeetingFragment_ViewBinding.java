/*
 * Binds MeetingFragment's empty-state view on top of the bindings its base class makes, and clears
 * it again in unbind. The base constructor runs first, and unbind clears this field before handing
 * over to the base unbind.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class MeetingFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private MeetingFragment target;

  public MeetingFragment_ViewBinding(MeetingFragment target, View source) {
    super(target, source);

    this.target = target;

    target.lay_none = Utils.findRequiredViewAsType(source, R.id.lay_none, "field 'lay_none'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeetingFragment target = this.target;
    // A second unbind throws here before anything is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_none = null;

    super.unbind();
  }
}
