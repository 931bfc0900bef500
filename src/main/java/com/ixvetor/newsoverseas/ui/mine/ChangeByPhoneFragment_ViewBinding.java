/*
 * Puts the views of a ChangeByPhoneFragment layout into the fragment's fields and sends clicks on
 * the verify-code and confirm views to the fragment's onClick. The constructor finds each view by
 * id under the given root and casts it into the matching field. It also keeps the two clickable
 * views so that unbind can later detach their listeners. unbind works once: it nulls the
 * fragment's fields and removes both listeners, and a second call throws because target is already
 * cleared.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class ChangeByPhoneFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, and that null is the sign that the
   * bindings are already cleared.
   */
  private ChangeByPhoneFragment target;

  /**
   * Kept only so that unbind can remove the listener put on this view; the same holds for
   * corfimView.
   */
  private View getVerifyCodeView;
  private View corfimView;

  public ChangeByPhoneFragment_ViewBinding(final ChangeByPhoneFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is missing or the view is of another
    // type. A layout change therefore fails at bind time rather than as a later null field.
    target.tvCurrentPhone = Utils.findRequiredViewAsType(source, R.id.tv_current_phone, "field 'tvCurrentPhone'", TextView.class);
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", AllClearEditText.class);
    target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'etInputPwd'", AllClearEditText.class);
    // The view is found once as a plain View, then cast into the field and reused for the
    // listener, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onClick'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
    getVerifyCodeView = view;
    // The debouncing listener drops quick repeat taps, so a fast double tap reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both listeners forward the clicked view to the same target.onClick, so that one handler
        // receives clicks from either view.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_corfim, "field 'tvCorfim' and method 'onClick'");
    target.tvCorfim = Utils.castView(view, R.id.tv_corfim, "field 'tvCorfim'", TextView.class);
    corfimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeByPhoneFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentPhone = null;
    target.etInputCode = null;
    target.etInputPwd = null;
    target.tvGetVerifyCode = null;
    target.tvCorfim = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    corfimView.setOnClickListener(null);
    corfimView = null;
  }
}
