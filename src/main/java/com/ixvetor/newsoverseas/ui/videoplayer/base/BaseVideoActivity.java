package com.ixvetor.newsoverseas.ui.videoplayer.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Base of the player screens. The content is the layout of getLayoutId(), or, when that is 0, the
 * view that createPlayerView() makes; then initView() and initData() run. The player follows the
 * screen: it pauses with it, resumes with it, is released when it goes, and has the first say on
 * back (leaving its own full screen).
 */
public abstract class BaseVideoActivity<T extends VideoView> extends AppCompatActivity {

    protected T videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            setContentView(createPlayerView());
        }
        initView();
        initData();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected View createPlayerView() {
        return null;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        if (videoView == null || !videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
