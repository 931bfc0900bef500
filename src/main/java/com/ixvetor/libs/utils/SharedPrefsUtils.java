/*
 * Static helpers that read, write and delete single values in a named SharedPreferences file,
 * always opened in MODE_PRIVATE. Every call looks the file up again by name, so no state is held
 * here. Each write uses its own editor and commit, which writes to disk synchronously on the
 * calling thread; the success result commit returns is discarded.
 */
package com.ixvetor.libs.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtils {
    /**
     * Removes every key in the named file, not just the keys written through this class.
     */
    public static void clearPreferences(Context context, String sharedPrefsName) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Returns false when the key is absent; a key stored under another type makes
     * SharedPreferences throw ClassCastException.
     */
    public static boolean getBoolean2(Context context, String sharedPrefsName, String key) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }

    public static boolean getBooleanOrDefault(Context context, String sharedPrefsName, String key, boolean defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Returns 0 for an absent key, so a stored 0 and a missing key look the same; getIntOrDefault
     * with a sentinel tells them apart.
     */
    public static int getInt2(Context context, String sharedPrefsName, String key) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        return prefs.getInt(key, 0);
    }

    public static int getIntOrDefault(Context context, String sharedPrefsName, String key, int defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        return prefs.getInt(key, defaultValue);
    }

    /**
     * The only method here that checks for a null context: it returns 0 instead of throwing. The
     * result is boxed but never null.
     */
    public static Long getLong2(Context context, String sharedPrefsName, String key) {
        if (context == null) return 0L;
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        return prefs.getLong(key, 0L);
    }

    /**
     * An absent key yields an empty string rather than null.
     */
    public static String getString2(Context context, String sharedPrefsName, String key) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }

    /**
     * Unlike getString2, this passes defaultValue straight through, so a null default yields null
     * for an absent key.
     */
    public static String getStringOrDefault(Context context, String sharedPrefsName, String key, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }

    /**
     * Removing a key that is not present leaves the file unchanged, though commit still runs.
     */
    public static void removeKey(Context context, String sharedPrefsName, String key) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.commit();
    }

    public static void putInt(Context context, String sharedPrefsName, String key, int value) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putLong(Context context, String sharedPrefsName, String key, long value) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putString(Context context, String sharedPrefsName, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void putBoolean(Context context, String sharedPrefsName, String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * The Long is unboxed when passed to putLong, so a null value throws NullPointerException
     * before anything is written.
     */
    public static void putLongObject(Context context, String sharedPrefsName, String key, Long value) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }
}
