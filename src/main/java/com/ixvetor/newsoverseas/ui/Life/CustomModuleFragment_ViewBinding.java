/*
 * Binds CustomModuleFragment's grid and cancel button from the inflated layout and routes cancel
 * clicks to onViewClicked. unbind nulls both fields and removes the listener; a second call
 * throws.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class CustomModuleFragment_ViewBinding implements Unbinder {
  private CustomModuleFragment target;

  private View btnCancelView;

  public CustomModuleFragment_ViewBinding(final CustomModuleFragment target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    // The cancel view serves both as the btnCancel field (type-checked by castView) and as the
    // click source, so a single lookup covers both bindings.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    // The debouncing listener drops a click that comes right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomModuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.btnCancel = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
