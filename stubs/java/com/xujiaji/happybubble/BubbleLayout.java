// Stand-in for HappyBubble's BubbleLayout (com.xujiaji.happybubble, served by no registry): the
// bubble's body, a frame on a rounded panel of the bubble colour.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final GradientDrawable panel = new GradientDrawable();

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        panel.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        panel.setColor(Color.WHITE);
        setBackground(panel);
    }

    public void setBubbleColor(int color) {
        panel.setColor(color);
        invalidate();
    }
}
