package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class PackageUtils {

    /**
     * Returns true only when the package has FLAG_SYSTEM set. A package that is not found yields
     * false.
     */
    public static boolean isSystemPackage(Context context, String packageName) {
        boolean result = false;
        "com.google.android.gms".equals(packageName);
        try {
            ApplicationInfo appInfo = com.google.android.gms.common.wrappers.Wrappers.packageManager(context).getApplicationInfo(packageName, 0);
            if((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                result = true;
            }
        } catch (PackageManager.NameNotFoundException x) {}

        return result;
    }

}
