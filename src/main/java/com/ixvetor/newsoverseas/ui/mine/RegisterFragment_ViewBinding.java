/*
 * Wires RegisterFragment to its inflated layout: it looks up each required view by id, stores it
 * in the fragment's field and routes clicks from five views to RegisterFragment.onClick. The
 * constructor must run before the fragment uses any bound field. Each lookup throws if the id is
 * missing or the view has the wrong type, so the layout and these ids must stay in step. unbind
 * reverses the work, and the five clickable views are kept in fields only so their listeners can
 * be removed.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private RegisterFragment target;

  private View viewCountryCode;

  private View viewRegist;

  private View viewGetCode;

  private View viewRegistProtocol;

  private View viewPrivacyNotice;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.mTvSelectCountry = Utils.findRequiredViewAsType(source, R.id.tv_select_country, "field 'mTvSelectCountry'", TextView.class);
    // Views that are both a field and a click source are found once, cast to the field type, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.ll_country_code, "field 'mLlCountryCode' and method 'onClick'");
    target.mLlCountryCode = Utils.castView(view, R.id.ll_country_code, "field 'mLlCountryCode'", LinearLayout.class);
    viewCountryCode = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a double tap on a button does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvRegionCode = Utils.findRequiredViewAsType(source, R.id.tv_region_code, "field 'mTvRegionCode'", TextView.class);
    target.mEditRegistAccount = Utils.findRequiredViewAsType(source, R.id.edit_regist_account, "field 'mEditRegistAccount'", AllClearEditText.class);
    target.mEditRegistCode = Utils.findRequiredViewAsType(source, R.id.edit_regist_code, "field 'mEditRegistCode'", AllClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEditRegistPasswd = Utils.findRequiredViewAsType(source, R.id.edit_regist_passwd, "field 'mEditRegistPasswd'", AllClearEditText.class);
    target.mImgbtnCheck = Utils.findRequiredViewAsType(source, R.id.imgbtn_check, "field 'mImgbtnCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_regist_protocol, "field 'mTvRegistProtocol' and method 'onClick'");
    target.mTvRegistProtocol = Utils.castView(view, R.id.tv_regist_protocol, "field 'mTvRegistProtocol'", TextView.class);
    viewRegistProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'mBtnRegist' and method 'onClick'");
    target.mBtnRegist = Utils.castView(view, R.id.btn_regist, "field 'mBtnRegist'", Button.class);
    viewRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The privacy notice has no field in the fragment; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_privacy_notice, "method 'onClick'");
    viewPrivacyNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after its view is gone.
    target.mTvSelectCountry = null;
    target.mLlCountryCode = null;
    target.mTvRegionCode = null;
    target.mEditRegistAccount = null;
    target.mEditRegistCode = null;
    target.mTvGetCode = null;
    target.mEditRegistPasswd = null;
    target.mImgbtnCheck = null;
    target.mTvRegistProtocol = null;
    target.mBtnRegist = null;

    // Removing each listener breaks the link from the view back to the fragment before the
    // reference is dropped.
    viewCountryCode.setOnClickListener(null);
    viewCountryCode = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewRegistProtocol.setOnClickListener(null);
    viewRegistProtocol = null;
    viewRegist.setOnClickListener(null);
    viewRegist = null;
    viewPrivacyNotice.setOnClickListener(null);
    viewPrivacyNotice = null;
  }
}
