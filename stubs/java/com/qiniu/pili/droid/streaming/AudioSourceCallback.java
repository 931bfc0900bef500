// Stand-in for Qiniu PLDroidMediaStreaming's AudioSourceCallback (vendor streaming SDK, served by no
// registry).
package com.qiniu.pili.droid.streaming;

import java.nio.ByteBuffer;

public interface AudioSourceCallback {
    void onAudioSourceAvailable(ByteBuffer buffer, int size, long timestampNs, boolean endOfStream);
}
