/*
 * Runs the splash screen: past the first-run check it requests the ad, and the IStartView
 * callbacks below show an image, gif, local video or local web page. Pictures and video end with
 * the skip button's countdown, web pages with a 15-second timeout or the page's skip call. Skips,
 * errors and a tapped ad all go through launchMain, which the leaving flag lets run once; a tapped
 * ad's target is then opened by its type.
 */
package com.ixvetor.newsoverseas.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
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
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.CircleTextProgressbar;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.io.File;

import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import util.LinkRouter;

/**
 * 启动页: the launcher. On the first run it opens the guide; afterwards it shows the start ad
 * stored from the last run (image, gif, video or web page), counts it down or lets it be skipped,
 * and goes on to the main screen, which opens the ad's target when it is tapped.
 */
@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
public class StartActivity extends ToolBarActivity implements IStartView, IGetLifeServiceView {

    @BindView(R.id.splash_image)
    ImageView mSplashImage;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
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

    // Id of the loaded ad, sent with the skip log; null until getAdSuccesss.
    private String adId;
    // Countdown length used when an ad's own seconds are zero or less; 5000 ms until getAdSuccesss
    // replaces it.
    private long sleepTime = 5000;
    // Set by the first launchMain so that countdown end, skip, errors, the web timeout and a tap
    // cannot open the main screen twice.
    private boolean leaving;

    private StartPresenter startPresenter;
    private CheckWeladPresenter checkWeladPresenter;
    private GetLifeServicePresenter lifeServicePresenter;

