/*
 * Keeps a one-line text inside the view's width by shrinking its font. Each draw measures the
 * current text with a copy of the view's paint against the width left after padding and compound
 * drawables, and lowers the size one pixel at a time from the given size until the text fits.
 * Skinning is wired in only by the two-argument constructor, which paints the background from a
 * skinnable color and hands text attributes to the skin text helper. applySkin and
 * setTextAppearance forward to that helper when it exists.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvetor.newsoverseas.R;

import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatTextHelper;
import skin.support.widget.SkinCompatSupportable;
import skin.support.content.res.SkinCompatResources;

/**
 * 自适应TextView,文字显示不下的时候，会直接缩小文字的大小，强制显示在一行（目前不支持多行的情况）
 *
 */
public class FitTextView extends AppCompatTextView implements SkinCompatSupportable {
    /**
     * Copy of the view's paint, replaced on each fit, so trial sizes never touch the paint used
     * for drawing.
     */
    private Paint paint;

    /**
     * Size last set by fitting, in pixels; compared with getTextSize() to spot a size set from
     * outside.
     */
    private float textSize;
    /**
     * The size the view was given (by its layout, a style or the code), which each text is fitted from.
     */
    private float givenTextSize;
    /**
     * Created only by the two-argument constructor and null otherwise, which is why applySkin and
     * setTextAppearance check it.
     */
    private SkinCompatTextHelper skinHelper;
    /**
     * Resource id resolved by the skin helper; zero means no usable id, and the background is then
     * left alone.
     */
    private int backgroundColorId = 0;

    public FitTextView(Context context) {
        super(context);
    }

    public FitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBackgroundSkin();
        skinHelper = SkinCompatTextHelper.create(this);
        skinHelper.loadFromAttributes(attrs, 0);
    }

    public FitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void applyBackgroundSkin() {
        backgroundColorId = SkinCompatHelper.checkResourceId(R.color.info_foot_gray);
        if (backgroundColorId != 0) {
            setBackgroundColor(SkinCompatResources.getInstance().getColor(backgroundColorId));
        }

    }

    /**
     * Sets the size on the scratch paint before measuring, so the width reflects the candidate
     * size.
     */
    private float measureTextWidth(float textSize, String text) {
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }

    /**
     * Example: w 300, padding 10 on each side, drawable padding 8 and one 24-pixel drawable leave
     * 248 pixels; a text 260 wide at 16px is tried at 15, 14 and so on until its measured width is
     * at most 248.
     */
    private void fitTextToWidth(String text, int w) {
        // Before layout the width is zero, so nothing is measured.
        if (w<=0) {
            return;
        }

        // A size other than the one last fitted was given from outside.
        if (getTextSize() != textSize) {
            // On the first fit textSize is still zero, so the view's current size becomes the
            // given size.
            givenTextSize = getTextSize();
        }
        paint = new Paint();
        paint.set(getPaint());

        Drawable[] drawables = getCompoundDrawables();
        int drawableWidth = 0;
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                drawableWidth += drawables[i].getBounds().width();
            }
        }

        int textAreaWidth = w - getPaddingLeft() - getPaddingRight() - getCompoundDrawablePadding() - drawableWidth;
        // When padding and drawables are wider than the view, the size is kept as it is rather
        // than shrunk toward zero.
        if (textAreaWidth < 0) {
            return;
        }
        textSize = givenTextSize;
        float textWidth = measureTextWidth(textSize, text);
        // Shrinks one pixel at a time from the given size, so a shorter text set later grows back
        // up to it.
        while (textWidth>textAreaWidth) {
            textSize -= 1;
            paint.setTextSize(textSize);
            textWidth = measureTextWidth(textSize, text);
        }
        // Pixel units match getTextSize(), so on the next draw the two sizes are equal and
        // givenTextSize is kept.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Override
    public void applySkin() {
        applyBackgroundSkin();
        if(skinHelper!=null){
            skinHelper.applySkin();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fitting uses the laid-out width after drawing; a size changed here shows when the view
        // redraws.
        fitTextToWidth(getText().toString(), getWidth());
    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        if(skinHelper!=null){
            skinHelper.onSetTextAppearance(context,resid);
        }
    }
}
