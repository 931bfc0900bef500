/*
 * Pager adapter over a list of fragments given by the caller. Page i is fragments.get(i), and the
 * page count is the list size. The list is kept by reference, so the caller's later changes to it
 * show up in getCount and getItem.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentListAdapter extends BaseFragmentPagerAdapter {

    /**
     * The caller's list itself, not a copy; it must stay non-null.
     */
    List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        fragments = list;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** The pages are the given list, made or not yet shown. */
    @Override
    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public int getItemPosition(Object object) {
        // Defers the position-change rule to the base class.
        return super.getItemPosition(object);
    }
}
