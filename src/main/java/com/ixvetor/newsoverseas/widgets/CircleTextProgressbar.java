/*
 * Draws a TextView as a circular countdown badge: a filled inner circle whose colour follows the
 * view's drawable state, the text centred on it, and a round-capped arc that shrinks as progress
 * rises from 0 to 100. A posted Runnable moves progress by one step every timeMillis/100 ms,
 * notifies the listener and redraws, until progress leaves 0..100; it then clamps progress and
 * stops reposting. Call setProgressType before startCountdown, because setting the type resets
 * progress to that direction's start value. startCountdown removes any pending tick first, so only
 * one chain of ticks runs.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;

/**
 * 这个是倒计时的读秒按钮
 */
public class CircleTextProgressbar extends TextView {
    private int outLineColor = getResources().getColor(R.color.transparence);//外圆背景色
    private int outLineWidth = 2;//外圆的宽度
    private ColorStateList inCircleColor = ColorStateList.valueOf(getResources().getColor(R.color.skin_progress_bg));//内圆的颜策台列表
    private int currentColor;//当前颜色
    private int progressColor = getResources().getColor(R.color.skin_progress);//进度条颜色
    private int progressLineWidth = 4;//进度条宽度
    private Paint paint = new Paint();
    private RectF arcRect = new RectF();
    private int progress = 0;
    private ProgressType progressType = ProgressType.COUNT;
    /**
     * Length of a full 0..100 run; each tick waits timeMillis/100 ms, so the default 3000 gives 30
     * ms per step, and any value under 100 gives zero delay through integer division.
     */
    private long timeMillis = 3000;//毫秒
    /**
     * Reused by every onDraw call so drawing does not allocate a new Rect each frame.
     */
    final Rect drawingRect = new Rect();

    public enum ProgressType {
        COUNT,//加1
        COUNT_BACK//减1
    }

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }


    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        paint.setAntiAlias(true);
        // Index 0 is the first attribute of the CircleTextProgressbar styleable; if the layout
        // doesn't set it, the inner circle becomes transparent, replacing the resource colour
        // chosen in the field initializer.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleTextProgressbar);

        if (typedArray.hasValue(0)) {
            inCircleColor = typedArray.getColorStateList(0);
        } else {
            inCircleColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        // Caches the colour for the current state so refreshInCircleColor can skip invalidate when
        // a state change leaves the colour the same.
        currentColor = inCircleColor.getColorForState(getDrawableState(), 0);

        typedArray.recycle();

    }

    /**
     * Keeps progress in 0..100, e.g. 101 becomes 100 and -1 becomes 0.
     */
    private int clampProgress(int progress) {
        if (progress > 100) {
            progress = 100;
        } else if (progress < 0) {
            progress = 0;
        }
        return progress;
    }

    /**
     * Start value for each direction: COUNT climbs from 0, COUNT_BACK falls from 100.
     */
    private void resetProgress() {
        switch (progressType) {
            case COUNT:
                progress = 0;
                break;
            case COUNT_BACK:
                progress = 100;
                break;
        }
    }

    private CountdownProgressListener countdownListener;
    /**
     * Passed back unchanged as the first argument of onProgress, so one listener can tell several
     * progress views apart.
     */
    private int countdownId = 0;

    public interface CountdownProgressListener {
        void onProgress(int what, int progress);
    }

    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Drops any other pending copy of this Runnable so the post below leaves a single tick
            // queued.
            removeCallbacks(tickRunnable);
            switch (progressType) {
                case COUNT:
                    progress = progress + 1;
                    break;
                case COUNT_BACK:
                    progress = progress - 1;
                    break;
            }

            // The listener receives only in-range values; e.g. COUNT_BACK from 100 reports 99, 98
            // … 0, and the next step gives -1, which is clamped back to 0 and not reposted, ending
            // the run.
            if (progress >= 0 && progress <= 100) {

                if (countdownListener != null) {
                    countdownListener.onProgress(countdownId, progress);
                }

                invalidate();
                // 100 steps at timeMillis/100 each span roughly timeMillis in total.
                CircleTextProgressbar.this.postDelayed(tickRunnable, timeMillis / 100);
            } else {
                progress = clampProgress(progress);
            }
        }
    };

    /**
     * Runs on every drawable state change and redraws only when the state-mapped colour differs
     * from the cached one.
     */
    private void refreshInCircleColor() {
        final int newColor = inCircleColor.getColorForState(getDrawableState(), 0);
        if (currentColor != newColor) {
            currentColor = newColor;
            invalidate();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        refreshInCircleColor();
    }

    public int getProgress() {
        return progress;
    }

    public ProgressType getProgressType() {
        return progressType;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void startCountdown() {
        // Removes a tick that is already queued so a restart doesn't run two chains at double
        // speed.
        stopCountdown();
        post(tickRunnable);
    }

    public void stopCountdown() {
        removeCallbacks(tickRunnable);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        getDrawingRect(drawingRect);
        // The radius is half the shorter side of the drawing rect, so the circle fits a non-square
        // view.
        float cx = (drawingRect.height() > drawingRect.width() ? drawingRect.width() : drawingRect.height()) / 2;
        int inCircleColor = this.inCircleColor.getColorForState(getDrawableState(), 0);
        //画内圆
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        // The inner circle is inset by outLineWidth so it stays inside the ring.
        canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), cx - outLineWidth, paint);


        //画文字
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Moves the baseline so the text is centred vertically; ascent is negative, so subtracting
        // half of (descent + ascent) moves the baseline below centerY.
        float y = drawingRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(getText().toString(), drawingRect.centerX(), y, textPaint);


        // 画进度条
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressLineWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Insets the arc by half the combined stroke widths so the stroke stays inside the bounds;
        // the defaults give (4 + 2) / 2 = 3 px.
        int offset = (progressLineWidth + outLineWidth) / 2;
        arcRect.set(drawingRect.left + offset, drawingRect.top + offset,
                drawingRect.right - offset, drawingRect.bottom - offset);
        // Starts at the top (-90°) and sweeps counter-clockwise by (100 - progress) * 360 / 100
        // degrees in integer math: progress 0 draws the full circle, 25 draws -270°, 100 draws
        // nothing.
        canvas.drawArc(arcRect, -90, (100 - progress) * -360 / 100, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With the default widths this adds 4 * (2 + 4) = 24 px to the larger measured side and
        // forces a square, so text measured at 60x40 becomes 84x84.
        int offset = 4 * (outLineWidth + progressLineWidth);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        int size = w > h ? w : h;
        size = offset + size;
        setMeasuredDimension(size, size);
    }


    public void setInCircleColor(int inCircleColor) {
        this.inCircleColor = ColorStateList.valueOf(inCircleColor);
        invalidate();
    }

    public void setOutLineColor(int outLineColor) {
        this.outLineColor = outLineColor;
        invalidate();
    }

    public void setOutLineWidth(int outLineWidth) {
        this.outLineWidth = outLineWidth;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped, so callers may pass out-of-range values.
        this.progress = clampProgress(progress);
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        invalidate();
    }

    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
        // Moves progress to the new direction's start value, which discards any progress already
        // made.
        resetProgress();
        invalidate();
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
        // Affects only ticks scheduled after this call; a tick already queued keeps its old delay.
        invalidate();
    }

    public void setCountdownProgressListener(int countdownId, CountdownProgressListener countdownListener) {
        this.countdownId = countdownId;
        this.countdownListener = countdownListener;
    }
}
