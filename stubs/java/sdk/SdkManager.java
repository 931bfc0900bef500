// Stand-in for the app's set-up of its vendor SDKs (push, share, sign-in), which CyApplication
// starts in onCreate and ends in onTerminate. Those SDKs are stand-ins in stubs/ that need no
// set-up, so this only keeps the application between init and release.
package sdk;

import android.content.Context;

public class SdkManager {
    private static Context context;

    public static void init(Context application) {
        context = application.getApplicationContext();
    }

    public static void release() {
        context = null;
    }
}
