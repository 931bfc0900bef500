package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvetor.newsoverseas.R;

/**
 * 类描述：文字大小随宽度自适应缩小 白色背景
 */
public class WhiteFitTextView extends AppCompatTextView implements skin.support.widget.SkinCompatSupportable {

    private Paint paint;

    private float textSizePx;

    /**
     * The size the view was given (by its layout, a style or the code), which each text is fitted from.
     */
    private float givenTextSizePx;

    private int backgroundColor = 0;

    private skin.support.widget.SkinCompatTextHelper skinHelper;

    public WhiteFitTextView(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets the background and creates skinHelper. The other constructors
     * leave skinHelper null, which the null checks allow for.
     */
    public WhiteFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBackgroundColor();
        skinHelper = skin.support.widget.SkinCompatTextHelper.create(this);
        skinHelper.loadFromAttributes(attrs, 0);
    }

    public WhiteFitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void applyBackgroundColor(){
        backgroundColor = skin.support.widget.SkinCompatHelper.checkResourceId(R.color.white);
        // When the lookup returns zero, the existing background is kept.
        if (backgroundColor != 0) {
            setBackgroundColor(skin.support.content.res.SkinCompatResources.getInstance().getColor(backgroundColor));
        }
    }

    private float measureTextWidth(float textSizePx, String text) {
        paint.setTextSize(textSizePx);
        return paint.measureText(text);
    }

    /**
     * Shrinks the given size 1 px at a time until the text fits, so a shorter text set later grows
     * back up to it. A width of 0 or less, as before layout, changes nothing.
     */
    private void fitTextToWidth(String text, int suggestedWidth) {
        if (suggestedWidth > 0) {
            // A size other than the one last fitted was given from outside.
            if (getTextSize() != textSizePx) {
                givenTextSizePx = getTextSize();
            }
            textSizePx = givenTextSizePx;
            paint = new Paint();
            paint.set(getPaint());

            int drawableWidth = 0;
            Drawable[] drawables = getCompoundDrawables();
            for (int i = 0; i < drawables.length; i++) {
                if (drawables[i] != null) {
                    drawableWidth += drawables[i].getBounds().width();
                }
            }

            // Available width is the view width minus padding, drawable padding and compound
            // drawable widths. For example, 300 - 16 - 16 - 0 - 0 = 268 px.
            int containerWidthPixel = suggestedWidth - getPaddingLeft() - getPaddingRight() - getCompoundDrawablePadding() - drawableWidth;
            float measuredWidth = measureTextWidth(textSizePx, text);

            while (measuredWidth > containerWidthPixel && textSizePx > 1) {
                paint.setTextSize(--textSizePx);
                measuredWidth = measureTextWidth(textSizePx, text);
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Fitting runs after drawing, so a reduced size only shows on a later draw.
        super.onDraw(canvas);
        // 对实际需要展示的文字进行适应性测量
        fitTextToWidth(getText().toString(), getWidth());
    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        if (skinHelper != null) {
            skinHelper.onSetTextAppearance(context, resid);
        }
    }

    @Override
    public void applySkin() {
        applyBackgroundColor();
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }
}
