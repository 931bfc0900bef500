/*
 * Connects SettingFragment's fields and onClick to the inflated setting layout. The constructor
 * looks up each required view, stores it in the matching field, and attaches a debouncing listener
 * that forwards taps to target.onClick. It keeps its own reference to every clickable view so
 * unbind can detach the listeners and null the fields. Fields must not be used after unbind, and
 * unbind may run only once.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.suke.widget.SwitchButton;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then sees null and throws.
   */
  private SettingFragment target;

  /**
   * Held only so unbind can remove listeners. Seven of these ids also fill a field on the target,
   * and seven others exist only for their click listener.
   */
  private View rlMemberPrivacyView;
  private View tvVersionView;
  private View btnQuitView;
  private View rlUserRulesView;
  private View rlBlacklistView;
  private View rlMemberAboutWeView;
  private View rlCustomizationView;
  private View rlNightView;
  private View rlSettingImageShowView;
  private View rlPushView;
  private View rlMemberAboutVersionView;
  private View fontSizeRlView;
  private View rlMemberUpdatePasswdView;
  private View rlMemberImpowerView;

  /**
   * findRequiredView throws when an id is missing from source. The description string names the
   * field and method in that error.
   */
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    // Views with no click handler are found and cast in one step.
    target.fontSizeTv = Utils.findRequiredViewAsType(source, R.id.font_size_tv, "field 'fontSizeTv'", TextView.class);
    View view;
    // Clickable views with a field are found first and cast separately, because the same view is
    // needed both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.rl_member_privacy, "field 'rlMemberPrivacy' and method 'onClick'");
    target.rlMemberPrivacy = Utils.castView(view, R.id.rl_member_privacy, "field 'rlMemberPrivacy'", RelativeLayout.class);
    rlMemberPrivacyView = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for the fragment but given no listener.
    target.tvPassphone = Utils.findRequiredViewAsType(source, R.id.tv_pass_or_phone, "field 'tvPassphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onClick'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    tvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quit, "field 'mTvQuit' and method 'onClick'");
    target.mTvQuit = Utils.castView(view, R.id.btn_quit, "field 'mTvQuit'", TextView.class);
    btnQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'mImgRedPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_rules, "field 'rlUserRules' and method 'onClick'");
    target.rlUserRules = Utils.castView(view, R.id.rl_user_rules, "field 'rlUserRules'", RelativeLayout.class);
    rlUserRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_blacklist, "field 'rlBlacklist' and method 'onClick'");
    target.rlBlacklist = Utils.castView(view, R.id.rl_blacklist, "field 'rlBlacklist'", RelativeLayout.class);
    rlBlacklistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_about_we, "field 'rlMemberAboutWe' and method 'onClick'");
    target.rlMemberAboutWe = Utils.castView(view, R.id.rl_member_about_we, "field 'rlMemberAboutWe'", RelativeLayout.class);
    rlMemberAboutWeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.lin, "field 'mLinearLayout'", LinearLayout.class);
    target.mAutoTime = Utils.findRequiredViewAsType(source, R.id.tv_auto_time, "field 'mAutoTime'", TextView.class);
    target.iv_red_dot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'iv_red_dot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_customization, "field 'mRlCustomization' and method 'onClick'");
    target.mRlCustomization = Utils.castView(view, R.id.rl_customization, "field 'mRlCustomization'", RelativeLayout.class);
    rlCustomizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View, so no cast is needed.
    target.mCustomizationLine = Utils.findRequiredView(source, R.id.rl_customization_line, "field 'mCustomizationLine'");
    target.sb_anonymous = Utils.findRequiredViewAsType(source, R.id.sb_anonymous, "field 'sb_anonymous'", SwitchButton.class);
    // No field on the target for this id, only the click listener, whose view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_night, "method 'onClick'");
    rlNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_image_show, "method 'onClick'");
    rlSettingImageShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push, "method 'onClick'");
    rlPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_about_version, "method 'onClick'");
    rlMemberAboutVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.font_size_rl, "method 'onClick'");
    fontSizeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_update_passwd, "method 'onClick'");
    rlMemberUpdatePasswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_impower, "method 'onClick'");
    rlMemberImpowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is cleared before anything else, so a repeated call fails fast instead of touching
   * fields twice. Every field set in the constructor is then nulled, and every listener detached.
   */
  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fontSizeTv = null;
    target.rlMemberPrivacy = null;
    target.tvPassphone = null;
    target.tvVersion = null;
    target.mTvQuit = null;
    target.mImgRedPoint = null;
    target.rlUserRules = null;
    target.rlBlacklist = null;
    target.rlMemberAboutWe = null;
    target.mLinearLayout = null;
    target.mAutoTime = null;
    target.iv_red_dot = null;
    target.mRlCustomization = null;
    target.mCustomizationLine = null;
    target.sb_anonymous = null;

    // Detaching drops the anonymous listeners, which hold the fragment through the captured
    // target.
    rlMemberPrivacyView.setOnClickListener(null);
    rlMemberPrivacyView = null;
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    btnQuitView.setOnClickListener(null);
    btnQuitView = null;
    rlUserRulesView.setOnClickListener(null);
    rlUserRulesView = null;
    rlBlacklistView.setOnClickListener(null);
    rlBlacklistView = null;
    rlMemberAboutWeView.setOnClickListener(null);
    rlMemberAboutWeView = null;
    rlCustomizationView.setOnClickListener(null);
    rlCustomizationView = null;
    rlNightView.setOnClickListener(null);
    rlNightView = null;
    rlSettingImageShowView.setOnClickListener(null);
    rlSettingImageShowView = null;
    rlPushView.setOnClickListener(null);
    rlPushView = null;
    rlMemberAboutVersionView.setOnClickListener(null);
    rlMemberAboutVersionView = null;
    fontSizeRlView.setOnClickListener(null);
    fontSizeRlView = null;
    rlMemberUpdatePasswdView.setOnClickListener(null);
    rlMemberUpdatePasswdView = null;
    rlMemberImpowerView.setOnClickListener(null);
    rlMemberImpowerView = null;
  }
}
