package com.ixvetor.newsoverseas.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g_2;
import androidx.fragment.app.k_2;

import com.ixvetor.newsoverseas.ui.home.NewsPhotoFragment;

import java.util.List;

/**
 * 在线新闻轮播图适配器
 */

public class NewsPhotoPagerAdapter extends k_2 {

    private List<NewsPhotoFragment> pages;

    /**
     * getCount and a(position) both index this list, so it must hold every page the pager will ask
     * for.
     */
    public NewsPhotoPagerAdapter(g_2 fm, List<NewsPhotoFragment> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment a(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }


}
