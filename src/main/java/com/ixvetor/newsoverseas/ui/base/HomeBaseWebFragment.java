/*
 * Hosts a web page inside a fragment using the home web layout and ActivityWebViewClient as page
 * client. initData3 sets up the bound WebView, its bridge for page scripts, a chrome handler for
 * full-screen video and a download listener. loadPageWithParams adds a font-size query parameter
 * and sends image quality, network type, night mode and theme as request headers. Progress
 * callbacks animate the bar, with progressAnimating making sure only one closing fade runs.
 * Main-thread EventBus subscribers turn app events into javascript: calls on the page, and
 * onDestroyView tears the WebView down and nulls it, so handlers that may run later test it first.
 */
package com.ixvetor.newsoverseas.ui.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.AppActionEvent;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.ixvetor.newsoverseas.widgets.webconfig.FullscreenHolder;

import app.event.ChineseConvertEvent;
import app.event.FontSizeChangeEvent;
import app.event.GeneratePosterEvent;
import app.event.PayResultEvent;
import app.prefs.AppPrefs;
import app.prefs.AppPreferences;
import app.event.LoginStateEvent;
import app.toolbar.ActionBarFragment;

import web.ActivityWebViewClient;
import web.WebChromeHandler;
import web.WebHost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * WebView页面
 */
public class HomeBaseWebFragment extends ActionBarFragment implements WebHost, PermissionRequester.PermissionResultListener {

    /**
     * Global name page scripts use to reach the bridge; changing it breaks every page call that
     * uses it.
     */
    private final static String JS_NAME = "JSIxvetorNewsWebView";

