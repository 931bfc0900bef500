/*
 * Connects a FocusAndFansFragment to its inflated layout. The constructor finds the title bar, tab
 * layout, view pager and right image by id and stores them in the fragment's fields. It also wires
 * both the right and the left image to the fragment's onViewClicked, passing the clicked view.
 * unbind reverses this once: it clears those fields and detaches both click listeners.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class FocusAndFansFragment_ViewBinding implements Unbinder {
  private FocusAndFansFragment target;

  /**
   * Kept only so unbind can remove the click listener. imgLeftView does the same for the left
   * image, which has no field in the fragment.
   */
  private View imgRightView;

  private View imgLeftView;

  public FocusAndFansFragment_ViewBinding(final FocusAndFansFragment target, View source) {
    this.target = target;

    View view;
    target.mLinTitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'mLinTitle'", LinearLayout.class);
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", CommonTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", CustomViewPager.class);
    // Looked up as a plain View because the same instance is cast into a field and also given a
    // listener. A missing id throws, with this description in the message.
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onViewClicked'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FocusAndFansFragment target = this.target;
    // A second unbind is rejected, so the owner must call it exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinTitle = null;
    target.mTlTab = null;
    target.mViewpager = null;
    target.imgRight = null;

    imgRightView.setOnClickListener(null);
    imgRightView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
