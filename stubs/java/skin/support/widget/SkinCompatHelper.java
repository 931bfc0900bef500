/*
 * Stand-in for Android-skin-support's SkinCompatHelper (served by no registry): whether a
 * resource id is one the skin can replace (an app resource; not 0, not a framework one).
 */
package skin.support.widget;

public abstract class SkinCompatHelper {

    public static final int INVALID_ID = 0;

    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0x7f ? resId : INVALID_ID;
    }

    public abstract void applySkin();
}
