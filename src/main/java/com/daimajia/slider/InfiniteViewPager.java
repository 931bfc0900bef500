/*
 * Keeps the pager's raw index far above zero so it can page both ways without reaching the first
 * page. With an InfinitePagerAdapter, each setCurrentItem call maps the requested index into a
 * block that starts at one hundred times the real count.
 */
package com.daimajia.slider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;

public class InfiniteViewPager extends ViewPagerEx {

    public InfiniteViewPager(Context context) {
        super(context);
    }

    private int getOffsetAmount() {
        if (getAdapter() instanceof InfinitePagerAdapter) {
            InfinitePagerAdapter adapter = (InfinitePagerAdapter) getAdapter();
            return adapter.getRealCount() * 100;
        } else {
            return 0;
        }
    }

    public void showNextPage() {
        // Calls the parent directly, so the raw index just advances by one instead of being
        // remapped.
        super.setCurrentItem(getCurrentItem() + 1);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null && adapter.getCount() > 0) {
            setCurrentItem(0);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(getOffsetAmount() + (item % getAdapter().getCount()), false);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
