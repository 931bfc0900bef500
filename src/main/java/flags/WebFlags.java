package flags;

import android.content.Context;

/**
 * The flag a web page leaves behind when it closes (true) and that the video detail page clears
 * when it comes back (false); kept in the app's public preferences.
 */
public class WebFlags {

    public static void setFlag(Context context, Boolean flag) {
        context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit().putBoolean("web_flag", flag).apply();
    }
}
