package com.ixvetor.libs.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Time-zone offset, timestamp formatting and time-window checks. */
public final class DateUtils {

    private DateUtils() {
    }

    /** This device's offset from UTC in whole hours (8 in China). */
    public static int getTimeZoneOffsetHours() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;
    }

    /** Formats a timestamp in seconds with pattern. */
    public static String formatTimestamp(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /** Whether more than minutes have passed since lastTime (milliseconds). */
    public static boolean isTimeoutMinutes(long lastTime, int minutes) {
        return System.currentTimeMillis() - lastTime > minutes * 60000L;
    }

    /**
     * Whether now lies between start and end ("HH:mm:ss", today). A window whose end is before
     * its start runs over midnight (22:00:00 to 06:00:00).
     */
    public static boolean isNowInTimeRange(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        try {
            int from = secondsOfDay(format.parse(start));
            int to = secondsOfDay(format.parse(end));
            Calendar now = Calendar.getInstance();
            int current = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
            if (from <= to) {
                return current >= from && current <= to;
            }
            return current >= from || current <= to;
        } catch (ParseException e) {
            return false;
        }
    }

    private static int secondsOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
    }
}
