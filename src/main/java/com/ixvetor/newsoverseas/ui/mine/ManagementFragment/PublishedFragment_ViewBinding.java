/*
 * Finds the no_message view in the layout, casts it to LinearLayout and assigns it to the
 * fragment's noMessage field after the parent's bindings, failing if the view is missing. unbind
 * nulls that field before calling the parent's unbind, and calling unbind twice throws
 * IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.mine.ManagementFragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class PublishedFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private PublishedFragment target;

  public PublishedFragment_ViewBinding(PublishedFragment target, View source) {
    super(target, source);
    this.target = target;

    target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PublishedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMessage = null;

    super.unbind();
  }
}
