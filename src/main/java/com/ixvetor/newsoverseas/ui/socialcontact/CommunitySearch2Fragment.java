/*
 * Runs a community search screen with a text box, a history tag area filled from AppPreferences, a
 * local services list loaded through LocalServicesPresenter, and a pager of result fragments.
 * Every way to search (the keyboard search action, the search button, a history tag or a history
 * item) leads to search(). search() stores the keyword in history and passes it, with pageType and
 * circleId, to the pager adapter. showResultPager() then reveals the pager. Clearing the text box
 * rebuilds the history tags from preferences and hides the pager again. initData3() must run
 * before any of these handlers, because it creates the presenter, both adapters and the history
 * layout they use.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.entities.LocalServicesBean;
import com.ixvetor.libs.httprequest.iviews.ILocalServicesView;
import com.ixvetor.libs.httprequest.presenters.LocalServicesPresenter;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.IpConnectAty;
import com.ixvetor.newsoverseas.ui.adapters.LocalServicesAdapter;
import com.ixvetor.newsoverseas.ui.adapters.HistoryTagAdapter;
import com.ixvetor.newsoverseas.ui.adapters.SearchFriendPagerAdapter;
import com.ixvetor.newsoverseas.ui.home.SearchListFragment;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;
import com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog;
import com.ixvetor.newsoverseas.widgets.NoPreloadViewPager;
import com.ixvetor.newsoverseas.widgets.SearchHistoryFoldLayout;
import com.yxlh.lib_search_history.FlowListView;

import app.prefs.AppPreferences;
import app.nav.Navigator;
import app.event.CloseEvent;
import app.event.ScrollToTopEvent;
import app.event.TextHolderI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for history items, permission results, local service clicks and
 * presenter callbacks.
 */
