/*
 * Binds FindPwdFragment's country row, region and country texts, three edit fields, get-code text
 * and find button from the inflated root. Debounced clicks on the country row, the get-code text
 * and the find button go to the fragment's onClick(View), which switches on the view id. unbind()
 * reverses this once.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

/**
 * target doubles as the cleared flag, and the three click views hold the views whose listeners
 * unbind() must remove.
 */
public class FindPwdFragment_ViewBinding implements Unbinder {
  private FindPwdFragment target;

  private View countryCodeClickView;
  private View getCodeClickView;
  private View findClickView;

  /**
   * A missing id or a view of the wrong type makes the lookup throw with the quoted field or
   * method name, so the layout must contain all eight ids.
   */
  public FindPwdFragment_ViewBinding(FindPwdFragment target, View source) {
    this.target = target;

    View view;
    target.mTvSelectCountry = Utils.findRequiredViewAsType(source, R.id.tv_select_country, "field 'mTvSelectCountry'", TextView.class);
    // The row is looked up once as a plain View for the listener, then cast for the field, so both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.ll_country_code, "field 'mLlCountryCode' and method 'onClick'");
    target.mLlCountryCode = Utils.castView(view, R.id.ll_country_code, "field 'mLlCountryCode'", LinearLayout.class);
    countryCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRegionCode = Utils.findRequiredViewAsType(source, R.id.tv_region_code, "field 'mTvRegionCode'", TextView.class);
    target.mEditFindAccount = Utils.findRequiredViewAsType(source, R.id.edit_find_account, "field 'mEditFindAccount'", AllClearEditText.class);
    target.mEditFindCode = Utils.findRequiredViewAsType(source, R.id.edit_find_code, "field 'mEditFindCode'", AllClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_find_get_code, "field 'mTvFindGetCode' and method 'onClick'");
    target.mTvFindGetCode = Utils.castView(view, R.id.tv_find_get_code, "field 'mTvFindGetCode'", TextView.class);
    getCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditFindPasswd = Utils.findRequiredViewAsType(source, R.id.edit_find_passwd, "field 'mEditFindPasswd'", AllClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_find, "field 'mBtnFind' and method 'onClick'");
    target.mBtnFind = Utils.castView(view, R.id.btn_find, "field 'mBtnFind'", Button.class);
    findClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPwdFragment target = this.target;
    // Throwing on a null target makes a second unbind() fail with a clear message instead of a
    // null pointer.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectCountry = null;
    target.mLlCountryCode = null;
    target.mTvRegionCode = null;
    target.mEditFindAccount = null;
    target.mEditFindCode = null;
    target.mTvFindGetCode = null;
    target.mEditFindPasswd = null;
    target.mBtnFind = null;

    // Detaching the listeners removes the anonymous classes' references to the fragment from views
    // that may outlive it.
    countryCodeClickView.setOnClickListener(null);
    countryCodeClickView = null;
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    findClickView.setOnClickListener(null);
    findClickView = null;
  }
}
