/*
 * Binds the layout's views to BaseWebActivity fields by id. The video frame, WebView and progress
 * bar are required, and binding fails if any is missing. The progress container is optional and
 * may stay null. unbind clears all four fields and works only once; a second call throws
 * IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class BaseWebActivity_ViewBinding implements Unbinder {
    private BaseWebActivity target;

    public BaseWebActivity_ViewBinding(BaseWebActivity target, View source) {
        this.target = target;

        target.mVideoFullView = Utils.findRequiredViewAsType(source, R.id.video_fullView, "field 'mVideoFullView'", FrameLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
        // The optional lookup leaves the field null when the layout has no view with this id.
        target.mProgressContainer = Utils.findOptionalViewAsType(source, R.id.progressContainer, "field 'mProgressContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaseWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoFullView = null;
        target.mWebView = null;
        target.mProgressBar = null;
        target.mProgressContainer = null;
    }
}
