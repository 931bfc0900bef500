/*
 * Connects BizorgInfoFragment's recyclerView and lay_default fields to views found by id in the
 * inflated layout, throwing if either id is absent. unbind clears both fields so the fragment
 * keeps no view references.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class BizorgInfoFragment_ViewBinding implements Unbinder {
  private BizorgInfoFragment target;

  public BizorgInfoFragment_ViewBinding(BizorgInfoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.lay_default = Utils.findRequiredView(source, R.id.lay_default, "field 'lay_default'");
  }

  @Override
  public void unbind() {
    BizorgInfoFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lay_default = null;
  }
}
