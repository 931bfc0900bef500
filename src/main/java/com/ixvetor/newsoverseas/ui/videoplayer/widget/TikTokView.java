/*
 * Draws one player's overlay: thumbnail, play and replay buttons, time labels and a seek bar. The
 * player drives it through the ControlWrapper passed to attach, with play-state callbacks and
 * periodic setProgress ticks. attach must run before any tap, drag or tick, because those paths
 * use controlWrapper. While the user drags the seek bar, isTracking stops ticks from moving it; on
 * release the player seeks to the chosen spot. Each tick checks watch time against thresholds
 * based on the video's length and posts a ValidPlayEvent once a threshold is passed.
 */
package com.ixvetor.newsoverseas.ui.videoplayer.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvetor.newsoverseas.R;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;
import xyz.doikki.videoplayer.util.PlayerUtils;

import event.ValidPlayEvent;

/**
 * Overlay controller for one player. A tap toggles playback, the seek bar scrubs, and progress
 * ticks decide when a ValidPlayEvent is posted.
 */
public class TikTokView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {
    private ControlWrapper controlWrapper;
    /**
     * True between the start and end of a seek-bar drag, so player ticks don't override the user's
     * thumb.
     */
    private boolean isTracking;
    public final View fullScreenView;
    /**
     * System distance in pixels a finger may move and still count as a tap in onTouchEvent.
     */
    private final int touchSlop;
    private final ImageView thumbView;
    private final ImageView playButton;
    private final View replayView;
    private final View timeLayout;
    private final View centerLayout;
    private final View bottomLayout;
    private final TextView currTimeView;
    private final TextView totalTimeView;
    private final SeekBar seekBar;
    
    public TikTokView(Context context) {
        this(context, null);
    }
    
    public TikTokView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public TikTokView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        replayView = findViewById(R.id.btn_replay);
        timeLayout = findViewById(R.id.lay_time);
        centerLayout = findViewById(R.id.lay_center);
        bottomLayout = findViewById(R.id.lay_bottom);
        currTimeView = findViewById(R.id.curr_time);
        totalTimeView = findViewById(R.id.total_time);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        fullScreenView = findViewById(R.id.btn_fullScreen);
        //点击切换播放/暂停
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controlWrapper.togglePlay();
            }
        });
        //重播
        findViewById(R.id.btn_replay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controlWrapper.replay(true);
            }
        });
        
        // On API 22 and below the seek bar's height is set to wrap its content.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            seekBar.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
    
    @Override
    public View getView() {
        return this;
    }
    
    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }
    
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        
    }
    
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE " + this.hashCode());
                thumbView.setVisibility(VISIBLE);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                replayView.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                L.e("STATE_PLAYING " + this.hashCode());
                thumbView.setVisibility(GONE);
                playButton.setVisibility(GONE);
                // Starting progress here is what keeps setProgress ticks coming while the video
                // plays.
                controlWrapper.startProgress();
                replayView.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                L.e("STATE_PAUSED " + this.hashCode());
                thumbView.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                replayView.setVisibility(GONE);
                break;
            case VideoView.STATE_PREPARED:
                L.e("STATE_PREPARED " + this.hashCode());
                replayView.setVisibility(GONE);
                break;
            case VideoView.STATE_ERROR:
                L.e("STATE_ERROR " + this.hashCode());
                Toast.makeText(getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                replayView.setVisibility(GONE);
                break;
            case VideoView.STATE_BUFFERED:
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // Both bars are cleared on completion, leaving only the replay button over the
                // last frame.
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                thumbView.setVisibility(GONE);
                playButton.setVisibility(GONE);
                replayView.setVisibility(VISIBLE);
                break;
        }
    }
    
    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                bottomLayout.setVisibility(VISIBLE);
                break;
        }
    }
    
    @Override
    public void setProgress(int duration, int position) {
        if (isTracking) {
            return;
        }
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // The position becomes a fraction of the bar's max, for example 5000 of 20000 ms
                // fills a quarter of it.
                double pos = 1.0 * position / duration;
                int progress = (int) (pos * seekBar.getMax());
                seekBar.setProgress(progress);
            } else {
                // A non-positive duration, such as an unknown live length, disables dragging.
                seekBar.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            if (percent >= 95) {
                //解决缓冲进度不能100%问题
                seekBar.setSecondaryProgress(seekBar.getMax());
            } else {
                // Buffered percent is scaled by 10, so 50 percent sets secondary progress to 500.
                seekBar.setSecondaryProgress(percent * 10);
            }
        }
        
        
        // Thresholds are in ms. Under 6 s, positions are compared in 100 ms steps: duration 5450
        // with position 5400 gives 54 >= 54. A duration of 0 lands here and never matches. The
        // event is posted again on each later tick past the threshold.
        if (duration<6000){
            if (duration > 0 && position/100 >= duration / 100) {// under 6s: watched to the end
                EventBus.getDefault().post(new ValidPlayEvent());
            }
        }else  if (duration < 60000){
            if (position > 6000) {// under 1min: watched more than 6s
                EventBus.getDefault().post(new ValidPlayEvent());
            }
        }else  {
            // For 1 min or longer, a 120000 ms video fires once position passes 12000 ms, which is
            // 10 percent.
            double pos = 1.0 * position / duration;
            double prog = pos * 100d;
            if (prog > 10d) {// longer: watched more than 10%
                EventBus.getDefault().post(new ValidPlayEvent());
            }
        }
        
        if (currTimeView != null)
            currTimeView.setText(PlayerUtils.stringForTime(position));
        if (totalTimeView != null)
            totalTimeView.setText("/" + PlayerUtils.stringForTime(duration));
    }
    
    @Override
    public void onLockStateChanged(boolean isLocked) {
        
    }
    
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        
        // Maps the thumb back to milliseconds only for the time label; the player does not seek
        // until the drag ends.
        long newPosition = (controlWrapper.getDuration() * progress) / this.seekBar.getMax();
        if (currTimeView != null)
            currTimeView.setText(PlayerUtils.stringForTime((int) newPosition));
    }
    
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Ticks are stopped and the overlay is kept from fading while the user is dragging.
        timeLayout.setVisibility(VISIBLE);
        centerLayout.setVisibility(GONE);
        isTracking = true;
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
    }
    
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        timeLayout.setVisibility(GONE);
        centerLayout.setVisibility(VISIBLE);
        long duration = controlWrapper.getDuration();
        // For example, progress 500 on a max of 1000 over a 60000 ms video seeks to 30000 ms.
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        controlWrapper.seekTo((int) newPosition);
        // Tracking is cleared before ticks restart, so the first new tick may move the bar again.
        isTracking = false;
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
    }
    
    private int downX;
    private int downY;
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            // Returning true for the down event is what makes the view receive the up event that
            // follows.
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int cX = (int) event.getX();
                int cY = (int) event.getY();
                // A release within touchSlop of the press counts as a tap. performClick runs the
                // click listener set in the constructor, which toggles play.
                if (Math.abs(cX - downX) < touchSlop && Math.abs(cY - downY) < touchSlop) {
                    performClick();
                }
                // fall through
            default:
                return false;
        }
        return true;
    }
}
