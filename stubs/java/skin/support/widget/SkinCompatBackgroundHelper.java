/*
 * Stand-in for Android-skin-support's SkinCompatBackgroundHelper (served by no registry): keeps
 * a view's background resource and sets the current skin's variant of it.
 */
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatBackgroundHelper extends SkinCompatHelper {

    private final View view;
    private int backgroundResId = INVALID_ID;

    public SkinCompatBackgroundHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, defStyleAttr, 0);
        try {
            backgroundResId = checkResourceId(a.getResourceId(0, INVALID_ID));
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void onSetBackgroundResource(int resId) {
        backgroundResId = checkResourceId(resId);
        applySkin();
    }

    @Override
    public void applySkin() {
        if (backgroundResId == INVALID_ID || SkinCompatResources.getInstance() == null) {
            return;
        }
        String type = view.getResources().getResourceTypeName(backgroundResId);
        if ("color".equals(type)) {
            view.setBackgroundColor(SkinCompatResources.getInstance().getColor(backgroundResId));
        } else {
            // This stub sets the new background and leaves the view's padding to whatever that
            // background brings, unlike the library helper, which saves the view's padding before
            // setting the background and restores it after.
            view.setBackground(SkinCompatResources.getInstance().getDrawable(backgroundResId));
        }
    }
}
