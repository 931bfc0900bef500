package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixvetor.newsoverseas.ui.home.SearchListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The search page's result tabs: one SearchListFragment per title, its search type being the
 * tab's position (0 all, 1 news, 2 services, 3 videos, 4 headline accounts). A new keyword makes
 * every tab anew with it.
 */
public class SearchPagerAdapter extends BaseFragmentPagerAdapter {

    private List<String> titles = new ArrayList<>();
    private String keyword;

    /** The pages are made by position from the titles; the given list is not used. */
    public SearchPagerAdapter(FragmentManager fm, List<Fragment> pages) {
        super(fm);
    }

    public void setTitles(Context context, List<String> titles) {
        this.titles = titles;
    }

    public void search(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return SearchListFragment.newInstance(position, keyword);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
