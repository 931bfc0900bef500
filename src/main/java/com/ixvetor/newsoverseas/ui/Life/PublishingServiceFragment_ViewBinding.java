/*
 * Looks up PublishingServiceFragment's grid by id when created and clears that field on unbind.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class PublishingServiceFragment_ViewBinding implements Unbinder {
  private PublishingServiceFragment target;

  public PublishingServiceFragment_ViewBinding(PublishingServiceFragment target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublishingServiceFragment target = this.target;
    // Unbinding twice throws, since the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
