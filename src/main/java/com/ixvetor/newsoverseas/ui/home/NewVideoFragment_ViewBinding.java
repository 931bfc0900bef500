/*
 * Binds the tab layout, pager and publish button of the video fragment and routes clicks on the
 * publish and search buttons to its onViewClicked, which tells them apart by id. The two clickable
 * views are kept here because unbind must remove their listeners; the search button has no
 * fragment field, so searchView is its only reference. unbind refuses a second call and nulls
 * fields and listeners so the views stop referring to the fragment.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;

import skin.support.flycotablayout.widget.SkinCommonTabLayout;

public class NewVideoFragment_ViewBinding implements Unbinder {
  private NewVideoFragment target;

  private View publishVideoView;

  private View searchView;

  public NewVideoFragment_ViewBinding(final NewVideoFragment target, View source) {
    this.target = target;

    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SkinCommonTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", CustomViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.publish_video, "field 'publish_video' and method 'onViewClicked'");
    target.publish_video = Utils.castView(view, R.id.publish_video, "field 'publish_video'", ImageView.class);
    publishVideoView = view;
    // The debouncing wrapper drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTab = null;
    target.mViewpager = null;
    target.publish_video = null;

    publishVideoView.setOnClickListener(null);
    publishVideoView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
