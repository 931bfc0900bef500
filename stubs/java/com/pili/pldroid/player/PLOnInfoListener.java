// Stand-in for Qiniu PLDroidPlayer's PLOnInfoListener (vendor player SDK, served by no registry).
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
