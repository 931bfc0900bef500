// Stand-in for Android-skin-support's SkinCompatSupportable (skin.support, served by no registry): a
// view that re-applies its skinnable colours and drawables when the skin changes.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
