// Stand-in for skin-support's SkinCommonTabLayout (skin.support:flycotablayout, served by no
// registry): FlycoTabLayout's CommonTabLayout, which the skin library re-colours on a skin change.
// No skin is switched here, so it is the tab layout itself.
package skin.support.flycotablayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;

public class SkinCommonTabLayout extends CommonTabLayout {
    public SkinCommonTabLayout(Context context) {
        super(context);
    }

    public SkinCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinCommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
