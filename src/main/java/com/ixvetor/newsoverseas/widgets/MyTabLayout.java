package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;

/**
 * The cover-type tabs of the article publishing page: automatic, one picture, three pictures, no
 * picture (indices 0 to 3). A picture cover is taken from the article's own pictures, so the one
 * picture tab needs at least one and the three pictures tab at least three (setImgNum); otherwise
 * the tap is refused and reported to the listener.
 */
public class MyTabLayout extends LinearLayout {

    private static final int[] TITLES = {R.string.cover_auto, R.string.cover_single,
            R.string.cover_multiple, R.string.cover_none};

    private final TextView[] tabs = new TextView[TITLES.length];
    private int imgNum;
    private OnItemClickListener onItemClickListener;

    public MyTabLayout(Context context) {
        this(context, null);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TITLES.length; i++) {
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(index);
                }
            });
            tabs[i] = tab;
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        setCurrentItem(0);
    }

    private void onTabClick(int index) {
        if ((index == 1 || index == 2) && imgNum == 0) {
            if (onItemClickListener != null) {
                onItemClickListener.onNoImages();
            }
            return;
        }
        if (index == 2 && imgNum < 3) {
            if (onItemClickListener != null) {
                onItemClickListener.onNotEnoughImages();
            }
            return;
        }
        setCurrentItem(index);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(index);
        }
    }

    /** Selects a tab without telling the listener. */
    public void setCurrentItem(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.colorRed_2 : R.color.search_gray2));
        }
    }

    /** How many of the article's pictures a cover may be taken from. */
    public void setImgNum(int imgNum) {
        this.imgNum = imgNum;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);

        void onNoImages();

        void onNotEnoughImages();
    }
}
