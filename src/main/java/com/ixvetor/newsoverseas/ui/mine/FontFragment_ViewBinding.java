/*
 * Binds FontFragment's WebView and custom seek bar from the inflated layout by id, throwing if
 * either is absent or of another type. unbind nulls both fields, and a repeated unbind throws
 * IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomSeekbar;

public class FontFragment_ViewBinding implements Unbinder {
  private FontFragment target;

  public FontFragment_ViewBinding(FontFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.customSeekBar = Utils.findRequiredViewAsType(source, R.id.myCustomSeekBar, "field 'customSeekBar'", CustomSeekbar.class);
  }

  @Override
  public void unbind() {
    FontFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.customSeekBar = null;
  }
}
