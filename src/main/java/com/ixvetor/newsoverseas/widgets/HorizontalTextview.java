/*
 * Cycles a list of strings through a TextSwitcher one at a time, with vertical slide animations.
 * setAnimTime installs this view as the view factory and sets the in and out animations.
 * setTextStillTime starts a handler that advances currentIndex and shows the next string,
 * rescheduling itself while the list holds more than one entry. Every TextView the factory makes
 * is kept so that skin changes can recolor it, and a click reports the index of the string being
 * shown. Ticking pauses on detach and resumes on reattach.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ixvetor.newsoverseas.R;

import java.util.ArrayList;
import java.util.List;

import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;
import skin.support.content.res.SkinCompatResources;

public class HorizontalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory, SkinCompatSupportable {
    private Context context;
    /**
     * Size in dp, read by makeView, so it applies only to views created after it is set.
     */
    private float textSize = 16;
    @SuppressWarnings("unused")
    private int textGap = 5;
    @SuppressWarnings("unused")
    private int textColor = Color.BLACK;
    /**
     * Briefly holds a resource id inside applyThemeColor, then the resolved color value.
     */
    private int skinTextColor = 0;
    private ArrayList<String> texts;
    private OnItemClickListener onItemClickListener;
    private Handler handler;
    /**
     * Every view the factory has created; the TextSwitcher alternates between the two it obtains
     * when the factory is set.
     */
    private List<View> textViews = new ArrayList<View>();
    /**
     * -1 means nothing has been shown since the last list change, and the first tick moves it to
     * 0. After that it only grows, and every reader reduces it modulo the list size.
     */
    private int currentIndex = -1;
    /**
     * Set on detach only when a tick was pending, so reattaching restarts the cycle where it
     * stopped.
     */
    private boolean resumeTicks;

    public HorizontalTextview(Context context) {
        this(context, null);
        this.context = context;
    }

    public HorizontalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        texts = new ArrayList<String>();
        applyThemeColor();
    }

    private void applyThemeColor() {
        // A non-zero id from the skin helper means the color comes from the active skin; zero
        // falls back to the app's own resource.
        skinTextColor = SkinCompatHelper.checkResourceId(R.color.imp_news_c);
        if(skinTextColor!=0){
            skinTextColor = SkinCompatResources.getInstance().getColor(skinTextColor);
        }else{
            skinTextColor = getResources().getColor(R.color.imp_news_c);
        }
    }

    @Override
    public void applySkin() {
        applyThemeColor();
        for (int i=0 ;i<textViews.size(); i++){
            ((TextView) textViews.get(i)).setTextColor(skinTextColor);
        }
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL));
        textView.setCompoundDrawablePadding(10);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(skinTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setClickable(true);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is reported before the first tick or after a list reset, because
                // currentIndex is -1 then. The modulo maps the running counter to a list position;
                // for example, counter 7 over 3 strings gives 1.
                if (onItemClickListener != null && texts.size() > 0 && currentIndex!=-1) {
                    onItemClickListener.onItemClick(currentIndex%texts.size());
                }
            }
        });
        textViews.add(textView);
        return textView;
    }

    /**
     * The offsets equal the duration in value: with time 300, text enters from 300 pixels below
     * and leaves 300 pixels upward, each over 300 ms.
     */
    public void setAnimTime(long time) {
        this.setFactory(this);
        TranslateAnimation inAnim = new TranslateAnimation(0, 0, time, 0);
        inAnim.setDuration(time);
        inAnim.setInterpolator(new AccelerateInterpolator());
        TranslateAnimation outAnim = new TranslateAnimation(0, 0, 0, -time);
        outAnim.setDuration(time);
        outAnim.setInterpolator(new AccelerateInterpolator());
        this.setInAnimation(inAnim);
        this.setOutAnimation(outAnim);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * makeView reads textSize, so this has to be called before the views are created to affect
     * them.
     */
    public void setText(float textSize, int textGap, int textColor) {
        this.textSize = textSize;
        this.textGap = textGap;
        this.textColor = textColor;
    }

    public void setTextList(ArrayList<String> texts) {
        this.texts.clear();
        this.texts.addAll(texts);
        // Resetting to -1 makes the next tick show the first string of the new list.
        currentIndex = - 1;
    }

    /**
     * Pending ticks on the old handler are removed before it is replaced, so the old cycle stops.
     * The first string shows at once, and each later one after time milliseconds.
     */
    public void setTextStillTime(final long time) {
        if (handler != null) {
            handler.removeMessages(0);
        }
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if (texts.size() > 0) {
                            currentIndex++;
                            setText(texts.get(currentIndex%texts.size()));
                        }
                        // With zero strings or one string the cycle ends after this tick; a longer
                        // list set later does not restart it until setTextStillTime runs again.
                        if (texts.size()>1) {
                            handler.sendEmptyMessageDelayed(0, time);
                        }
                        break;
                    // Message 1 stops the cycle; no code in this class sends it.
                    case 1:
                        handler.removeMessages(0);
                        break;
                }
            }
        };
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // resumeTicks is true only when a handler existed at detach, so handler is non-null here.
        if (resumeTicks && !handler.hasMessages(0)) {
            handler.sendEmptyMessage(0);
        }
        resumeTicks = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing pending ticks stops the cycle while the view is off screen, and the flag lets
        // onAttachedToWindow restart it.
        if (handler != null && handler.hasMessages(0)) {
            resumeTicks = true;
            handler.removeMessages(0);
        }
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
