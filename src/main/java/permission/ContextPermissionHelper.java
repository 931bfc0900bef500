/*
 * PermissionHelper for a plain Context without an Activity. Intents are launched in a new task,
 * launching for a result throws UnsupportedOperationException, and the rationale check is looked
 * up by reflection on the PackageManager.
 */
package permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

public class ContextPermissionHelper extends PermissionHelper {

    private Context context;

    public ContextPermissionHelper(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return false;
        PackageManager packageManager = context.getPackageManager();
        Class<? extends PackageManager> clz = packageManager.getClass();
        try {
            // The method is found by name and String parameter on the runtime class of the
            // PackageManager; getMethod only finds public methods.
            Method shouldShowRequestPermissionRationaleMethod = clz.
                    getMethod("shouldShowRequestPermissionRationale", String.class);
            if (!shouldShowRequestPermissionRationaleMethod.isAccessible())
                shouldShowRequestPermissionRationaleMethod.setAccessible(true);
            // The reflective result is unboxed, so a null return would throw here and be handled
            // by the catch below.
            return (Boolean) shouldShowRequestPermissionRationaleMethod
                    .invoke(packageManager, permission);
        } catch (Exception e) {
            // Any failure in lookup or invocation counts as no rationale needed.
            return false;
        }
    }

    @Override
    public void startIntent(Intent intent) {
        // FLAG_ACTIVITY_NEW_TASK 这个 flag 是必须的，因为调用者并非 Activity
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void startIntentForResult(Intent intent, int requestCode) {
        throw new UnsupportedOperationException("Unsupported operation.");
    }

}
