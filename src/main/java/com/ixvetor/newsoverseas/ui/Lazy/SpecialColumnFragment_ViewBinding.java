/*
 * ButterKnife binding that looks up SpecialColumnFragment's required RecyclerView on creation and
 * clears that field on unbind.
 */
package com.ixvetor.newsoverseas.ui.Lazy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class SpecialColumnFragment_ViewBinding implements Unbinder {
  private SpecialColumnFragment target;

  public SpecialColumnFragment_ViewBinding(SpecialColumnFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecialColumnFragment target = this.target;
    // A second unbind finds the target already nulled and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
