/*
 * Fills MeetingActivity's tab layout and ViewPager fields from a source view, and construction
 * fails if either id is missing or has another type. unbind clears both fields once and throws if
 * it is called again.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

import skin.support.flycotablayout.widget.SkinCommonTabLayout;

public class MeetingActivity_ViewBinding implements Unbinder {
  private MeetingActivity target;

  public MeetingActivity_ViewBinding(MeetingActivity target, View source) {
    this.target = target;

    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SkinCommonTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MeetingActivity target = this.target;
    // Because target is nulled first, a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTab = null;
    target.mViewpager = null;
  }
}
