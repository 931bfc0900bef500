/*
 * Permission checks shared by subclasses that supply a Context and a way to launch intents.
 * canRequestInstallPackages decides, by API level and target SDK, whether the app may install
 * packages, using either PackageManager.canRequestPackageInstalls or an AppOpsManager operation
 * reached by reflection. The package name, AppOpsManager, PackageManager and target SDK are read
 * from the context on first use and cached in fields.
 */
package permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class PermissionHelper {
    private String packageName;
    private AppOpsManager appOpsManager;
    private int targetSdk;
    private PackageManager packageManager;

    public abstract Context getContext();

    public abstract boolean shouldShowRationale(String permission);

    public abstract void startIntent(Intent intent);

    public abstract void startIntentForResult(Intent intent, int requestCode);


    /**
     * 是否有相应权限
     */
    private boolean isOpAllowed(String permission) {
        ApplicationInfo appInfo = this.getContext().getApplicationInfo();
        int uid = appInfo.uid;

        boolean isAllowed = true;
        try {
            // checkOpNoThrow is called reflectively with the op code, the app's uid and the
            // package name.
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            // The permission string names a static int field of AppOpsManager that holds the op
            // code; for a static field, get ignores its argument.
            Field field = AppOpsManager.class.getDeclaredField(permission);
            int value = (Integer) field.get(Integer.class);
            int code = (Integer) method.invoke(this.getAppOpsManager(), value, uid, this.getPackageName());
            // MODE_ALLOWED or the values 4 or 5 count as allowed; any other returned mode counts
            // as denied.
            isAllowed = code == AppOpsManager.MODE_ALLOWED || code == 4 || code == 5;
        } catch (Throwable ignored) {
        }
        // If any reflective step throws, the initial true is returned.
        return isAllowed;
    }

    /**
     * 是否有 “允许未知来源” 权限
     */
    public final boolean canRequestInstallPackages() {
        // Below M the permission is treated as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        // From O onward, apps targeting below O are judged by the app op, and apps targeting O or
        // later are judged by PackageManager. From M up to O the method falls through and returns
        // true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (this.getTargetSdkVersion() < Build.VERSION_CODES.O) {
                return isOpAllowed("OP_REQUEST_INSTALL_PACKAGES");
            } else {
                return this.getPackageManager().canRequestPackageInstalls();
            }
        }
        return true;
    }

    private PackageManager getPackageManager() {
        if (this.packageManager == null) {
            this.packageManager = this.getContext().getPackageManager();
        }
        return this.packageManager;
    }

    private AppOpsManager getAppOpsManager() {
        if (this.appOpsManager == null) {
            this.appOpsManager = (AppOpsManager) this.getContext()
                    .getSystemService(Context.APP_OPS_SERVICE);
        }
        return this.appOpsManager;
    }

    public String getPackageName() {
        if (this.packageName == null) {
            this.packageName = this.getContext().getApplicationContext().getPackageName();
        }
        return this.packageName;
    }

    public int getTargetSdkVersion() {
        // targetSdk starts at 0, which is below ICE_CREAM_SANDWICH, so the first call reads it
        // from ApplicationInfo. A stored value below that level would be re-read on every call.
        if (this.targetSdk < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ApplicationInfo applicationInfo = this.getContext().getApplicationInfo();
            this.targetSdk = applicationInfo.targetSdkVersion;
        }
        return this.targetSdk;
    }

}
