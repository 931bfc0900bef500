package app.navigation;

import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the app's launcher icon. Launchers that show counts take it from the
 * BADGE_COUNT_UPDATE broadcast; on the others the icon's dot follows the notifications.
 */
public class ActivityNavigator {

    public static void setBadgeCount(int count, Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", Math.max(0, count));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        context.sendBroadcast(intent);
    }
}
