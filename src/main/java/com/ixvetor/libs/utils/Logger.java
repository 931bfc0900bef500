/*
 * Tags device-log messages per class: of, forClass and getLogger each build a new Logger holding
 * the owner's simple name, which log and error use as tag.
 */
package com.ixvetor.libs.utils;

import android.util.Log;

/** Writes a class's messages to the device log, tagged with the class's name. */
public final class Logger {

    private final String tag;

    private Logger(Class<?> owner) {
        this.tag = owner.getSimpleName();
    }

    public static Logger of(Class<?> owner) {
        return new Logger(owner);
    }

    public static Logger forClass(Class<?> owner) {
        return of(owner);
    }

    public static Logger getLogger(Class<?> owner) {
        return of(owner);
    }

    public void log(String message) {
        // String.valueOf turns a null message into "null".
        Log.d(tag, String.valueOf(message));
    }

    public void error(String message) {
        Log.e(tag, String.valueOf(message));
    }
}
