/*
 * Stand-in for Android-skin-support's SkinCompatTextHelper (served by no registry): keeps a text
 * view's text colour resource and sets the current skin's variant of it.
 */
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

/**
 * Keeps only the text colour's resource, taken from a layout's attributes or a text appearance,
 * and sets the current skin's variant of it; the library's helper also re-skins hint colour and
 * compound drawables.
 */
public class SkinCompatTextHelper extends SkinCompatHelper {

    private final TextView view;
    private int textColorResId = INVALID_ID;

    protected SkinCompatTextHelper(TextView view) {
        this.view = view;
    }

    public static SkinCompatTextHelper create(TextView textView) {
        return new SkinCompatTextHelper(textView);
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor}, defStyleAttr, 0);
        try {
            textColorResId = checkResourceId(a.getResourceId(0, INVALID_ID));
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void onSetTextAppearance(Context context, int resId) {
        TypedArray a = context.obtainStyledAttributes(resId, new int[]{android.R.attr.textColor});
        try {
            textColorResId = checkResourceId(a.getResourceId(0, INVALID_ID));
        } finally {
            a.recycle();
        }
        applySkin();
    }

    @Override
    public void applySkin() {
        if (textColorResId != INVALID_ID && SkinCompatResources.getInstance() != null) {
            view.setTextColor(SkinCompatResources.getInstance().getColorStateList(textColorResId));
        }
    }
}
