/*
 * Plays one video full screen, starting from a position handed over by the caller, and returns the
 * playback position when the user leaves. initView reads the video bean and seek position from the
 * intent and builds a standard controller from the completion, error, prepare, title, control and
 * gesture components. It then attaches the controller and starts playback. The stop-fullscreen
 * button, the title back button and an unlocked back press each put the current position into
 * "SEEK_TO" and finish with result code 200. On destroy, API 27 and above request sensor portrait
 * orientation.
 */
package com.ixvetor.newsoverseas.ui.videoplayer.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.videoplayer.base.BaseVideoActivity;
import com.lib.greendao.entitys.VideoListBean;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.FullViewCompleteView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class FullScreenActivity extends BaseVideoActivity<VideoView> {

    private VideoListBean videoBean;

    private long seekPosition;

    private StandardVideoController controller;

    @SuppressLint("WrongConstant")
    private void enableCutoutMode() { // 增加刘海屏全屏显示FLAG
        // The display cutout mode field exists only from Android P, so older devices skip it and
        // keep the default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    protected View createPlayerView() {
        videoView = new VideoView(this);
        // Runs while the player view is created, so the cutout flag is set on the window before
        // playback starts.
        enableCutoutMode();
        return videoView;
    }

    @Override
    protected void initView() {
        super.initView();

        // The "VIDEO_BEAN" extra is required; if it is missing, videoBean is null and setUrl below
        // throws.
        videoBean = (VideoListBean) getIntent().getSerializableExtra("VIDEO_BEAN");
        // A missing "SEEK_TO" extra defaults to 0, so playback starts from the beginning.
        seekPosition = getIntent().getLongExtra("SEEK_TO", 0);
        videoView.startFullScreen();
        videoView.setUrl(videoBean.getQqvodUrl());
        controller = new StandardVideoController(this);

        FullViewCompleteView viewCompleteView = new FullViewCompleteView(this);
        // The completion view's stop button returns the current position the same way as the title
        // back button and onBackPressed.
        viewCompleteView.findViewById(R.id.stop_fullscreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("SEEK_TO", videoView.getCurrentPosition());
                setResult(200, intent);
                finish();
            }
        });
        controller.addControlComponent(viewCompleteView);

        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        TitleView titleView = new TitleView(this);
        View backBtn = titleView.findViewById(R.id.back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("SEEK_TO", videoView.getCurrentPosition());
                setResult(200, intent);
                finish();
            }
        });
        controller.addControlComponent(titleView);

        VodControlView vodControlView = new VodControlView(this);
        // The fullscreen toggle is hidden because this screen is always full screen, and the total
        // time label gets a 16dp right margin.
        vodControlView.findViewById(R.id.fullscreen).setVisibility(View.GONE);
        // The cast relies on the total time view sitting in a LinearLayout inside the control
        // view.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vodControlView.findViewById(R.id.total_time).getLayoutParams();
        layoutParams.rightMargin = PlayerUtils.dp2px(this, 16f);
        controller.addControlComponent(vodControlView);

        controller.addControlComponent(new GestureView(this));

        videoView.setVideoController(controller);
        videoView.setScreenScaleType(1);
        // The long position is narrowed to int for these calls; it is both sought to and passed to
        // skipPositionWhenPlay, so playback resumes there.
        videoView.seekTo((int) seekPosition);
        videoView.start();
        videoView.skipPositionWhenPlay((int) seekPosition);
    }

    @Override
    public void onBackPressed() {
        // While the controller is locked, a back press is ignored and super is never called, so
        // the activity stays open.
        if (!controller.isLocked()) {
            Intent intent = new Intent();
            intent.putExtra("SEEK_TO", videoView.getCurrentPosition());
            setResult(200, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (android.os.Build.VERSION.SDK_INT >= 27) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }
}
