/*
 * Follows a ViewPager through pageListener: onPageScrolled stores the page and its fraction so
 * onDraw can slide the bar between tabs, and onPageSelected restyles the tabs and scrolls.
 * notifyDataSetChanged rebuilds the tabs from the adapter. Each tab is a FrameLayout with the
 * TextView as child 0 and, when dots are on, the dot as child 1; updateTabStyles and setMsgToast
 * rely on that order. msgShown keeps dot states by position, so rebuilt tabs keep them.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The home page's channel tabs: one tab per page title of the pager, scrolled so the current tab
 * stays in view, with a bar under it and an optional message dot on each tab.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public interface TabSelectionListener {
        void onTabClick(int position);
    }

    private static final int TEXT_COLOR = Color.parseColor("#666666");
    private static final int SELECTED_TEXT_COLOR = Color.parseColor("#222222");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Positions never set read as false.
     */
    private final SparseBooleanArray msgShown = new SparseBooleanArray();
    private ViewPager pager;
    private TabSelectionListener tabListener;
    private int currentPosition;
    /**
     * Runs from 0 to 1 as the pager moves from currentPosition toward the next page.
     */
    private float currentOffset;
    /** 0 draws the bar as wide as the tab. */
    private int indicatorWidth;
    private final int indicatorHeight;
    private final int tabPadding;
    /**
     * Read only while a tab is built.
     */
    private boolean msgToastPager;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentOffset = positionOffset;
            // Runs on every scroll frame, keeping the current tab centred as the swipe goes.
            scrollToTab(position);
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // The offset is reset so the bar rests exactly under the selected tab.
            currentOffset = 0f;
            updateTabStyles();
            scrollToTab(position);
            invalidate();
        }
    };

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Makes the tab row at least as wide as the strip.
        setFillViewport(true);
        // A scroll view skips onDraw by default; the bar is drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
        tabPadding = dp(12);
        indicatorPaint.setColor(Color.parseColor("#FF4343"));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Removing first keeps a repeated call with the same pager from adding the listener twice.
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /** Builds the tabs again from the pager's page titles. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // No pager or no adapter leaves the strip empty.
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        // Taken from the pager so the styles match the shown page after a rebuild.
        currentPosition = pager == null ? 0 : pager.getCurrentItem();
        updateTabStyles();
        invalidate();
    }

    private void addTab(final int position, CharSequence title) {
        FrameLayout tab = new FrameLayout(getContext());
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setSingleLine();
        tab.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // The dot exists only if the flag was on when this tab was built.
        if (msgToastPager) {
            View dot = new View(getContext());
            dot.setBackgroundColor(Color.parseColor("#FF3B30"));
            dot.setVisibility(msgShown.get(position) ? View.VISIBLE : View.GONE);
            FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dp(6), dp(6), Gravity.TOP | Gravity.END);
            dotParams.topMargin = dp(8);
            // The negative margin pushes the dot past the text into the tab's padding; clipping is
            // turned off so it still draws if it crosses the text's bounds.
            dotParams.rightMargin = -dp(6);
            tab.setClipChildren(false);
            tab.addView(dot, dotParams);
        }
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears the tap before the pager moves, so it can tell a tap on the
                // current tab from a switch.
                if (tabListener != null) {
                    tabListener.onTabClick(position);
                }
                if (pager != null) {
                    pager.setCurrentItem(position);
                }
            }
        });
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // These casts hold only for tabs built by addTab.
            TextView text = (TextView) ((FrameLayout) tabsContainer.getChildAt(i)).getChildAt(0);
            boolean selected = i == currentPosition;
            text.setTextColor(selected ? SELECTED_TEXT_COLOR : TEXT_COLOR);
            text.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    private void scrollToTab(int position) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab: strip 1080 px, tab left 900, width 200 scroll to 900 - 440 = 460;
            // the scroll view clamps targets outside its range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    public void setOnSlidingTabListening(TabSelectionListener listener) {
        this.tabListener = listener;
    }

    public void setIndicatorWidth(int widthPx) {
        this.indicatorWidth = widthPx;
        invalidate();
    }

    /** Whether the tabs carry a message dot; takes effect on the next notifyDataSetChanged. */
    public void setMsgToastPager(boolean msgToastPager) {
        this.msgToastPager = msgToastPager;
    }

    /** Shows or hides the message dot of the tab at position; remembered for tabs built later. */
    public void setMsgToast(int position, boolean show) {
        msgShown.put(position, show);
        View tab = tabsContainer.getChildAt(position);
        // A tab built without a dot only has its state remembered.
        if (tab instanceof FrameLayout && ((FrameLayout) tab).getChildCount() > 1) {
            ((FrameLayout) tab).getChildAt(1).setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // After the adapter shrinks, the position can be past the last tab; getChildAt then
        // returns null and no bar is drawn.
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (currentOffset > 0f && next != null) {
            // Interpolates between the two tabs: offset 0.25, current left 0 and next left 200
            // give left 50.
            left = currentOffset * next.getLeft() + (1f - currentOffset) * left;
            right = currentOffset * next.getRight() + (1f - currentOffset) * right;
        }
        // A fixed width is centred on the interpolated tab's middle.
        if (indicatorWidth > 0) {
            float center = (left + right) / 2f;
            left = center - indicatorWidth / 2f;
            right = center + indicatorWidth / 2f;
        }
        int height = getHeight();
        // Tab coordinates are used as they are because this canvas is already shifted by the
        // scroll offset.
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 2 dp at density 3 gives 6.5, truncated to 6.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
