/*
 * Binds DetailBizorgInfoFragment's recyclerView and lay_default from the inflated root view.
 * unbind nulls both fields, and a second call throws.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class DetailBizorgInfoFragment_ViewBinding implements Unbinder {
  private DetailBizorgInfoFragment target;

  public DetailBizorgInfoFragment_ViewBinding(DetailBizorgInfoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Bound as a plain View with no cast, because the fragment only changes its visibility.
    target.lay_default = Utils.findRequiredView(source, R.id.lay_default, "field 'lay_default'");
  }

  @Override
  public void unbind() {
    DetailBizorgInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lay_default = null;
  }
}
