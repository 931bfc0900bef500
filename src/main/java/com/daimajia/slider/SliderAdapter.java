package com.daimajia.slider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a SliderLayout: one page per item of data. Subclasses build each page in
 * instantiateItem and add it to the container themselves.
 */
public class SliderAdapter extends PagerAdapter {

    protected final Context context;

    /** The items shown, one a page. */
    public final List<Object> data = new ArrayList<>();

    public SliderAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the items and redraws the pages. */
    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
