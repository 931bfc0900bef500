// Stand-in for Xiaomi MiPush's MiPushClient (vendor SDK, served by no registry). MiPush is missing
// here: alias and topic calls register nothing, and no command result is ever delivered.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void setAlias(Context context, String alias, String category) {
    }

    public static void subscribe(Context context, String topic, String category) {
    }

    public static void unsubscribe(Context context, String topic, String category) {
    }
}
