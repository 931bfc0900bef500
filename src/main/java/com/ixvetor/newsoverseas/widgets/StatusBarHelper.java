package com.ixvetor.newsoverseas.widgets;

import android.app.Activity;

import com.ixvetor.libs.utils.StatusBarUtils;

/**
 * Lays a screen under a transparent status bar; called before the screen's super.onCreate.
 */
public class StatusBarHelper {

    public static void apply(Activity activity) {
        StatusBarUtils.setTransparentStatusBar(activity);
    }

    public static void setup(Activity activity) {
        StatusBarUtils.setTransparentStatusBar(activity);
    }
}
