/*
 * Rotates a list of strings through a TextSwitcher, showing each one for a set time with a
 * vertical slide in and out, and reports taps as the index of the shown string. A Handler drives
 * the rotation: message 0 shows the next string and schedules itself again, and message 1 cancels
 * pending rotations. setTextStillTime creates that Handler, so it must run before startScroll or
 * stopScroll. setAnimTime installs the view factory, so size and color set before it reach the
 * text views. Detaching pauses a running rotation and reattaching resumes it.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ixvetor.newsoverseas.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：垂直移动textview
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory, skin.support.widget.SkinCompatSupportable {

    /**
     * 字体大小
     */
    private float textSize = 14;

    /**
     * 字体间距
     */
    private int spacing = 5;

    private Context context;
    private Handler handler;
    /**
     * 控件可点击
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 滚动显示的文本内容
     */
    private ArrayList<String> texts;

    private int fallbackColor = 0xFF000000;
    private int textColor = 0;

    public void startScroll() {
        // Only sends when no rotation message is pending, so repeated calls do not start a second
        // loop.
        if (!handler.hasMessages(0)) {
            handler.sendEmptyMessage(0);
        }
    }

    public void stopScroll() {
        // Clearing resumeScroll stops a later reattach from restarting the rotation.
        resumeScroll = false;
        handler.sendEmptyMessage(1);
    }

    /**
     * 设置显示文本内容
     *
     * @param texts
     *            要显示的文本
     */
    public void setTextList(ArrayList<String> texts) {
        this.texts.clear();
        this.texts.addAll(texts);
        // -1 makes the next message 0 show the first string; the rotation itself is not restarted
        // here.
        currentIndex = -1;
    }

    /**
     * 设置字体大小
     *
     * @param size
     *            字体大小
     */
    public void setText(float size, int spacing, int color) {
        this.textSize = size;
        this.spacing = spacing;
        // color is a color resource id, turned into a color value through the skin resources; it
        // only reaches text views made after this call.
        this.textColor = skin.support.content.res.SkinCompatResources.getInstance().getColor(color);

    }

    /**
     * 每一行文字的停留时间
     *
     * @param time
     *            停留时间
     */
    public void setTextStillTime(final long time) {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if (texts.size() > 0) {
                            // Example with three strings: currentIndex runs 0, 1, 2, 3, and 3 % 3
                            // shows the first string again.
                            currentIndex++;
                            setText(texts.get(currentIndex % texts.size()));
                        }
                        // A single string is shown once and not rescheduled.
                        if (texts.size() > 1) {
                            handler.sendEmptyMessageDelayed(0, time);
                        }
                        break;
                    case 1:
                        handler.removeMessages(0);
                        break;
                }
            }
        };
    }

    /**
     * 每一行文字进出动画的时间
     *
     * @param time
     *            动画时间
     */
    public void setAnimTime(long time) {
        // setFactory builds the switcher's two views through makeView.
        setFactory(this);
        // time is used both as the duration in ms and as the distance in px: with 300, a line
        // enters from 300 px below and leaves to 300 px above over 300 ms.
        TranslateAnimation in = new TranslateAnimation(0, 0, time, 0);
        in.setDuration(time);
        in.setInterpolator(new AccelerateInterpolator());
        TranslateAnimation out = new TranslateAnimation(0, 0, 0, -time);
        out.setDuration(time);
        out.setInterpolator(new AccelerateInterpolator());
        setInAnimation(in);
        setOutAnimation(out);
    }

    public VerticalTextview(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * A zero result from SkinCompatHelper.checkResourceId falls back to the plain resource color.
     */
    private void resolveTextColor(){
        textColor = skin.support.widget.SkinCompatHelper.checkResourceId(R.color.service_black);
        if (textColor != 0) {
            textColor = skin.support.content.res.SkinCompatResources.getInstance().getColor(textColor);
        }else{
            textColor=getResources().getColor(R.color.service_black);
        }
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        texts = new ArrayList<>();
        resolveTextColor();
    }

    @Override
    public void applySkin() {
        resolveTextColor();
        for(int i=0;i<textViews.size();i++){
            ((TextView) textViews.get(i)).setTextColor(textColor);
        }
    }

    private List<View> textViews=new ArrayList<>();

    @Override
    public View makeView() {
        TextView t = new TextView(context);
        t.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT, Gravity.CENTER_VERTICAL));
        t.setCompoundDrawablePadding(10);
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        t.setMaxLines(2);
        t.setClickable(true);
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentIndex is -1 until the first string is shown; the modulo maps the
                // ever-growing counter back to a list index.
                if (onItemClickListener != null && texts.size() > 0 && currentIndex != -1) {
                    onItemClickListener.onItemClick(currentIndex % texts.size());
                }
            }
        });
        // Kept so applySkin can recolor every view this factory made.
        textViews.add(t);
        return t;
    }

    private int currentIndex = -1;

    private boolean resumeScroll;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeScroll && handler != null) {
            resumeScroll = false;
            startScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (handler != null && handler.hasMessages(0)) {
            // Resume on reattach only if a rotation was pending and no stop message is queued
            // behind it.
            resumeScroll = !handler.hasMessages(1);
            handler.removeMessages(0);
        }
        super.onDetachedFromWindow();
    }

}
