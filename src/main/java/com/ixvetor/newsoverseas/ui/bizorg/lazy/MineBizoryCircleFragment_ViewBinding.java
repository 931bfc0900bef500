/*
 * Binds the fragment's four view fields to the views with matching ids in the inflated layout, and
 * sets them back to null on unbind.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class MineBizoryCircleFragment_ViewBinding implements Unbinder {
  private MineBizoryCircleFragment target;

  /**
   * Each lookup is required, so a layout missing one of these ids fails here at binding time.
   */
  public MineBizoryCircleFragment_ViewBinding(MineBizoryCircleFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.lay_none = Utils.findRequiredView(source, R.id.lay_none, "field 'lay_none'");
    target.tv_none = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tv_none'", TextView.class);
    target.lay_apply = Utils.findRequiredView(source, R.id.lay_apply, "field 'lay_apply'");
  }

  @Override
  public void unbind() {
    MineBizoryCircleFragment target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lay_none = null;
    target.tv_none = null;
    target.lay_apply = null;
  }
}
