/*
 * Draws a text centred over the bar, after the bar itself. setText stores the string, with null
 * turned into empty, and redraws; onDraw measures the text again on every draw to centre it.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar with a text on it (the book page's download button: "download",
 * then the percentage while downloading).
 */
public class MixTextProgressBar extends ProgressBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private String text = "";

    public MixTextProgressBar(Context context) {
        this(context, null);
    }

    public MixTextProgressBar(Context context, AttributeSet attrs) {
        // Uses the platform horizontal style, so without a given style the view is a bar and not a
        // spinner.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public MixTextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        // 14 times scaledDensity is 14 sp in pixels, which follows the user's font scale.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        float x = (getWidth() - bounds.width()) / 2f;
        // Bounds are relative to the baseline. Example: height 40, bounds top -10, bottom 0 give
        // centerY -5 and y = 25, so the text spans 15 to 25 around the middle.
        float y = getHeight() / 2f - bounds.centerY();
        canvas.drawText(text, x, y, textPaint);
    }
}
