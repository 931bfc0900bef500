// Stand-in for Qiniu PLDroidMediaStreaming's MediaStreamingManager (vendor streaming SDK with native
// encoders, served by no registry). The camera, encoders and stream server are a device that is not
// rebuilt: this plain stand-in sends no media and only reports the states the app waits for, READY
// after prepare(), STREAMING after startStreaming() and SHUTDOWN after stopStreaming().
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
            stateListener.onStateChanged(StreamingState.READY, null);
        }
        return true;
    }

    public void setStreamingProfile(StreamingProfile profile) {
    }

    public boolean startStreaming() {
        if (stateListener != null) {
            stateListener.onStateChanged(StreamingState.STREAMING, null);
        }
        return true;
    }

    public boolean stopStreaming() {
        if (stateListener != null) {
            stateListener.onStateChanged(StreamingState.SHUTDOWN, null);
        }
        return true;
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
