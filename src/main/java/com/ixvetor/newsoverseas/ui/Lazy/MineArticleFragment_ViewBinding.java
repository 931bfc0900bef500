/*
 * Looks up the required recycler_view in the source view and assigns it to the fragment's
 * recyclerView field. unbind nulls that field and the held target, so calling it twice throws
 * IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.Lazy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class MineArticleFragment_ViewBinding implements Unbinder {
  private MineArticleFragment target;

  public MineArticleFragment_ViewBinding(MineArticleFragment target, View source) {
    this.target = target;

    // Fails at bind time if recycler_view is absent from the layout or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineArticleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
