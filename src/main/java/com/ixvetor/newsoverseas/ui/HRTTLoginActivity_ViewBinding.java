/*
 * Wires the nine view fields of HRTTLoginActivity to the activity_hrtt_login views. Clicks on
 * agree, refuse and the open-login text all go to the activity's single onClick, which tells them
 * apart by view id. The three clickable views are also kept in fields of their own, so unbind can
 * detach their listeners after it has nulled the target's fields.
 */
package com.ixvetor.newsoverseas.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class HRTTLoginActivity_ViewBinding implements Unbinder {
  private HRTTLoginActivity target;

  /**
   * Held apart from target.btnAgree because unbind nulls the target's fields before it removes
   * listeners.
   */
  private View btnAgreeView;

  private View btnRefuseView;

  private View tvOpenLoginView;

  /**
   * Each findRequired call throws if the id is absent from source and names the field in the
   * message, so a layout without these ids fails at bind time.
   */
  public HRTTLoginActivity_ViewBinding(final HRTTLoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // findRequiredView followed by castView is used where one view is both a field and a click
    // source, so the same instance is stored and listened to.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onClick'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", TextView.class);
    btnAgreeView = view;
    // After one click, the debounced listener drops further clicks on any debounced view until a
    // posted task enables them again, so a fast double tap on agree runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btnRefuse' and method 'onClick'");
    target.btnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'btnRefuse'", TextView.class);
    btnRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_login, "field 'tv_open_login' and method 'onClick'");
    target.tv_open_login = Utils.castView(view, R.id.tv_open_login, "field 'tv_open_login'", TextView.class);
    tvOpenLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_unLogin = Utils.findRequiredViewAsType(source, R.id.ll_unLogin, "field 'll_unLogin'", LinearLayout.class);
    target.ll_Logined = Utils.findRequiredViewAsType(source, R.id.ll_Logined, "field 'll_Logined'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HRTTLoginActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvFrom = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.btnAgree = null;
    target.btnRefuse = null;
    target.tv_open_login = null;
    target.ll_unLogin = null;
    target.ll_Logined = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    btnRefuseView.setOnClickListener(null);
    btnRefuseView = null;
    tvOpenLoginView.setOnClickListener(null);
    tvOpenLoginView = null;
  }
}
