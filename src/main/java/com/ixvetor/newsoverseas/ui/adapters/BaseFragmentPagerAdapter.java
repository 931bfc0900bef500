package com.ixvetor.newsoverseas.ui.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of fragment pages that makes its pages anew after notifyDataSetChanged (tab lists change
 * with the area or language), rather than keeping the ones it made for the old list.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /** The pages made so far, by position; null where the pager has none at the moment. */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (position < fragments.size() && fragments.get(position) == object) {
            fragments.set(position, null);
        }
        super.destroyItem(container, position, object);
    }

    /** The page shown last, which was told it is visible. */
    private Fragment visiblePage;

    /**
     * Tells the shown page, and the one shown before, whether the user sees it: the pages wait for
     * that hint before they load (LazyLoadFragment), as the support library's pager gave it.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object != visiblePage) {
            if (visiblePage != null) {
                visiblePage.setUserVisibleHint(false);
            }
            visiblePage = (Fragment) object;
            if (visiblePage != null) {
                visiblePage.setUserVisibleHint(true);
            }
        }
    }

    public List<Fragment> getFragments() {
        return fragments;
    }
}
