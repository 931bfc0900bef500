// Stand-in for Qiniu PLDroidPlayer's PLOnErrorListener (vendor player SDK, served by no registry).
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
