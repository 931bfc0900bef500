// Stand-in for a control component that the served dkplayer-ui lacks (xyz.doikki.videocontroller):
// shown when a full-screen video has played to the end, with a replay button and the app's
// stop_fullscreen button (found by the screen that adds this view).
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Shows itself only when the video reports STATE_PLAYBACK_COMPLETED, raising itself above sibling
 * views then and hiding on any other state. Its replay button calls replay(true) only after attach
 * has supplied a ControlWrapper.
 */
public class FullViewCompleteView extends FrameLayout implements IControlComponent {
    private ControlWrapper controlWrapper;

    public FullViewCompleteView(Context context) {
        super(context);
        setVisibility(GONE);
        setBackgroundColor(0x99000000);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        TextView replay = button(context, "Replay");
        replay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlWrapper != null) {
                    controlWrapper.replay(true);
                }
            }
        });
        TextView stop = button(context, "Exit full screen");
        stop.setId(getResources().getIdentifier("stop_fullscreen", "id", context.getPackageName()));
        buttons.addView(replay);
        buttons.addView(stop);
        addView(buttons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_PLAYBACK_COMPLETED ? VISIBLE : GONE);
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            bringToFront();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
