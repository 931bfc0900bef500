// Stand-in for Android-skin-support's SkinCompatResources (skin.support, served by no registry): the
// colours and drawables of the current skin. No skin package is loaded here, so they come from the
// app's own resources (those of the context given by SkinCompatManager or the first skin-aware view,
// else of the running application).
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

    /** The running application, for callers that were given no context. */
    public static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private Context context() {
        if (context == null) {
            init(currentApplication());
        }
        if (context == null) {
            throw new IllegalStateException("no application context for the skin resources");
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
