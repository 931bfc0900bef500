// Stand-in for Huawei HMS's HmsInstanceId (vendor SDK, served by no registry). HMS push is missing
// here: asking for a push token fails with an ApiException, so nothing is registered.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS push is not available");
    }
}
