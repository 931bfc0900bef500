/*
 * Connects a PersonalAuthenticationActivity's view fields to views found in an inflated layout and
 * sends clicks from eight views to the activity's single onClick handler. The constructor looks up
 * each required view by id and casts it to the field's type. It keeps each clickable view in a
 * private field so that unbind can detach its listener later. Build the binding once with the
 * layout root after inflation. Call unbind only once: a second call throws, because target is
 * already null by then.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PersonalAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is also the
   * sign that the bindings were already cleared.
   */
  private PersonalAuthenticationActivity target;

  /**
   * Each of these holds a view whose click listener was set in the constructor. They exist only so
   * unbind can remove those listeners and drop the references.
   */
  private View changeImgView;
  private View typeView;
  private View idcardView;
  private View manualAuthView;
  private View submitView;
  private View backView;
  private View sureView;
  private View readProtocolView;

  public PersonalAuthenticationActivity_ViewBinding(PersonalAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string
    // appears in that error. castView throws when the view is not the field's type.
    view = Utils.findRequiredView(source, R.id.btn_changeImg, "field 'btn_changeImg' and method 'onClick'");
    target.btn_changeImg = Utils.castView(view, R.id.btn_changeImg, "field 'btn_changeImg'", TextView.class);
    changeImgView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type, "field 'btn_type' and method 'onClick'");
    target.btn_type = Utils.castView(view, R.id.btn_type, "field 'btn_type'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so no private reference is kept for
    // them.
    target.cb_check_protocol = Utils.findRequiredViewAsType(source, R.id.cb_check_protocol, "field 'cb_check_protocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_idcard, "field 'iv_idcard' and method 'onClick'");
    target.iv_idcard = Utils.castView(view, R.id.iv_idcard, "field 'iv_idcard'", RoundedImageView.class);
    idcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btn_add_idcard = Utils.findRequiredViewAsType(source, R.id.btn_add_idcard, "field 'btn_add_idcard'", LinearLayout.class);
    target.lay_information = Utils.findRequiredViewAsType(source, R.id.lay_information, "field 'lay_information'", LinearLayout.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    // blank is bound as a plain View, with no cast.
    target.blank = Utils.findRequiredView(source, R.id.blank, "field 'blank'");
    target.lay_scro = Utils.findRequiredViewAsType(source, R.id.lay_scro, "field 'lay_scro'", ScrollView.class);
    target.lay_success = Utils.findRequiredViewAsType(source, R.id.lay_success, "field 'lay_success'", LinearLayout.class);
    target.iv_avator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'iv_avator'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_reupload = Utils.findRequiredViewAsType(source, R.id.tv_reupload, "field 'tv_reupload'", TextView.class);
    target.lay_review = Utils.findRequiredViewAsType(source, R.id.lay_review, "field 'lay_review'", LinearLayout.class);
    // From here on, the views only get a click listener and no field on target, which is why the
    // description mentions only the method.
    view = Utils.findRequiredView(source, R.id.btn_manual_authentication, "method 'onClick'");
    manualAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_protocol, "method 'onClick'");
    readProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalAuthenticationActivity target = this.target;
    // Because target is cleared on the first call, any second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
    target.btn_changeImg = null;
    target.btn_type = null;
    target.cb_check_protocol = null;
    target.iv_idcard = null;
    target.btn_add_idcard = null;
    target.lay_information = null;
    target.tv_reason = null;
    target.tv_name = null;
    target.tv_id = null;
    target.blank = null;
    target.lay_scro = null;
    target.lay_success = null;
    target.iv_avator = null;
    target.tv_nickname = null;
    target.tv_reupload = null;
    target.lay_review = null;

    // Each listener captured the constructor's target, so removing it breaks the link from the
    // view back to the activity before the reference is dropped.
    changeImgView.setOnClickListener(null);
    changeImgView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    idcardView.setOnClickListener(null);
    idcardView = null;
    manualAuthView.setOnClickListener(null);
    manualAuthView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    readProtocolView.setOnClickListener(null);
    readProtocolView = null;
  }
}
