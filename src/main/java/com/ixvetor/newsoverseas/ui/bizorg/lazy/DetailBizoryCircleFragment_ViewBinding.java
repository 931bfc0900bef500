/*
 * Connects a DetailBizoryCircleFragment to its inflated layout by looking up each view by id in
 * source and storing it in the fragment's fields, and routes clicks on the apply button to the
 * fragment's OnClick. Calling unbind reverses this by clearing those fields and the click
 * listener.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class DetailBizoryCircleFragment_ViewBinding implements Unbinder {
  private DetailBizoryCircleFragment target;

  /**
   * Holds the apply button separately so unbind can detach its listener.
   */
  private View btnApplyView;

  public DetailBizoryCircleFragment_ViewBinding(final DetailBizoryCircleFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, naming the field in its
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.lay_none = Utils.findRequiredView(source, R.id.lay_none, "field 'lay_none'");
    target.lay_apply = Utils.findRequiredView(source, R.id.lay_apply, "field 'lay_apply'");
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btn_apply' and method 'OnClick'");
    target.btn_apply = Utils.castView(view, R.id.btn_apply, "field 'btn_apply'", TextView.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DetailBizoryCircleFragment target = this.target;
    // A null target means unbind already ran, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lay_none = null;
    target.lay_apply = null;
    target.btn_apply = null;

    // Detaching the listener drops its captured reference to the fragment.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
