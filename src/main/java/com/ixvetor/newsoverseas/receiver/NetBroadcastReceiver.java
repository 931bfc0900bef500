package com.ixvetor.newsoverseas.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ixvetor.libs.utils.NetworkUtils;

import app.prefs.AppPreferences;

/**
 * Keeps the image quality chosen for the current connection (the Wi-Fi or the mobile setting:
 * "1" and "2" are qualities, "3" shows no pictures) in one static field that the lists read; the
 * lists also set it when they bind. Registered for connectivity changes.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    /** Image quality for the connection in use; "1" until a list or a change sets it. */
    public static String imageQuality = "1";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            imageQuality = NetworkUtils.isWifiConnected(context)
                    ? AppPreferences.getImageQualityWifi() : AppPreferences.getImageQualityNetwork();
        }
    }
}
