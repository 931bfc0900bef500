/*
 * Binds ChangePasswordFragment's two option rows from the layout and routes clicks on either row
 * to the fragment's onClick. unbind clears the fields and both listeners once, and throws if
 * called again.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * Both row views are kept so that unbind can detach their listeners.
   */
  private View rlChange1View;
  private View rlChange2View;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // The required lookup throws, naming the field and the onClick method, if rl_change_1 is
    // missing.
    view = Utils.findRequiredView(source, R.id.rl_change_1, "field 'rlChange1' and method 'onClick'");
    target.rlChange1 = Utils.castView(view, R.id.rl_change_1, "field 'rlChange1'", LinearLayout.class);
    rlChange1View = view;
    // Both rows share target.onClick, which picks the action by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_2, "field 'rlChange2' and method 'onClick'");
    target.rlChange2 = Utils.castView(view, R.id.rl_change_2, "field 'rlChange2'", LinearLayout.class);
    rlChange2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlChange1 = null;
    target.rlChange2 = null;

    rlChange1View.setOnClickListener(null);
    rlChange1View = null;
    rlChange2View.setOnClickListener(null);
    rlChange2View = null;
  }
}
