/*
 * Handles a WebView's chrome events for a host screen: it opens an image picker for file inputs
 * and later answers the pending callback, swaps a page's full-screen view in and out while locking
 * orientation, redirects new-window requests into the same WebView, and forwards load progress.
 * The Activity it needs is taken at construction, either from the host itself or from the host
 * fragment's getActivity. Picked files come back only through handleFileResult and
 * handleFileResultAboveL, which the host calls with the outcome of request codes 1 and 2.
 */
package web;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseWebActivity;
import com.ixvetor.newsoverseas.ui.base.BaseWebFragment;

/** A {@link WebChromeClient} implementation for a {@link BaseWebActivity} or {@link BaseWebFragment} host. */
public class WebChromeHandler extends WebChromeClient {

    private Activity activity;

    /**
     * Non-null exactly while a view from onShowCustomView is shown; cleared in onHideCustomView.
     */
    private View customView;
    private CustomViewCallback customViewCallback;
    private WebHost host;
    /**
     * Pending callback from onShowFileChooser, kept until handleFileResultAboveL answers and
     * clears it.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Pending single-Uri callback from the openFileChooser overloads, kept until handleFileResult
     * answers and clears it.
     */
    private ValueCallback<Uri> uploadMessage;
    private View videoLoadingView;
    private final WebView webView;

    public WebChromeHandler(WebHost host, WebView webView) {
        this.host = host;
        this.webView = webView;
        // The host has to be a BaseWebActivity or BaseWebFragment; otherwise activity stays null
        // and every method that uses it throws.
        if (host instanceof BaseWebActivity) {
            this.activity = (BaseWebActivity) host;
        }
        if (host instanceof BaseWebFragment) {
            this.activity = ((BaseWebFragment) host).getActivity();
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        startFileChooserAboveL(filePathCallback);
        // Returning true tells the WebView its callback will be answered later, here through
        // handleFileResultAboveL.
        return true;
    }

    /**
     * The three overloads ignore acceptType and capture; each asks only for images through
     * startFileChooser.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        startFileChooser(uploadMsg);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        startFileChooser(uploadMsg);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        startFileChooser(uploadMsg);
    }

    private void startFileChooser(ValueCallback<Uri> uploadMsg) {
        this.uploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // Request code 1 ties this single-Uri picker to handleFileResult.
        activity.startActivityForResult(Intent.createChooser(i, "文件选择"), 1);
    }

    private void startFileChooserAboveL(ValueCallback<Uri[]> uploadMsg) {
        this.uploadMessageAboveL = uploadMsg;

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "图片选择");

        // Request code 2 ties this picker to handleFileResultAboveL.
        activity.startActivityForResult(chooserIntent, 2);
    }

    /**
     * True from onShowCustomView until onHideCustomView.
     */
    public boolean hasCustomView() {
        return customView != null;
    }

    public void handleFileResult(Intent intent, int resultCode) {
        if (uploadMessage == null) {
            return;
        }
        // A cancelled pick or missing intent answers null; clearing the field afterwards makes a
        // second or stray result a no-op.
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        uploadMessage.onReceiveValue(result);
        uploadMessage = null;
    }

    public void handleFileResultAboveL(Intent intent, int resultCode) {
        if (uploadMessageAboveL == null) {
            return;
        }
        // Only intent.getData is read, so at most one Uri is delivered; a cancel answers an empty
        // array instead of null.
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        if (result != null) {
            uploadMessageAboveL.onReceiveValue(new Uri[]{ result });
        } else {
            uploadMessageAboveL.onReceiveValue(new Uri[]{});
        }
        uploadMessageAboveL = null;

    }

    @Override
    public View getVideoLoadingProgressView() {
        // Inflated once with the activity's inflater and no parent, then reused for every later
        // video load.
        if (videoLoadingView == null)
            videoLoadingView = LayoutInflater.from(this.activity).inflate(R.layout.view_video_loading_progress, null);
        return videoLoadingView;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView newWebView = new WebView(view.getContext());
        // links meant for a new window are loaded in this handler's web view instead
        newWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
        // The spare WebView goes back through the transport message and is never added to a
        // layout; only its shouldOverrideUrlLoading does any work.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public void onHideCustomView() {
        // With no custom view showing there is nothing to undo, so repeated hide calls do nothing.
        if (this.customView == null) {
            return;
        }
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customView.setVisibility(View.GONE);
        if (this.activity instanceof BaseWebActivity && ((BaseWebActivity) activity).getVideoFullView() != null) {
            ((BaseWebActivity) activity).getVideoFullView().removeView(customView);
        }
        // customView is cleared before the host and WebView callbacks run, so hasCustomView
        // already returns false inside them.
        customView = null;
        this.host.onFullscreenExited();
        // Tells the WebView its full-screen view has been removed.
        customViewCallback.onCustomViewHidden();
        this.host.onCustomViewClosed();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        this.host.onProgressChanged(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback cb) {
        // Landscape and onBeforeFullscreen happen even when the call is then refused because a
        // custom view is already showing; the new view is dismissed at once through its own
        // callback.
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        this.host.onBeforeFullscreen();
        if (this.customView != null) {
            cb.onCustomViewHidden();
            return;
        }
        // The host places the view first, then the view and callback are saved for
        // onHideCustomView, and only then is the host told full screen is active.
        this.host.fullViewAddView(view);
        this.customView = view;
        customViewCallback = cb;
        this.host.onFullscreenEntered();
    }

}
