// Stand-in for Huawei HMS's HmsMessaging (vendor SDK, served by no registry). HMS push is missing
// here: topic (un)subscriptions complete unsuccessfully and nothing is registered.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> subscribe(String topic) {
        return new Task<>(false);
    }

    public Task<Void> unsubscribe(String topic) {
        return new Task<>(false);
    }
}
