// Stand-in for Qiniu PLDroidMediaStreaming's AVCodecType (vendor streaming SDK, served by no
// registry): which encoders a streamer would use.
package com.qiniu.pili.droid.streaming;

public enum AVCodecType {
    SW_VIDEO_WITH_SW_AUDIO_CODEC,
    HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC
}
