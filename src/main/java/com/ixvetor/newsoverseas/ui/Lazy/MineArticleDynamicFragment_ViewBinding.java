/*
 * Binds the fragment's recycler_view into its recyclerView field when constructed and clears that
 * field on unbind. The target reference is dropped on the first unbind, so a second unbind throws.
 */
package com.ixvetor.newsoverseas.ui.Lazy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class MineArticleDynamicFragment_ViewBinding implements Unbinder {
  private MineArticleDynamicFragment target;

  public MineArticleDynamicFragment_ViewBinding(MineArticleDynamicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks recycler_view or if that view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineArticleDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
