/*
 * Draws 27 labels in equal rows: a search label from resources, then A to Z, with the touched one
 * in black and the rest in gray. Measuring uses the text (the widest label, and font spacing per
 * row), but drawing and touch handling both split the actual height into 27 equal rows. That keeps
 * them aligned when the layout gives a different height. The listener gets a label only when the
 * finger moves onto a different row.
 */
package com.ixvetor.libs.widgets.alphabetbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.popup.OnMessageListener;

import com.lib.cooby.R;

/**
 * The index bar beside a sorted list: the search label, then A to Z, one under the other.
 * Touching or dragging over an entry hands its text to the listener, which scrolls the list there.
 */
public class AlphabetScrollBar extends View {
    private final String[] labels = new String[27];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnMessageListener listener;
    /**
     * Index of the highlighted label, or -1 when no finger is down.
     */
    private int touched = -1;

    public AlphabetScrollBar(Context context) {
        this(context, null);
    }

    public AlphabetScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        labels[0] = context.getString(R.string.scroll_bar_search);
        for (int i = 1; i < labels.length; i++) {
            // 'A' + i - 1 maps 1 to A, on up to 26 to Z.
            labels[i] = String.valueOf((char) ('A' + i - 1));
        }
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnScrollLocation(OnMessageListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        return paint.getFontSpacing();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String label : labels) {
            widest = Math.max(widest, paint.measureText(label));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight();
        int height = (int) (rowHeight() * labels.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) labels.length;
        for (int i = 0; i < labels.length; i++) {
            paint.setColor(i == touched ? Color.BLACK : Color.GRAY);
            // Moving the baseline by half of ascent plus descent centres each label vertically in
            // its row.
            canvas.drawText(labels[i], getWidth() / 2f, getPaddingTop() + row * i + row / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Lifting or cancelling clears the highlight without sending anything.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            invalidate();
            return true;
        }
        float row = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) labels.length;
        // For example, a content height of 540 with no padding gives rows of 20, and a touch at y
        // 45 gives index 2, which is "B".
        int index = (int) ((event.getY() - getPaddingTop()) / row);
        // Positions beyond the last row are ignored, and further moves within the same row send
        // nothing.
        if (index >= 0 && index < labels.length && index != touched) {
            touched = index;
            invalidate();
            if (listener != null) {
                listener.onMessage(labels[index]);
            }
        }
        // Consuming every event keeps the move and up events coming after the down.
        return true;
    }
}
