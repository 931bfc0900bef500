/*
 * Builds a video player view in code: a texture container, thumbnail, spinner, start button and
 * bottom bar stacked in a FrameLayout. Two statics are shared by all players: one JZMediaInterface
 * engine, created on first use as player.JzMediaInterface unless one is set, and currentPlayer,
 * the view that owns it. startVideo releases any other player before taking the engine, so only
 * one plays at a time. Control flows from setUp to startVideo (PREPARING, the engine prepares the
 * URL), and the engine's onPrepared, onCompletion and onError callbacks then move the state;
 * updateViews maps state and screen to what is visible. Full screen moves this view into the
 * activity's content root and later back to its old place.
 */
package com.galnovio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * A video player view: a thumbnail and a start button until played, then the picture with a bottom
 * bar (time, seek bar, full screen). One player plays at a time; the static calls act on it.
 */
public class JZVideoPlayer extends FrameLayout implements JZMediaInterface.Listener, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, TextureView.SurfaceTextureListener {

    /**
     * Screen values. Only SCREEN_WINDOW_FULLSCREEN changes behaviour here, in the full-screen
     * button, backPress and releaseAllVideos; the other values are stored and restored.
     */
    public static final int SCREEN_WINDOW_NORMAL = 0;
    public static final int SCREEN_WINDOW_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;

    /**
     * State values. This class defines nothing for 2 or 4.
     */
    public static final int CURRENT_STATE_IDLE = -1;
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Told when the player enters (true) or leaves (false) full screen. */
    public interface FullScreenListener {
        void onFullScreenChange(boolean fullscreen);
    }

    /** Told when the user starts the video. */
    public interface OnClickPlayListener {
        void onClickPlay();
    }

    /**
     * Its listener is the player that last started it; releaseAllVideos clears the listener.
     */
    private static JZMediaInterface mediaInterface;
    /**
     * The player holding the engine, or null. The static calls act on it, and engine calls from
     * instance methods are mostly gated on it being this.
     */
    private static JZVideoPlayer currentPlayer;

    /** The state, one of CURRENT_STATE_*. */
    public int currentState = CURRENT_STATE_IDLE;
    /** The screen, one of SCREEN_WINDOW_*. */
    public int currentScreen = -1;
    /** The start / pause button. */
    public ImageView startButton;
    /** The thumbnail shown until the picture comes. */
    public ImageView thumbImageView;