    // Created on the main thread with the activity, so runnables posted to it, including the
    // JavaScript skip, run there.
    private final Handler handler = new Handler();
    // A single instance, so the same object that is posted can later be removed in launchMain and
    // onDestroy.
    private final Runnable jumpToMainRunnable = new Runnable() {
        @Override
        public void run() {
            goToMain();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.aty_advertising;
    }

    @Override
    protected void initRecyclerView() {
        // JavaScript runs the web ad, file access lets its local index.html load, and startWebJs
        // exposes skipClick to the page.
        mWvAd.getSettings().setJavaScriptEnabled(true);
        mWvAd.getSettings().setAllowFileAccess(true);
        mWvAd.addJavascriptInterface(new WebJsInterface(), "startWebJs");
        mWvAd.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mWvAd.loadUrl("javascript:adPlay()");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // A page that fails to load goes straight to the main screen instead of waiting
                // for the timeout.
                goToMain();
            }
        });
        // Hidden until an image, gif or video is ready to count down.
        mSkipButton.setVisibility(View.GONE);
    }

    @Override
    protected void initData2() {
        swipeBackLayout.setSwipeBackEnabled(false);
        // isRunFirst false means the guide has not run yet; the presenters and the ad are then
        // never set up.
        if (!AppPreferences.isRunFirst()) {
            // 首次运行: the guide, then the area choice
            startActivity(new Intent(this, GuideActivity.class));
            finish();
            return;
        }
        startPresenter = new StartPresenter(this);
        checkWeladPresenter = new CheckWeladPresenter(this);
        lifeServicePresenter = new GetLifeServicePresenter(this);

        player.setOnVideoPlayingListener(new NiceVideoPlayer.OnVideoPlayingListener() {
            @Override
            public void onError() {
                mSkipButton.stopCountdown();
                goToMain();
            }

            @Override
            public void onVideoSizeChanged(int videoWidth, int videoHeight) {
            }
        });

        // Screen height over width as text, e.g. 1920 by 1080 gives "1.7777778", sent with both ad
        // requests.
        String screenRatio = (float) DensityUtils.getScreenHeight(this) / (float) DensityUtils.getScreenWidth(this) + "";
        startPresenter.addActionLog("9", "19", "0");
        startPresenter.getAdvertisement(AppPrefs.getCountryAreaId(currentActivity), screenRatio, AppPreferences.getLatitude(), AppPreferences.getLongitude());
        startPresenter.getDomainList();
        checkWeladPresenter.checkWelad(screenRatio);
    }

    @OnClick(R.id.splash_image)
    public void onAdClick() {
        startPresenter.adClick();
    }

    @OnClick(R.id.skip_button)
    public void onClick(View view) {
        // Logs the skip with the ad's id before leaving; adId is null if no ad was loaded.
        startPresenter.addActionLog("10", "20", adId);
        goToMain();
    }

    private void goToMain() {
        launchMain(null);
    }

    /**
     * Opens the main screen once, handing on a push's extras and the tapped ad.
     */
    private void launchMain(WelcomeAd welAd) {
        if (leaving) {
            return;
        }
        leaving = true;
        // Cancels the web ad's 15-second timeout and stops the countdown so neither calls back
        // after leaving.
        handler.removeCallbacks(jumpToMainRunnable);
        mSkipButton.stopCountdown();
        Intent intent = new Intent(this, MainActivity.class);
        // Extras of the launching intent are copied on, so whatever started this screen reaches
        // MainActivity.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (welAd != null) {
            // Only a tapped ad is attached; every other exit passes null.
            intent.putExtra("splash_ad", welAd);
        }
        startActivity(intent);
        finish();
    }

    private void startCountdown(int showTime) {
        // Seconds to milliseconds, e.g. 3 gives 3000; zero or less falls back to sleepTime.
        long time = showTime * 1000 <= 0 ? sleepTime : showTime * 1000L;
        mSkipButton.setTimeMillis(time);
        // Code 1 is the what that onProgress checks before updating the label.
        mSkipButton.setCountdownProgressListener(1, countdownListener);
        mSkipButton.startCountdown();
    }

    private final CircleTextProgressbar.CountdownProgressListener countdownListener = new CircleTextProgressbar.CountdownProgressListener() {
        @Override
        public void onProgress(int what, int progress) {
            if (what == 1) {
                long time = mSkipButton.getTimeMillis() / 1000;
                // Remaining whole seconds plus one, e.g. 5000 ms at progress 40 gives 5 * 60 / 100
                // + 1 = 4, shown as "4s"; progress 100 shows "1s" just before leaving.
                mSkipButton.setText(time * (100 - progress) / 100 + 1 + "s");
            }
            if (progress == 100) {
                goToMain();
            }
        }
    };

    /**
     * The tapped ad: counted, then opened over the main screen (books and photo sets by
     * MainActivity itself).
     */
    @Override
    public void adJump(WelcomeAd welAd) {
        // Logged for every tapped ad, including one that opens in an outside browser.
        lifeServicePresenter.addAdInfo(welAd.getAiId(), welAd.getAiType());
        // The main screen is started before the target, so the target opens on top of it; the
        // splash is finishing from here on.
        launchMain(welAd);
        if (welAd.getIsExtBrowsers() == 1) {
            // isExtBrowsers 1 hands the URL to an outside browser and skips the in-app routing.
            PermissionUtils.openBrowser(currentActivity, welAd.getAiToUrl());
            return;
        }
        switch (welAd.getAiToType()) {
            case "1":
            case "5":
                Navigator.openNewsDetail(currentActivity, welAd.getAiToUrl(), welAd.getAiToId());
                break;
            case "2":
            case "3": {
                Bundle bundle = new Bundle();
                bundle.putString("url", welAd.getAiToUrl());
                // Type 2 passes state "5" and type 3 passes "1" to the web page.
                bundle.putString("state", "2".equals(welAd.getAiToType()) ? "5" : "1");
                bundle.putString("title", welAd.getAiTitle());
                Navigator.openWebPage(currentActivity, bundle);
                break;
            }
            case "4":
                // Types 4 and 6 only start a request here; the pages are opened by
                // getLifeServiceSuccess and getTravelSuccess below.
                lifeServicePresenter.getLifeService(welAd.getAiToId2(), welAd.getAiToId());
                break;
            case "6":
                lifeServicePresenter.getTravel(welAd.getAiToId());
                break;
            case "9":
                // Type 9 goes through LinkRouter with the URL; unknown types open nothing beyond
                // the main screen.
                LinkRouter.open(currentActivity, welAd.getAiToUrl());
                break;
            default:
                break;
        }
    }

    @Override
    public void getAdSuccesss(WelcomeAd welcomeAd) {
        adId = welcomeAd.getAiId();
        // Stored as the fallback for startCountdown, e.g. 4 seconds gives 4000 ms.
        sleepTime = welcomeAd.getWaImgSecond() * 1000;
    }

    @Override
    public void showdefaultImage() {
        // The default image gets no skip button and a one-second countdown whose end opens the
        // main screen.
        mSkipButton.setVisibility(View.GONE);
        startCountdown(1);
    }

    @Override
    public void showImage(String path, int secends) {
        // Loaded or failed, the skip button appears and the countdown starts, so a broken image
        // still waits out its seconds; returning false leaves Glide's own handling of the target
        // in place.
        Glide.with(this).load(path).apply(new RequestOptions().centerCrop()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                mSkipButton.setVisibility(View.VISIBLE);
                startCountdown(secends);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                mSkipButton.setVisibility(View.VISIBLE);
                startCountdown(secends);
                return false;
            }
        }).into(mSplashImage);
    }

    @Override
    public void showGif(String path, int secends) {
        // Same flow as showImage, decoded as an animated gif.
        Glide.with(this).asGif().load(path).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                mSkipButton.setVisibility(View.VISIBLE);
                startCountdown(secends);
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                mSkipButton.setVisibility(View.VISIBLE);
                startCountdown(secends);
                return false;
            }
        }).into(mSplashImage);
    }

    @Override
    public void showVideo(String path, long totalMilliseconds) {
        // path is a local file; if it is gone the splash ends at once.
        if (!new File(path).exists()) {
            goToMain();
            return;
        }
        mSkipButton.setVisibility(View.VISIBLE);
        // The countdown runs for the video's length.
        mSkipButton.setTimeMillis(totalMilliseconds);
        mSkipButton.setCountdownProgressListener(1, countdownListener);
        mSkipButton.startCountdown();
        player.setVisibility(View.VISIBLE);
        player.setUp(path, null);
        player.start();
    }

    @Override
    public void showWebAd(String url) {
        File page = new File(url);
        if (!page.exists()) {
            goToMain();
            return;
        }
        // Leaves after 15 seconds unless the page calls skipClick or fails to load first; no
        // countdown runs for web ads.
        handler.postDelayed(jumpToMainRunnable, 15000);
        mWvAd.setVisibility(View.VISIBLE);
        mWvAd.loadUrl("file://" + page.getPath() + "/index.html");
    }

    @Override
    public void hideOrShowAdStamp(boolean isShow) {
        mTvAd.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getLifeServiceSuccess(NewHotSpotInfo info) {
        Bundle bundle = new Bundle();
        bundle.putString("url", info.getDetailsUrl());
        bundle.putString("imageUrl", info.getTitleImgUrl());
        bundle.putString("content", info.getSubContent());
        bundle.putString("title", info.getTitle());
        bundle.putString("headertitle", info.getServiceTypeName());
        // The life service's fields become the web page's extras, with the service type name as
        // the header.
        Navigator.openTravelVacationWeb(currentActivity, bundle);
    }

    @Override
    public void getTravelSuccess(Travel travel) {
        if (travel == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", travel.getTravelURL());
        bundle.putString("imageUrl", travel.getTravelImg());
        bundle.putString("content", travel.getSubContent());
        bundle.putString("title", travel.getTravelTitle());
        bundle.putString("travelId", travel.getTravelId());
        // The header is a fixed string resource, not a field of the travel.
        bundle.putString("headertitle", currentActivity.getString(R.string.specific));
        Navigator.openTravelVacationWeb(currentActivity, bundle);
    }

    /**
     * The web ad's skip button.
     */
    public class WebJsInterface {
        @JavascriptInterface
        public void skipClick() {
            // JavaScript interface calls arrive on a WebView background thread, so the jump is
            // posted to the main-thread handler.
            handler.post(jumpToMainRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        // A pending web timeout or a running countdown would otherwise call goToMain on a
        // destroyed activity; the null checks cover views that were never bound.
        handler.removeCallbacks(jumpToMainRunnable);
        if (mSkipButton != null) {
            mSkipButton.stopCountdown();
        }
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
