/*
 * Binds ImageSettingActivity's six check-mark ImageViews to their fields. It routes clicks on six
 * rows to the single onViewClicked method, which receives the clicked view. Each row view is also
 * kept in its own field so that unbind can detach its listener. unbind then clears the marks and
 * those fields, and refuses to run a second time.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class ImageSettingActivity_ViewBinding implements Unbinder {
  private ImageSettingActivity target;

  /**
   * Each of these six fields holds one clickable row. In this class they are read only by unbind,
   * to call setOnClickListener(null).
   */
  private View wifiHeightView;

  private View wifiMiddleView;

  private View wifiCloseView;

  private View networkHeightView;

  private View networkMiddleView;

  private View networkCloseView;

  public ImageSettingActivity_ViewBinding(final ImageSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView; the
    // quoted text names the field in that error.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select2, "field 'ivSelect2'", ImageView.class);
    target.ivSelect3 = Utils.findRequiredViewAsType(source, R.id.iv_select3, "field 'ivSelect3'", ImageView.class);
    target.ivNetworkSelect = Utils.findRequiredViewAsType(source, R.id.iv_network_select, "field 'ivNetworkSelect'", ImageView.class);
    target.ivNetworkSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_network_select2, "field 'ivNetworkSelect2'", ImageView.class);
    target.ivNetworkSelect3 = Utils.findRequiredViewAsType(source, R.id.iv_network_select3, "field 'ivNetworkSelect3'", ImageView.class);
    // The rows get no field in the fragment, only a listener, so findRequiredView without a type
    // cast is enough.
    view = Utils.findRequiredView(source, R.id.rl_wifi_height, "method 'onViewClicked'");
    wifiHeightView = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread has run the
    // re-enable step posted by the previous click, so a rapid double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wifi_middel, "method 'onViewClicked'");
    wifiMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wifi_close, "method 'onViewClicked'");
    wifiCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_network_height, "method 'onViewClicked'");
    networkHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_network_middle, "method 'onViewClicked'");
    networkMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_network_close, "method 'onViewClicked'");
    networkCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageSettingActivity target = this.target;
    // A null target marks a binding that is already cleared, so a second unbind fails instead of
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.ivSelect2 = null;
    target.ivSelect3 = null;
    target.ivNetworkSelect = null;
    target.ivNetworkSelect2 = null;
    target.ivNetworkSelect3 = null;

    wifiHeightView.setOnClickListener(null);
    wifiHeightView = null;
    wifiMiddleView.setOnClickListener(null);
    wifiMiddleView = null;
    wifiCloseView.setOnClickListener(null);
    wifiCloseView = null;
    networkHeightView.setOnClickListener(null);
    networkHeightView = null;
    networkMiddleView.setOnClickListener(null);
    networkMiddleView = null;
    networkCloseView.setOnClickListener(null);
    networkCloseView = null;
  }
}
