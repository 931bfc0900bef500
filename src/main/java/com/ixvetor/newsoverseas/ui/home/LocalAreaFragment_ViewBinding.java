/*
 * Butter Knife binding for LocalAreaFragment. It fills seven view fields from the inflated view
 * and attaches click listeners to three views (tv_location, ll_letter and tv_replay_location),
 * each forwarding to onViewClicked. On unbind it sets the fields to null and detaches the three
 * listeners.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.SideBar;

public class LocalAreaFragment_ViewBinding implements Unbinder {
  private LocalAreaFragment target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View tvLocationView;

  private View llLetterView;

  private View replayLocationView;

  public LocalAreaFragment_ViewBinding(LocalAreaFragment target, View source) {
    this.target = target;

    View view;
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
    // The view is looked up once and then cast, because it both fills a field and gets a listener;
    // the message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_letter, "field 'llLetter' and method 'onViewClicked'");
    target.llLetter = Utils.castView(view, R.id.ll_letter, "field 'llLetter'", LinearLayout.class);
    llLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    // tv_replay_location has no field in the fragment, so it is looked up only to attach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_replay_location, "method 'onViewClicked'");
    replayLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocalAreaFragment target = this.target;
    // A second unbind throws, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCity = null;
    target.sideBar = null;
    target.tvLetter = null;
    target.tvLocation = null;
    target.llLetter = null;
    target.llTop = null;
    target.imgLocation = null;

    // Listeners are detached after the fields are cleared, so the bound views no longer call back
    // into the fragment.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    llLetterView.setOnClickListener(null);
    llLetterView = null;
    replayLocationView.setOnClickListener(null);
    replayLocationView = null;
  }
}
