/*
 * Text view that paints a band in a skinnable colour across its bottom edge after the normal text
 * drawing, unless the styleable flag turns it off. The colour is resolved by updateColor at
 * construction and again in applySkin, so after a skin change the next draw uses the new value.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvetor.newsoverseas.R;

import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatTextHelper;
import skin.support.widget.SkinCompatSupportable;
import skin.support.content.res.SkinCompatResources;

public class UnderlineTextView extends AppCompatTextView implements SkinCompatSupportable {
    private int underlineColor = 0;
    private Paint paint;
    private Path path;
    private boolean showUnderline;
    private SkinCompatTextHelper helper;
    public UnderlineTextView(Context context) {
        this(context, null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.UnderlineTextView, defStyle, 0);
        // Styleable index 0 turns the underline on or off and defaults to true.
        showUnderline = array.getBoolean(0, true);
        array.recycle();

        paint = new Paint();
        path = new Path();

        updateColor();

        helper = SkinCompatTextHelper.create(this);
        helper.loadFromAttributes(attrs, 0);

    }

    private void updateColor() {
        // checkResourceId yields 0 for an invalid id, and the colour is then left as 0, fully
        // transparent. Otherwise the id is resolved against the current skin.
        underlineColor = SkinCompatHelper.checkResourceId(R.color.life_list_head_underline);
        // 资源有效时取当前主题下的颜色
        if (underlineColor != 0)
            underlineColor = SkinCompatResources.getInstance().getColor(R.color.life_list_head_underline);
    }

    @Override
    public void applySkin() {
        // The colour is refreshed before the helper applies the skin.
        updateColor();
        if (helper != null) {
            helper.applySkin();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showUnderline) {
            int height = getHeight();
            int width = getWidth();
            paint.setColor(underlineColor);
            path.reset();
            // Builds a filled rectangle 10 px tall centred on the bottom edge, from height - 5 to
            // height + 5. The lower half lies below the view's own bounds.
            path.moveTo(0, height + 5);
            path.lineTo(width, height + 5);
            path.lineTo(width, height - 5);
            path.lineTo(0, height - 5);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        if (helper != null) {
            helper.onSetTextAppearance(context, resid);
        }
    }
}
