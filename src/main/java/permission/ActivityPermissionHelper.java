/*
 * PermissionHelper backed by an Activity. It supplies the Activity as the context, launches
 * intents directly or for a result, and asks the Activity whether a permission rationale should be
 * shown.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class ActivityPermissionHelper extends PermissionHelper {

    private Activity activity;

    public ActivityPermissionHelper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        // Below Android M there are no runtime permission prompts, so no rationale is reported;
        // this also avoids calling an API that only exists from M onward.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return false;
        return this.activity.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void startIntent(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void startIntentForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

}
