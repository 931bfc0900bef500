/*
 * Fragment pager for search tabs: tab count and titles come from the title list, and each getItem
 * builds a new SearchFriendListFragment from the current keyword, type and scope, keeping the last
 * one in currentFragment. setSearchParams stores new parameters and calls notifyDataSetChanged;
 * because getItemPosition always returns POSITION_NONE, the pager treats every existing page as
 * gone and requests it again.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixvetor.newsoverseas.ui.socialcontact.SearchFriendListFragment;

import java.util.List;

/**
 * 搜索页面页签
 *
 */
public class SearchFriendPagerAdapter extends BaseFragmentPagerAdapter {
	private Context context;
	private List<String> tabTitles;
	private String searchType;
	private String searchKeyword;
	private String searchScope;

	public SearchFriendPagerAdapter(FragmentManager fm, List<String> titles) {
		super(fm);
		this.tabTitles = titles;
	}

	private Fragment currentFragment;

	@Override
	public Fragment getItem(int position) {
		currentFragment = SearchFriendListFragment.newInstance(searchKeyword, searchType, searchScope);
		return currentFragment;
	}

	public void setContextAndTitles(Context context, List<String> titles) {
		this.context = context;
		this.tabTitles = titles;
	}

	public void setSearchParams(String keyword, String type, String scope) {
		searchKeyword = keyword;
		searchType = type;
		searchScope = scope;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return ((tabTitles == null) ? 0 : tabTitles.size());
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return tabTitles.get(position);
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

}
