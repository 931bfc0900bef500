/*
 * Assigns the tab layout and custom view pager of an ActiveVoucherActivity from required ids,
 * throwing if either is missing, and clears both on unbind. No click listeners are attached, so
 * unbind only nulls the two fields, and it throws if called a second time.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class ActiveVoucherActivity_ViewBinding implements Unbinder {
  private ActiveVoucherActivity target;

  public ActiveVoucherActivity_ViewBinding(ActiveVoucherActivity target, View source) {
    this.target = target;

    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", CommonTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    ActiveVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTab = null;
    target.mViewpager = null;
  }
}