public class CommunitySearch2Fragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, PermissionRequester.PermissionResultListener, HistoryTagAdapter.HistoryItemListener, ILocalServicesView, LocalServicesAdapter.LocalServiceClickListener {

@BindView(R.id.et_search)
AllClearEditText etSearch;
@BindView(R.id.img_back)
ImageView imgBack;
@BindView(R.id.pager)
NoPreloadViewPager mPager;
@BindView(R.id.ll_bottom_history)
LinearLayout llBottomHistory;
@BindView(R.id.btn_clean)
TextView btn_clean;
@BindView(R.id.flow_list)
LinearLayout flow_list;
@BindView(R.id.lay_history)
NestedScrollView lay_history;//搜索历史标签列表

@BindView(R.id.lin_local_services)
LinearLayout mLinLocalServices;
@BindView(R.id.rv_local_services)
RecyclerView rvLocalServices;

/**
 * Holds history in the reverse of the order AppPreferences returns it. onItemClick indexes into
 * this list, so it must be the same list given to historyAdapter.
 */
private List<String> historyList = new ArrayList<>();

private HistoryTagAdapter historyAdapter;

private SearchFriendPagerAdapter pagerAdapter;
/**
 * Gets a single empty title in initData3(), so the result pager is set up with one page.
 */
private List<String> pageTitles = new ArrayList<>();
private String keyword;
private ForegroundColorSpan highlightSpan;
/**
 * pageType and circleId come from the fragment arguments and are forwarded unchanged on every
 * search.
 */
private String pageType;
private String circleId;

/**
 * Handles clicks on the four views bound by the generated view binding, choosing the branch by
 * view id.
 */
@OnClick({R.id.btn_clean, R.id.btn_search, R.id.img_back,R.id.btn_replace_it})
public void onViewClicked(View view) {
	switch (view.getId()) {
		case R.id.btn_clean:
			ConfirmDialog dialog = new ConfirmDialog(hostContext);
			dialog.setMessage("是否清空历史记录？");
			dialog.setCancelText(getString(R.string.cancel));
			dialog.setConfirmText("清空", 0);
			dialog.setListener(new ConfirmDialog.ConfirmListener() {
				@Override
				public void onResult(int which) {
					// Only which == 1 performs the clear. It empties both stored histories in
					// preferences, the in-memory list and the tag views, and hides the history
					// block.
					if (which == 1) {
						AppPreferences.clearBookHistorySearch();
						historyList.clear();
						flow_list.removeAllViews();
						llBottomHistory.setVisibility(View.GONE);
						AppPreferences.clearHistorySearch();
					}
				}
			});
			dialog.show();
			break;
		case R.id.btn_search:
			// An empty box does nothing here, even though search() itself would fall back to the
			// hint text.
			keyword = etSearch.getText().toString();
			if (!TextUtils.isEmpty(keyword)) {
				search();
				hideKeyboard();
				showResultPager();
			}
			break;
		case R.id.btn_replace_it:
			// Fetches local services again, and the result arrives in localServicesSuccess.
			localServicesPresenter.localServices();
			break;
		case R.id.img_back:
			// Posts the refresh event before the fragment closes, then posts CloseEvent.
			// CommunitySearchActivity handles that event by finishing itself.
			postRefreshEvent();
			closeFragment();
			org.greenrobot.eventbus.EventBus.getDefault().post(new CloseEvent());
			break;
	}
}
private PermissionRequester permissionRequester;

/**
 * initData3() reads these arguments back. Either value may be null, and it is passed on as it is.
 */
public static CommunitySearch2Fragment newInstance(String pageType, String circleId) {
	Bundle bundle = new Bundle();
	bundle.putString("pageType", pageType);
	bundle.putString("circleId", circleId);
	CommunitySearch2Fragment fragment = new CommunitySearch2Fragment();
	fragment.setArguments(bundle);
	return fragment;
}

@Override
protected int getLayoutId() {
	return R.layout.frg_community_search_2;
}

@Override
protected void initData3() {
	// getArguments() is null unless arguments were set, so this fragment has to be built through
	// newInstance.
	pageType = getArguments().getString("pageType");
	circleId = getArguments().getString("circleId");
	permissionRequester = new PermissionRequester(hostContext);
	permissionRequester.setResultListener(this);

	localServicesPresenter = new LocalServicesPresenter(this);
	localServicesPresenter.localServices();

	highlightSpan = new ForegroundColorSpan(getResources().getColor(R.color.p_bg_color));
	// Reacts only to the IME search action. It consumes that action (returns true) even when the
	// text is empty, and unlike the search button it also hides the history layout.
	etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				keyword = etSearch.getText().toString();
				if (!TextUtils.isEmpty(keyword)) {
					lay_history.setVisibility(View.GONE);
					search();
					hideKeyboard();
					showResultPager();
				}
				return true;
			}
			return false;
		}
	});
	etSearch.setOnClearTextListener(new AllClearEditText.OnClearTextListener() {
		@Override
		public void onClearText() {
			// Shows history again and rebuilds the tag area. It removes the old layout and adds a
			// new folded SearchHistoryFoldLayout that uses the same historyAdapter, loaded with a
			// freshly reversed list from preferences.
			lay_history.setVisibility(View.VISIBLE);
			//历史标签展示
			if (AppPreferences.getHistorySearch() != null) {
				historyList = AppPreferences.getHistorySearch();
				Collections.reverse(historyList);
				flow_list.removeAllViews();
				SearchHistoryFoldLayout historyFoldLayout = new SearchHistoryFoldLayout(hostContext);
				historyFoldLayout.setFold(true);
				historyAdapter.setData(historyList);
				historyFoldLayout.setAdapter(historyAdapter);
				flow_list.addView(historyFoldLayout);
			}
			llBottomHistory.setVisibility(View.VISIBLE);
			mPager.setVisibility(View.GONE);
		}
	});

// 历史标签
	historyAdapter = new HistoryTagAdapter();
	// Builds the initial tag area once. The bottom history block is shown only when preferences
	// hold at least one entry.
	historyAdapter.setListener(this);
	FlowListView historyFoldLayout = new SearchHistoryFoldLayout(hostContext);
	historyFoldLayout.setAdapter(historyAdapter);
	flow_list.addView(historyFoldLayout);
	if (AppPreferences.getHistorySearch() != null && AppPreferences.getHistorySearch().size() > 0) {
		llBottomHistory.setVisibility(View.VISIBLE);
		historyList = AppPreferences.getHistorySearch();
		Collections.reverse(historyList);
		historyAdapter.setData(historyList);
	} else {
		llBottomHistory.setVisibility(View.GONE);
	}
	//尝试弹出键盘
	etSearch.requestFocus();
	// Asks for focus first, then toggles the keyboard 200 ms later instead of straight after
	// requestFocus.
	etSearch.postDelayed(new Runnable() {
		@Override
		public void run() {
			toggleKeyboard();
		}
	}, 200);
	setSwipeBackEnabled(true);

	//搜索结果
	pagerAdapter = new SearchFriendPagerAdapter(getChildFragmentManager(), new ArrayList<String>());
	// The pager adapter starts with an empty list. Search parameters reach it only later, through
	// setSearchParams in search().
	mPager.setAdapter(pagerAdapter);
	pageTitles.add("");

	pagerAdapter.setContextAndTitles(hostContext, pageTitles);
	pagerAdapter.notifyDataSetChanged();

	// Starts with an empty list. localServicesSuccess fills it or hides the whole section.
	localServicesAdapter = new LocalServicesAdapter(hostContext, new ArrayList<LocalServicesBean>());
	localServicesAdapter.setOnServiceClickListener(this);
	rvLocalServices.setLayoutManager(new LinearLayoutManager(hostContext));
	rvLocalServices.setAdapter(localServicesAdapter);
}

