/*
 * Wires an AboutVersionFragment's fields and click handler to views in its layout, and undoes that
 * in unbind. The constructor looks up each required id in the source view, assigns the fields and
 * routes button clicks through a debouncing listener to onViewClicked.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class AboutVersionFragment_ViewBinding implements Unbinder {
  private AboutVersionFragment target;

  /**
   * Kept so that unbind can still detach the listener after the target's button field has been
   * cleared.
   */
  private View checkUpdateView;

  public AboutVersionFragment_ViewBinding(final AboutVersionFragment target, View source) {
    this.target = target;

    View view;
    target.ivTwoDimensionalCode = Utils.findRequiredViewAsType(source, R.id.iv_two_dimensional_code, "field 'ivTwoDimensionalCode'", ImageView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_check_update, "field 'btnCheckUpdate' and method 'onViewClicked'");
    target.btnCheckUpdate = Utils.castView(view, R.id.btn_check_update, "field 'btnCheckUpdate'", Button.class);
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutVersionFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTwoDimensionalCode = null;
    target.versionName = null;
    target.btnCheckUpdate = null;

    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
  }
}
