/*
 * Butter Knife binding for MyFansFragment. The constructor first lets the base binding attach its
 * views, then looks up the three empty-state views by id and stores them in the fragment's fields.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class MyFansFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private MyFansFragment target;

  public MyFansFragment_ViewBinding(MyFansFragment target, View source) {
    super(target, source);
    this.target = target;
    target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
    target.tvNoMessage = Utils.findRequiredViewAsType(source, R.id.tv_no_message, "field 'tvNoMessage'", TextView.class);
    target.tvAddFocus = Utils.findRequiredViewAsType(source, R.id.tv_add_focus, "field 'tvAddFocus'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFansFragment target = this.target;
    // unbind works only once: a second call finds target null and throws IllegalStateException.
    // Otherwise it clears the fields before letting the base class clear its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMessage = null;
    target.tvNoMessage = null;
    target.tvAddFocus = null;

    super.unbind();
  }
}
