/*
 * Shows a splash advertisement when the app starts, then hands off to MainActivity. initData2 lays
 * out the splash views by screen aspect ratio, creates the three presenters, requests an ad from
 * StartPresenter and logs a start action. Display is driven through view callbacks: showImage,
 * showGif, showVideo, showWebAd or showdefaultImage, each of which starts either the skip-button
 * countdown or a 15 second handler timeout. Countdown end, skip clicks, the page's
 * startWebJs.skipClick(), load errors and missing local files all reach launchMain, which forwards
 * push extras to MainActivity and finishes this activity. The handler, jumpToMainRunnable and the
 * skip button's countdown are shared state, and most exits cancel them before leaving.
 */
package com.ixvetor.newsoverseas.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixvetor.libs.httprequest.entities.NewHotSpotInfo;
import com.ixvetor.libs.httprequest.entities.Travel;
import com.ixvetor.libs.httprequest.entities.WelcomeAd;
import com.ixvetor.libs.httprequest.iviews.IGetLifeServiceView;
import com.ixvetor.libs.httprequest.iviews.IStartView;
import com.ixvetor.libs.httprequest.presenters.CheckWeladPresenter;
import com.ixvetor.libs.httprequest.presenters.GetLifeServicePresenter;
import com.ixvetor.libs.httprequest.presenters.StartPresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.FileUtils2;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.StatusBarUtils;
import com.ixvetor.libs.utils.WebViewPrefs;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.CircleTextProgressbar;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.io.File;
import java.util.Locale;

import app.config.AppConfig;
import com.bumptech.glide.Glide;
import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import app.image2.AppUtils;
import util.LinkRouter;

/**
 * 广告启动页
 */
@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
public class AdvertisingActivity extends ToolBarActivity implements IStartView, IGetLifeServiceView {

    /**
     * 资源包缓存本地路径
     */
    public static final String AD_CACHE_PATH = Environment.getExternalStoragePublicDirectory("Sample_Media").getAbsolutePath() + "/adweb";

    @BindView(R.id.splash_image)
    ImageView mSplashImage;
    @BindView(R.id.skip_button)
    CircleTextProgressbar mSkipButton;
    @BindView(R.id.wv_ad)
    WebView mWvAd;
    @BindView(R.id.app_start_view)
    FrameLayout mAppStartView;
    @BindView(R.id.tv_splash_ad)
    TextView mTvAd;
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer player;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;

    /**
     * 广告ID
     */
    private String adId;
    // Screen height divided by width as a decimal string, sent with the ad request; for example
    // 2340 / 1080 gives "2.1666667".
    private String screenRatio;

    private CountDownTimer countDownTimer;
    private ObjectAnimator splashAnimator;
    // Makes getAdvertisement run at most once for this activity instance, even if initData2 runs
    // again.
    private boolean adRequested;

    private GetLifeServicePresenter lifeServicePresenter;
    private StartPresenter startPresenter;
    private CheckWeladPresenter checkWeladPresenter;

    // Fallback countdown length in milliseconds, used when an ad's showTime is zero or less;
    // getAdSuccesss replaces it with the ad's image seconds times 1000.
    private long sleepTime = 5000;
    String[] permissionList = AppConfig.storagePermissions();

    @Override
    protected int getLayoutId() {
        return R.layout.aty_advertising;
    }

    // Computes the ratio again into a local string and passes it to CheckWeladPresenter; it runs
    // from initData2 and again after every permission result.
    private void initData() {
        float screenSize = (float) DensityUtils.getScreenHeight(currentActivity) / (float) DensityUtils.getScreenWidth(currentActivity);
        String screenRatio = screenSize + "";
        checkWeladPresenter.checkWelad(screenRatio);
    }

    /**
     * 检查版本是否改变
     */
    private void checkVersionChange() {
        int cVersionCode = PermissionUtils.getVersionCode(currentActivity);
        int cachedCode = AppPreferences.getAppVersion();
        // When the installed version code differs from the stored one, the new code is saved and
        // the cached data is cleared, so data cached under another version is not reused.
        if (cVersionCode != cachedCode) {
            AppPreferences.setAppVersion(cVersionCode);
            AppPrefs.setCacheData(currentActivity, "");
        }
    }


    @OnClick(R.id.splash_image)
    public void onAdClick() {
        // Handling of an ad click is delegated to StartPresenter; this class reacts only through
        // its view callbacks, such as adJump.
        startPresenter.adClick();
    }

    @OnClick(R.id.skip_button)
    public void onClick(View view) {
        // Logs the skip with action codes "10" and "20" and the current adId, which stays null
        // until getAdSuccesss has run.
        startPresenter.addActionLog("10", "20", adId);
        skipAd();
    }

