package com.ixvetor.libs.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Resource look-ups that work on every API level, the app's name and its release channel. */
public final class AppUtils {

    private AppUtils() {
    }

    public static Drawable getDrawableCompat(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return getDrawableCompat(context, resId);
    }

    public static int getColorCompat(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static int getColor(Context context, int resId) {
        return getColorCompat(context, resId);
    }

    /** The app's label. */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    /** The CHANNEL meta-data of the manifest ("google" for the Play build). */
    private static String channel(Context context) {
        return PermissionUtils.getMetaData(context, "CHANNEL");
    }

    public static boolean isGoogleChannel(Context context) {
        return "google".equals(channel(context));
    }

    /** A Play build under another package: a channel that starts with "google" but is not "google". */
    public static boolean isGoogleOtherPackageChannel(Context context) {
        String channel = channel(context);
        return channel.startsWith("google") && !"google".equals(channel);
    }

    /** Play builds may not update themselves, so they hide the update check. */
    public static boolean isUpdateHidden(Context context) {
        return channel(context).startsWith("google");
    }
}
