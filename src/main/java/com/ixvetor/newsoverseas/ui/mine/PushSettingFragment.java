/*
 * A settings screen with three push-notification switches for news, other and friend. The news
 * switch is kept only in local preferences. The other and friend switches are disabled for guests.
 * For a logged-in user they are first set from local preferences and then refreshed from the
 * server: presenter.getSbStatus answers through getSbStatus(PushBean). When the user toggles one
 * of them, the requested value is kept in a field and sent to the server. The success callback
 * saves that field locally, and the failure callback flips the switch back without firing its
 * listener.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.widget.CompoundButton;

import butterknife.BindView;

import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import app.toolbar.ActionBarFragment;

import com.ixvetor.libs.httprequest.entities.PushBean;
import com.ixvetor.libs.httprequest.iviews.IPushSettingView;
import com.ixvetor.libs.httprequest.presenters.PushSettingPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * 消息推送设置
 */

public class PushSettingFragment extends ActionBarFragment implements IPushSettingView {

	/**
	 * Filled in by PushSettingFragment_ViewBinding.
	 */
	@BindView(R.id.sb_news)
	SwitchButton mSbNews;
	@BindView(R.id.sb_other)
	SwitchButton mSbOther;
	@BindView(R.id.sb_friend)
	SwitchButton mSbFriend;

	private PushSettingPresenter presenter;
	/**
	 * Each of these three flags holds the value last requested by the user, and the result
	 * callbacks read it to save or undo the change.
	 */
	private boolean newsEnabled;//新闻推送
	private boolean otherEnabled;
	private boolean friendEnabled;

	/**
	 * 更新开关状态
	 */
	private void updateSwitches(PushBean pushBean) {
		// Only the exact value 1 counts as on, so 0 or any other code leaves the switch off. The
		// switch is set without an event so this server value is not sent straight back, and it is
		// also copied to local preferences.
		boolean lifeShare = (pushBean.getLifeShare() == 1);
		mSbOther.setCheckedNoEvent(lifeShare);
		AppPreferences.setPushOther(lifeShare);
		boolean chatMessage = (pushBean.getCommunication() == 1);
		mSbFriend.setCheckedNoEvent(chatMessage);
		AppPreferences.setPushFriend(chatMessage);
	}

	public static PushSettingFragment newInstance() {
		return new PushSettingFragment();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.frg_push_setting;
	}

	@Override
	protected void initData3() {
		// The presenter is created before any switch listener can call it.
		presenter = new PushSettingPresenter(this);
		getTitleBar().setTitle(getString(R.string.push_setting));

		//夜间模式设置
		if (AppPrefs.isThemeNight(hostContext)) {
			mSbNews.setBackDrawableRes(R.drawable.set_back_night_drawable);
			mSbOther.setBackDrawableRes(R.drawable.set_back_night_drawable);
			mSbFriend.setBackDrawableRes(R.drawable.set_back_night_drawable);
		}

		//新闻推送
		boolean pushNews = AppPreferences.isPushNews();
		// Initial states are applied before the listeners below are attached, and without events,
		// so they trigger no saves or requests.
		mSbNews.setCheckedNoEvent(pushNews);
		//如果是游客状态
		if (!UserPrefs.hasUser(hostContext)) {
			// Guests cannot toggle these two switches, and no server status is requested for them.
			mSbOther.setEnabled(false);
			mSbFriend.setEnabled(false);
		} else {     //如果是登录状态
			boolean pushOther = AppPreferences.isPushOther();
			boolean pushFriend = AppPreferences.isPushFriend();
			mSbOther.setCheckedNoEvent(pushOther);
			mSbFriend.setCheckedNoEvent(pushFriend);
			// The server reply may arrive after the listeners are attached, which is why
			// updateSwitches also uses setCheckedNoEvent.
			presenter.getSbStatus();
		}


		mSbNews.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// News needs no server call: the value goes straight to preferences.
				newsEnabled = isChecked;
				//保存状态
				AppPreferences.setPushNews(isChecked);
			}
		});
		mSbOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				otherEnabled = isChecked;
				// The first argument carries the other switch and the second the friend switch,
				// and -1 is passed for the one not changed. For example, turning other on sends
				// (1, -1).
				presenter.setSbStatus(isChecked ? 1 : 0, -1);
			}
		});
		mSbFriend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				friendEnabled = isChecked;
				// The same call with the slots swapped: turning friend off sends (-1, 0).
				presenter.setSbStatus(-1, isChecked ? 1 : 0);
			}
		});
		setSwipeBackEnabled(true);
	}

	@Override
	public void getSbStatus(PushBean result) {
		updateSwitches(result);
	}

	@Override
	public void setSbFriendStatusFail() {
		//设置开关状态
		mSbFriend.setCheckedNoEvent(!friendEnabled);
		SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.set_failed));
	}

	@Override
	public void setSbFriendStatusSuccess() {
		//保存状态到本地
		AppPreferences.setPushFriend(friendEnabled);
	}

	@Override
	public void setSbOtherStatusFail() {
		//设置开关状态
		mSbOther.setCheckedNoEvent(!otherEnabled);
		SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.set_failed));
	}

	@Override
	public void setSbOtherStatusSuccess() {
		//保存状态到本地
		AppPreferences.setPushOther(otherEnabled);
	}
}
