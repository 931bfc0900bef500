/*
 * Binds MainFragment's tl_main view as a CommonTabLayout and its vp_main view into mViewPager as a
 * CustomViewPager. unbind nulls both fields and the target, so calling it twice throws
 * IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the view is absent or of another type.
    target.tl_main = Utils.findRequiredViewAsType(source, R.id.tl_main, "field 'tl_main'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_main = null;
    target.mViewPager = null;
  }
}
