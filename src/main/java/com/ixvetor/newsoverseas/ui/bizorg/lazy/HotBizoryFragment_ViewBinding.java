/*
 * Wires HotBizoryFragment's recyclerView and lay_default fields to views found by id in the source
 * view, checking both types, and clears them on unbind so the fragment no longer holds the views.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class HotBizoryFragment_ViewBinding implements Unbinder {
  private HotBizoryFragment target;

  public HotBizoryFragment_ViewBinding(HotBizoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.lay_default = Utils.findRequiredViewAsType(source, R.id.lay_default, "field 'lay_default'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HotBizoryFragment target = this.target;
    // Unbind runs only once, since the target reference is nulled and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lay_default = null;
  }
}
