/*
 * Wires the views of MemberApplyDetailActivity from an inflated layout into its annotated fields
 * and routes the three button clicks to its onClick. Each lookup is a required one through the
 * ButterKnife helpers, so a view whose id is missing fails binding. The button views are kept in
 * their own fields so that unbind can detach their listeners, and unbind clears every field and
 * may run only once.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class MemberApplyDetailActivity_ViewBinding implements Unbinder {
  private MemberApplyDetailActivity target;

  /**
   * Held apart from the target's btn_agree field because unbind nulls that field before it
   * detaches the listeners.
   */
  private View viewAgree;

  private View viewRefude;

  private View viewDelete;

  public MemberApplyDetailActivity_ViewBinding(final MemberApplyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.lay_manage = Utils.findRequiredViewAsType(source, R.id.lay_manage, "field 'lay_manage'", LinearLayout.class);
    // The view is found once and then cast, so one lookup serves both the field and the click
    // listener; the description string names the field and method in any failure message.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btn_agree' and method 'onClick'");
    target.btn_agree = Utils.castView(view, R.id.btn_agree, "field 'btn_agree'", TextView.class);
    viewAgree = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
    // main-thread post, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refude, "field 'btn_refude' and method 'onClick'");
    target.btn_refude = Utils.castView(view, R.id.btn_refude, "field 'btn_refude'", TextView.class);
    viewRefude = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lay_refuse = Utils.findRequiredViewAsType(source, R.id.lay_refuse, "field 'lay_refuse'", TextView.class);
    target.lay_agreed = Utils.findRequiredViewAsType(source, R.id.lay_agreed, "field 'lay_agreed'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberApplyDetailActivity target = this.target;
    // A second call throws instead of passing silently, because target was already set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_introduce = null;
    target.tv_reason = null;
    target.lay_manage = null;
    target.btn_agree = null;
    target.btn_refude = null;
    target.lay_refuse = null;
    target.lay_agreed = null;
    target.btn_delete = null;

    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewRefude.setOnClickListener(null);
    viewRefude = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
