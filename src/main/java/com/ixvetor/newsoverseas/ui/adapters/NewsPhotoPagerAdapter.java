package com.ixvetor.newsoverseas.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvetor.newsoverseas.ui.home.NewsPhotoFragment;

import java.util.List;

/**
 * 在线新闻轮播图适配器
 */

public class NewsPhotoPagerAdapter extends FragmentPagerAdapter {

    private List<NewsPhotoFragment> pages;

    /**
     * getCount and getItem(position) both index this list, so it must hold every page the pager will ask
     * for.
     */
    public NewsPhotoPagerAdapter(FragmentManager fm, List<NewsPhotoFragment> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }


}
