/*
 * Text view that sizes and draws itself to the tight glyph bounds of its text, leaving out font
 * ascent and descent space and the view's padding. updateTextBounds measures the current text with
 * a private Paint. onMeasure uses that box as the view size, and onDraw shifts the text so the box
 * starts at the view's top-left corner. Skin changes go to SkinCompatTextHelper only when the
 * two-argument constructor created one.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import skin.support.widget.SkinCompatTextHelper;
import skin.support.widget.SkinCompatSupportable;

public class TextViewNoPad extends AppCompatTextView implements SkinCompatSupportable {

    /**
     * Paint used to measure and draw the text
     */
    private final Paint paint = new Paint();
    /**
     * Bounds of the text
     */
    private final Rect textBounds = new Rect();

    private SkinCompatTextHelper helper;

    private int spareFlag = 0;

    public TextViewNoPad(Context context) {
        super(context);
    }

    public TextViewNoPad(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor creates the skin helper; the other two leave it null, so applySkin
        // and setTextAppearance skip it.
        helper = SkinCompatTextHelper.create(this);
        helper.loadFromAttributes(attrs, 0);
    }

    public TextViewNoPad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    private String updateTextBounds() {
        String string = getText().toString();
        int length = string.length();
        paint.setTextSize(getTextSize());
        paint.getTextBounds(string, 0, length, textBounds);
        // Empty text gets zero width so the measured size collapses.
        if (length == 0) {
            textBounds.right = textBounds.left;
        }
        return string;
    }

    @Override
    public void applySkin() {
        if (helper != null) {
            helper.applySkin();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Replaces TextView drawing entirely, since super.onDraw is not called, so only the plain
        // string is painted.
        String string = updateTextBounds();
        int textLeft = textBounds.left;
        int textBottom = textBounds.bottom;
        // Adjust the bounds so 0,0 is the upper left of the string
        textBounds.offset(-textLeft, -textBounds.top);
        paint.setAntiAlias(true);
        paint.setColor(getCurrentTextColor());
        // After the offset, bottom minus the old bottom equals minus the old top. Example: bounds
        // left 2, top -30, bottom 8 draws at x -2, baseline 30, inside a 38 px tall view.
        canvas.drawText(string, -textLeft, textBounds.bottom - textBottom, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super still runs so TextView completes its own measure pass, but its size is then
        // replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateTextBounds();

        // Width is right minus left and height is bottom minus top of the glyph box, with no
        // padding added.
        setMeasuredDimension(textBounds.right - textBounds.left, -textBounds.top + textBounds.bottom);
    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        if (helper != null) {
            helper.onSetTextAppearance(context, resid);
        }
    }
}
