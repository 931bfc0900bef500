/*
 * Binds CustomLifeChildFragment's noMessage and ivNoMessage from the source view after
 * super(target3, source) runs. unbind clears these two fields, then calls super.unbind. target3 is
 * nulled on the first unbind, so a second call throws IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class CustomLifeChildFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private CustomLifeChildFragment target3;

  public CustomLifeChildFragment_ViewBinding(CustomLifeChildFragment target3, View source) {
    super(target3, source);
    this.target3 = target3;

    target3.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
    target3.ivNoMessage = Utils.findRequiredViewAsType(source, R.id.iv_no_message, "field 'ivNoMessage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomLifeChildFragment target3 = this.target3;
    if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target3.noMessage = null;
    target3.ivNoMessage = null;

    super.unbind();
  }
}
