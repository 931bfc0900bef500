/*
 * Wires the personal authentication screen's layout into its activity. The constructor looks up
 * each view by id in source and stores it in the matching activity field. Nine views also get a
 * debounced click listener, and every one of them forwards to the activity's single onClick(View).
 * unbind() clears the target so that a second call fails, nulls the nineteen activity fields, then
 * detaches each listener through the views kept here.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PersonalAuthenticationWithArtificialActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind() sets it to null, which is also how a repeated
   * unbind() is detected.
   */
  private PersonalAuthenticationWithArtificialActivity target;

  /**
   * Views with a click listener are also kept here because unbind() nulls the activity's fields
   * before it removes listeners. btn_avator and tv_back have no activity field at all.
   */
  private View btnTypeView;
  private View btnCertificatesTypeView;
  private View ivIdcardView;
  private View tvReadProtocolView;
  private View btnSubmitView;
  private View btnResubmitView;
  private View btnGiveUpView;
  private View btnAvatorView;
  private View tvBackView;

  public PersonalAuthenticationWithArtificialActivity_ViewBinding(
      PersonalAuthenticationWithArtificialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from source, naming in its
    // message the field and method from the description string. castView then fails the same way
    // if the view is not a TextView. A failure part way leaves the earlier fields already
    // assigned.
    view = Utils.findRequiredView(source, R.id.btn_type, "field 'btn_type' and method 'onClick'");
    target.btn_type = Utils.castView(view, R.id.btn_type, "field 'btn_type'", TextView.class);
    btnTypeView = view;
    // Each listener captures target and calls the same onClick, so the activity must tell clicks
    // apart by the view passed in. DebouncingOnClickListener drops a repeat click that arrives
    // before its reset, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step.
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
    // On this screen btn_changeImg gets only a field and no listener.
    target.btn_changeImg = Utils.findRequiredViewAsType(source, R.id.btn_changeImg, "field 'btn_changeImg'", TextView.class);
    target.btn_add_idcard = Utils.findRequiredViewAsType(source, R.id.btn_add_idcard, "field 'btn_add_idcard'", LinearLayout.class);
    target.cb_check_protocol = Utils.findRequiredViewAsType(source, R.id.cb_check_protocol, "field 'cb_check_protocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_read_protocol, "field 'tv_read_protocol' and method 'onClick'");
    target.tv_read_protocol = Utils.castView(view, R.id.tv_read_protocol, "field 'tv_read_protocol'", TextView.class);
    tvReadProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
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
    // btn_avator and tv_back are needed only for their clicks, so no activity field is set and the
    // View is held only in this class.
    view = Utils.findRequiredView(source, R.id.btn_avator, "method 'onClick'");
    btnAvatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalAuthenticationWithArtificialActivity target = this.target;
    // Throws on a second call. Clearing this.target first makes this check hold from the moment
    // the reset below begins.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views of the layout after unbinding.
    target.btn_type = null;
    target.iv_subscriber_avator = null;
    target.et_nickname = null;
    target.et_introduce = null;
    target.btn_certificates_type = null;
    target.iv_idcard = null;
    target.et_name = null;
    target.et_id_card = null;
    target.btn_changeImg = null;
    target.btn_add_idcard = null;
    target.cb_check_protocol = null;
    target.tv_read_protocol = null;
    target.btn_submit = null;
    target.lay_success = null;
    target.lay_scro = null;
    target.lay_fail = null;
    target.tv_reason = null;
    target.btn_resubmit = null;
    target.btn_give_up = null;

    // Removing each listener drops the path from the view back to the activity, which the
    // anonymous listeners hold through the captured target.
    btnTypeView.setOnClickListener(null);
    btnTypeView = null;
    btnCertificatesTypeView.setOnClickListener(null);
    btnCertificatesTypeView = null;
    ivIdcardView.setOnClickListener(null);
    ivIdcardView = null;
    tvReadProtocolView.setOnClickListener(null);
    tvReadProtocolView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnResubmitView.setOnClickListener(null);
    btnResubmitView = null;
    btnGiveUpView.setOnClickListener(null);
    btnGiveUpView = null;
    btnAvatorView.setOnClickListener(null);
    btnAvatorView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
