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
 * a next video, a panel that counts down to it. The screens name its members by short names: w0
 * the back button, H0 the top bar, V the bottom bar, T the replay panel with its cover a1, a0 the
 * next-video panel with its cover Z0, the same view as the countdown ring Y0.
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

    public final ImageView w0;
    public final LinearLayout H0;
    public final View V;
    public final LinearLayout T;
    public final ImageView a1;
    public final LinearLayout a0;
    public final ImageView Z0;
    public final VideoCircleImageView Y0;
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
        V = bottomContainer;

        H0 = new LinearLayout(context);
        H0.setGravity(Gravity.CENTER_VERTICAL);
        H0.setBackgroundColor(0x80000000);
        w0 = new ImageView(context);
        w0.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        w0.setOnClickListener(this);
        H0.addView(w0);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        H0.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(H0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        T = new LinearLayout(context);
        T.setOrientation(LinearLayout.VERTICAL);
        T.setGravity(Gravity.CENTER);
        a1 = new ImageView(context);
        a1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        T.addView(a1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        ImageView replay = new ImageView(context);
        replay.setImageResource(android.R.drawable.ic_menu_rotate);
        T.addView(replay);
        T.setOnClickListener(this);
        addView(T, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        a0 = new LinearLayout(context);
        a0.setOrientation(LinearLayout.VERTICAL);
        a0.setGravity(Gravity.CENTER);
        a0.setBackgroundColor(Color.BLACK);
        Y0 = new VideoCircleImageView(context);
        Y0.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Y0.setAddCountDownListener(new VideoCircleImageView.CountdownListener() {
            @Override
            public void onCountdownFinished() {
                EventBus.getDefault().post(new VideoNavEvent("forward"));
            }
        });
        Y0.setOnClickListener(this);
        Z0 = Y0;
        a0.addView(Y0, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
        ImageView cancelNext = new ImageView(context);
        cancelNext.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        cancelNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Y0.cancel();
                a0.setVisibility(GONE);
                T.setVisibility(VISIBLE);
                EventBus.getDefault().post(new CancelEvent());
            }
        });
        a0.addView(cancelNext);
        addView(a0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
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
    public void p(boolean shown) {
        titleShown = shown;
        updateViews();
    }

    /** Whether the next video is offered when this one ends. */
    public void W(boolean offered) {
        nextOffered = offered;
    }

    /** Whether the full screen button shows. */
    public void m0(boolean shown) {
        fullscreenButton.setVisibility(shown ? VISIBLE : GONE);
    }

    /** Whether the thumbnail shows until the picture comes. */
    public void p0(boolean shown) {
        setThumbShown(shown);
    }

    /** Back to the thumbnail, as a row shows before its video is played. */
    public void q0() {
        if (getCurrentPlayer() == this) {
            J();
        }
        if (a != CURRENT_STATE_NORMAL) {
            a = CURRENT_STATE_NORMAL;
            updateViews();
        }
    }

    /** Plays as a tap on start does. */
    public void U() {
        super.onClickStart();
    }

    /** Pauses the video and the countdown to the next one. */
    public void V() {
        if (a == CURRENT_STATE_PLAYING && getCurrentPlayer() == this) {
            pause();
        }
        if (a0.getVisibility() == VISIBLE) {
            Y0.cancel();
        }
    }

    /** Resumes what V() paused. */
    public void X() {
        if (a == CURRENT_STATE_PAUSE && getCurrentPlayer() == this) {
            resume();
        } else if (a0.getVisibility() == VISIBLE) {
            Y0.startCountdown();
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
        if (view == w0) {
            quitFullscreen();
            if (backListener != null) {
                backListener.onBack();
            }
        } else if (view == T) {
            R();
        } else if (view == Y0) {
            Y0.cancel();
            EventBus.getDefault().post(new VideoNavEvent("forward"));
        } else {
            super.onClick(view);
        }
    }

    @Override
    protected void onAutoCompletion() {
        if (nextOffered) {
            a0.setVisibility(VISIBLE);
            Y0.startCountdown();
            EventBus.getDefault().post(new VideoNavEvent("nextvideo"));
        } else {
            T.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        if (T == null) {
            // Called by the base's constructor, before this player's own views are made.
            return;
        }
        boolean ended = a == CURRENT_STATE_AUTO_COMPLETE;
        H0.setVisibility(b == SCREEN_WINDOW_FULLSCREEN || titleShown ? VISIBLE : GONE);
        if (!ended) {
            T.setVisibility(GONE);
            a0.setVisibility(GONE);
        } else {
            e.setVisibility(GONE);
        }
    }
}
