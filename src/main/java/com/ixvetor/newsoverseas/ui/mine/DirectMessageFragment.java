package com.ixvetor.newsoverseas.ui.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TipsDialog;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.nav.Navigator;
import app.subscriber.Subscriber;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.AddBlackListApi;
import com.ixvetor.libs.httprequest.actionapi.ChatDelApi;
import com.ixvetor.libs.httprequest.actionapi.GetDirctMsgListApi;
import com.ixvetor.libs.httprequest.entities.DirectMsgBean;
import com.ixvetor.libs.httprequest.entities.UnreadNumber;
import com.ixvetor.libs.httprequest.iviews.IUnreadDirectView;
import com.ixvetor.libs.httprequest.iviews.IUnreadNumberView;
import com.ixvetor.libs.httprequest.presenters.UnreadDirectPresenter;
import com.ixvetor.libs.httprequest.presenters.UnreadNumberPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.DirectMessageAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.widgets.ChatDeleteShieldPopup;

import java.util.List;

/**
 * Paged list of direct-message conversations. It also shows unread counts through the title bar's
 * right text colour.
 */
public class DirectMessageFragment extends BasePullWithRecyclerFragment<List<DirectMsgBean>> implements IUnreadNumberView, IUnreadDirectView, DirectMessageAdapter.OnDirectMessageLongClickListener {

	@BindView(R.id.no_message)
	LinearLayout noMessage;
	@BindView(R.id.iv_no_message)
	ImageView ivNoMessage;

	private ChatDeleteShieldPopup itemMenuPopup;
	private UnreadNumberPresenter numberPresenter;
	private UnreadDirectPresenter directPresenter;
	private DirectMessageAdapter adapter;

	public static DirectMessageFragment newInstance() {
		return new DirectMessageFragment();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.frg_my_direct_message;
	}

	@Override
	protected void onDataLoaded(List<DirectMsgBean> directMsgBeans) {
		// The empty view follows the batch just loaded, while the adapter is given the accumulated
		// items list.
		if (null == directMsgBeans || directMsgBeans.size() == 0) {
			noMessage.setVisibility(View.VISIBLE);
		} else {
			noMessage.setVisibility(View.GONE);
		}
		adapter.setList(items);
	}