/**
 * Opens the service's detail URL in the app's web page screen. It passes state "1" and turns off
 * the settings option in sharing.
 */
@Override
public void onServiceClick(int position, LocalServicesBean bean){
	Bundle bundle = new Bundle();
	bundle.putString("url", bean.getDetailUrl());
	bundle.putString("state", "1");
	bundle.putBoolean("isShowSettingInShare", false);
	Navigator.openWebPage(hostContext, bundle);
}

/**
 * 显示搜索结果Pager
 */
private void showResultPager() {
	// For the fixed keyword compared here, search() starts IpConnectAty instead of setting search
	// parameters, so the pager stays hidden. keyword must already be non-null.
	if (keyword.equals("bbnnmmm")) {
		return;
	}
	mPager.setVisibility(View.VISIBLE);
}

private LocalServicesPresenter localServicesPresenter;
private LocalServicesAdapter localServicesAdapter;

@Override
public void localServicesSuccess(List<LocalServicesBean> list) {
	// A null or empty list hides the section. A non-empty one, say 3 services, shows it and
	// replaces the adapter's list.
	if(list != null && list.size() >0){
		mLinLocalServices.setVisibility(View.VISIBLE);
		localServicesAdapter.setList(list);
	}else{
		mLinLocalServices.setVisibility(View.GONE);
	}
}

/**
 * Re-reads the box rather than trusting keyword, and uses the hint when the box is empty. For
 * example, an empty box with a hint searches the hint text, and if both are empty nothing happens.
 */
private void search() {
	keyword = etSearch.getText().toString();
	if (TextUtils.isEmpty(keyword)) {
		keyword = etSearch.getHint().toString();
	}
	if (!TextUtils.isEmpty(keyword)) {
		// Each keyword is saved to history before it is dispatched, and the bottom history block
		// is hidden.
		AppPreferences.addHistorySearch(keyword);
		llBottomHistory.setVisibility(View.GONE);
		if (keyword.equals("bbnnmmm")) {
			startActivity(new Intent(hostContext, IpConnectAty.class));
		} else {
			pagerAdapter.setSearchParams(keyword, pageType, circleId);
		}
	}
}


/**
 * Starts the QR scan screen whenever a permission request succeeds, whatever the requestCode.
 */
@Override
public void onResultSuccess(int requestCode, List<String> grantedList) {
	startActivity(new Intent(hostContext, ScanQrcodeActivity.class));
}

@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
public void onEventMainThread(ScrollToTopEvent e) {
	// Scrolls the page currently shown in the pager, and only when it is a SearchListFragment.
	// This assumes getFragments() has an entry at the current index.
	Fragment fragment = pagerAdapter.getFragments().get(mPager.getCurrentItem());
	if (fragment instanceof SearchListFragment) {
		SearchListFragment searchListFragment = (SearchListFragment) fragment;
		searchListFragment.scrollToTopAndFinish();
	}
}

private void postRefreshEvent() {
	// Posts TextHolderI only when the pager sits on page 0 or 3.
	if (mPager.getCurrentItem() == 0 || mPager.getCurrentItem() == 3) {
		org.greenrobot.eventbus.EventBus.getDefault().post(new TextHolderI());
	}
}

@Override
public void onHistoryClick(String key) {
	// Puts the tag into the box first, because search() reads the box and not the key directly.
	etSearch.setText(key);
	search();
	hideKeyboard();
	showResultPager();
	lay_history.setVisibility(View.GONE);
}

/**
 * 历史标签点击事件
 *
 * @param v    item view
 * @param pos  位置
 */
@Override
public void onItemClick(View v, int pos) {
	// pos indexes historyList, whose reversed order matches the data given to historyAdapter.
	if (historyList == null) {
		return;
	}
	etSearch.setText(historyList.get(pos));
	search();
	hideKeyboard();
	showResultPager();
}


}
