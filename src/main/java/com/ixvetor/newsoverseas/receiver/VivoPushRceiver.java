/*
 * Receives vivo push callbacks; when the registration id passed to onReceiveRegId is non-empty, it
 * builds a status string containing that id.
 */
package com.ixvetor.newsoverseas.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

/**
 * 用来接收vivo推送消息的广播
 */
public class VivoPushRceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onReceiveRegId(Context context, String s) {
        if (!TextUtils.isEmpty(s)) {
            String text = "获取RegId成功，regid = " + s;
        }
    }
}
