// Stand-in for Qiniu PLDroidMediaStreaming's StreamingSessionListener (vendor streaming SDK, served by
// no registry).
package com.qiniu.pili.droid.streaming;

import android.hardware.Camera;

import java.util.List;

public interface StreamingSessionListener {
    boolean onRecordAudioFailedHandled(int err);

    boolean onRestartStreamingHandled(int err);

    Camera.Size onPreviewSizeSelected(List<Camera.Size> sizes);

    int onPreviewFpsSelected(List<int[]> ranges);
}
