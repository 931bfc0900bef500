// Stand-in for Huawei AppGallery Connect's config reader (vendor SDK, served by no registry). The
// app ships no agconnect-services file here, so every value is missing (null).
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
    private AGConnectServicesConfig() {
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return null;
    }
}