    /**
     * Starts as the layout's container, then fullViewAddView points it at a holder placed on the
     * decor view.
     */
    @BindView(R.id.video_fullView)
    FrameLayout mVideoFullView;
    /**
     * Null after onDestroyView, so handlers that may run later check it.
     */
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.pb_progress)
    ProgressBar mProgressBar;
    /**
     * Optional binding; may be null, hence the checks wherever it is used.
     */
    @BindView(R.id.progressContainer)
    protected LinearLayout mProgressContainer;
    @BindView(R.id.img_close)
    protected ImageView mImgClose;

    protected boolean fullscreenEnabled = true;
    protected boolean shareEnabled = false;
    protected ShareBean shareBean;
    /**
     * Theme header value cached by initData3; empty when the theme effect preference is off.
     */
    private String themeFileName;
    public boolean mustReload;
    private WebChromeHandler fullscreenChromeClient;
    /**
     * Snapshot of the bar taken at each progress report, the starting value for the next step
     * animation.
     */
    private int lastProgress;
    /**
     * True only between the start of the closing fade and its end listener; blocks a second fade
     * and keeps onPageLoadStarted from reshowing the bar.
     */
    private boolean progressAnimating = false;
    protected String displayMode = "1";
    private WebJsBridge jsBridge;
    /**
     * Strings sent through AppPayOK for payment codes 0 (this field) and -2 (the next).
     */
    private String positiveResult = "ok";
    private String negativeResult = "cancel";


    /**
     * Closing animation: alpha goes 1→0 over 1.5 s while progress climbs from start to 100 by the
     * eased fraction; the end listener zeroes and hides the bar. Example: start 60 at fraction
     * 0.25 gives 60 + 40 × 0.25 = 70.
     */
    private void animateProgressToEnd(final int start) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mProgressBar, "alpha",
                1, 0);
        animator.setDuration(1500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float fraction = valueAnimator.getAnimatedFraction();
                int offset = 100 - start;
                // The bar may already be unbound when late frames arrive, so this returns instead
                // of dereferencing null.
                if (mProgressBar == null) {
                    return;
                }
                mProgressBar.setProgress((int) (start + offset * fraction));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                if (mProgressBar == null) {
                    return;
                }
                // Zeroed so the next load's first step starts from the bottom.
                mProgressBar.setProgress(0);
                mProgressBar.setVisibility(View.GONE);
                progressAnimating = false;
            }
        });
        animator.start();
    }

    /**
     * One-second eased animation of the progress property from lastProgress; a fresh animator is
     * started each call with none cancelled.
     */
    private void animateProgressTo(final int progress) {
        ObjectAnimator animator = ObjectAnimator.ofInt(mProgressBar, "progress", lastProgress,
                progress);
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    public void onFullscreenEntered() {
        mVideoFullView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFullscreenExited() {
        mVideoFullView.setVisibility(View.GONE);
    }

    /**
     * Values of 100 or more start the fade once; anything else, including 100 during a running
     * fade, eases the bar. Example: bar at 30 and report 55 animate 30→55.
     */
    @Override
    public void onProgressChanged(final int progress) {
        // Taken before branching so either animation starts from the visible value.
        lastProgress = mProgressBar.getProgress();

        if (progress >= 100 && !progressAnimating) {
            progressAnimating = true;
            mProgressBar.setProgress(progress);
            animateProgressToEnd(mProgressBar.getProgress());
        } else {
            animateProgressTo(progress);
        }
    }

    @Override
    public void onPageLoadStarted() {
        // Not reshown during the fade, whose end listener hides the bar anyway.
        if (mProgressBar != null && !progressAnimating) {
            mProgressBar.setAlpha(1f);
            mProgressBar.setVisibility(View.VISIBLE);
        }
        if (mProgressContainer != null) {
            mProgressContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorPage() {
        // No null check on the bar, so this must be called while the view is bound.
        mProgressBar.setVisibility(View.GONE);
        if (mProgressContainer != null) {
            mProgressContainer.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getLayoutId() {
        // This layout must contain every id the binding requires.
        return R.layout.home_fragment_web;
    }


    @Override
    protected void initData3() {
        // Built first since it is only registered at the end of setup.
        jsBridge = new WebJsBridge(this, getTitleBar(), mWebView);

        WebSettings web_settings = mWebView.getSettings();
        web_settings.setLoadWithOverviewMode(false);
        web_settings.setSaveFormData(true);
        web_settings.setSupportZoom(true);
        web_settings.setBuiltInZoomControls(true);
        web_settings.setDisplayZoomControls(false);
        web_settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        web_settings.setUseWideViewPort(true);
        // A 1 percent request falls to the smallest scale allowed, so with the wide viewport the
        // page starts zoomed out.
        mWebView.setInitialScale(1);


        // 打开javascript
        web_settings.setJavaScriptEnabled(true);
        web_settings.setBlockNetworkImage(false);
        web_settings.setDomStorageEnabled(true);
        web_settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        web_settings.setSupportMultipleWindows(true);
        // Mixed-content mode can only be set from API 21; compatibility mode allows some HTTP
        // subresources on HTTPS pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web_settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Captured once here; later theme changes reach headers only after initData3 runs again.
        themeFileName = AppPrefs.getThemeName(hostContext);
        if (!AppPrefs.isThemeEffect(hostContext)) {
            themeFileName = "";
        }

        // The app's tag is appended to the default user agent and sent with every request from
        // this WebView.
        String ua = mWebView.getSettings().getUserAgentString()
                + ";com.ixvetor.news";
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        mWebView.getSettings().setUserAgentString(ua);
        // ActivityWebViewClient receives this fragment as its host.
        mWebView.setWebViewClient(new ActivityWebViewClient(this));
        mWebView.setDownloadListener(new ViewIntentDownloadListener());
        // Stored because back handling and exitFullscreen need to query and close its custom view.
        fullscreenChromeClient = new WebChromeHandler(this, mWebView);
        mWebView.setWebChromeClient(fullscreenChromeClient);

        // 第一个参数为实现JS方法的Java对象，第二个参数是在WebView中的别名
        mWebView.addJavascriptInterface(jsBridge, JS_NAME);
    }


    /**
     * 文件下载监听 用默认浏览器下载文件
     */
    private class ViewIntentDownloadListener implements DownloadListener {


        /**
         * Opens the URL through ACTION_VIEW; user agent, disposition, MIME type and length are
         * ignored, and ActivityNotFoundException is thrown when no app matches.
         */
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    @Override
    public void onBeforeFullscreen() {
        // INVISIBLE keeps the WebView's space in the layout under the full-screen video.
        mWebView.setVisibility(View.INVISIBLE);
    }

    public void setDisplayMode(String displayMode, String mode) {
        // The first argument is ignored; only mode is stored.
        this.displayMode = mode;
    }

    /**
     * Guarantees a "?" so "&name=value" pairs can follow. Example: "q" → "q?", "q?x=2" unchanged;
     * null throws NullPointerException.
     */
    public String ensureQueryUrl(String url) {
        if (!url.contains("?")) {
            url += "?";
        }

        return url;
    }

    /**
     * Returns null after onDestroyView.
     */
    public WebView getWebView() {
        return mWebView;
    }

    public void onUrlChanged(String url) {
    }

    /**
     * Hides the custom view through the chrome handler and locks portrait; requires an attached
     * activity.
     */
    public void exitFullscreen() {
        fullscreenChromeClient.onHideCustomView();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onCustomViewClosed() {
        mWebView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void onFullscreenHidden() {
    }

    /**
     * Skips loading once the WebView is gone. Example: size "3" turns "q" into
     * "q?&hrttInfoFontSize=3"; without a stored size "q" only becomes "q?".
     */
    public void loadPageWithParams(String url) {
        boolean nightMode = AppPrefs.isThemeNight(hostContext);
        String fontSize = AppPrefs.getFontSize(hostContext);
        if (mWebView != null) {

            if (fontSize != null) {
                url = ensureQueryUrl(url) + "&" + "hrttInfoFontSize=" + fontSize;
            } else {
                url = ensureQueryUrl(url);
            }

            Map<String, String> additionalHttpHeaders = new HashMap<String, String>();

            // Anything other than WiFi, including no connection, is labelled cellular with the
            // cellular image quality.
            boolean isWifi = NetworkUtils.isWifiConnected(hostContext);
            if (isWifi) {
                additionalHttpHeaders.put("showImgType", AppPreferences.getImageQualityWifi());
                additionalHttpHeaders.put("networkType", "wifi");
            } else {
                additionalHttpHeaders.put("showImgType", AppPreferences.getImageQualityNetwork());
                additionalHttpHeaders.put("networkType", "cellular");
            }

            additionalHttpHeaders.put("nightMode", nightMode ? "1" : "0");
            // Sent as cached by initData3, not re-read here.
            additionalHttpHeaders.put("themeFileName", themeFileName);

            // 加载需要显示的网页，并传值
            mWebView.loadUrl(url, additionalHttpHeaders);
        }

    }

    public void notifyPayOk(String result) {
        // result is wrapped in single quotes as the argument of AppPayOK; mWebView must still
        // exist since it is not checked.
        mWebView.loadUrl("javascript:AppPayOK('" + result + "')");
    }

    public void callSavePoster() {
        mWebView.loadUrl("javascript:isSavePoster()");
    }

    public void setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    @Override
    public void fullViewAddView(View view) {
        // Valid cast because an activity's decor view is a FrameLayout; the holder is added over
        // the whole window.
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        mVideoFullView = new FullscreenHolder(hostContext);
        mVideoFullView.addView(view);
        decor.addView(mVideoFullView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Cleans up before super.onDestroyView so bound fields are still available, ending with the
     * WebView destroyed and nulled.
     */
    @Override
    public void onDestroyView() {
        jsBridge.cancelPendingMessages();
        if (mVideoFullView != null) {
            mVideoFullView.removeAllViews();
        }
        if (mWebView != null) {
            // The WebView is taken out of its parent because destroy must follow removal from the
            // view hierarchy.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }

            mWebView.removeAllViews();
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            // Clients are cleared so no callbacks reach this fragment during teardown.
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }

        super.onDestroyView();
    }



    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
            // resumeTimers affects JavaScript timers of all WebViews in the process.
            mWebView.resumeTimers();
        }
        // Forces portrait unless landscape is the current request.
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            // Pauses this WebView only; timers are left running.
            mWebView.onPause();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back is always consumed: a first press in full screen only exits it; otherwise the page
        // is blanked and the fragment closed.
        if (fullscreenChromeClient.hasCustomView()) {
            exitFullscreen();
            return true;
        }
        mWebView.loadUrl("about:blank");
        closeFragment();
        return true;
    }


    // 支付结果：0 成功，-2 取消
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayResultEvent value) {
        // Codes other than 0 and -2 produce no call.
        int result = value.getValue();
        if (result == 0) {
            notifyPayOk(positiveResult);
        } else if (result == -2) {
            notifyPayOk(negativeResult);
        }
    }

    // 控制字体大小
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FontSizeChangeEvent event) {
        // Read from preferences rather than the event, inserted unquoted; nothing is sent when no
        // size is stored.
        String level = AppPrefs.getFontSize(hostContext);

        if (mWebView != null && level != null) {
            mWebView.loadUrl("javascript:changFontSize(" + level + ")");
        }
    }

    //传统体简体转化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChineseConvertEvent event) {
        if (mWebView != null) {
            mWebView.loadUrl("javascript:traditionalOrSimple()");
        }
    }

    // 设置夜间模式
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStateEvent v) {
        if (mWebView != null) {
            boolean isNightMode = AppPrefs.isThemeNight(hostContext);
            String nightMode = isNightMode ? "1" : "0";
            // Sends the current night-mode flag, 1 or 0, when login state changes.
            mWebView.loadUrl("javascript:appUpdateNightMode(" + nightMode + ")");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AppActionEvent event) {
        switch (event.action) {
            case LoginAction:
                // Unboxing requires event.data to be a non-null Boolean; mWebView is used without
                // a check.
                if ((boolean) event.data) {
                    mWebView.loadUrl("javascript:AppGoBack()");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GeneratePosterEvent event) {
        if (mWebView != null) {
            callSavePoster();
        }
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> perms) {

    }
}
