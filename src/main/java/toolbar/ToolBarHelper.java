package toolbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;

import com.ixvetor.libs.utils.PermissionUtils;

/**
 * Window set-up of every screen, run before its content is made: a white status bar with dark
 * icons, to match the light title bars.
 */
public final class ToolBarHelper {

    private ToolBarHelper() {
    }

    public static void init(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.WHITE);
            PermissionUtils.setStatusBarDarkText(activity, true);
        }
    }
}
