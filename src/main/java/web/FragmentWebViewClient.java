/*
 * Routes a WebView's page events to a WebHost that is either a BaseWebActivity or a
 * BaseWebFragment. Page starts and load errors go to the host, and each finished page sets the
 * host's reload flag, checks the network, injects a generated script and posts a font-size event.
 * Link clicks either open an external app, are dropped, or are loaded in place, with lastLoadedUrl
 * used to spot a repeated link.
 */
package web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.greenrobot.eventbus.EventBus;

import app.event.FontSizeChangeEvent;

import app.image2.JsScripts;

import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.newsoverseas.ui.base.BaseWebActivity;
import com.ixvetor.newsoverseas.ui.base.BaseWebFragment;

/**
 * A {@link WebViewClient} for a {@link BaseWebActivity} or {@link BaseWebFragment} host.
 */
public class FragmentWebViewClient extends WebViewClient {

    private WebHost host;
    private BaseWebActivity activity;
    private BaseWebFragment fragment;
    /**
     * Overwritten with each http link seen by shouldOverrideUrlLoading.
     */
    private String currentUrl = "";

    /**
     * The last URL loaded from {@link #shouldOverrideUrlLoading(WebView, String)}. Loading the
     * same URL again finishes the hosting activity.
     */
    private String lastLoadedUrl = ""; // never null

    /**
     * Exactly one of activity and fragment is set; any host that is not a BaseWebActivity is cast
     * to BaseWebFragment, so a different WebHost type throws ClassCastException here.
     */
    public FragmentWebViewClient(WebHost host) {
        this.host = host;
        if (host instanceof BaseWebActivity) {
            this.activity = (BaseWebActivity) host;
        } else {
            this.fragment = (BaseWebFragment) host;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The flag is set on the activity or fragment, whichever this client was built for; with
        // no network, the error page replaces the page that just loaded.
        if (activity != null) {
            activity.needsReload = true;
            if (NetworkUtils.isNetworkAvailable(activity) == false) {
                this.host.showErrorPage();
            }
        } else {
            fragment.mustReload = true;
            if (NetworkUtils.isNetworkAvailable(fragment.getActivity()) == false) {
                this.host.showErrorPage();
            }
        }
        // 执行为当前页面生成的脚本
        view.loadUrl(JsScripts.buildTvpPlayScript(url));
        // Posted on the default EventBus after every finished page, even one replaced by the error
        // page above.
        EventBus.getDefault().post(new FontSizeChangeEvent());
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.host.onPageLoadStarted();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // This overload and the errorCode overload at the end both lead to the error page, so
        // either platform callback is covered.
        super.onReceivedError(view, webResourceRequest, webResourceError);
        this.host.showErrorPage();
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(view, webResourceRequest, webResourceResponse);
        // An HTTP error status is treated like a failed load.
        this.host.showErrorPage();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError error) {
        super.onReceivedSslError(view, sslErrorHandler, error);
        // Cancelling aborts the request instead of continuing past the certificate error.
        sslErrorHandler.cancel();
    }

    @Override
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
        super.onScaleChanged(webView, oldScale, newScale);
        // Reacts only when scale grows by more than 7.0 at once: from 1.0 to 9.0 it calls
        // setInitialScale((int) (1.0 / 9.0 * 100)) = 11 percent.
        if (newScale - oldScale > 7.0f) {
            webView.setInitialScale((int) ((oldScale / newScale) * 100.0f));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the URL; phone, SMS and mail links are
        // passed to an app handling ACTION_VIEW, and if none exists the click is ignored.
        if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                if (activity != null) {
                    activity.startActivity(intent);
                } else {
                    fragment.getActivity().startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
            }
            return true;
        } else if (!url.startsWith("http")) {
            if (url.startsWith("tmast://appdetails")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (activity != null) {
                        activity.startActivity(intent);
                    } else {
                        fragment.getActivity().startActivity(intent);
                    }
                } catch (Exception e2) {
                }
            }
            return true;
        } else if (!TextUtils.isEmpty(url)) {
            this.currentUrl = url;
            // The same link twice in a row finishes an activity host, while a fragment host just
            // loads it again.
            if (this.lastLoadedUrl.equals(url) && activity != null)   {
                activity.finish();
                return false;
            }
            // Loaded before lastLoadedUrl is updated, so only the next identical link triggers the
            // check above.
            view.loadUrl(url);
            this.lastLoadedUrl = url;
        }
        return false;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Older-style error callback, handled the same way as the request-based one.
        super.onReceivedError(webView, errorCode, description, failingUrl);
        this.host.showErrorPage();
    }

}
