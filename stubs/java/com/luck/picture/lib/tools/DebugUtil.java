// Stand-in for PictureSelector's DebugUtil (older releases only; the served release lacks it): writes
// a debug line to the log.
package com.luck.picture.lib.tools;

import android.util.Log;

public class DebugUtil {
    private static final String TAG = "PictureSelector";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
