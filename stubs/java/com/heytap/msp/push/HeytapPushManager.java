// Stand-in for OPPO/HeyTap's push SDK (vendor SDK, served by no registry): push is not supported here,
// so the app registers nothing with it.
package com.heytap.msp.push;

public class HeytapPushManager {
    public static boolean isSupportPush() {
        return false;
    }
}
