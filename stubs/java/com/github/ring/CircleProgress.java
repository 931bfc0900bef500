// Stand-in for the CircleProgress view (com.github.ring, served by no registry): a ring whose arc
// shows progress out of the maximum, clockwise from the top.
package com.github.ring;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CircleProgress extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private float maxProgress = 100;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        for (Paint p : new Paint[]{track, arc}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke);
        }
        track.setColor(0x33FFFFFF);
        arc.setColor(Color.WHITE);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = arc.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, track);
        float sweep = maxProgress > 0 ? 360f * Math.min(progress, maxProgress) / maxProgress : 0;
        canvas.drawArc(bounds, -90, sweep, false, arc);
    }
}
