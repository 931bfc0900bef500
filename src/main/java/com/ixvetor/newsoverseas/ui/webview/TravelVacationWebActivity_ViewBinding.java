/*
 * Binds lin_page of TravelVacationWebActivity on top of the base web bindings and clears it on
 * unbind. The constructor fails if the layout has no lin_page. unbind clears this field before the
 * base class clears its own, and a second call throws IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.webview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseWebActivity_ViewBinding;

public class TravelVacationWebActivity_ViewBinding extends BaseWebActivity_ViewBinding {
  private TravelVacationWebActivity target;

  public TravelVacationWebActivity_ViewBinding(TravelVacationWebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.lin_page = Utils.findRequiredViewAsType(source, R.id.lin_page, "field 'lin_page'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TravelVacationWebActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_page = null;

    super.unbind();
  }
}
