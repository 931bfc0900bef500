// Stand-in for the one-click sign-in SDK's log (vendor sign-in service, not rebuilt): writes to
// Android's log.
package app.log;

import android.util.Log;

public class SdkLog {
    public static void info(String tag, String... messages) {
        Log.i(tag, android.text.TextUtils.join(" ", messages));
    }
}
