/*
 * Rounds the corners of this layout and everything it draws, using a rounded rectangle of `radius`
 * over the view bounds. On API 28 and above it clips the canvas to the rounded path. Below that,
 * it draws into an offscreen layer and then paints the path with DST_IN, which keeps only the
 * pixels inside the path. Both draw and dispatchDraw go through this split. Bounds are set only in
 * onSizeChanged, so the rounded shape follows the view's current size.
 */
package com.ixvetor.newsoverseas.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixvetor.newsoverseas.R;

/**
 * 圆角 RelativeLayout
 */
public class RoundRelativeLayout extends RelativeLayout {
    private Paint maskPaint;
    private Path path;
    private float radius;
    private RectF bounds;
    private boolean roundEnabled;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attsArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout);
        // The radius defaults to 0, which gives square corners, and rounding is on by default.
        radius = attsArray.getDimension(13, 0);
        roundEnabled = attsArray.getBoolean(12, true);
        attsArray.recycle();

        path = new Path();
        // With DST_IN, drawing the path keeps the pixels already in the layer only where the path
        // covers them. Anti-aliasing softens the curved edges.
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds = new RectF();
        // 关键步骤
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    private void dispatchDrawLayered(Canvas canvas) {
        // The offscreen layer makes DST_IN cut away only this view's own pixels, not what lies
        // underneath. restore then composites the layer back.
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.drawPath(buildRoundPath(), maskPaint);
        canvas.restore();
    }

    private void dispatchDrawClipped(Canvas canvas) {
        canvas.save();
        canvas.clipPath(buildRoundPath());
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    private void drawLayered(Canvas canvas) {
        if (!roundEnabled) {
            super.draw(canvas);
            return;
        }

        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.drawPath(buildRoundPath(), maskPaint);
        canvas.restore();
    }

    private void drawClipped(Canvas canvas) {
        if (!roundEnabled) {
            super.draw(canvas);
            return;
        }

        canvas.save();
        canvas.clipPath(buildRoundPath());
        super.draw(canvas);
        canvas.restore();
    }

    /**
     * A single Path is reused, so reset is needed; without it, each call would add another
     * rectangle to the path.
     */
    private Path buildRoundPath() {
        path.reset();
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        return path;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= 28) {
            dispatchDrawClipped(canvas);
        } else {
            dispatchDrawLayered(canvas);
        }
    }

    /**
     * super.draw is still called, inside drawClipped or drawLayered between save and restore, so
     * lint is silenced here.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= 28) {
            drawClipped(canvas);
        } else {
            drawLayered(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
    }

    /**
     * postInvalidate lets this be called off the UI thread.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        postInvalidate();
    }
}
