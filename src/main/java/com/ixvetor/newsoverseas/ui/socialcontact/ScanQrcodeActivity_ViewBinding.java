/*
 * Binds ScanQrcodeActivity's views from a root view, wires its clicks, and undoes both in unbind.
 * The constructor looks up the three required views by id, failing when one is missing or has the
 * wrong type. Clicks on btn_img and btn_flash go through debouncing listeners to target.onClick.
 * The two clickable views are kept in fields so unbind can detach their listeners.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

import org.chzz.qrcode.zxing.ZXingView;

public class ScanQrcodeActivity_ViewBinding implements Unbinder {
  private ScanQrcodeActivity target;

  private View view2131296665;

  private View view2131296649;

  public ScanQrcodeActivity_ViewBinding(final ScanQrcodeActivity target, View source) {
    this.target = target;

    View view;
    target.mZxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZxingview'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.btn_img, "field 'btn_img' and method 'onClick'");
    target.btn_img = Utils.castView(view, R.id.btn_img, "field 'btn_img'", ImageView.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_flash, "field 'btn_flash' and method 'onClick'");
    target.btn_flash = Utils.castView(view, R.id.btn_flash, "field 'btn_flash'", ImageView.class);
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanQrcodeActivity target = this.target;
    // unbind works only once: target is cleared first, so a second call throws instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZxingview = null;
    target.btn_img = null;
    target.btn_flash = null;

    // Removing the listeners stops the views from calling into the released activity.
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
  }
}
