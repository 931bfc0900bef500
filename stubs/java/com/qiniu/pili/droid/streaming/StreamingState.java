// Stand-in for Qiniu PLDroidMediaStreaming's StreamingState (vendor streaming SDK, served by no
// registry): the states a streamer reports.
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    PREPARING,
    READY,
    CONNECTING,
    STREAMING,
    SHUTDOWN,
    IOERROR,
    SENDING_BUFFER_EMPTY,
    SENDING_BUFFER_FULL,
    OPEN_CAMERA_FAIL,
    AUDIO_RECORDING_FAIL,
    DISCONNECTED
}
