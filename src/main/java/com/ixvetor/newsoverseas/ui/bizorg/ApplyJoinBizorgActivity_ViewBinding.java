/*
 * Connects the views of ApplyJoinBizorgActivity's inflated layout to the activity's fields and
 * sends clicks on five of them to the activity's single onClick method. The constructor looks up
 * each view by ID in source, casts it to the field's type and assigns it to target. For each
 * clickable view it attaches a debouncing listener and keeps its own reference to the view. unbind
 * then nulls every field on target and detaches those listeners through the kept references. It
 * can run only once per binding.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Works only on the layout passed to the constructor; every ID looked up here must exist in that
 * layout, or ButterKnife's required lookup throws an IllegalStateException that quotes the
 * description string.
 */
public class ApplyJoinBizorgActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it is non-null from construction until the first unbind.
   */
  private ApplyJoinBizorgActivity target;

  /**
   * The five View fields keep the clickable views so unbind can remove their listeners after
   * target's own fields are already nulled.
   */
  private View btnSaveView;

  private View ivBack2View;

  private View ivBackView;

  private View laySuccessView;

  private View btnBackView;

  public ApplyJoinBizorgActivity_ViewBinding(final ApplyJoinBizorgActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.edIntroduce = Utils.findRequiredViewAsType(source, R.id.ed_introduce, "field 'edIntroduce'", EditText.class);
    target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
    target.ed_invitation_code = Utils.findRequiredViewAsType(source, R.id.ed_invitation_code, "field 'ed_invitation_code'", EditText.class);
    // The view is fetched untyped first because it is needed twice, once cast for the field and
    // once as the listener owner; the description names both the field and the method so a lookup
    // failure points at the right binding.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    // Each listener passes the clicked view on, so the shared target.onClick has to tell the five
    // sources apart, by ID for example; the debouncing base filters rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivBgHead is bound as a RelativeLayout, so the layout must use that type under
    // R.id.iv_bg_head or the cast fails.
    target.ivBgHead = Utils.findRequiredViewAsType(source, R.id.iv_bg_head, "field 'ivBgHead'", RelativeLayout.class);
    target.rlHead2 = Utils.findRequiredViewAsType(source, R.id.rl_head2, "field 'rlHead2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // lay_success is a FrameLayout container, not a button, yet it is bound the same way and its
    // clicks reach the same onClick.
    view = Utils.findRequiredView(source, R.id.lay_success, "field 'lay_success' and method 'onClick'");
    target.lay_success = Utils.castView(view, R.id.lay_success, "field 'lay_success'", FrameLayout.class);
    laySuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two tip TextViews are bound for display only and get no listener.
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_tips_info = Utils.findRequiredViewAsType(source, R.id.tv_tips_info, "field 'tv_tips_info'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field cleared before any other work, so a second unbind
    // call hits the null check and throws instead of clearing twice.
    ApplyJoinBizorgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree after unbinding.
    target.tvName = null;
    target.edIntroduce = null;
    target.edCity = null;
    target.ed_invitation_code = null;
    target.btnSave = null;
    target.ivBgHead = null;
    target.rlHead2 = null;
    target.ivBack2 = null;
    target.ivBack = null;
    target.tvTitle2 = null;
    target.toolbar = null;
    target.linContent = null;
    target.appBar = null;
    target.tvTitle = null;
    target.lay_success = null;
    target.btn_back = null;
    target.tv_tips = null;
    target.tv_tips_info = null;

    // Listeners are removed through the views kept in this object, because target's fields were
    // nulled above; each reference is then dropped too.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    laySuccessView.setOnClickListener(null);
    laySuccessView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
