/*
 * Runs a screen that shows pages in a WebView. It sets up the WebView, a JavaScript bridge, a web
 * client and a chrome handler, and implements the WebHost callbacks that drive the progress bar,
 * the error state and fullscreen video. Pages load through loadPageWithParams, which adds a
 * font-size query parameter and sends headers for network type, image quality, night mode and
 * theme. Native results go back to the page as calls to named JavaScript functions through
 * loadUrl("javascript:..."). These results come from activity results (file choosers, image picks
 * and uploads, map picks) and from EventBus events. onDestroy tears the WebView down and sets the
 * field to null, which is why many handlers check it first.
 */
package com.ixvetor.newsoverseas.ui.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.httprequest.entities.LngLat;
import com.ixvetor.libs.httprequest.iviews.IUploadImageView;
import com.ixvetor.libs.httprequest.presenters.UploadImagePresenter;
import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SoftKeyboardResizer;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.AppActionEvent;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.ixvetor.newsoverseas.widgets.webconfig.FullscreenHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.event.FontSizeChangeEvent;
import app.event.GeneratePosterEvent;
import event.OpenQRCodeEvent;
import app.event.PayResultEvent;
import event.ShareSuccessEvent;
import app.event.ChineseConvertEvent;
import app.image.compress.CompressCallback;
import app.image.compress.ImageCompressor;
import android.graphics.BitmapFactory;
import encoding.BitmapEncoder;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import web.FragmentWebViewClient;
import web.WebChromeHandler;
import web.WebHost;
import app.event.LoginStateEvent;
import flags.WebFlags;

/**
 * Serves as WebHost for the web clients, as the view that UploadImagePresenter reports to, and as
 * a permission-result listener. The hooks with empty bodies, such as onShowCommentBar and
 * onPlayVideo, do nothing here unless a subclass overrides them.
 */