    protected String url;
    protected Object[] objects;
    protected String videoSize;
    protected final FrameLayout textureContainer;
    protected final LinearLayout bottomContainer;
    protected final ProgressBar loading;
    protected final ImageView fullscreenButton;
    private final SeekBar seekBar;
    private final TextView currentTime;
    private final TextView totalTime;
    /**
     * Main-thread handler that runs the progress loop.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FullScreenListener fullScreenListener;
    private OnClickPlayListener onClickPlayListener;
    /**
     * When false, the thumbnail stays hidden in every state.
     */
    private boolean thumbShown = true;
    /**
     * normalScreen, normalParent, normalIndex and normalParams are saved by enterFullscreen so
     * quitFullscreen can put the view back at the same index, with the same layout params and
     * screen value.
     */
    private int normalScreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    /**
     * Runs every 500 ms while the state is PLAYING or PAUSE. It turns the engine's position into a
     * percentage for the seek bar and formats both times; for example, 30000 of 120000 ms gives
     * 25, "00:30" and "02:00". It stops re-posting once the state leaves those two values.
     */
    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
                long duration = mediaInterface.getDuration();
                long position = mediaInterface.getCurrentPosition();
                // A duration of 0 or less leaves the bar alone, avoiding a division by zero; the
                // time texts still update.
                if (duration > 0) {
                    // The multiplication is done in long before dividing, and the result stays
                    // within 0 to 100 while position does not exceed duration.
                    seekBar.setProgress((int) (position * 100 / duration));
                }
                currentTime.setText(formatTime(position));
                totalTime.setText(formatTime(duration));
                // Polling goes on while paused too, so the texts follow a seek the user makes with
                // the bar.
                handler.postDelayed(this, 500);
            }
        }
    };

    public JZVideoPlayer(Context context) {
        this(context, null);
    }

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        textureContainer = new FrameLayout(context);
        // The order of the addView calls sets drawing order: texture at the bottom, then
        // thumbnail, spinner and start button, with the bottom bar on top.
        addView(textureContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loading = new ProgressBar(context);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(this);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        bottomContainer = new LinearLayout(context);
        bottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        bottomContainer.setBackgroundColor(0x80000000);
        currentTime = timeText(context);
        bottomContainer.addView(currentTime);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(this);
        // Zero width with weight 1 gives the seek bar all the space left beside the two times and
        // the full-screen button.
        bottomContainer.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        totalTime = timeText(context);
        bottomContainer.addView(totalTime);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreenButton.setOnClickListener(this);
        bottomContainer.addView(fullscreenButton);
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // A tap on the view itself is handled in onClick, which toggles the controls.
        setOnClickListener(this);
        // Starting in IDLE, this shows the thumbnail and play button and hides the bar and
        // spinner.
        updateViews();
    }

    private static TextView timeText(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(formatTime(0));
        // The padding is in pixels, not dp.
        text.setPadding(12, 0, 12, 0);
        return text;
    }

    /**
     * Whole seconds shown as minutes:seconds with no hour field, so 3725000 ms gives "62:05".
     */
    static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static void setMediaInterface(JZMediaInterface media) {
        // Switching to a different engine while a player holds the current one releases that
        // player and the old engine first.
        if (currentPlayer != null && media != mediaInterface) {
            releaseAllVideos();
        }
        mediaInterface = media;
    }

    /**
     * startVideo goes through here, so the field is set before any engine callback can reach a
     * player.
     */
    private static JZMediaInterface media() {
        if (mediaInterface == null) {
            mediaInterface = new player.JzMediaInterface();
        }
        return mediaInterface;
    }

    public static JZVideoPlayer getCurrentPlayer() {
        return currentPlayer;
    }

    /** Releases all videos: the playing player goes back to its thumbnail and the engine is freed. */
    public static void releaseAllVideos() {
        JZVideoPlayer player = currentPlayer;
        // Cleared first: a surface callback fired while the texture is being removed then sees
        // that this player is no longer current and leaves the engine alone.
        currentPlayer = null;
        if (player != null) {
            if (player.currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                player.quitFullscreen();
            }
            // Back to NORMAL with no texture, so updateViews shows the thumbnail and play button
            // again.
            player.currentState = CURRENT_STATE_NORMAL;
            player.textureContainer.removeAllViews();
            player.updateViews();
        }
        if (mediaInterface != null) {
            // The listener is cleared before release, so no later engine callback reaches the
            // player that was just reset.
            mediaInterface.setListener(null);
            mediaInterface.release();
        }
    }

    /** Pauses the playing video (the screen goes to the background). */
    public static void goOnPlayOnPause() {
        // Only a PLAYING video is paused; in any other state nothing happens.
        if (currentPlayer != null && currentPlayer.currentState == CURRENT_STATE_PLAYING) {
            currentPlayer.pause();
        }
    }

    /** Resumes the video paused by goOnPlayOnPause(). */
    public static void goOnPlayOnResume() {
        // Any paused current video resumes here, whether it was paused by goOnPlayOnPause or by
        // the user.
        if (currentPlayer != null && currentPlayer.currentState == CURRENT_STATE_PAUSE) {
            currentPlayer.resume();
        }
    }

    /** Back pressed: leaves full screen if the current player is in it, and says whether it did. */
    public static boolean backPress() {
        if (currentPlayer != null && currentPlayer.currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            currentPlayer.quitFullscreen();
            return true;
        }
        return false;
    }

    /** Sets the video: its URL, the screen it shows in, and extras of which the first is the title. */
    public void setUp(String url, int screen, Object... objects) {
        // Setting up the player that is playing stops it first; setting up any other player leaves
        // the current one playing.
        if (currentPlayer == this) {
            releaseAllVideos();
        }
        this.url = url;
        this.currentScreen = screen;
        this.objects = objects;
        this.currentState = CURRENT_STATE_NORMAL;
        textureContainer.removeAllViews();
        // The first extra becomes the title, or "" when there is none or it is null. onTitle is
        // empty here and is meant for subclasses.
        onTitle(objects.length > 0 && objects[0] != null ? objects[0].toString() : "");
        updateViews();
    }

    protected void onTitle(String title) {
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public void setFullScreenListener(FullScreenListener listener) {
        this.fullScreenListener = listener;
    }

    public void setOnClickPlayListener(OnClickPlayListener listener) {
        this.onClickPlayListener = listener;
    }

    /** Whether the thumbnail shows until the picture comes. */
    protected void setThumbShown(boolean shown) {
        thumbShown = shown;
        updateViews();
    }

    /** Starts the video. */
    public void startVideo() {
        // A null or empty URL goes straight to ERROR without touching the engine or currentPlayer.
        if (url == null || url.isEmpty()) {
            currentState = CURRENT_STATE_ERROR;
            updateViews();
            return;
        }
        // Starting again on the current player keeps the engine and simply prepares it again.
        if (currentPlayer != this) {
            releaseAllVideos();
        }
        currentPlayer = this;
        JZMediaInterface media = media();
        media.setListener(this);
        // Each start makes a fresh TextureView. Its surface reaches the engine through
        // onSurfaceTextureAvailable once the view is laid out.
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        textureContainer.removeAllViews();
        textureContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // PREPARING is set before prepare is called, so an onPrepared arriving during prepare is
        // not overwritten; updateViews shows the spinner and hides the start button and thumbnail.
        currentState = CURRENT_STATE_PREPARING;
        updateViews();
        media.prepare(url);
    }

    /** A tap on start: the listener hears of it and the video starts. */
    protected void onClickStart() {
        if (onClickPlayListener != null) {
            onClickPlayListener.onClickPlay();
        }
        startVideo();
    }

    protected void pause() {
        mediaInterface.pause();
        currentState = CURRENT_STATE_PAUSE;
        updateViews();
    }

    protected void resume() {
        mediaInterface.start();
        currentState = CURRENT_STATE_PLAYING;
        updateViews();
        handler.post(progressUpdate);
    }

    /**
     * Returns 0 unless this player owns the engine and the video has started.
     */
    public int getCurrentPositionWhenPlaying() {
        if (currentPlayer == this && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            return (int) mediaInterface.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void onClick(View view) {
        if (view == startButton) {
            // A tap while PREPARING is ignored. NORMAL, IDLE, AUTO_COMPLETE and ERROR all fall to
            // the default case and start the video from the beginning.
            switch (currentState) {
                case CURRENT_STATE_PLAYING:
                    pause();
                    break;
                case CURRENT_STATE_PAUSE:
                    resume();
                    break;
                case CURRENT_STATE_PREPARING:
                    break;
                default:
                    onClickStart();
                    break;
            }
        } else if (view == fullscreenButton) {
            // Leaving full screen always works; entering it needs a started video.
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                quitFullscreen();
            } else if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
                enterFullscreen();
            }
        } else if (view == this && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            // A tap on the picture shows or hides the controls.
            int shown = bottomContainer.getVisibility() == VISIBLE ? GONE : VISIBLE;
            // The start button is shown and hidden together with the bar.
            bottomContainer.setVisibility(shown);
            startButton.setVisibility(shown);
        }
    }

    protected void enterFullscreen() {
        Activity activity = findActivity(getContext());
        // Without an Activity or a ViewGroup parent nothing changes, and the listener is not told.
        if (activity == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        normalParent = (ViewGroup) getParent();
        // The view's place is saved before it is removed, because indexOfChild no longer finds it
        // afterwards.
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalScreen = currentScreen;
        // A view can have only one parent, so it must leave its old parent before joining the
        // content root.
        normalParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        currentScreen = SCREEN_WINDOW_FULLSCREEN;
        updateViews();
        if (fullScreenListener != null) {
            fullScreenListener.onFullScreenChange(true);
        }
    }

    protected void quitFullscreen() {
        // Does nothing unless the view is in full screen and a saved parent exists.
        if (currentScreen != SCREEN_WINDOW_FULLSCREEN || normalParent == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        // Cleared so a second quit finds no parent and returns early.
        normalParent = null;
        currentScreen = normalScreen;
        updateViews();
        if (fullScreenListener != null) {
            fullScreenListener.onFullScreenChange(false);
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps base contexts until an Activity is found; it returns null when it reaches a
        // context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Shows the views that belong to the state and screen. */
    protected void updateViews() {
        boolean started = currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE;
        // The thumbnail shows only when it is enabled and the video is neither started nor
        // preparing, so it comes back after completion, an error or a release.
        thumbImageView.setVisibility(thumbShown && !started && currentState != CURRENT_STATE_PREPARING ? VISIBLE : GONE);
        loading.setVisibility(currentState == CURRENT_STATE_PREPARING ? VISIBLE : GONE);
        // The button shows in every state except PREPARING, with the pause icon only while
        // PLAYING.
        startButton.setVisibility(currentState == CURRENT_STATE_PREPARING ? GONE : VISIBLE);
        startButton.setImageResource(currentState == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // The bar appears on start; taps on the picture can hide it afterwards.
        bottomContainer.setVisibility(started ? VISIBLE : GONE);
    }

    @Override
    public void onPrepared() {
        // The state becomes PLAYING before the engine starts and before the progress loop is
        // posted, because the loop exits on its first run unless the state is PLAYING or PAUSE.
        currentState = CURRENT_STATE_PLAYING;
        mediaInterface.start();
        updateViews();
        handler.post(progressUpdate);
    }

    @Override
    public void onCompletion() {
        // Stops polling and pins the bar to its end.
        handler.removeCallbacks(progressUpdate);
        currentState = CURRENT_STATE_AUTO_COMPLETE;
        seekBar.setProgress(100);
        updateViews();
        onAutoCompletion();
    }

    /** The video played to its end. */
    protected void onAutoCompletion() {
    }

    @Override
    public void onError(int what, int extra) {
        handler.removeCallbacks(progressUpdate);
        currentState = CURRENT_STATE_ERROR;
        // Drops the texture. ERROR shows the thumbnail and play button, and a tap goes through the
        // default case to start again.
        textureContainer.removeAllViews();
        updateViews();
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Only a user drag on the owning player seeks, and the loop's own setProgress calls do
        // not. For example, progress 40 of a 200000 ms video seeks to 80000 ms.
        if (fromUser && currentPlayer == this) {
            mediaInterface.seekTo(mediaInterface.getDuration() * progress / 100);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (currentPlayer == this) {
            // Only the owning player gives the engine a Surface made from the new texture.
            mediaInterface.setSurface(new Surface(surface));
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Takes the surface away from the engine. Returning true lets the TextureView release the
        // texture.
        if (currentPlayer == this) {
            mediaInterface.setSurface(null);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
