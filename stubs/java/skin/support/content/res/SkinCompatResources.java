/*
 * Stand-in for Android-skin-support's SkinCompatResources (served by no registry): colours and
 * drawables of the current skin. A skin "name.skin" is the app's resources named
 * "<entry>_<name>" (e.g. "text_color_night"); an entry the skin lacks is the app's own.
 */
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public class SkinCompatResources {

    private static SkinCompatResources instance;

    private final Context context;
    private String suffix = "";

    private SkinCompatResources(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null && context != null) {
            instance = new SkinCompatResources(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /** The skin resources; made for the running application when nothing has initialised them. */
    public static SkinCompatResources getInstance() {
        if (instance == null) {
            init(currentApplication());
        }
        return instance;
    }

    /** The running application, for callers that were given no context. */
    public static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The skin whose variants are used from now on ("" the default look). */
    public void setSkin(String skinName) {
        if (TextUtils.isEmpty(skinName)) {
            suffix = "";
            return;
        }
        int dot = skinName.indexOf('.');
        suffix = "_" + (dot > 0 ? skinName.substring(0, dot) : skinName);
    }

    public boolean isDefaultSkin() {
        return suffix.isEmpty();
    }

    /** The current skin's resource in place of resId (resId itself when the skin has none). */
    public int getTargetResId(int resId) {
        if (suffix.isEmpty() || resId == 0) {
            return resId;
        }
        Resources resources = context.getResources();
        try {
            String name = resources.getResourceEntryName(resId) + suffix;
            int target = resources.getIdentifier(name, resources.getResourceTypeName(resId), context.getPackageName());
            return target != 0 ? target : resId;
        } catch (Resources.NotFoundException e) {
            return resId;
        }
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(context, getTargetResId(resId));
    }

    public ColorStateList getColorStateList(int resId) {
        return ContextCompat.getColorStateList(context, getTargetResId(resId));
    }

    public Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(context, getTargetResId(resId));
    }
}
