package com.galnovio;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import player.CancelEvent;
import player.VideoNavEvent;

/**
 * The player with its top bar (back, title), a replay panel at the end and, where the screen offers
 * a next video, a panel that counts down to it. The next-video panel's cover nextCover is the same
 * view as its countdown ring countdownView.
 */
public class JZVideoPlayerStandard extends JZVideoPlayer {

    /** Told when the user leaves the player by its back button. */
    public interface BackListener {
        void onBack();
    }

    /** Told of a tap on the player when taps open the video's page instead of playing it here. */
    public interface SkipPageListener {
        void onSkipPage();
    }

    public final ImageView backButton;
    public final LinearLayout topContainer;
    public final View bottomBar;
    public final LinearLayout replayPanel;
    public final ImageView replayCover;
    public final LinearLayout nextPanel;
    public final ImageView nextCover;
    public final VideoCircleImageView countdownView;
    private final TextView titleView;
    private BackListener backListener;
    private SkipPageListener skipPageListener;
    private boolean cancelClick;
    private boolean titleShown = true;
    private boolean nextOffered;

    public JZVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        bottomBar = bottomContainer;

        topContainer = new LinearLayout(context);
        topContainer.setGravity(Gravity.CENTER_VERTICAL);
        topContainer.setBackgroundColor(0x80000000);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        backButton.setOnClickListener(this);
        topContainer.addView(backButton);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        topContainer.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(topContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        replayPanel = new LinearLayout(context);
        replayPanel.setOrientation(LinearLayout.VERTICAL);
        replayPanel.setGravity(Gravity.CENTER);
        replayCover = new ImageView(context);
        replayCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        replayPanel.addView(replayCover, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        ImageView replay = new ImageView(context);
        replay.setImageResource(android.R.drawable.ic_menu_rotate);
        replayPanel.addView(replay);
        replayPanel.setOnClickListener(this);
        addView(replayPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        nextPanel = new LinearLayout(context);
        nextPanel.setOrientation(LinearLayout.VERTICAL);
        nextPanel.setGravity(Gravity.CENTER);
        nextPanel.setBackgroundColor(Color.BLACK);
        countdownView = new VideoCircleImageView(context);
        countdownView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        countdownView.setAddCountDownListener(new VideoCircleImageView.CountdownListener() {
            @Override
            public void onCountdownFinished() {
                EventBus.getDefault().post(new VideoNavEvent("forward"));
            }
        });
        countdownView.setOnClickListener(this);
        nextCover = countdownView;
        nextPanel.addView(countdownView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
        ImageView cancelNext = new ImageView(context);
        cancelNext.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        cancelNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                countdownView.cancel();
                nextPanel.setVisibility(GONE);
                replayPanel.setVisibility(VISIBLE);
                EventBus.getDefault().post(new CancelEvent());
            }
        });
        nextPanel.addView(cancelNext);
        addView(nextPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        updateViews();
    }

    @Override
    protected void onTitle(String title) {
        titleView.setText(title);
    }

    public void setBackListener(BackListener listener) {
        this.backListener = listener;
    }

    public void setSkipPageListener(SkipPageListener listener) {
        this.skipPageListener = listener;
    }

    /** true: a tap on start goes to the SkipPageListener instead of playing here. */
    public void setCancelClick(boolean cancelClick) {
        this.cancelClick = cancelClick;
    }

    /** Whether the top bar with the title shows outside full screen. */
    public void setTitleShown(boolean shown) {
        titleShown = shown;
        updateViews();
    }

    /** Whether the next video is offered when this one ends. */
    public void setNextOffered(boolean offered) {
        nextOffered = offered;
    }

    /** Whether the full screen button shows. */
    public void setFullscreenButtonShown(boolean shown) {
        fullscreenButton.setVisibility(shown ? VISIBLE : GONE);
    }

    /** Whether the thumbnail shows until the picture comes. */
    public void setThumbVisible(boolean shown) {
        setThumbShown(shown);
    }

    /** Back to the thumbnail, as a row shows before its video is played. */
    public void resetToThumb() {
        if (getCurrentPlayer() == this) {
            releaseAllVideos();
        }
        if (currentState != CURRENT_STATE_NORMAL) {
            currentState = CURRENT_STATE_NORMAL;
            updateViews();
        }
    }

    /** Plays as a tap on start does. */
    public void performStart() {
        super.onClickStart();
    }

    /** Pauses the video and the countdown to the next one. */
    public void pauseWithCountdown() {
        if (currentState == CURRENT_STATE_PLAYING && getCurrentPlayer() == this) {
            pause();
        }
        if (nextPanel.getVisibility() == VISIBLE) {
            countdownView.cancel();
        }
    }

    /** Resumes what pauseWithCountdown() paused. */
    public void resumeWithCountdown() {
        if (currentState == CURRENT_STATE_PAUSE && getCurrentPlayer() == this) {
            resume();
        } else if (nextPanel.getVisibility() == VISIBLE) {
            countdownView.startCountdown();
        }
    }

    @Override
    protected void onClickStart() {
        if (cancelClick && skipPageListener != null) {
            skipPageListener.onSkipPage();
        } else {
            super.onClickStart();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            quitFullscreen();
            if (backListener != null) {
                backListener.onBack();
            }
        } else if (view == replayPanel) {
            startVideo();
        } else if (view == countdownView) {
            countdownView.cancel();
            EventBus.getDefault().post(new VideoNavEvent("forward"));
        } else {
            super.onClick(view);
        }
    }

    @Override
    protected void onAutoCompletion() {
        if (nextOffered) {
            nextPanel.setVisibility(VISIBLE);
            countdownView.startCountdown();
            EventBus.getDefault().post(new VideoNavEvent("nextvideo"));
        } else {
            replayPanel.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        if (replayPanel == null) {
            // Called by the base's constructor, before this player's own views are made.
            return;
        }
        boolean ended = currentState == CURRENT_STATE_AUTO_COMPLETE;
        topContainer.setVisibility(currentScreen == SCREEN_WINDOW_FULLSCREEN || titleShown ? VISIBLE : GONE);
        if (!ended) {
            replayPanel.setVisibility(GONE);
            nextPanel.setVisibility(GONE);
        } else {
            startButton.setVisibility(GONE);
        }
    }
}
