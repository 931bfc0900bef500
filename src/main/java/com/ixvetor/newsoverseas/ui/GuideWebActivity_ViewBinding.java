/*
 * Binds the guide layout's WebView into GuideWebActivity and nulls the field on unbind. A missing
 * or wrongly typed webview id throws at bind time, and a second unbind throws
 * IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class GuideWebActivity_ViewBinding implements Unbinder {
  private GuideWebActivity target;

  public GuideWebActivity_ViewBinding(GuideWebActivity target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    GuideWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