    /**
     * 跳过广告
     */
    private void skipAd() {
        // The countdown and the pending 15 s timeout are cancelled first; otherwise
        // jumpToMainRunnable could later call goToMain a second time and start MainActivity twice.
        if (countDownTimer != null)
            countDownTimer.cancel();
        handler.removeCallbacks(jumpToMainRunnable);
        goToMain();
    }

    /**
     * 跳转到主页面
     */
    private void goToMain() {
        launchMain(null);
    }

    /**
     * 页面跳转
     */
    private void launchMain(WelcomeAd welAd) {

        // Only push-related extras are forwarded. When pushBody is non-empty, it is the only value
        // copied; otherwise type, url, senderId and senderName are copied, even when they are
        // null.
        Bundle extras = getIntent().getExtras();
        Intent intent = new Intent();
        if (extras != null) {
            String pushBody = extras.getString("pushBody");
            String type = extras.getString("type");
            String url = extras.getString("url");
            String senderId = extras.getString("senderId");
            String senderName = extras.getString("senderName");

            if (!TextUtils.isEmpty(pushBody)) {
                Bundle bundle = new Bundle();
                bundle.putString("pushBody", pushBody);
                intent.putExtras(bundle);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("url", url);
                bundle.putString("senderId", senderId);
                bundle.putString("senderName", senderName);
                intent.putExtras(bundle);
            }
        }
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        // Finishing the activity removes the splash from the back stack, so Back from MainActivity
        // does not return to it.
        finish();
    }

    /**
     * 启动倒计时
     */
    private void startCountdown(int showTime) {

        long time;
        // showTime is in seconds. For example, 3 becomes 3000 ms, while 0 or a negative value
        // falls back to sleepTime (5000 ms by default).
        if (showTime * 1000 <= 0) {
            time = sleepTime;
        } else {
            time = showTime * 1000;
        }
        mSkipButton.setTimeMillis(time);
        // The listener is registered under id 1, which is the id countdownListener checks before
        // updating the label.
        mSkipButton.setCountdownProgressListener(1, countdownListener);
        mSkipButton.startCountdown();
    }

    // The label shows the remaining whole seconds using integer arithmetic. With 5000 ms and
    // progress 40, time is 5, and 5 * 60 / 100 + 1 = 4, so the label reads "4s". Reaching progress
    // 100 leaves for MainActivity.
    private CircleTextProgressbar.CountdownProgressListener countdownListener = new CircleTextProgressbar.CountdownProgressListener() {
        @Override
        public void onProgress(int what, int progress) {
            if (what == 1) {
                long time = mSkipButton.getTimeMillis() / 1000;
                mSkipButton.setText(time * (100 - progress) / 100 + 1 + "s");
            }
            if (progress == 100) {
                goToMain();
            }
        }
    };

