/*
 * Fills the fragment's empty-state image and container fields from the inflated view by id, after
 * the base binding has bound the inherited views, and nulls them again in unbind.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class LifeServicePublishFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private LifeServicePublishFragment target;

  public LifeServicePublishFragment_ViewBinding(LifeServicePublishFragment target, View source) {
    super(target, source);
    this.target = target;

    target.ivNoMessage = Utils.findRequiredViewAsType(source, R.id.iv_no_message, "field 'ivNoMessage'", ImageView.class);
    target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LifeServicePublishFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoMessage = null;
    target.noMessage = null;

    // The base binding is cleared only after this class's own fields.
    super.unbind();
  }
}
