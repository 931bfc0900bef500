/*
 * Binds the cancellation button to its field and sends its clicks, debounced, to onClick with the
 * clicked view, which that method checks by id. unbind clears the field and the listener, and
 * throws if called twice.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class AccountCancellationFragment_ViewBinding implements Unbinder {
  private AccountCancellationFragment target;

  /**
   * Held only so that unbind can remove the click listener.
   */
  private View startCancelView;

  public AccountCancellationFragment_ViewBinding(final AccountCancellationFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_star_cancell, "field 'btnStarCancell' and method 'onClick'");
    target.btnStarCancell = Utils.castView(view, R.id.btn_star_cancell, "field 'btnStarCancell'", TextView.class);
    startCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountCancellationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStarCancell = null;

    startCancelView.setOnClickListener(null);
    startCancelView = null;
  }
}
