/*
 * Looks up the fragment's views in the inflated layout, stores them in its fields and routes
 * clicks on img_right and et_search to onClick. unbind undoes all of it and may run only once.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;

import skin.support.flycotablayout.widget.SkinSlidingTabLayout;

public class MakingFriendsFragment_ViewBinding implements Unbinder {
  private MakingFriendsFragment target;

  /**
   * Kept only so unbind can detach the listener. et_search has no field on the fragment, only this
   * reference.
   */
  private View imgRightView;

  private View etSearchView;

  public MakingFriendsFragment_ViewBinding(final MakingFriendsFragment target, View source) {
    this.target = target;

    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SkinSlidingTabLayout.class);
    View view;
    // One lookup serves both the field and the click listener. The description names both, so a
    // missing-view failure says which binding it was.
    view = Utils.findRequiredView(source, R.id.img_right, "field 'mImgRight' and method 'onClick'");
    target.mImgRight = Utils.castView(view, R.id.img_right, "field 'mImgRight'", ImageView.class);
    imgRightView = view;
    // Butter Knife's debouncing listener drops a click that follows another too quickly, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", CustomViewPager.class);
    target.mLinearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'mLinearlayout'", LinearLayout.class);
    target.mBaseActionLin = Utils.findRequiredViewAsType(source, R.id.base_action_lin, "field 'mBaseActionLin'", LinearLayout.class);
    target.mImgbgActionBar = Utils.findRequiredViewAsType(source, R.id.img_bg_actionbar, "field 'mImgbgActionBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onClick'");
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MakingFriendsFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTab = null;
    target.mImgRight = null;
    target.mViewpager = null;
    target.mLinearlayout = null;
    target.mBaseActionLin = null;
    target.mImgbgActionBar = null;

    // Clearing the listeners stops both views from holding a reference to the fragment after
    // unbinding.
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
  }
}
