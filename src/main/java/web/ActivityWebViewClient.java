/*
 * Routes a WebView's page events to a WebHost that is either a BaseWebActivity or a
 * HomeBaseWebFragment. Page starts and load errors are forwarded to the host; each finished page
 * sets the host's reload flag, injects a generated script and posts a font-size event. Link clicks
 * are split between external apps, silently dropped schemes and in-place loads, and lastLoadedUrl
 * makes a repeated link close an activity host.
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
import com.ixvetor.newsoverseas.ui.base.HomeBaseWebFragment;

public class ActivityWebViewClient extends WebViewClient {
    private WebHost host;
    private BaseWebActivity activity;
    private HomeBaseWebFragment fragment;
    /**
     * Set to each http link passed to shouldOverrideUrlLoading.
     */
    private String currentUrl = "";
    /**
     * Last URL this client loaded itself; it starts empty, so the first link can never match.
     */
    private String lastLoadedUrl = "";

    /**
     * Exactly one of activity and fragment ends up set; any host that is not a BaseWebActivity is
     * cast to HomeBaseWebFragment, so another WebHost type throws ClassCastException.
     */
    public ActivityWebViewClient(WebHost host) {
        this.host = host;
        if (host instanceof BaseWebActivity) {
            this.activity = (BaseWebActivity) host;
        } else {
            this.fragment = (HomeBaseWebFragment) host;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // The reload flag goes on whichever host is present; with no network the error page
        // replaces the page that just finished.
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
        webView.loadUrl(JsScripts.buildTvpPlayScript(url));
        // Posted after every finished page, including one just covered by the error page.
        EventBus.getDefault().post(new FontSizeChangeEvent());
        super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        this.host.onPageLoadStarted();
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // This overload and the errorCode overload at the end both show the error page, whichever
        // one the platform calls.
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        this.host.showErrorPage();
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        this.host.showErrorPage();
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError error) {
        super.onReceivedSslError(webView, sslErrorHandler, error);
        // Cancelling aborts the request instead of proceeding past the certificate error.
        sslErrorHandler.cancel();
    }

    @Override
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
        super.onScaleChanged(webView, oldScale, newScale);
        // Only a jump of more than 7.0 reacts: going from 1.0 to 9.0 gives setInitialScale((int)
        // (1.0 / 9.0 * 100)) = 11 percent.
        if (newScale - oldScale > 7.0f) {
            webView.setInitialScale((int) ((oldScale / newScale) * 100.0f));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true keeps the WebView from loading the URL; phone, SMS and mail links go to
        // whatever app handles ACTION_VIEW, and a missing app is ignored.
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
            // Following the same link twice in a row closes an activity host; a fragment host
            // simply loads it again.
            if (this.lastLoadedUrl.equals(url) && activity != null)   {
                activity.finish();
                return false;
            }
            // The URL is recorded only after the load call, so the next identical link is the one
            // detected.
            webView.loadUrl(url);
            this.lastLoadedUrl = url;
        }
        return false;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        this.host.showErrorPage();
    }
}
