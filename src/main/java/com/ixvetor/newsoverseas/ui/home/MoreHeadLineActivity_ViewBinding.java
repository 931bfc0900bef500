/*
 * Looks up the activity's pager, class list and container by id and assigns them to its fields;
 * unbind nulls them again and throws if called a second time. No click listeners are installed, so
 * there is nothing else to detach.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.MainViewPager;

public class MoreHeadLineActivity_ViewBinding implements Unbinder {
  private MoreHeadLineActivity target;

  public MoreHeadLineActivity_ViewBinding(MoreHeadLineActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", MainViewPager.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLinear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'mLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreHeadLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mRecycleView = null;
    target.mLinear = null;
  }
}
