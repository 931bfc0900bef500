// Stand-in for vivo push's OpenClientPushMessageReceiver (vendor SDK, served by no registry): the
// receiver that vivo push would call back with the registration id. vivo push is missing here, so it
// delivers nothing.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public abstract void onReceiveRegId(Context context, String regId);
}
