/*
 * Binds HomeBizoryCircleFragment's recyclerView and lay_default fields to views found by id in the
 * source view, and nulls them again on unbind. recyclerView is cast to RecyclerView, while
 * lay_default is kept as a plain View.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class HomeBizoryCircleFragment_ViewBinding implements Unbinder {
  private HomeBizoryCircleFragment fragment;

  public HomeBizoryCircleFragment_ViewBinding(HomeBizoryCircleFragment target, View source) {
    this.fragment = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.lay_default = Utils.findRequiredView(source, R.id.lay_default, "field 'lay_default'");
  }

  @Override
  public void unbind() {
    HomeBizoryCircleFragment target = this.fragment;
    // A second unbind call fails here, because the first call already cleared the fragment
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.recyclerView = null;
    target.lay_default = null;
  }
}
