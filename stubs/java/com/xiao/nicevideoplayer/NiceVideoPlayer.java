// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer, served by no registry): plays a video file or
// URL with Android's own VideoView, with the controller laid over it; errors and the video's size go
// to the playing listener.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    public interface OnVideoPlayingListener {
        void onError();

        void onVideoSizeChanged(int videoWidth, int videoHeight);
    }

    private final VideoView videoView;
    private TxVideoPlayerController controller;
    private OnVideoPlayingListener listener;
    private boolean error;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                error = true;
                if (listener != null) {
                    listener.onError();
                }
                return true;
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (listener != null) {
                    listener.onVideoSizeChanged(mp.getVideoWidth(), mp.getVideoHeight());
                }
            }
        });
    }

    /** Android's own player is the only one here, whichever type is asked for. */
    public void setPlayerType(int playerType) {
    }

    public void setOnVideoPlayingListener(OnVideoPlayingListener listener) {
        this.listener = listener;
    }

    public void setUp(String url, Map<String, String> headers) {
        error = false;
        // VideoView starts opening the video as soon as it is given the URI, so loading begins
        // here; in the library, setUp only keeps the URL and headers, and the player is opened
        // when start() is called.
        videoView.setVideoURI(Uri.parse(url), headers);
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    public void seekTo(long position) {
        videoView.seekTo((int) position);
    }

    public boolean isError() {
        return error;
    }

    public void release() {
        videoView.stopPlayback();
    }
}