    @Override
    protected void initRecyclerView() {

        WebSettings wSet = mWvAd.getSettings();
        wSet.setJavaScriptEnabled(true);
        wSet.setLoadWithOverviewMode(true);
        wSet.setSupportZoom(true);
        wSet.setDomStorageEnabled(true);
        wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wSet.setAllowFileAccess(true); //设置可以访问文件
        wSet.setUseWideViewPort(true); //我们在加载html网页时候会有的网页很宽，一个手机屏幕显不下，需要手动缩小或者放大，而当设置WebView.getSettings().setUseWideViewPort(true);时就可以自动的缩小或者放大页面使其自适应屏幕。
        wSet.setSupportMultipleWindows(true);

        // Mixed-content mode exists only from API 21, so this call is guarded by the SDK check.
        if (Build.VERSION.SDK_INT >= 21) {
            wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWvAd.getSettings().setBlockNetworkImage(false);
        // Exposes WebJsInterface to page script as window.startWebJs.
        mWvAd.addJavascriptInterface(new WebJsInterface(), "startWebJs");
        mWvAd.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After every finished page load, the page's own adPlay() function is invoked.
                mWvAd.loadUrl("javascript:adPlay()");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failed subresources such as images are ignored; only a main-frame failure
                // abandons the web ad.
                if (!request.isForMainFrame()) {
                    return;
                }
                // Deletes the whole local ad cache directory, drops the pending 15 s timeout and
                // leaves for MainActivity.
                FileUtils2.deleteDir(new File(AD_CACHE_PATH));
                handler.removeCallbacks(jumpToMainRunnable);
                goToMain();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older overload receives no request to inspect, so any error it reports is
                // treated as fatal in the same way.
                super.onReceivedError(view, errorCode, description, failingUrl);

                FileUtils2.deleteDir(new File(AD_CACHE_PATH));
                handler.removeCallbacks(jumpToMainRunnable);
                goToMain();

            }
        });
        // The skip button stays hidden until an image, GIF or video ad makes it visible.
        mSkipButton.setVisibility(View.GONE);
    }

    @Override
    protected void initData2() {

        // When immersive mode is supported, the status bar is made transparent and set to dark
        // mode.
        if (PermissionUtils.supportsImmersive()) {
            // 设置沉浸式状态栏
            StatusBarUtils.setTransparentStatusBar(this);
            StatusBarUtils.setStatusBarDarkMode(this);
        }

        // The presenters are created before any request below, because every later callback and
        // click relies on them.
        lifeServicePresenter = new GetLifeServicePresenter(this);
        startPresenter = new StartPresenter(this);
        checkWeladPresenter = new CheckWeladPresenter(this);

        float screenSize = (float) DensityUtils.getScreenHeight(this) / (float) DensityUtils.getScreenWidth(this);
        screenRatio = screenSize + ""; // 设备屏幕的比例

        // Tall screens get a larger bottom margin for the splash image. For example, 2160 / 1080 =
        // 2.0 exceeds 1.8 and gets 150 dp, while 1920 / 1080 ≈ 1.78 gets 130 dp.
        if ((float) DensityUtils.getScreenHeight(this) / (float) DensityUtils.getScreenWidth(this) > 1.8) {
            FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) mSplashImage.getLayoutParams();
            mLayoutParams.bottomMargin = DensityUtils.dp2px(currentActivity, 150);
            mSplashImage.setLayoutParams(mLayoutParams);
        } else {
            FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) mSplashImage.getLayoutParams();
            mLayoutParams.bottomMargin = DensityUtils.dp2px(currentActivity, 130);
            mSplashImage.setLayoutParams(mLayoutParams);
        }

        if ((float) DensityUtils.getScreenHeight(this) / (float) DensityUtils.getScreenWidth(this) > 1.8) {
            FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) iv_logo.getLayoutParams();
            // The logo margin is the screen height in pixels divided with integer division by 25
            // (or by 21 on shorter screens), then treated as dp. For example, 2400 px / 25 = 96,
            // which is passed to dp2px.
            mLayoutParams.bottomMargin = DensityUtils.dp2px(currentActivity, DensityUtils.getScreenHeight(this) / 25);
            iv_logo.setLayoutParams(mLayoutParams);
        } else {
            FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) iv_logo.getLayoutParams();
            mLayoutParams.bottomMargin = DensityUtils.dp2px(currentActivity, DensityUtils.getScreenHeight(this) / 21);
            iv_logo.setLayoutParams(mLayoutParams);
        }

        player.setPlayerType(111);
        player.setOnVideoPlayingListener(new NiceVideoPlayer.OnVideoPlayingListener() {
            @Override
            public void onError() {
                // A playback error stops the countdown and leaves immediately.
                mSkipButton.stopCountdown();
                goToMain();
            }

            @Override
            public void onVideoSizeChanged(int videoWidth, int videoHeight) {

                // The player is stretched to the full display size in pixels, whatever size the
                // video reports.
                FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                mLayoutParams.width = getResources().getDisplayMetrics().widthPixels;
                mLayoutParams.height = getResources().getDisplayMetrics().heightPixels;
                player.setLayoutParams(mLayoutParams);
            }
        });

        checkVersionChange();

        WebViewPrefs.init(currentActivity);
        // Clears the stored ad cache value on every start.
        AppPrefs.setAdCache(currentActivity, "");

        if (!adRequested) {
            adRequested = true;
            startPresenter.getAdvertisement(UserPrefs.getMemberId(currentActivity), screenRatio, AppPreferences.getLatitude(), AppPreferences.getLongitude());
        }

        // Logs the app-start action with codes "9", "19" and ad id "0".
        startPresenter.addActionLog("9", "19", "0");
        startPresenter.getDomainList();
        initData();
        // Swipe-back is turned off, so the splash cannot be dismissed by a gesture.
        swipeBackLayout.setSwipeBackEnabled(false);
    }

    @Override
    public void adJump(WelcomeAd welAd) {
        // Records the click, stops every timer and launches MainActivity before opening the
        // target. The target page therefore starts after MainActivity and stacks above it.
        lifeServicePresenter.addAdInfo(welAd.getAiId(), welAd.getAiType());
        if (countDownTimer != null)
            countDownTimer.cancel();
        handler.removeCallbacks(jumpToMainRunnable);
        mSkipButton.stopCountdown();
        launchMain(welAd);

        // 外部浏览器打开
        if (welAd.getIsExtBrowsers() == 1) {
            PermissionUtils.openBrowser(currentActivity, welAd.getAiToUrl());
            return;
        }

        // 按广告目标类型跳转
        switch (welAd.getAiToType()) {
            case "1":
                Navigator.openNewsDetail(currentActivity, welAd.getAiToUrl(), welAd.getAiToId());
                break;
            case "2": {
                Bundle bundle = new Bundle();
                bundle.putString("url", welAd.getAiToUrl());
                bundle.putString("state", "5");
                bundle.putString("title", welAd.getAiTitle());
                Navigator.openWebPage(currentActivity, bundle);
                break;
            }
            case "3": {
                Bundle bundle = new Bundle();
                bundle.putString("url", welAd.getAiToUrl());
                bundle.putString("state", "1");
                bundle.putString("title", welAd.getAiTitle());
                Navigator.openWebPage(currentActivity, bundle);
                break;
            }
            case "4":
                lifeServicePresenter.getLifeService(welAd.getAiToId2(), welAd.getAiToId());
                break;
            case "5":
                Navigator.openNewsDetail(currentActivity, welAd.getAiToUrl(), welAd.getAiToId());
                break;
            case "6":
                lifeServicePresenter.getTravel(welAd.getAiToId());
                break;
            case "9":
                LinkRouter.open(currentActivity, welAd.getAiToUrl());
                break;
            case "11":
                Navigator.openBookDetails(currentActivity, welAd.getAiToId());
                break;
            default:
                break;
        }
    }

    @Override
    public void showdefaultImage() {
        // With no ad to show, the skip button stays hidden while a 1 s countdown
        // (startCountdown(1), i.e. 1000 ms) leads to MainActivity.
        mSkipButton.setVisibility(View.GONE);
        startCountdown(1);
    }


    @Override
    public void showImage(String imgUrl, final int showTime) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        // The countdown starts whether the image loads or fails, so the splash always times out.
        // Returning false lets Glide put the drawable into mSplashImage itself.
        Glide.with(this).load(imgUrl).apply(options).listener(new RequestListener<Drawable>() {

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                mSkipButton.setVisibility(View.VISIBLE);
                startCountdown(showTime);
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                mSkipButton.setVisibility(View.VISIBLE);
                startCountdown(showTime);
                return false;
            }
        }).into(mSplashImage);

        // A 100 ms fade from alpha 0.1 to 1.0. The update listener applies each value only while
        // mSplashImage is still bound.
        splashAnimator = ObjectAnimator.ofFloat(mSplashImage, "alpha", 0.1f, 1.0f);
        splashAnimator.setDuration(100);
        splashAnimator.setInterpolator(new AccelerateInterpolator());
        splashAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                if (null != mSplashImage) {
                    mSplashImage.setAlpha(alpha);
                }
            }
        });
        splashAnimator.start();
    }

    @Override
    public void showGif(String imgUrl, final int showTime) {

        RequestOptions options = new RequestOptions();
        // The GIF is fetched without disk caching; as with images, success and failure both start
        // the countdown.
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).asGif().load(imgUrl).apply(options).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {

                mSkipButton.setVisibility(View.VISIBLE);
                startCountdown(showTime);
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {

                mSkipButton.setVisibility(View.VISIBLE);
                startCountdown(showTime);
                return false;
            }
        }).into(mSplashImage);

    }

    @Override
    public void showVideo(String path, long showTime) {
        // Here showTime is passed straight to setTimeMillis, so it is already in milliseconds,
        // unlike the seconds taken by startCountdown. The countdown starts before the file check.
        mSkipButton.setVisibility(View.VISIBLE);
        mSkipButton.setTimeMillis(showTime);
        mSkipButton.setCountdownProgressListener(1, countdownListener);
        mSkipButton.startCountdown();

        File downFile = new File(path);
        if (downFile.exists()) {
            player.setVisibility(View.VISIBLE);
            player.setUp(path, null);
            player.seekTo(0);
            player.start();
            TxVideoPlayerController controller = new TxVideoPlayerController(currentActivity);
            controller.setTitle("");
            player.setController(controller);
            // One second after starting playback, a player error is handled as a skip click, which
            // logs the skip and leaves.
            player.postDelayed(new Runnable() {
                public void run() {
                    if (player.isError()) {
                        mSkipButton.performClick();
                    }
                }
            }, 1000);

        } else {
            // When the downloaded video is missing, the activity leaves without showing it.
            handler.removeCallbacks(jumpToMainRunnable);
            goToMain();
        }
    }

    @Override
    public void showWebAd(String localPath) {
        //广告页15秒后消失
        handler.postDelayed(jumpToMainRunnable, 15000);
        //加载本地缓存的资源包文件
        File downFile = new File(localPath);
        if (downFile.exists()) {
            mWvAd.setVisibility(View.VISIBLE);
            String indexUrl = "file://" + downFile.getPath() + "/";

            mWvAd.loadUrl(indexUrl + "index.html");
        } else {
            handler.removeCallbacks(jumpToMainRunnable);
            goToMain();
        }
    }

    @Override
    public void hideOrShowAdStamp(boolean isShow) {
        // The ad label appears after an 800 ms delay but hides immediately.
        if (isShow) {
            mTvAd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTvAd.setVisibility(View.VISIBLE);
                }
            }, 800);
        } else {
            mTvAd.setVisibility(View.GONE);
        }
    }

    /**
     * WebJs交互接口
     */
    public class WebJsInterface {

        /**
         * 跳过点击事件
         */
        @JavascriptInterface
        public void skipClick() {
            // Called from page script as startWebJs.skipClick() to leave the web ad.
            goToMain();
        }
    }

    // Created while the activity is constructed, so its posts run on the main thread.
    // jumpToMainRunnable is the 15 s web-ad timeout that the exits remove.
    Handler handler = new Handler();
    Runnable jumpToMainRunnable = new Runnable() {
        @Override
        public void run() {
            goToMain();
        }
    };

    @Override
    public void getAdSuccesss(WelcomeAd mWelAd) {
        // Keeps the ad id for action logs and converts the image seconds to milliseconds; for
        // example, 3 becomes 3000.
        adId = mWelAd.getAiId();
        sleepTime = mWelAd.getWaImgSecond() * 1000;
    }

    @Override
    public void getLifeServiceSuccess(NewHotSpotInfo info) {

        // Reached after adJump's type "4" request; it opens the travel-vacation web page with this
        // service's details.
        Bundle bundle = new Bundle();
        bundle.putString("url", info.getDetailsUrl());
        bundle.putString("imageUrl", info.getTitleImgUrl());
        bundle.putString("content", info.getSubContent());
        bundle.putString("title", info.getTitle());
        bundle.putString("headertitle", info.getServiceTypeName());
        Navigator.openTravelVacationWeb(currentActivity, bundle);

    }

    @Override
    public void getTravelSuccess(Travel travel) {
        // A null travel result is ignored, so nothing opens beyond MainActivity.
        if (travel == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("url", travel.getTravelURL());
        bundle.putString("imageUrl", travel.getTravelImg());
        bundle.putString("content", travel.getSubContent());
        bundle.putString("title", travel.getTravelTitle());
        bundle.putString("travelId", travel.getTravelId());
        bundle.putString("companyLatitude", travel.getCompanyLatitude());
        bundle.putString("companyLongitude", travel.getCompanyLongitude());
        bundle.putString("headertitle", currentActivity.getString(R.string.specific));
        Navigator.openTravelVacationWeb(currentActivity, bundle);
    }

    @Override
    public Resources getResources() {
        // Each time resources are requested, the configuration's font scale is forced to 1.0 and
        // its locale is set from the stored language id.
        Resources resources = super.getResources();
        final int systemLan = AppPrefs.getLanguageId(app.core.AppConfig.application);
        final Locale current = AppUtils.idToLocale(systemLan);
        final Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1.0f;
        configuration.locale = current;
        resources.updateConfiguration(null, null);

        return resources;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // initData runs again after any permission result, whether or not the permission was
        // granted.
        initData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        if (splashAnimator != null)
            splashAnimator.cancel();

        // Stops the countdown and the pending timeout, so neither can launch MainActivity after
        // destruction.
        mSkipButton.stopCountdown();
        handler.removeCallbacks(jumpToMainRunnable);

        if (player != null) {
            player.release();
            // player is nulled after release so that later onPause and onDestroy calls skip it.
            player = null;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        try {
            if (mWvAd != null) {
                // The WebView is detached from its parent and cleared before destroy. Any
                // exception during teardown is printed and does not stop super.onDestroy.
                mAppStartView.removeView(mWvAd);
                mWvAd.clearCache(true);
                mWvAd.clearHistory();
                mWvAd.clearFormData();
                // Deletes the app's WebView database files by name.
                deleteDatabase("webview.db");
                deleteDatabase("webviewCache.db");
                mWvAd.destroy();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses video playback whenever the activity leaves the foreground.
        if (player != null) {
            player.pause();
        }
    }


}
