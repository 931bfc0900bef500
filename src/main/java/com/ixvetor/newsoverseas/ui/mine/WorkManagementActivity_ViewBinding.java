/*
 * Binds the tab strip and the custom view pager to the activity from the layout by ID, and clears
 * both fields in unbind.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class WorkManagementActivity_ViewBinding implements Unbinder {
  private WorkManagementActivity target;

  public WorkManagementActivity_ViewBinding(WorkManagementActivity target, View source) {
    this.target = target;

    // Throws if either ID is missing from the layout or holds a different view type.
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", CommonTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    WorkManagementActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, the activity no longer holds references to the views.
    target.mTlTab = null;
    target.mViewpager = null;
  }
}
