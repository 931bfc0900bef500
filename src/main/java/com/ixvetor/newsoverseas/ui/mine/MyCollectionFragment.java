/*
 * Lists the user's collected articles in a pull-to-refresh recycler and pages older items by
 * sending the last loaded item's id. A tap routes the item by its flags and type to a web page, a
 * video, a live stream, the photo viewer, a book or the news reader. A long press confirms and
 * asks the presenter to remove one collection. A ClearCollectFinishEvent clears them all, and
 * presenter callbacks update the shared items list and the empty-state view. The adapter is
 * created in createAdapter and gets its listeners in initData3, which therefore depends on
 * createAdapter having run first.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.app.Activity;
import com.ixvetor.libs.utils.AppUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TipsDialog;

import butterknife.BindView;

import app.prefs.AppPrefs;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetMyCollectListApi;
import com.ixvetor.libs.httprequest.iviews.ICancleCollectView;
import com.ixvetor.libs.httprequest.presenters.CancleCollectPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.ClearCollectFinishEvent;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.ixvetor.newsoverseas.ui.adapters.InfoListAdapter2;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.VideoListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.image2.ActivityHelper;

import app.nav.Navigator;

public class MyCollectionFragment extends BasePullWithRecyclerFragment<List<InfoListBean>> implements ICancleCollectView, BaseRecyclerAdapter.OnItemClickListener, InfoListAdapter2.ItemLongClickListener {

	private CancleCollectPresenter cancelCollectPresenter;
	/**
	 * Index picked by the latest long press and read back in cancleCollectSuccess, so only one
	 * pending removal is tracked at a time.
	 */
	private int removePosition;

	@BindView(R.id.lay_no_message)
	LinearLayout noMessage;
	@BindView(R.id.iv_no_data)
	ImageView ivNoMessage;
	/**
	 * Paging cursor: the info id of the last loaded item, sent with load-more requests.
	 */
	private String lastInfoId;
	/**
	 * Accumulates every loaded page; a refresh empties it before adding the new page.
	 */
	private List<InfoListBean> cachedList;
	private InfoListAdapter2 adapter;


	/**
	 * External-browser items win over everything else. An empty jump type falls back to the normal
	 * detail routing, and other types pick a target.
	 */
	private void handleItemClick(InfoListBean item, View view) {
		if (item.getIsExtBrowsers() == 1) {
			PermissionUtils.openUrl(hostContext, item.getAiToUrl());
		} else if (TextUtils.isEmpty(item.getAiToType())) {
			openInfoDetail(item);
		} else {
			switch (item.getAiToType()) {
				case "1":
					openInfoDetail(item);
					break;
				case "2":
					// Type 2 passes the item itself as "infos" and uses the article title, while
					// types 3 to 6 use the jump title; type 3 alone uses state "2".
					Bundle bd = new Bundle();
					bd.putString("url", item.getAiToUrl());
					bd.putString("state", "1");
					bd.putBoolean("isShowSettingInShare", false);
					bd.putSerializable("infos", item);
					bd.putString("title", item.getInfoTitle());
					Navigator.openWebPage(hostContext, bd);

					break;
				case "3":
					Bundle bundle = new Bundle();
					bundle.putString("url", item.getAiToUrl());
					bundle.putString("state", "2");
					bundle.putString("title", item.getAiTitle());
					Navigator.openWebPage(hostContext, bundle);

					break;
				case "4":
				case "5":
				case "6":
					bundle = new Bundle();
					bundle.putString("url", item.getAiToUrl());
					bundle.putString("state", "1");
					bundle.putString("title", item.getAiTitle());
					Navigator.openWebPage(hostContext, bundle);
					break;
				case "7":
					// These branches cast hostContext to Activity, so the host must be an
					// Activity.
					Navigator.showNewsPhotoViewer((Activity) hostContext, item.getAiToId());
					break;
				case "9":
					ActivityHelper.showMessage((Activity) hostContext, item.getInfoDetailUrl());
					break;
				case "11":
					Navigator.openBookDetails((Activity) hostContext, item.getAiToId());
					break;
				// Any other jump type, such as "8" or "10", is ignored.
				default:
					break;
			}
		}
	}

	/**
	 * Info type 14 opens a live stream only when it has a live video id. Other items take the
	 * first matching branch in this order: video URL, promotion, symposium, images, out link, then
	 * plain news. For example, an item with both a video URL and hasImg "1" opens the video
	 * player.
	 */
	private void openInfoDetail(InfoListBean item) {
		if ("14".equals(item.getInfoType())) {
			if (!TextUtils.isEmpty(item.getLiveDetail().getLiveVideoId())) {
				Navigator.openLivePlaying((Activity) hostContext, item.getLiveDetail().getLiveVideoId());
			}
		} else {
			if (!TextUtils.isEmpty(item.getQqvodUrl())) {
				List<VideoListBean> videos = new ArrayList<>();
				videos.add(item.getVideoInfo());
				// A one-element playlist starting at index 0, tied to the item's info id.
				Navigator.openVideoPlayerSeamless((Activity) hostContext, videos, 0,
						item.getInfoCentreId(), 0);
			} else if (TextUtils.equals("1", item.getIsPromotion())) {
				Bundle bundle = new Bundle();
				bundle.putString("url", item.getInfoContent());
				bundle.putString("state", "1");
				Navigator.openWebPage(hostContext, bundle);
			} else if (TextUtils.equals("1", item.getShowSymposium())) {
				Bundle bundle = new Bundle();
				bundle.putString("url", item.getInfoContent());
				bundle.putString("state", "1");
				bundle.putBoolean("isShowSettingInShare", false);
				Navigator.openWebPage(hostContext, bundle);
			} else if (TextUtils.equals("1", item.getHasImg())) {
				Navigator.showNewsPhotoViewer((Activity) hostContext, item.getInfoCentreId());
			} else if (TextUtils.equals("1", item.getIsOutLink())) {
				Bundle bundle = new Bundle();
				bundle.putString("state", "1");
				bundle.putString("url", item.getInfoContent());
				// The out-link page gets share data built from the item's title, image and content
				// URL.
				ShareBean share = new ShareBean();
				share.setTitle(item.getInfoTitle());
				share.setImg(item.getInfoImage());
				share.setUrl(item.getInfoContent());
				bundle.putSerializable("shareBean", share);
				bundle.putBoolean("isShowSettingInShare", false);
				Navigator.openWebPage(hostContext, bundle);
			} else {
				Navigator.openInfoNews(hostContext, item, item.getInfoCentreId());
			}
		}
	}


	public static MyCollectionFragment newInstance() {
		return new MyCollectionFragment();
	}

	@Override
	protected void initData3() {
		cancelCollectPresenter = new CancleCollectPresenter(this);
		adapter.setItemClickListener(this);
		adapter.setListener(this);
		// Language id 1 and 7 each pick their own empty-state image; any other language hides the
		// image.
		switch (AppPrefs.getLanguageId(hostContext)) {
			case 1:
				ivNoMessage.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.no_content));
				break;
			case 7:
				ivNoMessage.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.no_content_tw));
				break;
			default:
				ivNoMessage.setVisibility(View.GONE);
				break;
		}
		setSwipeBackEnabled(false);
	}

	@Override
	protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
		adapter = new InfoListAdapter2(hostContext, items);
		return adapter;
	}

	@Override
	protected IxvetorApi createRequest() {
		// When loading more, the last item in the adapter supplies the cursor, so the list must be
		// non-empty then; a refresh sends no cursor.
		GetMyCollectListApi api = new GetMyCollectListApi(observer, this);
		if (isLoadingMore()) {
			lastInfoId = adapter.getList().get(adapter.getList().size() - 1).getInfoCentreId();
			api.setLastInfoId(lastInfoId);
		}
		return api;
	}

	@Override
	protected void onDataLoaded(List<InfoListBean> data) {
		if (cachedList == null) {
			cachedList = new ArrayList<>();
		}
		if (isLoadingMore()) {
			// An empty load-more page shows the empty-state view and leaves the list as it was.
			if (data.size() == 0) {
				noMessage.setVisibility(View.VISIBLE);
				return;
			}
		} else {
			cachedList.clear();
		}
		cachedList.addAll(data);
		adapter.setList(cachedList);
		adapter.setList(data);
	}

	@Override
	public void onItemClick(View view, int position) {
		// Position indexes the adapter's current list.
		handleItemClick(adapter.getList().get(position), view);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.frg_collect_title;
	}

	@Override
	public void cancleCollectSuccess(String catchId) {
		// Removes the row chosen by the long press; the returned id is not used. When the last row
		// goes, the empty-state view is shown.
		items.remove(removePosition);
		adapter.setList(items);
		if (items.size() == 0) {
			noMessage.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void cancleServiceCollect() {

	}

	@Override
	public void delAllMembermarkSuccess(Object o) {
		// Clears locally only after the server confirms clear-all.
		items.clear();
		adapter.setList(items);
		noMessage.setVisibility(View.VISIBLE);
	}

	/*
	 * 清空收藏列表
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ClearCollectFinishEvent event) {
		// Only the ActionClearCollect action triggers a server request; its result arrives in
		// delAllMembermarkSuccess.
		switch (event.a) {
			case ActionClearCollect:
				cancelCollectPresenter.delAllMembermark();
				break;
		}
	}
	@Override
	public void onItemLongClick(int position) {
		// The request is sent for items.get(position), while the success callback removes
		// removePosition, so the two match only if no other long press happens in between.
		removePosition =position;
		TipsDialog tipDialog = new TipsDialog(hostContext);
		tipDialog.setTitleText(getString(R.string.del_collect));
		tipDialog.showContent(getString(R.string.del_history_context));
		tipDialog.setFalseText(getString(R.string.cancle));
		tipDialog.setTrueText(getString(R.string.ok), 0);
		tipDialog.setListener(new TipsDialog.OnTipsListener() {
			@Override
			public void onResult(int result) {
				//1为确定
				if (result == 1) {
					// Result 1 means the confirm button; anything else dismisses without a
					// request.
					cancelCollectPresenter.cancleCollectDetail(items.get(position).getInfoCentreId());
				}
			}
		});
		tipDialog.show();
	}

	@Override
	public void emptyServiceSuccess() {

	}
}
