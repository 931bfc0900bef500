// Stand-in for Qiniu PLDroidMediaStreaming's StreamingStateChangedListener (vendor streaming SDK,
// served by no registry).
package com.qiniu.pili.droid.streaming;

public interface StreamingStateChangedListener {
    void onStateChanged(StreamingState state, Object extra);
}
