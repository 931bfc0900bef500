/*
 * Binds the tab layout, empty tip and view pager of ServiceOrderActivity to its fields by id. A
 * missing view or one of the wrong type makes Utils throw with the field name in the message.
 * unbind sets the fields to null, and a second call throws.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;

import skin.support.flycotablayout.widget.SkinCommonTabLayout;

public class ServiceOrderActivity_ViewBinding implements Unbinder {
  private ServiceOrderActivity target;

  public ServiceOrderActivity_ViewBinding(ServiceOrderActivity target, View source) {
    this.target = target;

    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SkinCommonTabLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    ServiceOrderActivity target = this.target;
    // A null target means unbind has already run, so clearing twice fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTab = null;
    target.tvEmptyTip = null;
    target.mViewpager = null;
  }
}
