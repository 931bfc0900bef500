/*
 * Draws a "current / total" page indicator centered over an optional filled circle, and slides the
 * current number into place while a pager scrolls. A pager passed to bindPager reports progress to
 * onPageScrolled. That method derives the shown page, the direction and a 0-to-1 offset into
 * shared fields, and onDraw reads those fields to place the slash, the total and the moving
 * number.
 */
package com.daimajia.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class NumberIndicater extends View implements ViewPagerEx.OnPageChangeListener {
    private int circleColor;
    private Paint circlePaint;
    private int circleSize;
    private Context context;
    private int currentPage;
    private float lastPosition;
    private int numberColor;
    private Paint numberPaint;
    private int numberSize;
    private int pageCount;
    private float offset;
    private boolean forward;

    public NumberIndicater(Context context) {
        this(context, null);
    }

    private int dipToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.context.getResources().getDisplayMetrics());
    }

    /**
     * Draws the current page bold at 1.2 times the base size, then restores only the size for the
     * slash and total in the next frame.
     */
    private void drawCurrentNumber(Canvas canvas) {
        this.numberPaint.setTextSize(1.2F * this.numberSize);
        this.numberPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        String text = String.valueOf(this.currentPage);
        Rect bounds = new Rect();
        float textWidth = this.numberPaint.measureText(text);
        this.numberPaint.getTextBounds(text, 0, text.length(), bounds);
        float textHeight = bounds.height();
        // Right-aligns the number 3 px left of the slash, whose left edge is half a slash width
        // left of center; the width is measured after the size change, so it matches the larger
        // text.
        float baseX = -3.0F - textWidth - this.numberPaint.measureText("/") / 2.0F + getWidth() / 2.0F;

        Paint.FontMetrics fm = this.numberPaint.getFontMetrics();
        // This baseline centers the glyphs vertically: half the height plus half of ascent minus
        // descent.
        float baseY = getHeight() / 2.0F + (Math.abs(fm.ascent) - fm.descent) / 2.0F;


        float moveX;
        float moveY;
        // The drawn y is offset*baseY + (1-offset)*start, which lands on baseY at offset 1. Going
        // forward, start is textHeight below the circle's bottom edge; going back, it is the
        // circle's top edge. With height 40, circle 30 and textHeight 10, the forward start is 20
        // - 15 + 30 + 10 = 45.
        if (forward) {
            moveX = offset * baseY;
            moveY = (1.0F - offset) * (getHeight() / 2.0F - circleSize / 2.0F + circleSize + textHeight);
        } else {
            moveX = offset * baseY;
            moveY = (1.0F - offset) * (getHeight() / 2.0F - circleSize / 2.0F);
        }
        canvas.drawText(text, baseX, moveX + moveY, this.numberPaint);
        this.numberPaint.setTextSize(this.numberSize);
    }

    private void drawSeparator(Canvas canvas) {
        float separatorWidth = this.numberPaint.measureText("/");
        float baseX = (getWidth() - separatorWidth) / 2.0F;

        Paint.FontMetrics fm = this.numberPaint.getFontMetrics();
        float baseY = getHeight() / 2.0F + (Math.abs(fm.ascent) - fm.descent) / 2.0F;

        canvas.drawText("/", baseX, baseY, this.numberPaint);
    }

    private void drawPageCount(Canvas canvas) {
        String text = String.valueOf(this.pageCount);
        float baseX = 3.0F + this.numberPaint.measureText("/") / 2.0F + getWidth() / 2.0F;
        Paint.FontMetrics fm = this.numberPaint.getFontMetrics();
        float baseY = getHeight() / 2.0F + (Math.abs(fm.ascent) - fm.descent) / 2.0F;
        canvas.drawText(text, baseX, baseY, this.numberPaint);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // context is stored first because dipToPx and spToPx read it; the defaults set next are
        // what absent styled attributes fall back to.
        this.context = context;
        this.circleSize = dipToPx(15.0F);
        this.circleColor = Color.TRANSPARENT;
        this.numberSize = spToPx(10.0F);
        this.numberColor = Color.WHITE;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberIndicater);
        this.circleColor = a.getColor(R.styleable.NumberIndicater_circle_color, this.circleColor);
        this.circleSize = (int) a.getDimension(R.styleable.NumberIndicater_circle_size, this.circleSize);
        this.numberColor = a.getColor(R.styleable.NumberIndicater_number_color, this.numberColor);
        this.numberSize = (int) a.getDimension(R.styleable.NumberIndicater_number_size, this.numberSize);
        a.recycle();
    }

    private void initPaints() {
        this.circlePaint = new Paint();
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setColor(this.circleColor);
        this.circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        this.numberPaint = new Paint();
        this.numberPaint.setAntiAlias(true);
        this.numberPaint.setTextAlign(Paint.Align.LEFT);
        this.numberPaint.setColor(this.numberColor);
        this.numberPaint.setTextSize(this.numberSize);

        // Preview state shown before any pager is bound: a resting 1 / 3.
        offset = 1.0F;
        pageCount = 3;
        this.currentPage = 1;
        forward = true;
    }

    private int measureDimension(int paramInt) {
        switch (MeasureSpec.getMode(paramInt)) {
            default:
                paramInt = 0;
                //noinspection UnnecessaryBreakCase
                break;
            case MeasureSpec.EXACTLY:
                paramInt = MeasureSpec.getSize(paramInt);
                break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                // Without an exact size, the view asks for circleSize whatever the AT_MOST limit
                // is.
                paramInt = this.circleSize;
                break;
        }
        return paramInt;
    }

    private int spToPx(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Does nothing without a pager and adapter. pageCount comes from the caller and later serves
     * as the modulus that wraps the shown page, so it must be positive.
     */
    public void bindPager(ViewPagerEx viewPager, int pageCount) {
        if ((viewPager == null) || (viewPager.getAdapter() == null)) {
            return;
        }
        this.pageCount = pageCount;
        viewPager.setOnPageChangeListener(this);
        invalidate();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(getWidth() / 2.0F, getHeight() / 2.0F, this.circleSize / 2.0F, this.circlePaint);
        drawSeparator(canvas);
        drawPageCount(canvas);
        drawCurrentNumber(canvas);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureDimension(widthMeasureSpec), measureDimension(heightMeasureSpec));
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int leavingPosition) {


        float currentIndex = position + positionOffset;
        boolean movingForward;

        // The direction comes from comparing with the previous fractional position. A tie counts
        // as forward but is then dropped by the early return.
        if (this.lastPosition <= currentIndex) {

            movingForward = true;
        } else {

            movingForward = false;
        }
        // Nothing to redraw when the position has not moved
        if (currentIndex == lastPosition) {
            return;
        }

        if (movingForward) {
            // Moving forward, a non-zero offset means the next page is coming in, so that page is
            // shown; an offset of 0 means the scroll has landed and counts as fully arrived. For
            // example, going from 2.0 to position 2 with offset 0.3 shows page 4 at offset 0.3.
            if (0.0F != positionOffset) {
                position += 1;
            }
            leavingPosition = position - 1;
            if (positionOffset == 0.0F) {
                positionOffset = 1.0F;
            }
        } else {
            leavingPosition = position + 1;
            // Going back, the offset falls from 1 to 0, so it is flipped to grow as the earlier
            // page, already named by position, comes in.
            positionOffset = 1.0F - positionOffset;
        }
        currentPage = (1 + position);
        // Wraps raw positions to 1..pageCount: with pageCount 5, position 9 gives 10 % 5 = 0,
        // which is shown as 5.
        if (currentPage > pageCount) {
            currentPage = (currentPage % pageCount);
            if (currentPage == 0) {
                currentPage = pageCount;
            }
        }
        this.offset = positionOffset;
        // leavingPosition was set one step behind or ahead above, so this is true exactly on the forward
        // branch.
        this.forward = position > leavingPosition;
        postInvalidate();
        lastPosition = currentIndex;
    }

    public void onPageSelected(int position) {
    }

    public NumberIndicater(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberIndicater(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        initPaints();
    }
}
