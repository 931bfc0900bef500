// Stand-in for Qiniu PLDroidMediaStreaming's MediaStreamingManager (vendor streaming SDK with native
// encoders, served by no registry). The streaming service is missing here: prepare() reports
// OPEN_CAMERA_FAIL to the state listener, and the streamer never becomes ready, so every start fails.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class MediaStreamingManager {
    private StreamingStateChangedListener stateListener;

    public MediaStreamingManager(Context context, GLSurfaceView preview, AVCodecType codecType) {
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        stateListener = listener;
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
    }

    /** The microphone and watermark settings are not used here (the app passes null). */
    public boolean prepare(CameraStreamingSetting camera, Object microphone, Object watermark, StreamingProfile profile) {
        if (stateListener != null) {
            stateListener.onStateChanged(StreamingState.OPEN_CAMERA_FAIL, null);
        }
        return false;
    }

    public void setStreamingProfile(StreamingProfile profile) {
    }

    public boolean startStreaming() {
        return false;
    }

    public boolean stopStreaming() {
        return false;
    }

    public boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID facing) {
        return false;
    }

    public void setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE type) {
    }

    public boolean turnLightOn() {
        return false;
    }

    public boolean turnLightOff() {
        return false;
    }

    public void mute(boolean mute) {
    }

    public void pause() {
    }

    public boolean resume() {
        return false;
    }

    public int getMaxZoom() {
        return 0;
    }
}
