/*
 * Draws a circular progress ring: a full circle in the ring colour, then an arc in the progress
 * colour over it. In normal mode the arc starts at 12 o'clock and sweeps `progress` degrees
 * clockwise. setProgress clamps the value to max and posts a redraw, so it can be called from any
 * thread. In indeterminate mode, onDraw starts a Handler loop that adds 10 to progress on each
 * message and redraws, which makes a 320-degree arc spin. Colours, sizes and max come from layout
 * attributes read in the constructor.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.ixvetor.newsoverseas.R;

public class RoundProgressBar extends View {
    /**
     * 画笔对象
     */
    private Paint paint;

    /**
     * 圆环的颜色
     */
    private int circleColor;

    /**
     * 圆环进度的颜色
     */
    private int circleProgressColor;

    /**
     * 中间进度百分比的字符串的颜色
     */
    private int textColor;

    /**
     * 中间进度百分比的字符串的字体
     */
    private float textSize;

    /**
     * 圆环的宽度
     */
    private float roundWidth;

    /**
     * 最大进度
     */
    private int max;

    /**
     * 当前进度
     */
    private int progress;

    /**
     * 是否处于持续旋转（不确定进度）模式
     */
    public boolean indeterminate = false;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        // Attributes are read by their index in the styleable array, and each has a default used
        // when the layout omits it. Max defaults to 360, so progress values match sweep degrees
        // one to one.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

        circleColor = mTypedArray.getColor(0, Color.RED);
        circleProgressColor = mTypedArray.getColor(2, Color.GREEN);
        textColor = mTypedArray.getColor(3, Color.GREEN);
        textSize = mTypedArray.getDimension(4, 15);
        roundWidth = mTypedArray.getDimension(5, 5);
        max = mTypedArray.getInteger(1, 360);
        mTypedArray.recycle();
    }

    /**
     * Each message triggers a redraw. While indeterminate is true, the handler advances progress
     * by 10 and queues the next message with no delay, so the loop keeps running until the flag is
     * cleared. Progress wraps from 370 back to 0, while 360 itself is kept.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            invalidate();
            if (indeterminate) {
                progress += 10;
                if (progress > 360) {
                    progress = 0;
                }
                handler.sendEmptyMessageDelayed(0, 0);
            }
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre comes from the width only, so the view is expected to be square. The radius
        // subtracts half the stroke so the stroke stays inside the view: for a width of 100 and a
        // roundWidth of 10, the centre is 50, the radius is 45, and the stroke reaches 100.
        int centre = getWidth() / 2; // 获取圆心的x坐标
        int radius = (int) (centre - roundWidth / 2); // 圆环的半径
        paint.setColor(circleColor); // 设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); // 设置空心
        paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
        paint.setAntiAlias(true); // 消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); // 画出圆环

        if (indeterminate) {
            // This check lets only one spin loop run, since onDraw runs on every frame that the
            // loop itself triggers.
            if (!handler.hasMessages(0)) {
                handler.sendEmptyMessage(0);
            }
            paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
            paint.setColor(circleProgressColor); // 设置进度的颜色
            RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius); // 用于定义的圆弧的形状和大小的界限
            paint.setStyle(Paint.Style.STROKE);
            // Android measures angles clockwise from 3 o'clock, so -90 is 12 o'clock. The arc is a
            // fixed 320 degrees, leaving a 40-degree gap that rotates as progress grows.
            canvas.drawArc(oval, progress - 90, 360 - 40, false, paint); // 根据进度画圆弧

        } else {
            paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
            paint.setColor(circleProgressColor); // 设置进度的颜色
            RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius); // 用于定义的圆弧的形状和大小的界限
            paint.setStyle(Paint.Style.STROKE);
            // Progress is used directly as the sweep in degrees and is not scaled by max.
            canvas.drawArc(oval, -90, progress, false, paint); // 根据进度画圆弧
        }
    }

    public int getCricleColor() {
        return circleColor;
    }

    public void setCricleColor(int cricleColor) {
        // No redraw is requested here; the new colour appears on the next draw.
        this.circleColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return circleProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.circleProgressColor = cricleProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public synchronized int getMax() {

        return max;
    }

    /**
     * Negative values are rejected. The current progress is neither re-clamped nor redrawn.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public synchronized int getProgress() {

        return progress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress 当前进度
     */
    public synchronized void setProgress(int progress) {
        // Negative values throw. Values above max are clamped, so with max 360 a call of
        // setProgress(400) stores 360 and posts a redraw.
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }

    }

}
