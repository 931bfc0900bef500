/*
 * Fills the activity's tab layout and custom view pager fields from the view by id and nulls them
 * again in unbind; unlike the fragment binding, it has no base binding to chain to.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class LifeSeviceOderActivity_ViewBinding implements Unbinder {
  private LifeSeviceOderActivity target;

  public LifeSeviceOderActivity_ViewBinding(LifeSeviceOderActivity target, View source) {
    this.target = target;

    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", CommonTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    LifeSeviceOderActivity target = this.target;
    // Calling unbind a second time throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTab = null;
    target.mViewpager = null;
  }
}
