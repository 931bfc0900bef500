/*
 * Binds the fragment's view fields from a root view and clears them on unbind. Every id except
 * progressContainer is required; that one may be absent and stays null.
 */
package com.ixvetor.newsoverseas.ui.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class BaseWebFragment_ViewBinding implements Unbinder {
  private BaseWebFragment target;

  public BaseWebFragment_ViewBinding(BaseWebFragment target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing or of another type, naming the field in the
    // message.
    target.mVideoFullView = Utils.findRequiredViewAsType(source, R.id.video_fullView, "field 'mVideoFullView'", FrameLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressContainer = Utils.findOptionalViewAsType(source, R.id.progressContainer, "field 'mProgressContainer'", LinearLayout.class);
    target.mImgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'mImgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseWebFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoFullView = null;
    // From here on the fragment's null checks on these fields take effect.
    target.mWebView = null;
    target.mProgressBar = null;
    target.mProgressContainer = null;
    target.mImgClose = null;
  }
}
