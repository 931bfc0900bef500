/*
 * Wires ServePublishNextActivity's fields to views in an inflated layout and sends clicks to its
 * onClick, following the Butter Knife pattern. The constructor looks up each bound id under source
 * and casts it to the field's declared type. For five of those views it also installs a debouncing
 * click listener that passes the clicked view to the activity's single onClick. Those five views
 * are kept in fields so that unbind, which may run only once, can detach the listeners and clear
 * every injected field.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

import skin.support.flycotablayout.widget.SkinCommonTabLayout;

public class ServePublishNextActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private ServePublishNextActivity target;

  /**
   * Keeps the view that got a click listener so unbind can remove it; the other four View fields
   * below serve the same purpose.
   */
  private View btnNextView;

  private View tvGotoPublishView;

  private View btnBackView;

  private View publishAgreementView;

  private View laySuccessView;

  public ServePublishNextActivity_ViewBinding(final ServePublishNextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.layPackage = Utils.findRequiredViewAsType(source, R.id.lay_package, "field 'layPackage'", RecyclerView.class);
    target.imgbtn_check = Utils.findRequiredViewAsType(source, R.id.imgbtn_check, "field 'imgbtn_check'", CheckBox.class);
    // A view that is both injected and clickable is found once, cast into its field, and then kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", RelativeLayout.class);
    btnNextView = view;
    // Debouncing drops a click that comes right after another, so a quick double tap on next does
    // not run onClick twice; p0 is passed through so the one handler can tell the five clickable
    // views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_newt_word = Utils.findRequiredViewAsType(source, R.id.tv_newt_word, "field 'tv_newt_word'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_character = Utils.findRequiredViewAsType(source, R.id.tv_character, "field 'tv_character'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goto_publish, "field 'tv_goto_publish' and method 'onClick'");
    target.tv_goto_publish = Utils.castView(view, R.id.tv_goto_publish, "field 'tv_goto_publish'", TextView.class);
    tvGotoPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_life, "field 'btnBackLife' and method 'onClick'");
    target.btnBackLife = Utils.castView(view, R.id.btn_back_life, "field 'btnBackLife'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_agreement, "field 'publish_agreement' and method 'onClick'");
    target.publish_agreement = Utils.castView(view, R.id.publish_agreement, "field 'publish_agreement'", TextView.class);
    publishAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_contactInfo = Utils.findRequiredViewAsType(source, R.id.tv_contactInfo, "field 'tv_contactInfo'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_success, "field 'laySuccess' and method 'onClick'");
    target.laySuccess = Utils.castView(view, R.id.lay_success, "field 'laySuccess'", RelativeLayout.class);
    laySuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SkinCommonTabLayout.class);
    target.lay_expensive_tip = Utils.findRequiredViewAsType(source, R.id.lay_expensive_tip, "field 'lay_expensive_tip'", LinearLayout.class);
    target.lay_free_tip = Utils.findRequiredViewAsType(source, R.id.lay_free_tip, "field 'lay_free_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    ServePublishNextActivity target = this.target;
    // Clearing target first makes a repeat call fail here with a clear message, since the saved
    // views below are already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layPackage = null;
    target.imgbtn_check = null;
    target.btnNext = null;
    target.tv_newt_word = null;
    target.tv_money = null;
    target.tv_character = null;
    target.tv_goto_publish = null;
    target.btnBackLife = null;
    target.publish_agreement = null;
    target.tv_contactInfo = null;
    target.tv_tip = null;
    target.laySuccess = null;
    target.mTlTab = null;
    target.lay_expensive_tip = null;
    target.lay_free_tip = null;

    // The anonymous listeners capture the activity, so removing them from the views stops the
    // views from keeping the activity reachable after unbind.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvGotoPublishView.setOnClickListener(null);
    tvGotoPublishView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    publishAgreementView.setOnClickListener(null);
    publishAgreementView = null;
    laySuccessView.setOnClickListener(null);
    laySuccessView = null;
  }
}
