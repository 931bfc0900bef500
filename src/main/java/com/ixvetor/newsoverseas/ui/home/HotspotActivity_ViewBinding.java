/*
 * Attaches the container FrameLayout to HotspotActivity's field and clears it on unbind; a second
 * unbind throws.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class HotspotActivity_ViewBinding implements Unbinder {
  private HotspotActivity target;

  public HotspotActivity_ViewBinding(HotspotActivity target, View source) {
    this.target = target;

    // Fails at once if the layout has no fl_container FrameLayout.
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HotspotActivity target = this.target;
    // Guards against clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_container = null;
  }
}
