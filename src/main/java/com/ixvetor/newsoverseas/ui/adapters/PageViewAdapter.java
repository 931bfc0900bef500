/*
 * Pages a ViewPager through a fixed list of prebuilt Views. instantiateItem adds the view for a
 * position to the container and returns that same view as the page key, which isViewFromObject
 * then matches by identity. destroyItem removes the view again, so each View must belong to only
 * one position. A null list yields zero pages.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PageViewAdapter extends PagerAdapter {
    private List<View> pages;

    public PageViewAdapter(List<View> views) {
        pages = views;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container,  int position,@NonNull Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject( View view,@NonNull Object object) {
        return view == object;
    }
}
