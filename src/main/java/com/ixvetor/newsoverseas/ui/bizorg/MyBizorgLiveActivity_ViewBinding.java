/*
 * Binds the single required fl_container view into MyBizorgLiveActivity and clears it on unbind,
 * which throws if called a second time.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class MyBizorgLiveActivity_ViewBinding implements Unbinder {
  private MyBizorgLiveActivity target;

  public MyBizorgLiveActivity_ViewBinding(MyBizorgLiveActivity target, View source) {
    this.target = target;

    // Binding fails if the layout has no fl_container of type FrameLayout.
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyBizorgLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_container = null;
  }
}
