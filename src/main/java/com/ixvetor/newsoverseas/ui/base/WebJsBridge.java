package com.ixvetor.newsoverseas.ui.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.httprequest.entities.Video;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;

import app.event.StartShareEvent;
import app.nav.Navigator;
import app.toolbar.ToolbarHolder;

/**
 * The object the app's web pages reach as window.JSIxvetorNewsWebView: the page asks the app to
 * open another page, show the comment bar with the item's state, play its video, and so on. Each
 * call arrives on the WebView's bridge thread and is handed to the main thread, to the screen
 * that holds the page (an activity, or a fragment's activity).
 */
public class WebJsBridge {

    /** Told when the page shows or hides its own information bar over the video. */
    public interface OnInfoBarToggleListener {
        void onToggle(boolean visible);
    }

    /** A video page's callbacks: its details, the video to play and the one after it. */
    public interface OnVideoNextListener {
        void onNextVideo(Video video);

        void onPlayVideo(String videoURL, String sizeFormat);

        void onPageInfoLoaded(String json);
    }

    protected final Object host;
    protected final ToolbarHolder toolbarHolder;
    protected final WebView webView;
    /** Sent on to the pages this one opens, which come from a headline account's feed. */
    protected boolean isHrttTop;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnInfoBarToggleListener infoBarListener;
    private OnVideoNextListener videoListener;
    private String uploadedImageUrl;

    public WebJsBridge(Object host, ToolbarHolder toolbarHolder, WebView webView) {
        this.host = host;
        this.toolbarHolder = toolbarHolder;
        this.webView = webView;
        if (host instanceof Activity) {
            isHrttTop = ((Activity) host).getIntent().getBooleanExtra("isHrttTop", false);
        }
    }

    public void setInfoBarListener(OnInfoBarToggleListener listener) {
        this.infoBarListener = listener;
    }

    public void setListener(OnVideoNextListener listener) {
        this.videoListener = listener;
    }

    /** The address the page gave for picture uploads, or null before it gave one. */
    public String getUploadedImageUrl() {
        return uploadedImageUrl;
    }

    /** Drops the calls not yet handed on, so none reaches a screen that is closing. */
    public void cancelPendingMessages() {
        handler.removeCallbacksAndMessages(null);
    }

    protected Activity getActivity() {
        if (host instanceof Activity) {
            return (Activity) host;
        }
        if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        }
        return null;
    }

    /** Opens a map at the given place with the device's map app. */
    public void openMapByCoords(String latitude, String longitude) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No map app on the device: the page stays as it is.
        }
    }

    private Bundle webPage(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isHrttTop", isHrttTop);
        return bundle;
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    /** {"url": ..., "title": ...}: opens that page in a new web screen; answers "". */
    @JavascriptInterface
    public String open(String params) {
        JSONObject json = JSON.parseObject(params);
        final Activity activity = getActivity();
        if (json == null || activity == null || TextUtils.isEmpty(json.getString("url"))) {
            return "";
        }
        final Bundle bundle = webPage(json.getString("url"), json.getString("title"));
        post(new Runnable() {
            @Override
            public void run() {
                Navigator.openWebPage(activity, bundle);
            }
        });
        return "";
    }

    @JavascriptInterface
    public void setTitle(final String title) {
        post(new Runnable() {
            @Override
            public void run() {
                if (toolbarHolder != null) {
                    toolbarHolder.setTitle(title);
                }
            }
        });
    }

    /** The item's state once the page has loaded (its id, praise, mark and comment counts). */
    @JavascriptInterface
    public void showCommentBar(final String json) {
        post(new Runnable() {
            @Override
            public void run() {
                if (videoListener != null) {
                    videoListener.onPageInfoLoaded(json);
                } else if (host instanceof BaseWebActivity) {
                    ((BaseWebActivity) host).onShowCommentBar(json);
                }
            }
        });
    }

    @JavascriptInterface
    public void hideCommentBar() {
        post(new Runnable() {
            @Override
            public void run() {
                if (host instanceof BaseWebActivity) {
                    ((BaseWebActivity) host).onHideCommentBar();
                }
            }
        });
    }

    /** Opens the comment box to answer a comment of the page. */
    @JavascriptInterface
    public void replyComment(final String hint, final String replyWhich) {
        post(new Runnable() {
            @Override
            public void run() {
                if (host instanceof BaseWebActivity) {
                    ((BaseWebActivity) host).setPageType(hint, replyWhich);
                }
            }
        });
    }

    @JavascriptInterface
    public void playVideo(final String videoUrl, final String sizeFormat) {
        post(new Runnable() {
            @Override
            public void run() {
                if (videoListener != null) {
                    videoListener.onPlayVideo(videoUrl, sizeFormat);
                } else if (host instanceof BaseWebActivity) {
                    ((BaseWebActivity) host).onPlayVideo(videoUrl, sizeFormat);
                }
            }
        });
    }

    /** The video that follows this one, as the page describes it. */
    @JavascriptInterface
    public void nextVideo(String json) {
        final Video video = JSON.parseObject(json, Video.class);
        post(new Runnable() {
            @Override
            public void run() {
                if (videoListener != null && video != null) {
                    videoListener.onNextVideo(video);
                }
            }
        });
    }

    @JavascriptInterface
    public void toggleInfoBar(final boolean visible) {
        post(new Runnable() {
            @Override
            public void run() {
                if (infoBarListener != null) {
                    infoBarListener.onToggle(visible);
                }
            }
        });
    }

    /** The page's share card: kept by the screen, whose share dialog opens on StartShareEvent. */
    @JavascriptInterface
    public void openMoreShare(String json) {
        final ShareBean shareBean = JSON.parseObject(json, ShareBean.class);
        post(new Runnable() {
            @Override
            public void run() {
                if (host instanceof BaseWebActivity) {
                    ((BaseWebActivity) host).setShareBean(shareBean);
                }
                EventBus.getDefault().post(new StartShareEvent());
            }
        });
    }

    @JavascriptInterface
    public void setUploadImageUrl(String url) {
        uploadedImageUrl = url;
    }

    @JavascriptInterface
    public void swipeOffset(final String offset) {
        post(new Runnable() {
            @Override
            public void run() {
                if (host instanceof BaseWebActivity) {
                    ((BaseWebActivity) host).onSwipeOffset(offset);
                }
            }
        });
    }

    /** An image live's page: opens the photo upload of live liveId (team ltid), behind its team code. */
    @JavascriptInterface
    public void openCollaborativeCode(final String liveId, final String ltid) {
        final Activity activity = getActivity();
        if (activity == null || TextUtils.isEmpty(liveId)) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCollaborativeCode(activity, liveId, ltid);
            }
        });
    }
}
