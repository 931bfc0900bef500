// Stand-in for Android-skin-support's SkinCompatTextHelper (skin.support, served by no registry):
// remembers a text view's text and hint colour resources (from its XML or a text appearance) and sets
// them again from the current skin's resources on applySkin().
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatTextHelper extends SkinCompatHelper {
    private static final int[] TEXT_COLORS = {android.R.attr.textColor, android.R.attr.textColorHint};

    private final TextView view;
    private int textColorResId = INVALID_ID;
    private int textColorHintResId = INVALID_ID;

    private SkinCompatTextHelper(TextView view) {
        this.view = view;
        SkinCompatResources.init(view.getContext());
    }

    public static SkinCompatTextHelper create(TextView view) {
        return new SkinCompatTextHelper(view);
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        read(view.getContext().obtainStyledAttributes(attrs, TEXT_COLORS, defStyleAttr, 0));
    }

    public void onSetTextAppearance(Context context, int resId) {
        read(context.obtainStyledAttributes(resId, TEXT_COLORS));
    }

    private void read(TypedArray a) {
        try {
            int color = checkResourceId(a.getResourceId(0, INVALID_ID));
            int hint = checkResourceId(a.getResourceId(1, INVALID_ID));
            if (color != INVALID_ID) {
                textColorResId = color;
            }
            if (hint != INVALID_ID) {
                textColorHintResId = hint;
            }
        } finally {
            a.recycle();
        }
        applySkin();
    }

    @Override
    public void applySkin() {
        if (textColorResId != INVALID_ID) {
            view.setTextColor(SkinCompatResources.getInstance().getColorStateList(textColorResId));
        }
        if (textColorHintResId != INVALID_ID) {
            view.setHintTextColor(SkinCompatResources.getInstance().getColorStateList(textColorHintResId));
        }
    }
}
