// Stand-in for Qiniu PLDroidMediaStreaming's StreamStatusCallback (vendor streaming SDK, served by no
// registry).
package com.qiniu.pili.droid.streaming;

public interface StreamStatusCallback {
    void notifyStreamStatusChanged(StreamingProfile.StreamStatus status);
}
