package com.ixvetor.newsoverseas.ui.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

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
}
