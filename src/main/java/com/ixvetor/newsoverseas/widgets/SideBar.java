/*
 * Vertical A to Z index strip. It draws the 26 letters evenly down its height, highlights the one
 * under the finger, and reports each newly touched letter to a LetterChangeListener while showing
 * it in an optional hint TextView. The touch handler sets selectedIndex and invalidates, onDraw
 * reads it to pick the highlight, and -1 means nothing is touched.
 */
package com.ixvetor.newsoverseas.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;

public class SideBar extends View {

    /**
     * Public and mutable; drawing and hit testing both use its current length.
     */
    public static String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z"};

    private TextView hintView;
    private LetterChangeListener listener;
    /**
     * 当前选中的字母索引
     */
    private int selectedIndex = -1;

    private Paint paint = new Paint();

    private float textSize;
    private int textColor;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attribute index 0 is the text colour, defaulting to green_one, and index 1 is the text
        // size in pixels, defaulting to 15.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.SideBar);
        textColor = ta.getColor(0,
                getResources().getColor(R.color.green_one));
        textSize = ta.getDimension(1, 15);
        ta.recycle();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        int width = getWidth();

        // Sets aside half a row's height and divides the rest among the letters. Example: height
        // 260 gives leftGap 5 and singleHeight 255 / 26, about 9.8.
        float leftGap = (height * 1f) / letters.length / 2f;
        float singleHeight = (height * 1f - leftGap) / letters.length;

        for (int i = 0; i < letters.length; i++) {

            paint.setColor(textColor);
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);

            if (i == selectedIndex) {
                paint.setColor(getResources().getColor(R.color.p_bg_color));
                paint.setFakeBoldText(true);
            }

            // Centres each letter horizontally. Its baseline sits at the bottom of its row, i.e.
            // singleHeight * (i + 1).
            float x = width / 2 - paint.measureText(letters[i]) / 2;
            float y = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], x, y, paint);
            // Resetting after each letter keeps the bold and highlight colour of the selected
            // letter from carrying over to the next one.
            paint.reset();
        }

        if (selectedIndex == -1) {
            setBackgroundResource(R.color.transparence);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        final int action = ev.getAction();
        final float y = ev.getY();

        final int oldSelected = selectedIndex;

        final LetterChangeListener listener = this.listener;

        // Maps y to a letter by even split of the full height, e.g. height 520 and y 100 gives 100
        // / 520 * 26 = 5, the letter F. Touches above or below the view give indexes outside 0 to
        // 25, which are ignored.
        final int touchedIndex = (int) (y / getHeight() * letters.length);

        // Lifting or cancelling clears the selection and hides the hint.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {

            setBackgroundResource(R.color.transparence);
            selectedIndex = -1;
            invalidate();
            if (hintView != null)
                hintView.setVisibility(View.INVISIBLE);

        } else {
            setBackgroundResource(R.color.transparence_white);

            // The listener and hint update only when the finger enters a different letter, not on
            // every move event.
            if (oldSelected != touchedIndex) {
                if (touchedIndex >= 0 && touchedIndex < letters.length) {

                    if (listener != null) {

                        listener.onLetterChanged(letters[touchedIndex]);

                    }

                    if (hintView != null) {

                        hintView.setText(letters[touchedIndex]);
                        hintView.setVisibility(View.VISIBLE);

                    }

                    selectedIndex = touchedIndex;
                    invalidate();
                }

            }
        }

        // Consuming every event keeps the rest of the gesture on the strip.
        return true;

    }

    public void setOnTouchingLetterChangedListener(
            LetterChangeListener listener) {
        this.listener = listener;
    }

    public void setTextView(TextView hintView) {
        this.hintView = hintView;
    }

    public interface LetterChangeListener {
        void onLetterChanged(String letter);
    }
}
