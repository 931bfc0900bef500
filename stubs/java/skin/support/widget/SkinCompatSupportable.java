/*
 * Stand-in for Android-skin-support's SkinCompatSupportable (served by no registry): a view that
 * reapplies the current skin's colours when asked.
 */
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
