/*
 * Draws a two-thumb range slider from fixed drawables and reports the chosen range as whole
 * percentages. onMeasure turns the stored low and high percentages into pixel centres leftX and
 * rightX, and touch handling moves those centres. Each onDraw paints the grey track, the green
 * span between the centres and both thumbs, then turns the centres back into percentages for the
 * listener. The two setters move one centre and set suppressCallback, so the redraw they cause
 * does not report until the next ACTION_DOWN clears the flag.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.ixvetor.newsoverseas.R;

import java.math.BigDecimal;

// SeekBar组件
public class SeekBarPressure extends SeekBar {
    /**
     * 默认状态下的Constants
     */
    private static final int[] emptyState = new int[]{};
    /**
     * 当前点击状态下的Constants
     */
    private static final int[] pressedState = new int[]{
            android.R.attr.state_pressed, android.R.attr.state_window_focused
    };
    /**
     * 代表进度背景
     */
    private Drawable bgDrawable;
    /**
     * 代表指定进度背景
     */
    private Drawable progressDrawable;
    /**
     * 拖动条的左侧部分
     */
    private Drawable leftThumb;
    /**
     * 拖动条的右侧部分
     */
    private Drawable rightThumb;
    /**
     * 组件宽度和背景高度
     */
    private int viewWidth, bgHeight;
    /**
     * thumb宽度和高度
     */
    private int thumbWidth, thumbHeight;
    /***
     *
     * drawable的左边位置
     */
    private int leftX = 0;
    /**
     * drawable的右边位置
     */
    private int rightX = 0;
    /**
     * 代表滚动条的宽度
     */
    private int trackWidth = 0;
    /**
     * drawable的top位置
     */
    private int trackTop = 30;
    /**
     * 拖动条的前一个点击位置
     */
    private int touchTarget = 0;
    /**
     * Gets onRangeChanged from every onDraw while suppressCallback is false, plus the touch start
     * and end events.
     */
    private RangeChangeListener rangeListener;
    /**
     * 默认最小进度为0
     */
    private int lowProgress = 0;
    /**
     * 默认最大进度为100
     */
    private int highProgress = 100;
    /**
     * 手动设置的进度，未滑动触发
     */
    private boolean suppressCallback = false;

    public SeekBarPressure(Context context) {
        this(context, null);
    }

    public SeekBarPressure(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. Each of the four drawables is loaded once, and the thumb size
     * is taken from the left thumb, so both thumbs are assumed to be the same size.
     */
    public SeekBarPressure(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);

        Resources resources = getResources();

        this.bgDrawable = resources.getDrawable(R.drawable.ic_seekbar_bg_gray);
        this.progressDrawable = resources.getDrawable(R.drawable.ic_seekbar_bg_green);
        this.leftThumb = resources.getDrawable(R.drawable.ic_left_thumb);
        this.rightThumb = resources.getDrawable(R.drawable.ic_right_thumb);
        this.leftThumb.setState(emptyState);
        this.rightThumb.setState(emptyState);

        // This is only the intrinsic width of the background; onMeasure replaces viewWidth with
        // the measured width before any layout.
        viewWidth = bgDrawable.getIntrinsicWidth();
        bgHeight = bgDrawable.getIntrinsicHeight();

        thumbWidth = leftThumb.getIntrinsicWidth();
        thumbHeight = leftThumb.getIntrinsicHeight();
    }

    /**
     * 对BigDecimal进行四舍五入，并获得四舍五入后的Int类型数值
     */
    public static int roundValue(int value) {
        // The input is already whole, so setScale adds two zero decimals and intValue gives it
        // back unchanged, e.g. 42 becomes 42.00 and then 42.
        BigDecimal normal = new BigDecimal(value);
        // 进行四舍五入并获取整数
        return normal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /**
     * Returns the spec's size whatever its mode, so the slider always takes the full width
     * offered.
     */
    private int measureSize(int measureSpec) {
        MeasureSpec.getMode(measureSpec);
        return MeasureSpec.getSize(measureSpec);
    }

    /**
     * 触发重绘OnDraw
     */
    private void refresh() {
        invalidate();
    }

    /**
     * Maps a touch point to a target code: 1 is the left thumb, 2 the right thumb, 3 the track
     * left of the thumbs' midpoint, 4 the track right of it, 0 any other point in the band, 5
     * outside. Vertically only the band from trackTop to trackTop plus thumbHeight counts. Thumbs
     * are tested first, so when they overlap the left one wins.
     */
    public int hitTest(MotionEvent event) {
        int top = trackTop;// 图片矩形的top位置
        int bottom = top + thumbHeight; //底部的位置
        // 这四个逻辑判断主要是触点的横纵坐标是否在圆点上
        if (event.getY() >= top && event.getY() <= bottom
                && event.getX() >= leftX - thumbWidth / 2
                && event.getX() <= leftX + thumbWidth / 2) {
            return 1;

        } else if (event.getY() >= top && event.getY() <= bottom //判断是否点击触碰了右滑动按钮
                && event.getX() >= rightX - thumbWidth / 2
                && event.getX() <= rightX + thumbWidth / 2) {
            return 2;

        } //判断两种情况，触点移动到seekbar以内，left<right，否则为right<left
        else if (event.getY() >= top && event.getY() <= bottom
                && (event.getX() >= 0
                && event.getX() < leftX - thumbWidth / 2 //判断是否触碰了进度条，touch在left按钮左边
                || event.getX() > leftX + thumbWidth / 2
                && event.getX() <= (rightX + leftX) / 2)) {    //touch介于leftX了rightX之间
            // Example: leftX 100, rightX 500, thumbWidth 40. A touch at x 250 is past 120 and at
            // most the midpoint 300, so it gives 3.
            return 3;

        } else if (event.getY() >= top && event.getY() <= bottom
                && (event.getX() > (rightX + leftX) / 2
                && event.getX() < rightX - thumbWidth / 2 //判断是否触碰了进度条，touch介于leftX了rightX之间
                || event.getX() > rightX + thumbWidth / 2
                && event.getX() <= viewWidth)) { //触点在组件本身以内，但是在进度条右侧按钮右边
            // In the same example, x 350 lies past the midpoint 300 and before 480, so it gives 4,
            // as does any x from 520 up to viewWidth.
            return 4;

        } else if (event.getX() >= 0 && event.getX() <= viewWidth
                && event.getY() >= top && event.getY() <= bottom) { //触点在除了进度条，按钮以外的地方
            // Only points in the band that none of the tests above caught reach here, such as the
            // exact edges between ranges.
            return 0;

        }
        // Touches above or below the thumb band, or outside the view horizontally, give 5.
        return 5; //是其他地方，跟组件没有交集
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the track vertically on the thumbs, e.g. trackTop 30, thumbHeight 40, bgHeight
        // 10 gives top 45.
        int top = trackTop + thumbHeight / 2 - bgHeight / 2;
        this.bgDrawable.setBounds(thumbWidth / 2,  //距离left多少距离,便于与rightX和leftX位置保持一致，中轴
                top,
                viewWidth - thumbWidth / 2,       //设置的宽度
                top + bgHeight);
        this.bgDrawable.draw(canvas);

        // The green span runs between the two thumb centres, so it shrinks to nothing when they
        // meet.
        this.progressDrawable.setBounds(leftX, top, rightX, top + bgHeight);
        this.progressDrawable.draw(canvas);

        this.leftThumb.setBounds(leftX - thumbWidth / 2, trackTop, leftX
                + thumbWidth / 2, trackTop + thumbHeight);
        this.leftThumb.draw(canvas);

        this.rightThumb.setBounds(rightX - thumbWidth / 2, trackTop, rightX
                + thumbWidth / 2, trackTop + thumbHeight);
        this.rightThumb.draw(canvas);

        // Turns a centre back into a percentage of the track. With viewWidth 600 and thumbWidth 40
        // the track is 560; leftX 300 gives 280 * 100 / 560 = 50. Integer division truncates.
        int newLeftX = (leftX - thumbWidth / 2) * 100 / trackWidth;
        newLeftX = roundValue(newLeftX);

        int newRightX = (rightX - thumbWidth / 2) * 100 / trackWidth;
        newRightX = roundValue(newRightX);

        // Reports on every redraw, not only on change, so listeners may get the same pair many
        // times.
        if (rangeListener != null && !suppressCallback) {
            rangeListener.onRangeChanged(SeekBarPressure.this, newLeftX, newRightX);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every measure pass recomputes both centres from lowProgress and highProgress, which puts
        // the thumbs back at the stored percentages and discards any dragged position.
        viewWidth = measureSize(widthMeasureSpec);
        rightX = viewWidth - thumbWidth / 2;
        trackWidth = viewWidth - thumbWidth;
        // 初始化左侧按钮和右侧按键位置
        leftX = thumbWidth / 2;

        // 根据最大值和最小值计算leftX，rightX
        leftX = roundValue(lowProgress * trackWidth / 100) + thumbWidth / 2;
        // Example: highProgress 100 with a track of 560 and thumbWidth 40 gives 560 + 20 = 580,
        // the right end of the track. lowProgress 25 gives leftX 140 + 20 = 160.
        rightX = roundValue(highProgress * trackWidth / 100) + thumbWidth / 2;

        // The height covers the top offset plus one thumb and two extra pixels; the height spec is
        // ignored.
        setMeasuredDimension(viewWidth, trackTop + thumbHeight + 2);
    }

    /**
     * 点击事件的scrolloffsetW位置值计算
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN chooses the target. Later moves act on the target kept in touchTarget.
        if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            if (rangeListener != null) {
                rangeListener.onTouchStart();
                suppressCallback = false;
            }
            // Targets 3 and 4 move a thumb to the touch point only on this down event; ACTION_MOVE
            // handles targets 1 and 2 only, so dragging after tapping the track moves nothing.
            touchTarget = hitTest(event);
            if (touchTarget == 1) {
                this.leftThumb.setState(pressedState);

            } else if (touchTarget == 2) {
                this.rightThumb.setState(pressedState);

            } // 滑动位置计算：先判断点击位置在哪个位置，然后计算leftX和rightX的坐标
            else if (touchTarget == 3) {
                // touch在左侧滚动条
                this.leftThumb.setState(pressedState);
                // Clamps the left centre to the track, whose ends are at thumbWidth / 2 and
                // trackWidth + thumbWidth / 2.
                if (event.getX() < 0 || event.getX() <= thumbWidth / 2) {
                    leftX = thumbWidth / 2;

                } else if (event.getX() > viewWidth - thumbWidth / 2) {
                    leftX = trackWidth + thumbWidth / 2;

                } else {
                    // Target 3 only occurs left of the midpoint, so the new leftX stays left of
                    // rightX.
                    leftX = roundValue((int) event.getX());
                }

            } // touch在右侧滚动条
            else if (touchTarget == 4) {
                // Target 4 only occurs right of the midpoint; beyond the track's right end the
                // centre is clamped there.
                this.rightThumb.setState(pressedState);
                if (event.getX() >= viewWidth - thumbWidth / 2) {
                    rightX = trackWidth + thumbWidth / 2;

                } else {
                    rightX = roundValue((int) event.getX());

                }
            }

            refresh();

        } else if (event.getAction() == android.view.MotionEvent.ACTION_MOVE) {
            if (touchTarget == 1) {
                // Dragging the left thumb past the right end pins both thumbs at the right end.
                // Otherwise it follows the finger and pushes rightX along when it reaches or
                // passes it, so leftX never ends up right of rightX.
                if (event.getX() < 0
                        || event.getX() <= thumbWidth / 2)
                    leftX = thumbWidth / 2;

                else if (event.getX() >= viewWidth - thumbWidth / 2)
                    leftX = rightX = trackWidth + thumbWidth / 2;

                else {
                    // Example: rightX 300 and a move to x 320 gives leftX 320; rightX - leftX is
                    // -20, so rightX becomes 320 as well.
                    leftX = roundValue((int) event.getX());
                    // 处理rightX<=leftX的情况
                    if (rightX - leftX <= 0)
                        rightX = (leftX > trackWidth + thumbWidth / 2) ?
                                (trackWidth + thumbWidth / 2) : leftX;
                }

            } else if (touchTarget == 2) {
                // This mirrors the left thumb: dragging the right thumb before the track start
                // pins both thumbs at the left end.
                if (event.getX() < thumbWidth / 2)
                    leftX = rightX = thumbWidth / 2;

                else if (event.getX() > viewWidth - thumbWidth / 2)
                    rightX = trackWidth + thumbWidth / 2;

                else {
                    // When the right thumb reaches or passes leftX, leftX is pulled down to it.
                    rightX = roundValue((int) event.getX());
                    if (rightX - leftX <= 0)
                        leftX = (rightX < thumbWidth / 2) ?
                                (thumbWidth / 2) : rightX;
                }
            }

            refresh();

        } else if (event.getAction() == android.view.MotionEvent.ACTION_UP
                || event.getAction() == android.view.MotionEvent.ACTION_CANCEL) {
            // Lifting or cancelling returns both thumbs to the unpressed look. touchTarget keeps
            // its value until the next down.
            this.leftThumb.setState(emptyState);
            this.rightThumb.setState(emptyState);
            if (rangeListener != null) {
                rangeListener.onTouchEnd();
            }
        }
        // Consumes every event so the whole gesture stays with this view.
        return true;
    }

    /**
     * 设置seekbardrange callback 事件
     */
    public void setOnSeekBarChangeListener(RangeChangeListener listener) {
        rangeListener = listener;
    }

    /**
     * 暴露给外部的设置右侧进度，最大进度显示
     *
     * @param percentage 右侧滚动条进度 0<100
     */
    public void setProgressHigh(int percentage) {
        // Takes a percentage from 0 to 100 and sets rightX from the current trackWidth. Before the
        // first measure trackWidth is 0, so the thumb is only placed correctly at the next
        // onMeasure, which recomputes from highProgress.
        highProgress = percentage;
        rightX = roundValue(highProgress * trackWidth / 100) + thumbWidth / 2;
        // Silences onRangeChanged for this and later redraws until a touch with a listener set
        // clears the flag.
        suppressCallback = true;
        refresh();
    }

    /**
     * 设置左侧进度，最小进度显示
     */
    public void setProgressLow(int precentage) {
        // Same as setProgressHigh but for the left thumb and lowProgress.
        lowProgress = precentage;
        leftX = roundValue(lowProgress * trackWidth / 100) + thumbWidth / 2;
        suppressCallback = true;
        refresh();
    }

    /**
     * Values passed to onRangeChanged are the left and right percentages computed in onDraw.
     */
    public interface RangeChangeListener {
        void onRangeChanged(SeekBarPressure view, int ValueLeft, int ValueRight);

        void onTouchStart();

        void onTouchEnd();
    }
}
