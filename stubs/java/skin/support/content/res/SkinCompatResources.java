// Stand-in for Android-skin-support's SkinCompatResources (skin.support, served by no registry): the
// colours and drawables of the current skin. No skin package is loaded here, so they come from the
// app's own resources (set up by SkinCompatManager, or by the first skin-aware view).
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class SkinCompatResources {
    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    private Context context;

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    /** Keeps the application context, the first time one is given. */
    public static void init(Context context) {
        if (INSTANCE.context == null && context != null) {
            INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    private Context context() {
        if (context == null) {
            throw new IllegalStateException("SkinCompatManager is not initialised");
        }
        return context;
    }

    public int getColor(int resId) {
        return context().getColor(resId);
    }

    public ColorStateList getColorStateList(int resId) {
        return context().getColorStateList(resId);
    }

    public Drawable getDrawable(int resId) {
        return context().getDrawable(resId);
    }
}
