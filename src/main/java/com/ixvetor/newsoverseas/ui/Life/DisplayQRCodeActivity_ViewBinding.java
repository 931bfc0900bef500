/*
 * Binds DisplayQRCodeActivity's QR image and download icon from the inflated layout and forwards
 * download clicks to onClick. unbind nulls both fields and detaches the listener, and it throws if
 * called twice.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class DisplayQRCodeActivity_ViewBinding implements Unbinder {
  private DisplayQRCodeActivity target;

  private View imgDownView;

  public DisplayQRCodeActivity_ViewBinding(final DisplayQRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    // The download icon is looked up once and used both as the ivDown field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.img_down, "field 'ivDown' and method 'onClick'");
    target.ivDown = Utils.castView(view, R.id.img_down, "field 'ivDown'", ImageView.class);
    imgDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick takes no argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DisplayQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScan = null;
    target.ivDown = null;

    imgDownView.setOnClickListener(null);
    imgDownView = null;
  }
}
