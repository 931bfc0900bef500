/*
 * Binds CalendarFragment's definedview from the source view and clears it on unbind. target is
 * nulled on the first unbind, so a second call throws IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.DefinedScrollView;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks R.id.definedview or that view is not a
    // DefinedScrollView.
    target.definedview = Utils.findRequiredViewAsType(source, R.id.definedview, "field 'definedview'", DefinedScrollView.class);
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.definedview = null;
  }
}
