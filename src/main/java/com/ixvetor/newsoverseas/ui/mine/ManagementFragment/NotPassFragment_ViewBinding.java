/*
 * Looks up the no_message view in the given layout as a LinearLayout and stores it in the
 * fragment's noMessage field, after the parent's bindings and failing if the view is absent.
 * unbind clears that field before the parent's fields, and a second unbind throws
 * IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.mine.ManagementFragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class NotPassFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private NotPassFragment target;

  public NotPassFragment_ViewBinding(NotPassFragment target, View source) {
    super(target, source);
    this.target = target;

    target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotPassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMessage = null;

    super.unbind();
  }
}
