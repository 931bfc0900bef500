/*
 * Binds StartActivity's splash views through ButterKnife and wires two click handlers: the splash
 * image calls onAdClick and the skip button calls onClick. The two clickable views are kept in
 * fields so unbind can detach their listeners after nulling the target's fields. A second unbind
 * throws IllegalStateException because the target is already null.
 */
package com.ixvetor.newsoverseas.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CircleTextProgressbar;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  /**
   * Kept only so unbind can remove the listener set below.
   */
  private View viewSplashImage;

  private View viewSkipButton;

  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    View view;
    // Each view is looked up once as a plain View, so it can be cast for the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.splash_image, "field 'mSplashImage' and method 'onAdClick'");
    target.mSplashImage = Utils.castView(view, R.id.splash_image, "field 'mSplashImage'", ImageView.class);
    viewSplashImage = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so one burst of taps
    // runs onAdClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdClick();
      }
    });
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.skip_button, "field 'mSkipButton' and method 'onClick'");
    target.mSkipButton = Utils.castView(view, R.id.skip_button, "field 'mSkipButton'", CircleTextProgressbar.class);
    viewSkipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so onClick can tell which view fired.
        target.onClick(v);
      }
    });
    target.mWvAd = Utils.findRequiredViewAsType(source, R.id.wv_ad, "field 'mWvAd'", WebView.class);
    target.mAppStartView = Utils.findRequiredViewAsType(source, R.id.app_start_view, "field 'mAppStartView'", FrameLayout.class);
    target.mTvAd = Utils.findRequiredViewAsType(source, R.id.tv_splash_ad, "field 'mTvAd'", TextView.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'player'", NiceVideoPlayer.class);
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplashImage = null;
    target.iv_logo = null;
    target.mSkipButton = null;
    target.mWvAd = null;
    target.mAppStartView = null;
    target.mTvAd = null;
    target.player = null;

    // Clearing the listeners drops their references to the target, whose fields were nulled above.
    viewSplashImage.setOnClickListener(null);
    viewSplashImage = null;
    viewSkipButton.setOnClickListener(null);
    viewSkipButton = null;
  }
}
