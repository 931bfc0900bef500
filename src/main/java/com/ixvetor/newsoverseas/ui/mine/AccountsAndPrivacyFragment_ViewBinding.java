/*
 * Binds four clickable rows and two text views of AccountsAndPrivacyFragment, and sends every row
 * click, debounced, to the single onClick, which tells the rows apart by view id. Each clickable
 * view is also kept in a field of this binding, so unbind can detach its listener after the
 * target's fields are nulled. A second unbind throws.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class AccountsAndPrivacyFragment_ViewBinding implements Unbinder {
  private AccountsAndPrivacyFragment target;

  private View phoneNoView;

  private View changePasswdView;

  private View accountCancellationView;

  /**
   * The personalization row has no field on the target, so this reference is the only one unbind
   * has for it.
   */
  private View individualizationView;

  public AccountsAndPrivacyFragment_ViewBinding(final AccountsAndPrivacyFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tvPhoneNo'", TextView.class);
    target.tv_passwd = Utils.findRequiredViewAsType(source, R.id.tv_passwd, "field 'tv_passwd'", TextView.class);
    // Throws if the layout lacks the id; the message names both the field and the method bound to
    // it.
    view = Utils.findRequiredView(source, R.id.rl_phone_no, "field 'rlPhoneNo' and method 'onClick'");
    target.rlPhoneNo = Utils.castView(view, R.id.rl_phone_no, "field 'rlPhoneNo'", LinearLayout.class);
    phoneNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_passwd, "field 'rlChangePasswd' and method 'onClick'");
    target.rlChangePasswd = Utils.castView(view, R.id.rl_change_passwd, "field 'rlChangePasswd'", LinearLayout.class);
    changePasswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_cancellation, "field 'rlAccountCancellation' and method 'onClick'");
    target.rlAccountCancellation = Utils.castView(view, R.id.rl_account_cancellation, "field 'rlAccountCancellation'", LinearLayout.class);
    accountCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the click handler is bound for this row, with no castView, because the target keeps no
    // field for it.
    view = Utils.findRequiredView(source, R.id.rl_individualization, "method 'onClick'");
    individualizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountsAndPrivacyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the target's fields are cleared here; the listeners are removed below through this
    // binding's own view references.
    target.tvPhoneNo = null;
    target.tv_passwd = null;
    target.rlPhoneNo = null;
    target.rlChangePasswd = null;
    target.rlAccountCancellation = null;

    phoneNoView.setOnClickListener(null);
    phoneNoView = null;
    changePasswdView.setOnClickListener(null);
    changePasswdView = null;
    accountCancellationView.setOnClickListener(null);
    accountCancellationView = null;
    individualizationView.setOnClickListener(null);
    individualizationView = null;
  }
}
