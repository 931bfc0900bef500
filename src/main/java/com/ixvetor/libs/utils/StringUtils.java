package com.ixvetor.libs.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Text checks and the "how long ago" form of the server's "yyyy-MM-dd HH:mm:ss" times. */
public final class StringUtils {

    static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0 || "null".equalsIgnoreCase(text.trim());
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME, Locale.getDefault());
        format.setLenient(false);
        try {
            return format.parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Whether time is a "yyyy-MM-dd HH:mm:ss" date. */
    public static boolean isValidDate(String time) {
        return parse(time) != null;
    }

    public static boolean isDateTime(String time) {
        return isValidDate(time);
    }

    /** 6 to 20 letters or digits. */
    public static boolean isValidPassword(String password) {
        return password != null && password.matches("[A-Za-z0-9]{6,20}");
    }

    /**
     * "刚刚" under a minute ago, "N分钟前" under an hour, "N小时前" under a day, else the date
     * (yyyy-MM-dd). Text that is not such a time comes back as it is.
     */
    public static String formatTime(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        long seconds = (System.currentTimeMillis() - date.getTime()) / 1000;
        if (seconds < 60) {
            return "刚刚";
        }
        if (seconds < 3600) {
            return (seconds / 60) + "分钟前";
        }
        if (seconds < 86400) {
            return (seconds / 3600) + "小时前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    public static String formatTime(String time, Context context) {
        return formatTime(time);
    }

    public static String formatDate(String time, Context context) {
        return formatTime(time);
    }
}
