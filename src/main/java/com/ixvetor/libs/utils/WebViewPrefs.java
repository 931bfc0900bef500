package com.ixvetor.libs.utils;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * The web views' shared settings, set once when the ad screen opens: pages keep their cookies.
 */
public class WebViewPrefs {

    public static void init(Context context) {
        CookieManager.getInstance().setAcceptCookie(true);
    }
}
