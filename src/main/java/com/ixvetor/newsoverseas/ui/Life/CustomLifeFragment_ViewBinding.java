/*
 * Binds CustomLifeFragment's four annotated view fields from the inflated layout and sends clicks
 * on the publish button to onViewClicked. The constructor must run after inflation, and unbind
 * reverses it by nulling the fields and removing the listener.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.ixvetor.newsoverseas.widgets.VerticalTextview;

import skin.support.flycotablayout.widget.SkinSlidingTabLayout;

public class CustomLifeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private CustomLifeFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View publishLifeserviceView;

  public CustomLifeFragment_ViewBinding(final CustomLifeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing or the view has a
    // different type.
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SkinSlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", CustomViewPager.class);
    target.mTvNewInfo = Utils.findRequiredViewAsType(source, R.id.tv_new_info, "field 'mTvNewInfo'", VerticalTextview.class);
    target.lay_notice = Utils.findRequiredViewAsType(source, R.id.lay_new_notice, "field 'lay_notice'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.publish_lifeservice, "method 'onViewClicked'");
    publishLifeserviceView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomLifeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTab = null;
    target.mViewpager = null;
    target.mTvNewInfo = null;
    target.lay_notice = null;

    publishLifeserviceView.setOnClickListener(null);
    publishLifeserviceView = null;
  }
}
