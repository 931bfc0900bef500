/*
 * Binds the four views the home fragment needs, its pager, tab strip, classify image and title
 * bar, and clears them on unbind; no listeners are set, so unbind has nothing to detach.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.PagerSlidingTabStrip;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment fragment;

  public HomeFragment_ViewBinding(HomeFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup throws if the id is missing or the view has a different type, so binding fails
    // fast on a mismatched layout.
    fragment.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    fragment.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", PagerSlidingTabStrip.class);
    fragment.mImgClassify = Utils.findRequiredViewAsType(source, R.id.img_home_classify, "field 'mImgClassify'", ImageView.class);
    fragment.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.fragment;
    // Nulling the field next makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mPager = null;
    target.mIndicator = null;
    target.mImgClassify = null;
    target.relTitle = null;
  }
}
