/*
 * Binds MainActivity's full_screen view into mFullScreen as a FrameLayout through ButterKnife;
 * unbind nulls the field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mFullScreen = Utils.findRequiredViewAsType(source, R.id.full_screen, "field 'mFullScreen'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFullScreen = null;
  }
}
