// Stand-in for skin-support's SkinSlidingTabLayout (skin.support:flycotablayout, served by no
// registry): FlycoTabLayout's SlidingTabLayout, which the skin library re-colours on a skin change.
// No skin is switched here, so it is the tab layout itself.
package skin.support.flycotablayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

public class SkinSlidingTabLayout extends SlidingTabLayout {
    public SkinSlidingTabLayout(Context context) {
        super(context);
    }

    public SkinSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