public class BaseWebActivity extends ToolBarActivity implements WebHost, IUploadImageView, PermissionRequester.PermissionResultListener {
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.video_fullView)
    FrameLayout mVideoFullView;
    @BindView(R.id.pb_progress)
    ProgressBar mProgressBar;

    @BindView(R.id.progressContainer)
    protected LinearLayout mProgressContainer;

    protected boolean allowBackNavigation = false;
    /**
     * Set by the bridge's info-bar toggle listener to the visibility it reports.
     */
    protected boolean isFullscreen;

    /**
     * The bar's value just before the latest progress report, used as the start of the next
     * progress animation.
     */
    private int previousProgress;

    protected com.ixvetor.newsoverseas.ui.base.WebJsBridge jsBridge;
    private UploadImagePresenter uploadPresenter;
    protected boolean isNightModeApplied = false;
    /**
     * Theme name sent as a header on every page load. It is empty when the theme effect preference
     * is off.
     */
    private String themeFileName;
    protected ShareBean shareBean;
    public boolean needsReload;
    private WebChromeHandler chromeClient;
    /**
     * Starts as "1" and is replaced by setPageType.
     */
    protected String pageType = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.aty_web;
    }



    @Override
    protected void initData2() {
        if (PermissionUtils.isAdjustResizeNeeded()) {
            SoftKeyboardResizer.assist(this);
        }


        // The bridge gets the toolbar helper and the WebView. At the end of this method it is
        // registered as the JSIxvetorNewsWebView object that page scripts call.
        jsBridge = new com.ixvetor.newsoverseas.ui.base.WebJsBridge(this, getToolBarHelper(), mWebView);

        jsBridge.setInfoBarListener(new com.ixvetor.newsoverseas.ui.base.WebJsBridge.OnInfoBarToggleListener() {
            @Override
            public void onToggle(boolean visible) {
                isFullscreen = visible;
            }
        });


        uploadPresenter = new UploadImagePresenter(this);
        WebSettings webSetting = mWebView.getSettings();

        webSetting.setLoadWithOverviewMode(false);
        webSetting.setSaveFormData(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A wide viewport with an initial scale of 1 percent lets the WebView fall back to its
        // minimum scale, so a wide page is shown zoomed out to the screen width.
        webSetting.setUseWideViewPort(true);
        mWebView.setInitialScale(1);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBlockNetworkImage(false);// 是否加载图片
        webSetting.setDomStorageEnabled(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以上H5和HTTP混合在一起启用此设置
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The theme name is read once here. If the theme effect is off, pages get an empty
        // themeFileName header.
        themeFileName = AppPrefs.getThemeName(currentActivity);
        if (!AppPrefs.isThemeEffect(currentActivity)) {
            themeFileName = "";
        }

        String ua = mWebView.getSettings().getUserAgentString();
        // Pages see the default user agent with ";com.ixvetor.news" appended. Any page check that
        // relies on this suffix must change together with it.
        ua = ua +";com.ixvetor.news";
        mWebView.getSettings().setUserAgentString(ua);

        // webview下载文件
        mWebView.setDownloadListener(new DownloadStartListener());

        // Both clients are built with this activity, which implements WebHost.
        FragmentWebViewClient webViewClient = new FragmentWebViewClient(BaseWebActivity.this);
        mWebView.setWebViewClient(webViewClient);

        chromeClient = new WebChromeHandler(BaseWebActivity.this, mWebView);
        mWebView.setWebChromeClient(chromeClient);
        // Color 0 is fully transparent, so the window background shows until the page paints.
        mWebView.setBackgroundColor(0);

        // Page JavaScript reaches the bridge under this name. On API 17 and later, only bridge
        // methods marked @JavascriptInterface can be called from pages.
        mWebView.addJavascriptInterface(jsBridge, "JSIxvetorNewsWebView");
    }

    /**
     * Hides the page while a custom fullscreen view is shown. onCustomViewClosed makes it visible
     * again.
     */
    @Override
    public void onBeforeFullscreen() {
        mWebView.setVisibility(View.INVISIBLE);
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
     * Shows the page again and, after 500 ms, resets its height to MATCH_PARENT. The null check
     * covers an activity that was destroyed during that delay.
     */
    @Override
    public void onCustomViewClosed() {
        mWebView.setVisibility(View.VISIBLE);

        mWebView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mWebView == null) {
                    return;
                }
                mWebView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

            }
        }, 500L);
    }

    public void setPageType(String hostUrl, String pageType) {
        this.pageType = pageType;
    }

    /**
     * Restores full opacity as well as visibility, because a finished fade leaves the bar with
     * alpha 0 and GONE.
     */
    @Override
    public void onPageLoadStarted() {
        if (mProgressContainer != null) {
        mProgressContainer.setVisibility(View.VISIBLE);}
        if (mProgressBar != null) {
            mProgressBar.setAlpha(1f);
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    public void onShowCommentBar(String json) {

    }

    public void onHideCommentBar() {

    }

    /**
     * Makes sure the fade-out starts only once per load. It is cleared when the fade ends.
     */
    private boolean progressCompleted = false;

    /**
     * Reads the bar's current value as the animation start, then either finishes the bar or
     * animates it to the new value. Only the first report of 100 or more finishes it. Example:
     * with the bar at 30, a report of 60 animates from 30 to 60. A later report of 100 sets 100
     * and starts the fade. Any further 100 during the fade goes to animateProgressTo.
     */
    @Override
    public void onProgressChanged(int curProgress) {
        previousProgress = mProgressBar.getProgress();  // update last progress
        if (curProgress >= 100 && !progressCompleted) {
            progressCompleted = true;
            mProgressBar.setProgress(curProgress);
            fadeOutProgressBar(mProgressBar.getProgress());
        } else {
            animateProgressTo(curProgress);
        }
    }

    /**
     * Animates the bar's "progress" property from previousProgress to the target over 1000 ms,
     * slowing toward the end.
     */
    private void animateProgressTo(int curProgress) {
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(mProgressBar,
                "progress", previousProgress, curProgress);

        progressAnimator.setDuration(1000);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
    }

    /**
     * Fades the bar from alpha 1 to 0 over 1500 ms while filling the rest of the progress up to
     * 100.
     */
    private void fadeOutProgressBar(final int startProgress) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mProgressBar, "alpha",
                1f, 0f);
        alphaAnimator.setDuration(1500);
        alphaAnimator.setInterpolator(new DecelerateInterpolator());
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The fraction runs from 0 to 1. onProgressChanged passes a start of 100 or more,
                // which keeps the bar full. A start of 40 would pass 70 at the halfway point.
                float alpha = animation.getAnimatedFraction();
                // Move from current progress state to full progress, as the bar fades out.
                int progress = (int) (startProgress + (100 - startProgress) * alpha);
                // Skips the update if the view binding was cleared while the animation was still
                // running.
                if (mProgressBar == null) return;
                mProgressBar.setProgress(progress);
            }
        });
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Empties and hides the bar, and clears progressCompleted so that the next load
                // can fade again.
                if (mProgressBar == null) return;
                mProgressBar.setProgress(0);
                mProgressBar.setVisibility(View.GONE);
                progressCompleted = false;
            }
        });
        alphaAnimator.start();
    }

    /**
     * mProgressContainer is an optional binding and may be null; mProgressBar is required.
     */
    @Override
    public void showErrorPage() {
        mProgressBar.setVisibility(View.GONE);
        if (mProgressContainer != null) {
            mProgressContainer.setVisibility(View.GONE);
        }
    }

    public void onPlayVideo(String videoUrl, String sizeFormat) {

    }

    public void onSwipeOffset(String swipeOffset) {

    }

    /**
     * Makes sure a '?' is present so callers can append "&name=value". For "a.html" it returns
     * "a.html?". A URL containing '?' anywhere is returned unchanged.
     */
    public String withQueryMarker(String clickUrl) {
        if (clickUrl.contains("?")) {
            return clickUrl;
        } else {
            return clickUrl + "?";
        }
    }

    public FrameLayout getVideoFullView() {
        return mVideoFullView;
    }

    /**
     * Replaces mVideoFullView with a new FullscreenHolder that wraps the given view, and adds it
     * to the decor view so it covers the whole window. From then on, getVideoFullView and
     * onDestroy use this holder, not the bound layout view.
     */
    @Override
    public void fullViewAddView(View view) {
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        mVideoFullView = new FullscreenHolder(currentActivity);
        mVideoFullView.addView(view);
        decor.addView(mVideoFullView);
    }

    /**
     * 权限获取成功
     *
     * @param requestCode
     * @param perms
     */
    @Override
    public void onResultSuccess(int requestCode, List<String> perms) {

    }

    /**
     * 多张图片上传成功之后回调
     *
     * @param uploadUrl
     */
    @Override
    public void uploadImageSuccess(String uploadUrl) {
        // The URL is escaped to fit inside the single-quoted argument of NA.uploadImgComplete.
        mWebView.loadUrl("javascript:NA.uploadImgComplete('" + escapeJs(uploadUrl) + "')");
    }

    /**
     * 转义后放入JS单引号字符串
     */
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are escaped first, so the backslashes added for quotes and line breaks are
        // not doubled. For a'b the result is a\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * 上传图片选择图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // File chooser results are always passed on. Other results are handled only for RESULT_OK.
        if (resultCode != RESULT_OK && requestCode == 1) {
            chromeClient.handleFileResult(data, resultCode);
        } else if (resultCode != RESULT_OK && requestCode == 2) {
            chromeClient.handleFileResultAboveL(data, resultCode);
        }
        if (resultCode == RESULT_OK) {
            // Codes 1 and 2 go to the chrome handler's file-result methods. 520 is a
            // PictureSelector multi-pick, 10607 is a path list in the "data" extra, and 17 is a
            // map pick.
            switch (requestCode) {
                case 1:
                    chromeClient.handleFileResult(data, resultCode);
                    break;
                case 2:
                    chromeClient.handleFileResultAboveL(data, resultCode);
                    break;
                case 520: //选择图片多图的情况
                    // An empty pick sends nothing. Otherwise each image is sent in its own call as
                    // a one-element JSON array of its BitmapEncoder encoding. The compressed path
                    // is used when the picker compressed the image.
                    List<LocalMedia> selectMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectMedia.size() == 0) {
                        return;
                    }
                    for (int k = 0; k < selectMedia.size(); k++) {
                        String imagePath = "";
                        if (selectMedia.get(k).isCompressed()) {
                            imagePath = selectMedia.get(k).getCompressPath();
                        } else {
                            imagePath = selectMedia.get(k).getPath();
                        }

                        List<String> liveList = new ArrayList<>();
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                        liveList.add(BitmapEncoder.encode(bitmap));
                        String jsonString = JSON.toJSONString(liveList);
                        mWebView.loadUrl("javascript:NA.liveUploadImgComplete('" + jsonString + "')");
                    }
                    break;
                case 10607:
                    // 图片选择结果回调
                    ArrayList<String> selectedPaths = data.getStringArrayListExtra("data");
                    if (selectedPaths == null) {
                        return;
                    }

                    ImageCompressor compressor = new ImageCompressor(selectedPaths, new CompressCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(List<File> listFile) {
                            final List<String> pathList = new ArrayList<String>();
                            for (int j = 0; j < listFile.size(); j++) {
                                pathList.add(listFile.get(j).getPath());
                            }

                            // 上传
                            if (!TextUtils.isEmpty(jsBridge.getUploadedImageUrl())){
                                uploadPresenter.uploadImages(jsBridge.getUploadedImageUrl(), pathList);
                            }else {
                                uploadPresenter.uploadImages(AppPrefs.getAppUrlImageService(currentActivity), pathList);
                            }

                        }

                        @Override
                        public void onError(String error) {

                        }
                    }, currentActivity, null);
                    compressor.compress();
                    break;
                case 17:
                    // Missing extras give coordinates of 0.0. The location goes to
                    // NA.openMapComplete as escaped JSON.
                    double lng = data.getDoubleExtra("Longitude", 0.0);
                    double lat = data.getDoubleExtra("Latitude", 0.0);
                    String address = data.getStringExtra("Address");
                    LngLat lngLat = new LngLat();
                    lngLat.setLongitude(lng);
                    lngLat.setLatitude(lat);
                    lngLat.setAddress(address);
                    mWebView.loadUrl("javascript:NA.openMapComplete('" + escapeJs(JSON.toJSONString(lngLat)) + "')");
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The page is told it is going back before teardown, while the WebView still exists.
        mWebView.loadUrl("javascript:notifyWebAppGoBack()");

        // 取消所有未执行的消息
        jsBridge.cancelPendingMessages();

        if (mVideoFullView != null) {
            mVideoFullView.removeAllViews();
        }
        // Detaches the WebView from its parent, blanks it, stops loading and clears both clients
        // before calling destroy(). The field is then set to null, which the null checks in the
        // later handlers rely on.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        WebFlags.setFlag(currentActivity, Boolean.TRUE);
        super.onDestroy();
    }

    /**
     * 支付结果通知
     *
     * @param autoSpeak
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayResultEvent autoSpeak) {
        // A value of 0 sends "ok" and -2 sends "cancel". Any other value sends nothing.
        int speaking = autoSpeak.getValue();
        if (speaking == 0) {
            notifyPayResult(paySuccessValue);
        } else if (speaking == -2) {
            notifyPayResult(payCancelValue);
        }
    }

    private String paySuccessValue = "ok";
    private String payCancelValue = "cancel";

    /**
     * 通知前端支付结果回调
     *
     * @param result
     */
    public void notifyPayResult(String result) {
        // The result goes straight into a single-quoted JS string. Callers in this class pass only
        // "ok" or "cancel".
        mWebView.loadUrl("javascript:AppPayOK('" + result + "')");
    }

    /**
     * 字体改变通知Webview
     *
     * @param changeFontConfig
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FontSizeChangeEvent changeFontConfig) {
        // The font size is inserted as a bare JS argument, so it must be a valid expression such
        // as a number. A null preference sends nothing.
        String fontSizeString = AppPrefs.getFontSize(currentActivity);
        if (mWebView != null) {
            if (fontSizeString != null) {
                mWebView.loadUrl("javascript:changFontSize(" + fontSizeString + ")");
            }
        }
    }

    /**
     * 繁简体转换事件通知Webview
     *
     * @param changeTaiwanSimple
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChineseConvertEvent changeTaiwanSimple) {
        if (mWebView != null) {
            mWebView.loadUrl("javascript:traditionalOrSimple()");
        }
    }

    /**
     * 要求WebView是否支持保存图片
     */
    public void requestSavePoster() {
        mWebView.loadUrl("javascript:isSavePoster()");
    }

    /**
     * 保存图片的事件通知Webview方法
     *
     * @param generatePosterEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GeneratePosterEvent generatePosterEvent) {
        if (mWebView != null) {
            requestSavePoster();
        }
    }

    /**
     * @param event
     * @Title：AppActionEvent
     * @Description：接收登录返回的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AppActionEvent event) {
        switch (event.action) {
            case LoginAction:
                // event.data is cast and unboxed to boolean, so a LoginAction event must carry a
                // Boolean. Only true triggers AppGoBack.
                if ((boolean) event.data == true) {
                    mWebView.loadUrl("javascript:AppGoBack()");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 夜间模式状态通知Webview
     *
     * @param login
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStateEvent login) {
        if (mWebView != null) {
            // Sends the current night-mode preference as 1 or 0.
            String nightMode = AppPrefs.isThemeNight(currentActivity) ? "1" : "0";
            mWebView.loadUrl("javascript:appUpdateNightMode(" + nightMode + ")");
        }
    }

    /**
     * @param event
     * @Title：OpenQRCodeEvent
     * @Description：通知WebView打开二维码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OpenQRCodeEvent event) {
        if (mWebView != null) {
            mWebView.loadUrl("javascript:appOpenTophrttQRCode()");
        }
    }

    /**
     * 通知WebView分享成功的处理
     *
     * @param webTextEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareSuccessEvent webTextEvent) {
        if (mWebView != null) {
            // The event text is inserted unquoted, so it must already be a valid JS expression,
            // such as a number or a quoted string.
            mWebView.loadUrl("javascript:appShareSuccess(" + webTextEvent.getText() + ")");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open custom view and consumes the key. Otherwise it notifies the
        // page, blanks it and finishes the activity. The method returns false in that case and for
        // every other key, leaving them to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 全屏显示时按返回键执行退出全屏方法
            if (chromeClient.hasCustomView()) {
                exitFullscreen();
                return true;
            }

            mWebView.loadUrl("javascript:notifyWebAppGoBack()");
            mWebView.loadUrl("about:blank");
            finish();
        }
        return false;
    }

    /**
     * Closes the custom view through the chrome handler and locks the screen to portrait.
     */
    public void exitFullscreen() {
        chromeClient.onHideCustomView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers resumes JavaScript timers for every WebView in the process, not only this
        // one.
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    /**
     * Does nothing if the WebView is gone or the URL is empty. Example: "p.html" with font size 2
     * on Wi-Fi loads "p.html?&hrttInfoFontSize=2" with the headers showImgType (the Wi-Fi
     * quality), networkType "wifi", nightMode "1" or "0", and themeFileName.
     */
    public void loadPageWithParams(String clickUrl) {
        boolean nightMode = AppPrefs.isThemeNight(currentActivity);
        String fontSize = AppPrefs.getFontSize(currentActivity);
        if (mWebView != null && !TextUtils.isEmpty(clickUrl)) {
            if (fontSize != null) {
                clickUrl = withQueryMarker(clickUrl);
                clickUrl +="&hrttInfoFontSize="+fontSize;
            } else {
                clickUrl = withQueryMarker(clickUrl);
            }

            Map<String, String> clickHeaderMap = new HashMap<String, String>();
            // 网络判断
            boolean isNetWorkWifi = NetworkUtils.isWifi(currentActivity);
            if (isNetWorkWifi) {
                clickHeaderMap.put("showImgType", AppPreferences.getImageQualityWifi());
                clickHeaderMap.put("networkType", "wifi");
            } else {
                clickHeaderMap.put("showImgType", AppPreferences.getImageQualityNetwork());
                clickHeaderMap.put("networkType", "cellular");
            }
            clickHeaderMap.put("nightMode", nightMode ? "1" : "0");
            clickHeaderMap.put("themeFileName", themeFileName);

            mWebView.loadUrl(clickUrl, clickHeaderMap);
        }
    }

    /**
     * 下载监听
     */
    private class DownloadStartListener implements DownloadListener {

        /**
         * The download URL is handed to whatever app handles ACTION_VIEW for it. If no app
         * matches, startActivity throws ActivityNotFoundException.
         */
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

}
