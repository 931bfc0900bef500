// Stand-in for Qiniu PLDroidPlayer's AVOptions (vendor player SDK, served by no registry): the named
// integer options of a player.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    private final Map<String, Integer> options = new HashMap<>();

    public void setInteger(String key, int value) {
        options.put(key, value);
    }
}
