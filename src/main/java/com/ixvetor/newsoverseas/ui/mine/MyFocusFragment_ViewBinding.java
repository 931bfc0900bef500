/*
 * Butter Knife binding for MyFocusFragment. After the base binding runs, it fills the fragment's
 * three empty-state view fields by looking up their ids in the inflated layout.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class MyFocusFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private MyFocusFragment target;

  public MyFocusFragment_ViewBinding(MyFocusFragment target, View source) {
    super(target, source);
    this.target = target;
    target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
    target.tvNoMessage = Utils.findRequiredViewAsType(source, R.id.tv_no_message, "field 'tvNoMessage'", TextView.class);
    target.tvAddFocus = Utils.findRequiredViewAsType(source, R.id.tv_add_focus, "field 'tvAddFocus'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFocusFragment target = this.target;
    // A second unbind throws IllegalStateException. The first call nulls the fields and then lets
    // the base binding release its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMessage = null;
    target.tvNoMessage = null;
    target.tvAddFocus = null;

    super.unbind();
  }
}
