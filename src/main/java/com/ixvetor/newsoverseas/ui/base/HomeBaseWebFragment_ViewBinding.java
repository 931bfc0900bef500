/*
 * Wires a fragment's view fields to views found by id in the given root when constructed, and
 * nulls those fields again on unbind. Four lookups are required; the progress container lookup is
 * optional. The fragment reference held here marks whether bindings are live, so unbind works once
 * per binding.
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

public class HomeBaseWebFragment_ViewBinding implements Unbinder {
    private HomeBaseWebFragment fragment;

    public HomeBaseWebFragment_ViewBinding(HomeBaseWebFragment fragment, View view) {
        this.fragment = fragment;
        fragment.mVideoFullView = Utils.findRequiredViewAsType(view, R.id.video_fullView, "field 'mVideoFullView'", FrameLayout.class);
        fragment.mWebView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'mWebView'", WebView.class);
        fragment.mProgressBar = Utils.findRequiredViewAsType(view, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
        // Optional lookup, so mProgressContainer stays null when the layout has no
        // progressContainer view; code using it must check for null.
        fragment.mProgressContainer = Utils.findOptionalViewAsType(view, R.id.progressContainer, "field 'mProgressContainer'", LinearLayout.class);
        fragment.mImgClose = Utils.findRequiredViewAsType(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeBaseWebFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so a second unbind call finds null and throws instead of
        // silently repeating.
        this.fragment = null;

        fragment.mVideoFullView = null;
        fragment.mWebView = null;
        fragment.mProgressBar = null;
        fragment.mProgressContainer = null;
        fragment.mImgClose = null;
    }
}
