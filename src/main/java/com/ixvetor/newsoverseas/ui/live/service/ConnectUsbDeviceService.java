/*
 * An IntentService subclass: IntentService queues each incoming intent and hands it to
 * onHandleIntent on a single background worker thread.
 */
package com.ixvetor.newsoverseas.ui.live.service;

import android.app.IntentService;
import android.content.Intent;

public class ConnectUsbDeviceService extends IntentService {

    protected ConnectUsbDeviceService() {
        super(null);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
