/*
 * Connects BizorgLiveFragment's recyclerView and lay_none_live fields to views found by id,
 * checking that each has the expected class. A layout missing either id, or whose lay_none_live is
 * not a LinearLayout, therefore fails at bind time. unbind clears both fields and the target.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class BizorgLiveFragment_ViewBinding implements Unbinder {
  private BizorgLiveFragment target;

  public BizorgLiveFragment_ViewBinding(BizorgLiveFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.lay_none_live = Utils.findRequiredViewAsType(source, R.id.lay_none_live, "field 'lay_none_live'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BizorgLiveFragment target = this.target;
    // Because target is nulled on the first call, unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lay_none_live = null;
  }
}
