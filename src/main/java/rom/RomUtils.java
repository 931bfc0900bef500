package rom;

import android.os.Build;

/**
 * Which maker's system the phone runs, for the push service that comes with it.
 */
public class RomUtils {

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
