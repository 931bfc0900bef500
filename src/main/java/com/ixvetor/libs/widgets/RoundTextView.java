/*
 * A TextView drawn on a rounded-rectangle background built from a ShapeDrawable inside a
 * StateListDrawable. Only the single-argument constructor applies the white, centred, size-12
 * text, the padding and the rounded background. Views built through the attribute constructors get
 * none of these until setBackgroundColor is called.
 */
package com.ixvetor.libs.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 圆角TextView
 */
public class RoundTextView extends TextView {
    public RoundTextView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        // Horizontal padding is converted from 5 dp, while the vertical 5 is passed as raw pixels.
        setPadding(dpToPx(context, 5), 5, dpToPx(context, 5), 5);
        setGravity(Gravity.CENTER);
        setTextSize(12);
        // Eight radii form an x and y pair for each corner, all 10 pixels; the empty state set
        // matches every state, so this one shape is always drawn.
        float[] roundArray = new float[]{10, 10, 10, 10, 10, 10, 10, 10};
        RoundRectShape roundRectShape = new RoundRectShape(roundArray, null, null);
        ShapeDrawable bgDrawable = new ShapeDrawable(roundRectShape);
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{}, bgDrawable);
        setBackground(stateListDrawable);
    }

    public int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 5 dp at density 1.5
        // gives 7.5 + 0.5 = 8 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs afterwards and sets the measured size again, so its values are the
        // ones kept.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Replaces the whole background with a fresh rounded shape filled with the given colour,
     * rather than recolouring the existing one.
     */
    public void setBackgroundColor(int color) {
        float[] roundArray = new float[]{10, 10, 10, 10, 10, 10, 10, 10};
        RoundRectShape roundRectShape = new RoundRectShape(roundArray, null, null);
        ShapeDrawable bgDrawable = new ShapeDrawable(roundRectShape);
        bgDrawable.getPaint().setColor(color);
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{}, bgDrawable);
        setBackground(stateListDrawable);

    }

}
