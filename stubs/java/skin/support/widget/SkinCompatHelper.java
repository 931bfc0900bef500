// Stand-in for Android-skin-support's SkinCompatHelper (skin.support, served by no registry): which
// resource ids a skin can resolve again, the app's own (package 0x7f); others give INVALID_ID.
package skin.support.widget;

public abstract class SkinCompatHelper {
    public static final int INVALID_ID = 0;

    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0x7f ? resId : INVALID_ID;
    }

    public abstract void applySkin();
}
