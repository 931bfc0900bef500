/*
 * Binds MoreCircleListFragment's title row, tab strip and pager, and the img_left click handler,
 * to a view tree, and undoes all of it in unbind. The constructor looks each view up in source by
 * id and fails if a required one is missing. unbind clears the fields and the listener and throws
 * if it is called a second time.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class MoreCircleListFragment_ViewBinding implements Unbinder {
  private MoreCircleListFragment target;

  /**
   * Kept so that unbind can take off the click listener set in the constructor.
   */
  private View imgLeftView;

  public MoreCircleListFragment_ViewBinding(final MoreCircleListFragment target, View source) {
    this.target = target;

    View view;
    target.mLinTitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'mLinTitle'", LinearLayout.class);
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onViewClicked'");
    imgLeftView = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding one
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreCircleListFragment target = this.target;
    // A null target marks a binding that is already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinTitle = null;
    target.mTlTab = null;
    target.mViewpager = null;

    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
