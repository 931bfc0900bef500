/*
 * Connects the professional certification screen's layout to its activity. The constructor finds
 * each view by id in source, assigns twenty-seven activity fields and gives twelve views a
 * debounced click listener, each forwarding to the activity's one onClick(View). unbind() clears
 * target first so that a second call throws, nulls those fields, then removes every listener
 * through the View references held here. btn_avator, btn_submit and tv_read_protocol are
 * click-only, so only this class's fields reach their listeners.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfessionalCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind() nulls it so that a repeated call is detected.
   */
  private ProfessionalCertificationActivity target;

  /**
   * One field per view with a click listener. They are held apart from the activity's fields
   * because those are nulled before the listeners are removed, and three clickable views have no
   * activity field.
   */
  private View btnTypeView;
  private View btnCertificatesTypeView;
  private View ivIdcardView;
  private View btnNextView;
  private View btnChangeImgView;
  private View btnEnterpriseView;
  private View tvBackView;
  private View btnResubmitView;
  private View btnGiveUpView;
  private View btnAvatorView;
  private View btnSubmitView;
  private View tvReadProtocolView;

  public ProfessionalCertificationActivity_ViewBinding(ProfessionalCertificationActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // line_2 and line_3 are taken as plain View, so no cast is done and a view of any type with
    // these ids is accepted.
    target.line_2 = Utils.findRequiredView(source, R.id.line_2, "field 'line_2'");
    target.line_3 = Utils.findRequiredView(source, R.id.line_3, "field 'line_3'");
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_enterprise = Utils.findRequiredViewAsType(source, R.id.tv_enterprise, "field 'tv_enterprise'", TextView.class);
    target.lay_personal = Utils.findRequiredViewAsType(source, R.id.lay_personal, "field 'lay_personal'", LinearLayout.class);
    target.lay_other = Utils.findRequiredViewAsType(source, R.id.lay_other, "field 'lay_other'", LinearLayout.class);
    // findRequiredView throws IllegalStateException if the id is missing, naming the field and
    // method from the description. castView throws if the view is not a TextView. Lookups run in
    // order, so a failure leaves the earlier fields assigned.
    view = Utils.findRequiredView(source, R.id.btn_type, "field 'btn_type' and method 'onClick'");
    target.btn_type = Utils.castView(view, R.id.btn_type, "field 'btn_type'", TextView.class);
    btnTypeView = view;
    // Every listener here calls the same target.onClick, so the activity tells the twelve views
    // apart by the one passed in. The debouncing drops a second click that comes before the
    // listener resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_subscriber_avator = Utils.findRequiredViewAsType(source, R.id.iv_subscriber_avator, "field 'iv_subscriber_avator'", ImageView.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    target.et_introduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'et_introduce'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_certificates_type, "field 'btn_certificates_type' and method 'onClick'");
    target.btn_certificates_type = Utils.castView(view, R.id.btn_certificates_type, "field 'btn_certificates_type'", TextView.class);
    btnCertificatesTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard, "field 'iv_idcard' and method 'onClick'");
    target.iv_idcard = Utils.castView(view, R.id.iv_idcard, "field 'iv_idcard'", RoundedImageView.class);
    ivIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_changeImg gets a click listener on this screen, so it is fetched with findRequiredView
    // and castView rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.btn_changeImg, "field 'btn_changeImg' and method 'onClick'");
    target.btn_changeImg = Utils.castView(view, R.id.btn_changeImg, "field 'btn_changeImg'", TextView.class);
    btnChangeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btn_add_idcard = Utils.findRequiredViewAsType(source, R.id.btn_add_idcard, "field 'btn_add_idcard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_enterprise, "field 'btn_enterprise' and method 'onClick'");
    target.btn_enterprise = Utils.castView(view, R.id.btn_enterprise, "field 'btn_enterprise'", TextView.class);
    btnEnterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named mRecy but the layout id is recyclerview, so both names must be kept in
    // step with this line.
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecy'", RecyclerView.class);
    target.cb_check_protocol = Utils.findRequiredViewAsType(source, R.id.cb_check_protocol, "field 'cb_check_protocol'", CheckBox.class);
    // tv_back is both a field and a click target here.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lay_success = Utils.findRequiredViewAsType(source, R.id.lay_success, "field 'lay_success'", LinearLayout.class);
    target.lay_scro = Utils.findRequiredViewAsType(source, R.id.lay_scro, "field 'lay_scro'", ScrollView.class);
    target.lay_fail = Utils.findRequiredViewAsType(source, R.id.lay_fail, "field 'lay_fail'", LinearLayout.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_resubmit, "field 'btn_resubmit' and method 'onClick'");
    target.btn_resubmit = Utils.castView(view, R.id.btn_resubmit, "field 'btn_resubmit'", TextView.class);
    btnResubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_give_up, "field 'btn_give_up' and method 'onClick'");
    target.btn_give_up = Utils.castView(view, R.id.btn_give_up, "field 'btn_give_up'", TextView.class);
    btnGiveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_avator, btn_submit and tv_read_protocol are bound only for clicks; their Views are held
    // only in this class's fields.
    view = Utils.findRequiredView(source, R.id.btn_avator, "method 'onClick'");
    btnAvatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_protocol, "method 'onClick'");
    tvReadProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfessionalCertificationActivity target = this.target;
    // Clearing this.target before resetting the fields means any later unbind() throws at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-seven activity fields so the activity stops referring to views of this
    // layout.
    target.line_2 = null;
    target.line_3 = null;
    target.tv_second = null;
    target.tv_enterprise = null;
    target.lay_personal = null;
    target.lay_other = null;
    target.btn_type = null;
    target.iv_subscriber_avator = null;
    target.et_nickname = null;
    target.et_introduce = null;
    target.btn_certificates_type = null;
    target.iv_idcard = null;
    target.et_name = null;
    target.et_id_card = null;
    target.btn_next = null;
    target.btn_changeImg = null;
    target.btn_add_idcard = null;
    target.btn_enterprise = null;
    target.mRecy = null;
    target.cb_check_protocol = null;
    target.tv_back = null;
    target.lay_success = null;
    target.lay_scro = null;
    target.lay_fail = null;
    target.tv_reason = null;
    target.btn_resubmit = null;
    target.btn_give_up = null;

    // Detaching each listener removes the path from the view back to the activity, which the
    // listeners keep through the captured target. The View fields here are then dropped as well.
    btnTypeView.setOnClickListener(null);
    btnTypeView = null;
    btnCertificatesTypeView.setOnClickListener(null);
    btnCertificatesTypeView = null;
    ivIdcardView.setOnClickListener(null);
    ivIdcardView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnChangeImgView.setOnClickListener(null);
    btnChangeImgView = null;
    btnEnterpriseView.setOnClickListener(null);
    btnEnterpriseView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnResubmitView.setOnClickListener(null);
    btnResubmitView = null;
    btnGiveUpView.setOnClickListener(null);
    btnGiveUpView = null;
    btnAvatorView.setOnClickListener(null);
    btnAvatorView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvReadProtocolView.setOnClickListener(null);
    tvReadProtocolView = null;
  }
}
