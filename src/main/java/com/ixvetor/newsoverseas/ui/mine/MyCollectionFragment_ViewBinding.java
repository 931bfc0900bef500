/*
 * Binds the fragment's two required views, the empty-state layout and its image, after the base
 * class binds its own, and casts each to its declared type. unbind clears both fields and then
 * lets the base class unbind.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class MyCollectionFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private MyCollectionFragment target;

  public MyCollectionFragment_ViewBinding(MyCollectionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.noMessage = Utils.findRequiredViewAsType(source, R.id.lay_no_message, "field 'noMessage'", LinearLayout.class);
    target.ivNoMessage = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoMessage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCollectionFragment target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMessage = null;
    target.ivNoMessage = null;

    super.unbind();
  }
}
