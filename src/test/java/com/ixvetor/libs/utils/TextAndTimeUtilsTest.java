/*
 * Checks StringUtils.formatTime, DateUtils.isNowInTimeRange and the FileUtils2 name helpers with
 * plain JUnit; times are built from the current clock, so the expectations hold whenever the test
 * runs.
 */
package com.ixvetor.libs.utils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The "how long ago" text of list items, the auto night window, and file names of download URLs. */
public class TextAndTimeUtilsTest {

    private static String ago(long millis) {
        // Formats now minus millis in the default time zone, in the pattern that formatTime reads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis() - millis));
    }

    @Test
    public void formatTimeSaysHowLongAgo() {
        assertEquals("刚刚", StringUtils.formatTime(ago(10_000)));
        // The extra 10 000 ms keeps each value past a whole unit: 310 000 ms is 5 min 10 s, so a
        // little delay can't drop it to 4.
        assertEquals("5分钟前", StringUtils.formatTime(ago(5 * 60_000 + 10_000)));
        assertEquals("3小时前", StringUtils.formatTime(ago(3 * 3_600_000 + 10_000)));
        String old = ago(3L * 86_400_000);
        // Three days back, formatTime gives just the date, which is the first 10 characters,
        // yyyy-MM-dd.
        assertEquals(old.substring(0, 10), StringUtils.formatTime(old));
        assertEquals("not a time", StringUtils.formatTime("not a time"));
    }

    @Test
    public void nightWindowMayRunOverMidnight() {
        Calendar now = Calendar.getInstance();
        // (h + 23) % 24 is the previous hour, wrapping 0 to 23: at 00:30 the window runs from
        // 23:00:00 to 01:59:59, across midnight.
        String hourAgo = String.format(Locale.ROOT, "%02d:00:00", (now.get(Calendar.HOUR_OF_DAY) + 23) % 24);
        String hourOn = String.format(Locale.ROOT, "%02d:59:59", (now.get(Calendar.HOUR_OF_DAY) + 1) % 24);
        assertTrue(DateUtils.isNowInTimeRange(hourAgo, hourOn));
        assertFalse(DateUtils.isNowInTimeRange(hourOn, hourAgo) && !hourOn.equals(hourAgo));
        assertFalse(DateUtils.isNowInTimeRange("bad", "22:00:00"));
    }

    @Test
    public void fileNamesOfUrls() {
        // The query string must not end up in the name; only the last path segment counts.
        String url = "http://h/skins/web/ad_2024.zip?md5=1";
        assertEquals("ad_2024.zip", FileUtils2.getFileName(url));
        assertEquals("ad_2024", FileUtils2.getBaseName(url));
        assertEquals("zip", FileUtils2.getExtension(url));
    }
}
