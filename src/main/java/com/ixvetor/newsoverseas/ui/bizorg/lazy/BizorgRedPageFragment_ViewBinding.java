/*
 * Binds the fragment's recycler_view field from the source view and nulls it on unbind; target is
 * cleared first, so a second unbind throws IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class BizorgRedPageFragment_ViewBinding implements Unbinder {
  private BizorgRedPageFragment target;

  public BizorgRedPageFragment_ViewBinding(BizorgRedPageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BizorgRedPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
