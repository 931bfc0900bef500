/*
 * Connects FastLoginActivity's fields to views found in an inflated root view, and routes clicks
 * on the login button, the switch text and five image views to the activity's onClick(View). The
 * constructor must run after the layout is inflated into source. unbind() is then called once to
 * null those fields and detach the listeners, using the click views the constructor saved.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

/**
 * Holds the target until unbind(). A null target marks the binding as cleared, which is what
 * guards against a second unbind().
 */
public class FastLoginActivity_ViewBinding implements Unbinder {
  private FastLoginActivity target;

  /**
   * Each click view keeps the view whose listener was set, so unbind() can remove it after the
   * activity's fields are nulled.
   */
  private View loginClickView;
  private View switchClickView;
  private View qqClickView;
  private View wechatClickView;
  private View sinaClickView;
  private View twitterClickView;
  private View facebookClickView;

  /**
   * findRequiredView and findRequiredViewAsType throw when the id is absent from source or the
   * view has another type. The quoted description names the field or method in that error, so a
   * layout missing any of these ids fails here instead of at first use.
   */
  public FastLoginActivity_ViewBinding(FastLoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvServiceProviders = Utils.findRequiredViewAsType(source, R.id.tv_service_providers, "field 'tvServiceProviders'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs its posted
    // re-enable, so a rapid double tap reaches onClick once. The clicked view is passed on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'btnSwitch' and method 'onClick'");
    target.btnSwitch = Utils.castView(view, R.id.btn_switch, "field 'btnSwitch'", TextView.class);
    switchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_qq, "field 'imageQq' and method 'onClick'");
    target.imageQq = Utils.castView(view, R.id.image_qq, "field 'imageQq'", ImageView.class);
    qqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_wechat, "field 'imageWechat' and method 'onClick'");
    target.imageWechat = Utils.castView(view, R.id.image_wechat, "field 'imageWechat'", ImageView.class);
    wechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_sina, "field 'imageSina' and method 'onClick'");
    target.imageSina = Utils.castView(view, R.id.image_sina, "field 'imageSina'", ImageView.class);
    sinaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_twitter, "field 'imageTwitter' and method 'onClick'");
    target.imageTwitter = Utils.castView(view, R.id.image_twitter, "field 'imageTwitter'", ImageView.class);
    twitterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_facebook, "field 'imageFacebook' and method 'onClick'");
    target.imageFacebook = Utils.castView(view, R.id.image_facebook, "field 'imageFacebook'", ImageView.class);
    facebookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imageHuaren only gets a field and no click listener, so it has no saved click view.
    target.imageHuaren = Utils.findRequiredViewAsType(source, R.id.image_huaren, "field 'imageHuaren'", ImageView.class);
  }

  @Override
  public void unbind() {
    FastLoginActivity target = this.target;
    // Clearing this.target first makes any repeat call throw here, before it can touch the
    // already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvServiceProviders = null;
    target.btnLogin = null;
    target.btnSwitch = null;
    target.imageQq = null;
    target.imageWechat = null;
    target.imageSina = null;
    target.imageTwitter = null;
    target.imageFacebook = null;
    target.imageHuaren = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so a view
    // that outlives the activity no longer keeps it reachable.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    switchClickView.setOnClickListener(null);
    switchClickView = null;
    qqClickView.setOnClickListener(null);
    qqClickView = null;
    wechatClickView.setOnClickListener(null);
    wechatClickView = null;
    sinaClickView.setOnClickListener(null);
    sinaClickView = null;
    twitterClickView.setOnClickListener(null);
    twitterClickView = null;
    facebookClickView.setOnClickListener(null);
    facebookClickView = null;
  }
}
