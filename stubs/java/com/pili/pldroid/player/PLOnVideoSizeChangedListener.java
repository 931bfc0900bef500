// Stand-in for Qiniu PLDroidPlayer's PLOnVideoSizeChangedListener (vendor player SDK, served by no registry).
package com.pili.pldroid.player;

public interface PLOnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
}