	@Override
	protected void initData3() {

		getTitleBar().setTitle(getString(R.string.my_direct_message));

		directPresenter = new UnreadDirectPresenter(hostContext, this);
		numberPresenter = new UnreadNumberPresenter(hostContext, this);
		numberPresenter.getUnreadNumber();
		// The adapter is the one assigned in createAdapter, and taps read from its current list.
		adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View itemView, int position) {

				DirectMsgBean directMsgBean = adapter.getList().get(position);
				Navigator.openChatFocus(hostContext, directMsgBean.getMemberPetName(), directMsgBean.getMemberId(), directMsgBean.getFollowState());
			}
		});
		adapter.setOnDirectMessageLongClickListener(this);
		int languageId = AppPrefs.getLanguageId(hostContext);
		// only language ids 1 and 7 have an empty-state image
		switch (languageId) {
			case 1:
				ivNoMessage.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.no_message));
				break;
			case 7:
				ivNoMessage.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.no_message_tw));
				break;
			default:
				// For other languages only the image is hidden, and the rest of the empty layout
				// still shows.
				ivNoMessage.setVisibility(View.GONE);
				break;
		}
		// The starting colour comes from the stored unread count. getUnreadNumberSuccess updates
		// it after each fetch.
		if (AppPreferences.getUnreadNumber(hostContext).getUnReadCommunicationMessageNum() > 0) {

			getTitleBar().getRightText().setTextColor(getResources().getColor(R.color.unread_color));
		} else {
			getTitleBar().getRightText().setTextColor(getResources().getColor(R.color.search_gray2));
		}
		getTitleBar().setRightText(hostContext.getString(R.string.all_read), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The all-read request is sent only when at least one conversation is listed.
				if (adapter.getList() != null && adapter.getList().size() > 0) {
					directPresenter.getUnreadAllDirect();
				}
			}
		});
	}

	@Override
	public void onItemLongClick(final View view, final int position) {

		// Highlights the pressed row. The dismiss listener below clears the highlight.
		if (AppPrefs.isThemeNight(hostContext)) {
			view.setBackgroundColor(Color.parseColor("#2c2c2f"));
		} else {
			view.setBackgroundColor(Color.parseColor("#eeeeee"));
		}
		// The popup is reused across presses. Its listeners are replaced each time, so they
		// capture the view and position of the latest press.
		if (itemMenuPopup == null) {
			itemMenuPopup = new ChatDeleteShieldPopup(getActivity());
		}
		itemMenuPopup.setTextWhite();
		itemMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				view.setBackground(null);
			}
		});
		int[] locations = new int[2];
		view.getLocationOnScreen(locations);
		int y = locations[1];
		// Horizontal placement is half the screen width minus 35. A width of 1080 gives x = 505.
		int x = DensityUtils.getScreenWidth(getActivity()) / 2 - 35;
		itemMenuPopup.showAt(view, x, y);
		itemMenuPopup.setOnShieldListener(new ChatDeleteShieldPopup.OnShieldListener() {
			@Override
			public void onShield() {
				final TipsDialog mTipDialog = new TipsDialog(hostContext);
				mTipDialog.setTitleText(getString(R.string.tips));
				mTipDialog.showContent(getString(R.string.confirm_into_report));
				mTipDialog.setFalseText(getString(R.string.cancle));
				mTipDialog.setTrueText(getString(R.string.certain), 0);
				mTipDialog.setListener(new TipsDialog.OnTipsListener() {
					@Override
					public void onResult(int type) {
						// Only result type 1 sends the request. Any other result does nothing.
						if (type == 1) {
							AddBlackListApi addBlackListApi = new AddBlackListApi(new Subscriber() {
								@Override
								public void onNext(Object response) throws Exception {
									// On success the list reloads and the menu closes. Errors are
									// ignored and leave the menu open.
									refresh();//刷新数据
									itemMenuPopup.dismiss();
								}

								@Override
								public void onError(Throwable e) {

								}
							}, hostContext);
							// The member id is read from the adapter list at the time of
							// confirmation, using the position captured at the long press.
							addBlackListApi.setBlackListId(adapter.getList().get(position).getMemberId());
							addBlackListApi.setBlackBusType("1");
							HttpManager.getInstance().postAction(addBlackListApi);
						}
					}
				});
				mTipDialog.show();
			}
		});

		itemMenuPopup.setOnDeleteListener(new ChatDeleteShieldPopup.OnDeleteListener() {
			@Override
			public void onDelete() {
				// Same confirm flow as blocking, but it deletes the conversation with that member.
				final TipsDialog mTipDialog = new TipsDialog(hostContext);
				mTipDialog.setTitleText(getString(R.string.tips));
				mTipDialog.showContent(getString(R.string.confirm_del));
				mTipDialog.setFalseText(getString(R.string.cancle));
				mTipDialog.setTrueText(getString(R.string.certain), 0);
				mTipDialog.setListener(new TipsDialog.OnTipsListener() {
					@Override
					public void onResult(int type) {
						if (type == 1) {

							ChatDelApi chatDelApi = new ChatDelApi(new Subscriber() {
								@Override
								public void onNext(Object response) throws Exception {

									refresh();//刷新数据
									itemMenuPopup.dismiss();
								}

								@Override
								public void onError(Throwable e) {

								}
							}, hostContext);
							chatDelApi.setMemberId(adapter.getList().get(position).getMemberId());
							HttpManager.getInstance().postAction(chatDelApi);
						}
					}
				});
				mTipDialog.show();
			}
		});
	}

	@Override
	protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
		adapter = new DirectMessageAdapter(hostContext, items);
		return adapter;
	}

	@Override
	protected IxvetorApi createRequest() {
		// The first page sends an empty id. Loading more sends the last loaded conversation's id
		// as the cursor.
		String lastMessageId = "";
		if (isLoadingMore()) {
			lastMessageId = items.get(items.size() - 1).getLastMessageId();
		}
		GetDirctMsgListApi getFocusMsgListApi = new GetDirctMsgListApi(observer, this);

		getFocusMsgListApi.setLastMessageId(lastMessageId);
		return getFocusMsgListApi;
	}

	@Override
	protected void initView(View contentView) {
		super.initView(contentView);
		setupDivider();
	}

	/**
	 * Automatic refresh is off. Reloads come from onResume and from becoming visible again.
	 */
	@Override
	public boolean isAutoRefreshEnabled() {
		return false;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			refresh();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every resume reloads the list and the unread count.
		refresh();
		numberPresenter.getUnreadNumber();
	}

	@Override
	public void getUnreadNumberSuccess(UnreadNumber unreadNumber) {
		if (unreadNumber.getUnReadCommunicationMessageNum() > 0) {
			getTitleBar().getRightText().setTextColor(getResources().getColor(R.color.unread_color));
		} else {
			getTitleBar().getRightText().setTextColor(getResources().getColor(R.color.search_gray2));
		}
	}

	@Override
	public void getUnreadDirectSuccess(String unreadCountNumber) {
	}

	@Override
	public void getUnreadAllDirectSuccess(String status) {
		// Marks every loaded conversation as read locally and greys the button, without fetching
		// again.
		if (items != null) {
			for (int i = 0; i < items.size(); i++) {
				items.get(i).setIsRead("1");
			}
			adapter.setList(items);
			getTitleBar().getRightText().setTextColor(getResources().getColor(R.color.search_gray2));
		}
	}
}
