/*
 * Puts an InfiniteViewPager inside a FrameLayout and feeds it an InfinitePagerAdapter wrapped
 * around the caller's SliderAdapter. Auto cycling is a Runnable that re-posts itself on a
 * main-thread Handler: startAutoCycle arms it, and each run asks the pager for its next page when
 * any page exists. The cycling flag outlives window detach: the loop stops while the view is
 * detached and starts again on attach. The number indicator is bound again whenever the adapter,
 * the data or the indicator changes.
 */
package com.daimajia.slider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * A banner: pages of a SliderAdapter in an endless pager that turns to the next page every
 * duration while auto cycling, with an optional NumberIndicater showing "page/count".
 */
public class SliderLayout extends FrameLayout {

    private final InfiniteViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InfinitePagerAdapter pagerAdapter;
    private NumberIndicater indicator;
    private int indicatorCount;
    /**
     * The default time between page turns, 4 seconds.
     */
    private long duration = 4000L;
    private boolean cycling;

    /**
     * Re-posts itself even when there are no pages, so the loop keeps ticking until its callbacks
     * are removed; with empty data it turns nothing.
     */
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (pagerAdapter != null && pagerAdapter.getRealCount() > 0) {
                viewPager.showNextPage();
            }
            // Reads duration on every run, so a setDuration call takes effect from the next tick.
            handler.postDelayed(this, duration);
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new InfiniteViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(SliderAdapter adapter) {
        // A new wrapper for each adapter; the wrapper follows the adapter's data changes through
        // its observer.
        pagerAdapter = new InfinitePagerAdapter(adapter);
        viewPager.setAdapter(pagerAdapter);
        bindIndicator();
    }

    public SliderAdapter getRealAdapter() {
        return pagerAdapter == null ? null : pagerAdapter.getRealAdapter();
    }

    /** The items of the adapter set before; the slider starts again at the first. */
    public void setData(List<?> data) {
        // setAdapter has to come first, because getRealAdapter returns null before that.
        getRealAdapter().setData(data);
        // Position 0 stands for the first item, since 0 modulo any page count is 0.
        viewPager.setCurrentItem(0);
        bindIndicator();
    }

    /** The time each page shows while auto cycling, in milliseconds. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setNumberIndicator(NumberIndicater indicator, int count) {
        this.indicator = indicator;
        this.indicatorCount = count;
        bindIndicator();
    }

    private void bindIndicator() {
        // Binding needs both an indicator and a positive count. setAdapter, setData and
        // setNumberIndicator all call this, so they work in any order.
        if (indicator != null && indicatorCount > 0) {
            indicator.bindPager(viewPager, indicatorCount);
        }
    }

    public void startAutoCycle() {
        // Removing any queued run first keeps a second start from running two loops that would
        // turn the page twice per duration.
        handler.removeCallbacks(nextPage);
        cycling = true;
        // The first turn comes a full duration after starting, not at once.
        handler.postDelayed(nextPage, duration);
    }

    public void stopAutoCycle() {
        cycling = false;
        handler.removeCallbacks(nextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks while detached. cycling stays as it was, so onAttachedToWindow can
        // restart the loop.
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when stopAutoCycle has not been called since the last start.
        if (cycling) {
            startAutoCycle();
        }
    }
}
