/*
 * Cycles a text switcher through a list of strings on a Handler. Message 0 shows the next string
 * and, if the list has more than one entry, queues itself again after the still time; message 1
 * removes any pending 0. setTextStillTime must run before startAutoScroll, which uses the handler
 * without a null check. setText(float,int,int) must come before setAnimTime installs the factory,
 * since size and color are copied into each view as it is made.
 */
package com.ixvetor.style.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.lib.coobystyle.R;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

/**
 * Shows one string at a time from a list and cycles through them on a handler timer. Every view
 * built by makeView is kept so that applySkin can recolor it.
 */
public class VerticalTextview extends TextSwitcher implements
        ViewSwitcher.ViewFactory,
        SkinCompatSupportable {
    private Context context;
    private float textSize = 14.0f;
    private int lines = 5;
    private int textColor = 0xff000000;
    private int themeColor = 0;
    /**
     * When false, views use the theme color and a 16 dip size instead of textColor and textSize.
     */
    private boolean textConfigured = false;
    private List<View> textViews = new ArrayList();
    /**
     * Index of the string on screen, or -1 before the first tick; it only grows and is reduced
     * modulo the list size when read.
     */
    private int currentIndex = -1;
    private Handler handler;
    private OnItemClickListener listener;
    private ArrayList<String> texts;

    public VerticalTextview(Context context) {
        this(context, null);
        this.context = context;
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.texts = new ArrayList();
        resolveThemeColor();
    }

    private void resolveThemeColor() {

        int themeColorId = R.color.imp_news_c;

        // A non-zero id means the active theme supplies its own color
        int resId = SkinCompatHelper.checkResourceId(themeColorId);
        if (resId != 0) {
            themeColor = SkinCompatResources.getInstance().getColor(resId);
        } else {
            themeColor = getResources().getColor(themeColorId);
        }
    }


    @Override
    public void applySkin() {
        resolveThemeColor();
        // A color set through setText(float,int,int) takes precedence, so only unconfigured views
        // follow the theme.
        for (int i = 0; i <textViews.size(); i++) {
            TextView t = (TextView) textViews.get(i);

            t.setTextColor(this.textConfigured ? this.textColor : themeColor);

        }
    }


    public void startAutoScroll() {
        // Posting only when no 0 is queued keeps a second call from starting a parallel cycle at
        // double rate.
        if (!this.handler.hasMessages(0)) {
            this.handler.sendEmptyMessage(0);
        }
    }

    /** Stops the cycle through message 1; nothing to stop before setTextStillTime made the handler. */
    public void stopAutoScroll() {
        // Cleared so that a later reattach does not restart a cycle stopped on purpose.
        this.resumeScroll = false;
        if (this.handler != null) {
            this.handler.sendEmptyMessage(1);
        }
    }

    private boolean resumeScroll;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.resumeScroll && this.handler != null) {
            this.resumeScroll = false;
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.handler != null && this.handler.hasMessages(0)) {
            // Resumes on reattach only if no stop is already queued, since that stop was meant to
            // end this cycle.
            this.resumeScroll = !this.handler.hasMessages(1);
            this.handler.removeMessages(0);
        }
        super.onDetachedFromWindow();
    }

    public View makeView() {
        TextView tv = new TextView(this.context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL);
        tv.setLayoutParams(lp);
        tv.setCompoundDrawablePadding(10);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setLines(2);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextColor(this.textConfigured ? this.textColor : this.themeColor);
        // textSize is applied in dip, not sp.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.textConfigured ? this.textSize : 16.0f);
        tv.setClickable(true);
        // Called after setLines(2), so the view ends up single-line.
        tv.setSingleLine();
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((VerticalTextview.this.listener != null) && (VerticalTextview.this.texts.size() > 0) && (VerticalTextview.this.currentIndex != -1)) {
                    // Reports the list index on screen: currentIndex 7 with 3 strings gives 1.
                    VerticalTextview.this.listener.onItemClick(VerticalTextview.this.currentIndex % VerticalTextview.this.texts.size());
                }
            }
        });
        // The list keeps every view made here so applySkin can reach each one.
        textViews.add(tv);
        return tv;
    }

    public void setAnimTime(long animTime) {
        // A TextSwitcher builds its views right away through makeView when the factory is set, so
        // text settings must already be in place.
        setFactory(this);
        // animTime is both the duration in ms and the distance in px. With 300, the new line rises
        // from 300 px below to 0 and the old one from 0 to 300 px above, each over 300 ms.
        TranslateAnimation translateAnimation1 = new TranslateAnimation(0.0F, 0.0F, animTime, 0.0F);
        translateAnimation1.setDuration(animTime);
        translateAnimation1.setInterpolator(new AccelerateInterpolator());
        TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0F, 0.0F, 0.0F, -animTime);
        translateAnimation2.setDuration(animTime);
        translateAnimation2.setInterpolator(new AccelerateInterpolator());
        setInAnimation(translateAnimation1);
        setOutAnimation(translateAnimation2);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setText(float textSize, int lines, int colorResId) {
        this.textSize = textSize;
        this.lines = lines;
        this.textColor = SkinCompatResources.getInstance().getColor(colorResId);
        this.textConfigured = true;
    }

    public void setTextList(ArrayList<String> textList) {
        this.texts.clear();
        this.texts.addAll(textList);
        // Reset so the next tick shows the first string; a running cycle keeps its schedule.
        this.currentIndex = -1;
    }

    public void setTextStillTime(final long stillTime) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread.
        this.handler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        VerticalTextview.this.handler.removeMessages(0);
                        return;
                    case 0:
                        if (VerticalTextview.this.texts.size() > 0) {
                            VerticalTextview view = VerticalTextview.this;
                            // With 3 strings the index runs 0, 1, 2, 3 and shows items 0, 1, 2, 0.
                            view.currentIndex = (1 + view.currentIndex);
                            VerticalTextview.this.setText(
                                    VerticalTextview.this.texts.get(VerticalTextview.this.currentIndex % VerticalTextview.this.texts.size())
                            );
                        }
                        // A single string is shown once, and then the cycle ends.
                        if (VerticalTextview.this.texts.size() > 1) {
                            VerticalTextview.this.handler.sendEmptyMessageDelayed(0, stillTime);
                        }
                        return;
                }
            }
        };
    }

    public static abstract interface OnItemClickListener {
        public abstract void onItemClick(int position);
    }
}
