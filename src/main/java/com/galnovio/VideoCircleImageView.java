/*
 * Draws a ring arc over an ImageView that grows clockwise from the top as a countdown runs, and
 * reports when the countdown completes. The constructor reads colours, ring width, text settings
 * and the countdown length from XML attributes and builds one linear ValueAnimator from 0 to 100,
 * which every run reuses. startCountdown attaches listeners and starts it. Each animation frame
 * turns the value into sweepAngle and invalidates; onLayout computes the ring bounds from the
 * measured size, and onDraw strokes the arc. cancel marks the run so the end callback stays
 * silent.
 */
package com.galnovio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.ixvetor.newsoverseas.R;

public class VideoCircleImageView extends ImageView {

    /**
     * Countdown length in seconds; it is converted to milliseconds wherever it reaches the
     * animator.
     */
    private int countdownTime;
    private int ringColor,progressTextColor,progressTextSize;
    /**
     * sweepAngle is the arc length in degrees, 0 to 360. The update listener writes it and onDraw
     * reads it.
     */
    private float ringWidth,sweepAngle;
    private Paint ringPaint;
    /**
     * Rectangle the arc is drawn in; it stays null until the first onLayout.
     */
    private RectF ringBounds;
    private int viewWidth, viewHeight;


    private ValueAnimator animator;
    /**
     * cancel sets this before it ends the animator, and the end callback checks it to tell a
     * cancellation from a completed countdown. Each startCountdown resets it.
     */
    private boolean cancelled;


    private CountdownListener countdownListener;

    /**
     * 设置计时结束监听
     * @param countdownListener
     */
    public void setAddCountDownListener(CountdownListener countdownListener) {
        this.countdownListener = countdownListener;
    }

    /**
     * 设置计时时间
     * @param countdownTime
     */
    public void setCountdownTime(int countdownTime) {
        // Stores the value and applies it to the animator's duration.
        this.countdownTime = countdownTime;
        // Seconds become milliseconds: 3 gives a 3000 ms run, and the long literal keeps the
        // multiplication in long arithmetic.
        animator.setDuration(countdownTime * 1000L);
    }


    public VideoCircleImageView(Context context) {
        this(context, null);
    }

    public VideoCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoCircleImageView);
        ringColor = typedArray.getColor(R.styleable.VideoCircleImageView_ringColor, context.getResources().getColor(android.R.color.white));
        // Read as a plain float, not a dimension, so the value is used directly as pixels of
        // stroke width; the default is 40.
        ringWidth = typedArray.getFloat(R.styleable.VideoCircleImageView_ringWidth, 40);
        progressTextSize = typedArray.getDimensionPixelSize(R.styleable.VideoCircleImageView_progressTextSize, com.ixvetor.libs.utils.DensityUtils.dp2px(context, 20));
        progressTextColor = typedArray.getColor(R.styleable.VideoCircleImageView_progressTextColor, context.getResources().getColor(R.color.white));
        // The default of 5 seconds gives a 5000 ms animator below.
        countdownTime = typedArray.getInteger(R.styleable.VideoCircleImageView_countdownTime, 5);

        typedArray.recycle();

        //初始化圆环的画笔
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setAntiAlias(true);
        //确保onDraw会被调用
        setWillNotDraw(false);

        //设置属性动画
        animator = createAnimator(countdownTime * 1000);
    }


    //利用属性动画实现圆环的变化
    private ValueAnimator createAnimator(long duration) {
        // The value runs from 0 to 100 as a percentage. The linear interpolator grows the arc at a
        // constant rate, and repeat count 0 means a single run.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 100);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatCount(0);
        return valueAnimator;
    }

    /**
     * Each call replaces the animator's update and end listeners with one new listener of each.
     */
    public void startCountdown() {
        cancelled = false;
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        //监听数值的变化
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedValue returns an Object, which is converted to float here by way of
                // its string form.
                float value = Float.valueOf(String.valueOf(animation.getAnimatedValue()));
                // 绘制扇形的角度
                sweepAngle = (int) ((value / 100) * 360);
                //触发onDraw方法刷新界面
                invalidate();
            }
        });
        animator.start();
        // The end callback fires both when the run completes and when cancel calls end; the
        // cancelled flag separates the two cases.
        animator.addListener(new AnimatorListenerAdapter() {
            //动画结束时回调
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (cancelled){
                    return;
                }

                if (countdownListener != null) {
                    countdownListener.onCountdownFinished();
                }

            }
        });
    }

    public void cancel() {
        cancelled = true;
        // end() jumps the animation to its final value, so the arc is drawn full, and it triggers
        // onAnimationEnd. The flag must be set first so that callback returns early.
        animator.end();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制外层圆环
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        // -90 degrees is the top of the rectangle, and a positive sweep runs clockwise. useCenter
        // false strokes only the arc, not a wedge to the centre.
        canvas.drawArc(ringBounds, -90, sweepAngle, false, ringPaint);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();

        //设置圆弧画的范围坐标
        //左
        float left1 = 0 + ringWidth / 2;
        //上
        float top1 = 0 + ringWidth / 2;
        //右
        float right1 = viewWidth - ringWidth / 2;
        //下
        float bottom1 = viewHeight - ringWidth / 2;
        //圆弧的外接矩形
        ringBounds = new RectF(left1, top1, right1, bottom1);

    }

    public interface CountdownListener {
        /**
         * 倒计时完成
         */
        void onCountdownFinished();
    }
}
