/*
 * Image view that clips its drawing to a rectangle with 10dp rounded corners, once layout has
 * given it a width of at least 8 px and a height over 8 px. onLayout records the size that onDraw
 * uses to build the clip path. The touch listener it installs on itself returns false, so touches
 * still reach the view's normal handling.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvetor.libs.utils.DensityUtils;

public class ColorFilterImageView extends AppCompatImageView implements View.OnTouchListener {
    private int viewHeight;
    private int viewWidth;

    public ColorFilterImageView(Context context) {
        this(context, null);
    }


    public ColorFilterImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorFilterImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setupTouchListener();
    }

    private void setupTouchListener() {
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        event.getAction();

        // Returning false leaves the event unconsumed.
        return false;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Both sizes are zero until the first layout, so a draw before layout skips the clipping.
        if (viewWidth >= 8 && viewHeight > 8) {
            Path path = new Path();
            path.moveTo(10, 0);
            path.lineTo(viewWidth - DensityUtils.dp2px(getContext(), 10f), 0);
            // Each corner is a quadratic curve with its control point at the rectangle's corner,
            // joining points 10dp along the two edges that meet there.
            path.quadTo(viewWidth, 0, viewWidth, DensityUtils.dp2px(getContext(), 10f));

            path.lineTo(viewWidth, viewHeight - DensityUtils.dp2px(getContext(), 10f));
            path.quadTo(viewWidth, viewHeight, viewWidth - DensityUtils.dp2px(getContext(), 10f), viewHeight);

            path.lineTo(DensityUtils.dp2px(getContext(), 10f), viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - DensityUtils.dp2px(getContext(), 10f));

            path.lineTo(0, DensityUtils.dp2px(getContext(), 10f));
            path.quadTo(0, 0, DensityUtils.dp2px(getContext(), 10f), 0);


            //通过Path类画出简单图形来裁剪图片
            canvas.clipPath(path);

        }
        // The image is drawn after the clip, so only the part inside the rounded path shows.
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Stored here for onDraw, which runs after layout.
        viewWidth = getWidth();
        viewHeight = getHeight() ;
    }

}
