/*
 * Writes the step names evenly spaced under the track and reports the step the user releases on.
 * initData sets the maximum to one less than the number of names, so each progress value matches
 * one name, and onDraw puts name i at the same fraction of the padded width as progress i. The
 * constructor adds one line of text to the bottom padding so the names fit below the bar. The bar
 * is its own change listener, and only the stop-tracking callback passes the progress on.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import app.listener.FontSizeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A seek bar of a few named steps (the font sizes), each name written under its step. The step
 * the user lets go on is handed to the listener.
 */
public class CustomSeekbar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    private final List<String> labels = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private FontSizeListener listener;

    public CustomSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 is converted from sp with the current display metrics, so the names follow the user's
        // font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // The extra bottom padding is one text line high; onDraw's baseline at the view's height
        // minus the descent falls inside it, below the track.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) paint.getFontSpacing());
        setOnSeekBarChangeListener(this);
    }

    /** The names of the steps, from the first to the last. */
    public void initData(ArrayList<String> names) {
        labels.clear();
        labels.addAll(names);
        // Five names give a maximum of 4, so progress runs 0 to 4; Math.max keeps an empty list at
        // 0 instead of -1.
        setMax(Math.max(0, labels.size() - 1));
        invalidate();
    }

    public void setResponseOnTouch(FontSizeListener listener) {
        this.listener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = labels.size();
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float y = getHeight() - paint.descent();
        for (int i = 0; i < count; i++) {
            // Example: left 20, width 400, five names give x = 20, 120, 220, 320, 420; a single
            // name is centred, which also avoids dividing by count - 1 = 0.
            float x = count == 1 ? left + width / 2 : left + width * i / (count - 1);
            canvas.drawText(labels.get(i), x, y, paint);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            // Only the released position is reported; moves during the drag and setProgress calls
            // from code never reach the listener.
            listener.onTouchResponse(getProgress());
        }
    }
}
