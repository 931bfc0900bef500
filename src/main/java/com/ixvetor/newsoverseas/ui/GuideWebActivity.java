/*
 * Runs the first-launch guide as local HTML in a WebView and picks one of two asset folders by the
 * stored language id. The page can end the guide through the startWebJs bridge, and a main-frame
 * load error also ends it, so a failed load sends the user on. Both paths record the first run and
 * the guide as done, open city selection with "1" and finish. Setup is hooked on initRecyclerView,
 * so the WebView must already be bound when the base class calls that step.
 */
package com.ixvetor.newsoverseas.ui;

import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;

import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.AppPreferences;

public class GuideWebActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView mWebview;

    /**
     * Set on the first exit, so a second error callback for the same failure opens city selection
     * only once.
     */
    private boolean mGuideLeft;

    private void leaveGuide() {
        if (mGuideLeft) {
            return;
        }
        mGuideLeft = true;
        AppPreferences.setRunFirst(true);
        AppPreferences.setGuideShown3(true);
        Navigator.openCitySelect(currentActivity, "1");
        finish();
    }


    private void initWebSettings() {
        WebSettings settings = mWebview.getSettings();
        settings.setLoadWithOverviewMode(false);
        settings.setSaveFormData(true);
        //是否支持缩放,支持后才能自适应手机屏幕
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);//开启缩放
        settings.setDisplayZoomControls(false);
        //WebSettings.LOAD_DEFAULT：默认的缓存使用模式，在进行导航（即前进或后退），如果缓存没有过期就从缓存中加载，否则将从网络加载。
        //WebSettings.LOAD_CACHE_ELSE_NETWORK：加载缓存中的资源，即时过期。
        //WebSettings.LOAD_NO_CACHE：不使用缓存
        //WebSettings.LOAD_CACHE_ONLY：不使用网络，只读取本地缓存数据
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //是否运行在一个屏幕大小，true的话，会HTML中的viewport的content属性优先
        settings.setUseWideViewPort(true);
        // An initial scale of 1 percent lets WebView fall back to its smallest allowed scale, so a
        // wide page starts fitted to the screen width together with the wide viewport.
        mWebview.setInitialScale(1);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // 支持多窗口
        settings.setSupportMultipleWindows(true);

        //允许http与https混合使用
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Exposes JsInterface to page scripts as window.startWebJs, and only its methods marked
        // @JavascriptInterface can be called from the page.
        mWebview.addJavascriptInterface(new JsInterface(), "startWebJs");
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Subresource failures such as a missing image are ignored here, and only a failed
                // main document ends the guide.
                if (request.isForMainFrame()) {
                    leaveGuide();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                leaveGuide();
            }
        });
        final int languageId = AppPrefs.getLanguageId(currentActivity);
        // Ids 1 and 7 load the hrtt_app_index bundle, and any other id gets the
        // hrtt_app_index-english bundle.
        if (languageId == 1 || languageId == 7) {
            mWebview.loadUrl("file:///android_asset/hrtt_app_index/index.html");
        } else {
            mWebview.loadUrl("file:///android_asset/hrtt_app_index-english/index.html");
        }
    }

    @Override
    protected void initRecyclerView() {
        initWebSettings();
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_guide_web;
    }


    /**
     * Bridge object the page reaches as startWebJs. Its annotated methods run on a WebView thread,
     * not on the UI thread.
     */
    public class JsInterface {
        /**
         * H5界面跳过点击事件
         */
        @JavascriptInterface
        public void skipClick() {
            AppPreferences.setRunFirst(true);
            AppPreferences.setGuideShown3(true);
            Navigator.openCitySelect(currentActivity, "1");
            finish();
        }

    }
}
