// Stand-in for Qiniu PLDroidMediaStreaming's StreamingProfile (vendor streaming SDK, served by no
// registry): the encoding and publishing settings of a stream.
package com.qiniu.pili.droid.streaming;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class StreamingProfile {
    public enum EncoderRCModes {
        QUALITY_PRIORITY,
        BITRATE_PRIORITY
    }

    public enum BitrateAdjustMode {
        Auto,
        Disable
    }

    public enum YuvFilterMode {
        None,
        Linear,
        Bilinear,
        Box
    }

    public static class SendingBufferProfile {
        final float lowThreshold;
        final float highThreshold;
        final float durationLimit;
        final long lowThresholdTimeout;

        public SendingBufferProfile(float lowThreshold, float highThreshold, float durationLimit, long lowThresholdTimeout) {
            this.lowThreshold = lowThreshold;
            this.highThreshold = highThreshold;
            this.durationLimit = durationLimit;
            this.lowThresholdTimeout = lowThresholdTimeout;
        }
    }

    /** What a streamer reports of a running stream. */
    public static class StreamStatus {
        public int videoBitrate;
        public int audioBitrate;
        public int videoFps;
        public int audioFps;
    }

    /**
     * Each setter only stores its value in this map, which nothing here reads. In Qiniu's SDK
     * these values set the encoder, bitrate control and sending buffer of the stream; here they
     * change nothing, and no stream is encoded or sent.
     */
    private final Map<String, Object> settings = new HashMap<>();

    private StreamingProfile set(String key, Object value) {
        settings.put(key, value);
        return this;
    }

    public StreamingProfile setAudioQuality(int quality) { return set("audioQuality", quality); }
    public StreamingProfile setVideoQuality(int quality) { return set("videoQuality", quality); }
    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) { return set("encoderRCMode", mode); }
    public StreamingProfile setFpsControllerEnable(boolean enabled) { return set("fpsController", enabled); }
    public StreamingProfile setQuicEnable(boolean enabled) { return set("quic", enabled); }
    public StreamingProfile setYuvFilterMode(YuvFilterMode mode) { return set("yuvFilterMode", mode); }
    public StreamingProfile setSendingBufferProfile(SendingBufferProfile profile) { return set("sendingBuffer", profile); }
    public StreamingProfile setBitrateAdjustMode(BitrateAdjustMode mode) { return set("bitrateAdjustMode", mode); }
    public StreamingProfile setEncodingSizeLevel(int level) { return set("encodingSizeLevel", level); }
    public StreamingProfile setPreferredVideoEncodingSize(int width, int height) { return set("encodingSize", new int[]{width, height}); }

    /** The publish address must be a valid URI. */
    public StreamingProfile setPublishUrl(String url) throws URISyntaxException {
        return set("publishUrl", new URI(url));
    }
}
