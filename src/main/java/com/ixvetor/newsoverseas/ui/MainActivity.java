/*
 * Hosts the root MainFragment and turns push notifications into navigation. A launch or new intent
 * is read in one of three ways: as a vivo deep link whose "detail?data=" JSON goes to
 * openPushMessage, as "type"/"data" extras (handleDataPush), or as loose extras
 * (handleHuaweiPush), and the chosen screen is then opened through Navigator. initData2 replays a
 * push carried in the launch extras, fires the system-settings, version and start-ad requests, and
 * fetches an HMS push token on a background thread for upload. Presenter callbacks write settings
 * and server URLs into preferences. Back closes the full-screen container first, then needs two
 * presses within 2000 ms to exit.
 */
package com.ixvetor.newsoverseas.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.arialyy.aria.core.Aria;
import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.CheckServeBean;
import com.ixvetor.libs.httprequest.entities.JpBean;
import com.ixvetor.libs.httprequest.entities.JpdataBean;
import com.ixvetor.libs.httprequest.entities.SystemSetBean;
import com.ixvetor.libs.httprequest.entities.Update;
import com.ixvetor.libs.httprequest.entities.WelcomeAd;
import com.ixvetor.libs.httprequest.iviews.IGetSystemSetView;
import com.ixvetor.libs.httprequest.iviews.IGetVersionView;
import com.ixvetor.libs.httprequest.iviews.ILoginView;
import com.ixvetor.libs.httprequest.iviews.IUpdatePushIdView;
import com.ixvetor.libs.httprequest.iviews.IqueryServerUrlListView;
import com.ixvetor.libs.httprequest.iviews.IStartView;
import com.ixvetor.libs.httprequest.presenters.GetSystemSetPresenter;
import com.ixvetor.libs.httprequest.presenters.GetVersionPresenter;
import com.ixvetor.libs.httprequest.presenters.QueryServerUrlListPresenter;
import com.ixvetor.libs.httprequest.presenters.StartPresenter;
import com.ixvetor.libs.httprequest.presenters.UpdatePushIdPresenter;
import com.ixvetor.libs.utils.ActivityManager2;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.CyApplication;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.UpdateDialog;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.vivo.push.PushClient;

import java.util.List;

import events.BizorgRefreshEvent;
import appevent.CheckServerEvent;
import app.event.IntHolderK;
import app.event.MainPausedEvent;
import support.BackHandlerParent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.nav.Navigator;
import network.ServerConfig;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.prefs.NewsListCache;
import app.prefs.UserPrefs;
import rom.RomUtils;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements IGetVersionView,
		IUpdatePushIdView, IqueryServerUrlListView, IGetSystemSetView, ILoginView, IStartView {



	/**
	 * When this container is visible, onKeyDown hides it, empties it and restores portrait before
	 * any other key handling.
	 */
	@BindView(R.id.full_screen)
	FrameLayout mFullScreen;

	/**
	 * Created in initData2; onKeyDown shows it on the first back press and cancels it on the
	 * second.
	 */
	private Toast exitToast;
	/**
	 * Time of the last back press that showed the exit toast; starting at 0 makes the first press
	 * always count as more than 2000 ms apart.
	 */
	private long lastBackPressTime = 0;
	/**
	 * Either created in initExtras or, after recreation, recovered from the fragment manager;
	 * onNewIntent uses it to select tab 0.
	 */
	private MainFragment mainFragment;
	private GetVersionPresenter versionPresenter;
	private QueryServerUrlListPresenter serverUrlPresenter;
	private GetSystemSetPresenter systemSetPresenter;
	/**
	 * pushUrl, pushType, senderId and senderName are filled from launch extras in initData2 and
	 * consumed only by openStoredPush.
	 */
	private String pushUrl;
	private String pushType;
	private String senderId;
	private String senderName;
	/**
	 * Keeps initData2 from requesting the start ad more than once per activity instance.
	 */
	private boolean adStarted;


	/**
	 * Scans every extra for the "type" and "url" keys and dispatches on type; onNewIntent uses it
	 * when vivo push is unsupported and RomUtils does not report Huawei. Types 101, 102 and 103
	 * need a stored user and open message-center tabs 1, 2 and 0; 110 opens the notification list;
	 * 108 and 111 do nothing; 6 opens the url in the web screen; any other type goes to the
	 * advertising screen.
	 */
	private void handleHuaweiPush(Intent intent) {
		System.out.println("======华为 推送=======" + intent);
		if (intent == null) {
			return;
		}
		String msgId = intent.getStringExtra("_push_msgid"); // 消息唯一标识
		String cmdType = intent.getStringExtra("_push_cmd_type");
		int notifyId = intent.getIntExtra("_push_notifyid", -1);
		// 自定义参数再放在extras里。
		Bundle extras = intent.getExtras();

		if (extras != null) {
			String type = "";
			String url = "";
			for (String key : extras.keySet()) {
				// Bundle.getString yields null when the value under a key is not a String, so type
				// can end up null; TextUtils.isEmpty below treats null and "" alike.
				String value = extras.getString(key);
				if ("type".equals(key)) {
					type = value;
				}
				if ("url".equals(key)) {
					url = value;
				}
			}
			if (TextUtils.isEmpty(type)) {
				return;
			}

			switch (type) {
				case "101":
					if (!UserPrefs.hasUser(currentActivity)) {
						return;
					}
					// 点赞推送
					Navigator.openMessageCenterAt(currentActivity, 1);
					break;
				case "102":
					if (!UserPrefs.hasUser(currentActivity)) {
						return;
					}
					// 回复推送
					Navigator.openMessageCenterAt(currentActivity, 2);
					break;
				case "103":
					if (!UserPrefs.hasUser(currentActivity)) {
						return;
					}
					// 私信推送
					Navigator.openMessageCenterAt(currentActivity, 0);
					break;
				case "110":
					// 系统消息推送
					Navigator.openNotifyList(currentActivity, Intent.FLAG_ACTIVITY_NEW_TASK);
					break;
				case "108":
				case "111":
					// 云客服 消息推送
					break;
				// Web pages are opened with state "1" and the share-settings flag; NEW_TASK plus
				// CLEAR_TOP reuses an existing instance of the target instead of stacking another.
				case "6":
					Bundle bundle = new Bundle();
					bundle.putString("url", url);
					bundle.putString("state", "1");
					bundle.putBoolean("isShowSettingInShare", true);
					Navigator.openWebRouted(currentActivity, bundle, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					break;
				default:
					Bundle advertisingExtras= new Bundle();
					advertisingExtras.putString("type", type);
					advertisingExtras.putString("url", url);
					Navigator.openAdvertising(currentActivity, extras, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					break;
			}
		}


	}

	/**
	 * Reads a JSON "data" extra and a "type" extra, parses data into a JpdataBean, and opens the
	 * screen for that type; if either extra is missing, nothing happens. Here 108 and 111 open
	 * chat with the sender from the bean, 6 opens the bean's url, and unknown types are ignored.
	 */
	private void handleDataPush(Intent intent) {
		if (intent == null) {
			return;
		}
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			String data = bundle.getString("data");
			String type = bundle.getString("type");
			if (data == null || type == null) {
				return;
			}
			JpdataBean bean = JSON.parseObject(data, JpdataBean.class);
			switch (type) {
				case "101":
					if (!UserPrefs.hasUser(currentActivity)) {
						return;
					}
					// 点赞推送
					Navigator.openMessageCenterAt(currentActivity, 1);
					break;
				case "102":
					if (!UserPrefs.hasUser(currentActivity)) {
						return;
					}
					// 回复推送
					Navigator.openMessageCenterAt(currentActivity, 2);
					break;
				case "103":
					if (!UserPrefs.hasUser(currentActivity)) {
						return;
					}
					// 私信推送
					Navigator.openMessageCenterAt(currentActivity, 0);
					break;
				case "110":
					// 系统消息推送
					Navigator.openNotifyList(currentActivity, Intent.FLAG_ACTIVITY_NEW_TASK);
					break;
				case "108":
					// 新闻聊天消息推送
					Navigator.openChatWithType(currentActivity, bean.getSenderName(), bean.getSenderId(), Intent.FLAG_ACTIVITY_NEW_TASK);
					break;
				case "111":
					// 云客服 消息推送
					Navigator.openChatWithType(currentActivity, bean.getSenderName(), bean.getSenderId(), Intent.FLAG_ACTIVITY_NEW_TASK);
					break;
				case "6":
					Bundle webExtras = new Bundle();
					webExtras.putString("url", bean.getUrl());
					webExtras.putString("state", "1");
					webExtras.putBoolean("isShowSettingInShare", true);
					Navigator.openWebRouted(currentActivity, webExtras, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					break;

				default:

					break;
			}
		}
	}
	/**
	 * Looks up the push token on a new thread rather than the caller's, which is the UI thread
	 * when called from initData2 or the main-thread event handler. The app id is read from the
	 * AGConnect config key "client/app_id". The token is uploaded only when it is non-empty and a
	 * user is stored. An ApiException is swallowed, so a failed lookup uploads nothing.
	 */
	private void requestPushToken() {
		new Thread() {
			@Override
			public void run() {
				try {
					// read from agconnect-services.json
					String appId = AGConnectServicesConfig.fromContext(CyApplication.getInstance())
							.getString("client/app_id");
					String token = HmsInstanceId.getInstance(CyApplication.getInstance()).getToken(appId, "HCM");
					if(!TextUtils.isEmpty(token) && UserPrefs.hasUser(currentActivity)) {
						uploadPushId(token);
					}
				} catch (ApiException e) {
				}
			}
		}.start();
	}


	/**
	 * Keeps everything after "detail?data=" in the intent's data URI as the JSON push body. For
	 * example, "…/detail?data={"type":6}" becomes {"type":6}.
	 */
	private void handleVivoPush(Intent intent) {
		if (intent == null) {
			return;
		}
		// vivo 推送
		Uri uri = intent.getData();
		System.out.println("======vivo 推送=======" + uri);
		if (uri == null) {
			return;
		}
		String pushBody = uri.toString();
		// The 12 is the length of "detail?data="; if the marker is absent, indexOf returns -1 and
		// the body starts at index 11 instead.
		pushBody = pushBody.substring(pushBody.indexOf("detail?data=") + 12);

		openPushMessage(currentActivity, pushBody);

	}

	/**
	 * Parses the body as a JpBean and returns silently if parsing throws or yields null. If no
	 * activity is on top, the app was launched from the notification, so the push details go to
	 * the advertising screen as string extras. Otherwise openPushScreen opens the target directly.
	 */
	private void openPushMessage(Context context, String pushBody) {

		JpBean pushBean;
		try {
			pushBean = JSON.parseObject(pushBody, JpBean.class);
		} catch (Exception e) {
			return;
		}
		if (pushBean == null) {
			return;
		}
		// Substituting "{}" for empty data gives a JpdataBean with unset fields instead of a parse
		// of an empty string, so the getters below have an object to call.
		JpdataBean dataBean = JSON.parseObject(TextUtils.isEmpty(pushBean.getData()) ? "{}" : pushBean.getData(), JpdataBean.class);
		int msgType = pushBean.getType();
		boolean isAppAlive = ActivityManager2.getInstance().getTopActivity2() != null;
		// isAppAlive=true 是app 在后台没被清除,否则从通知栏点击打开进来启动app
		if (!isAppAlive) {
			Bundle bundle = new Bundle();
			// The numeric type is stored as its decimal string, e.g. 103 becomes "103".
			bundle.putString("type", String.valueOf(msgType));
			bundle.putString("url", dataBean.getUrl());
			// 聊天
			bundle.putString("senderId", dataBean.getSenderId());
			// 昵称
			bundle.putString("senderName", dataBean.getSenderName());
			Navigator.openAdvertising(context, bundle, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		} else {
			openPushScreen(context, msgType, dataBean.getUrl(), dataBean.getSenderId(), dataBean.getSenderName(), pushBean.isReturnIndex());
		}
	}

	/**
	 * Dispatches on the numeric push type, as openPushMessage (app alive) and openStoredPush both
	 * call it. Types 101, 102 and 103 need a stored user and open message-center tabs 1, 2 and 0.
	 * Types 108 and 111 open chat with the given sender, and 110 opens the notification list. Type
	 * 6 opens url in the web screen and passes isReturnIndex through. Any other value opens
	 * nothing.
	 */
	private void openPushScreen(Context context, int msgType, String url, String senderId, String senderName, boolean isReturnIndex) {
		switch (msgType) {
			case 103:// 私信
				if (!UserPrefs.hasUser(context)) {
					return;
				}
				Navigator.openMessageCenterAt(context, 0);
				break;
			case 101:// 点赞
				if (!UserPrefs.hasUser(context)) {
					return;
				}
				Navigator.openMessageCenterAt(context, 1);
				break;
			case 102:// 回复
				if (!UserPrefs.hasUser(context)) {
					return;
				}
				Navigator.openMessageCenterAt(context, 2);
				break;
			case 111: // 云客服 消息推送
				Navigator.openChatWithType(context, senderName, senderId, Intent.FLAG_ACTIVITY_NEW_TASK);

				break;
			case 108: // 新闻聊天消息推送
				Navigator.openChatWithType(context, senderName, senderId, Intent.FLAG_ACTIVITY_NEW_TASK);

				break;
			case 110: // 系统消息推送
				Navigator.openNotifyList(context, Intent.FLAG_ACTIVITY_NEW_TASK);
				break;
			case 6://app 通知唤起详情页
				Bundle webExtras = new Bundle();
				webExtras.putString("url", url);
				webExtras.putString("state", "1");
				webExtras.putBoolean("isShowSettingInShare", true);
				webExtras.putBoolean("isReturnIndex", isReturnIndex);
				Navigator.openWebRouted(context, webExtras, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				break;
			default:
				break;
		}
	}

	/**
	 * Replays the type, url and sender stored from the launch extras, always with isReturnIndex
	 * false. For example, pushType "103" parses to 103 and opens message-center tab 0 if a user is
	 * stored.
	 */
	private void openStoredPush() {
		try {
			openPushScreen(currentActivity, Integer.parseInt(pushType), pushUrl, senderId, senderName, false);
		} catch (NumberFormatException e) {
			// a type that is no number opens nothing, as the push types above are all numbers
		}
	}

	/**
	 * The outcome arrives in updatePushIdSuccess, which does nothing with it.
	 */
	private void uploadPushId(String pushId) {
		new UpdatePushIdPresenter(this).UpdatePushId(pushId, "12");
	}

	/**
	 * Runs its steps in order: gray skin, then push data in the launch extras, then presenters and
	 * requests, then the exit toast, the start ad and the push token.
	 */
	@Override
	protected void initData2() {

		//适配渠道灰度皮肤
		if ("1".equals(AppPreferences.getOpenGraySkin())) {
			// A zero-saturation color filter on the decor view's hardware layer paint renders the
			// whole window in grayscale while the gray-skin preference is "1".
			Paint paint = new Paint();
			ColorMatrix cm = new ColorMatrix();
			cm.setSaturation(0);
			paint.setColorFilter(new ColorMatrixColorFilter(cm));
			getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
		}

		Bundle pushBdl = getIntent().getExtras();
		if (pushBdl != null) {
			// A splash ad passed in by the launcher is acted on through adJump before the push
			// fields are read.
			WelcomeAd ad = (WelcomeAd) pushBdl.getSerializable("splash_ad");
			if (ad != null) {
				adJump(ad);
			}
			String pushBody = pushBdl.getString("pushBody");
			pushType = pushBdl.getString("type");
			pushUrl = pushBdl.getString("url");
			senderId = pushBdl.getString("senderId");
			senderName = pushBdl.getString("senderName");
			// A full JSON pushBody takes precedence; the stored type and url are used only when no
			// body came with the intent.
			if (!TextUtils.isEmpty(pushBody)) {

				openPushMessage(currentActivity, pushBody);

			} else if (!TextUtils.isEmpty(pushType)) {
				openStoredPush();
			}
		}
		// These presenters must exist before the CheckServerEvent handler and
		// getcheckServerSuccess run, because those call checkServer and queryServerUrlList on
		// them.
		serverUrlPresenter = new QueryServerUrlListPresenter(this);
		versionPresenter = new GetVersionPresenter(this);
		systemSetPresenter = new GetSystemSetPresenter(this);
		systemSetPresenter.getSystemSet();
		// The version check is skipped for Google-channel builds.
		if (!AppUtils.isGoogleChannel(currentActivity)) {
			versionPresenter.getVersion();
		}
		exitToast = Toast.makeText(currentActivity, R.string.back_exit_tips,
				Toast.LENGTH_SHORT);
		if (!adStarted) {
			adStarted = true;
			StartPresenter startPresenter = new StartPresenter(this);
			// The width/height ratio is sent as a string; for example, 1080 / 1920 gives "0.5625".
			float screenRatio = (float) DensityUtils.getScreenWidth(this) / (float) DensityUtils.getScreenHeight(this);
			String ratio = screenRatio + "";
			startPresenter.getAdvertisement(AppPrefs.getCountryAreaId(currentActivity), ratio, AppPreferences.getLatitude(), AppPreferences.getLongitude());
		}
		CyApplication.getInstance().enabled = false;
		// Marks the first-run permission step as done; the check avoids rewriting a flag that is
		// already set.
		if (!AppPreferences.isRunFirstPermissions()) {
			AppPreferences.setRunFirstPermissions(true);
		}

		requestPushToken();


		// Registers this activity with the Aria download library.
		Aria.init(this);

	}

	/**
	 * Ad target type "11" opens book details for the ad's target id, "7" opens the news photo
	 * viewer, and any other type is ignored.
	 */
	@Override
	public void adJump(WelcomeAd ad) {
		switch (ad.getAiToType()) {
			case "11":
				//跳到书籍详情
				Navigator.openBookDetails(currentActivity, ad.getAiToId());
				break;
			case "7":
				Navigator.showNewsPhotoViewer(this, ad.getAiToId());
				break;
		}

	}

	/**
	 * The ad fetched here is kept for the next start's splash (StartModel stores it); the main
	 * screen itself shows none of it.
	 */
	@Override
	public void getAdSuccesss(WelcomeAd welcomeAd) {
	}

	/**
	 * These splash-display callbacks of IStartView are empty here.
	 */
	@Override
	public void showImage(String path, int secends) {
	}

	@Override
	public void showGif(String path, int secends) {
	}

	@Override
	public void showVideo(String path, long totalMilliseconds) {
	}

	@Override
	public void showdefaultImage() {
	}

	@Override
	public void showWebAd(String url) {
	}

	@Override
	public void hideOrShowAdStamp(boolean isHide) {
	}

	/**
	 * Passes the "isAddSubscription" extra (null when absent) to MainFragment.newInstance and
	 * loads the fragment only on a fresh start. After recreation the fragment manager has already
	 * restored it, so the loop just reattaches mainFragment, keeping the last MainFragment found
	 * rather than adding a second one.
	 */
	@Override
	public void initExtras(Bundle savedInstanceState) {
		super.initExtras(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		String number = null;
		if (bundle != null) {
			 number = bundle.getString("isAddSubscription");
		}


		if (savedInstanceState == null) {
			mainFragment = MainFragment.newInstance(number);
			loadRootFragment(R.id.fl_container, mainFragment);
		} else {
			for (Object f : getSupportFragmentManager().getFragments()) {
				if (f instanceof MainFragment) {
					mainFragment = (MainFragment) f;
				}
			}
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.aty_main;
	}

	@Override
	public void loginSuccess(User user) {
	}

	/**
	 * Copies the upload size limit, the upload tip and the play-end setting from the video info
	 * into AppPreferences.
	 */
	@Override
	public void getSystemSetSuccess(SystemSetBean systemSetBean) {
		AppPreferences.setVideoUploadSize(systemSetBean.getVideoInfo().getVideoUploadSize());
		AppPreferences.setVideoUploadTips(systemSetBean.getVideoInfo().getVideoUploadSizeTip());
		AppPreferences.setVideoEnd(systemSetBean.getVideoInfo().getPlayVideoEnd());
	}

	@Override
	public void updatePushIdSuccess() {

	}

	@Override
	public void showUpdateDialog(Update update) {
		UpdateDialog.newInstance(update).showDialog(this);
	}

	/**
	 * The first URL in the list becomes the host URL; an empty list leaves the stored host
	 * unchanged.
	 */
	@Override
	public void getqueryServerUrlSuccess(List<String> list) {

		if (list.size() > 0) {
			AppPreferences.setHostUrl(list.get(0));
		}
	}

	@Override
	public void getVersionSuccess(Update update) {
		versionPresenter.showUpdateDialog(update);
	}

	@Override
	public void getcheckServerSuccess(CheckServeBean bean) {
		// "0" means the current server is unavailable and a new one was returned
		if ("0".equals(bean.getServerState())) {
			ServerConfig.getInstance().setBaseUrl(bean.getNewServerUrl());
		}
		// Runs in both cases, after any base-URL change.
		serverUrlPresenter.queryServerUrlList();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Posts the new orientation constant, portrait or landscape, wrapped in IntHolderK to
		// EventBus subscribers.
		EventBus.getDefault().post(new IntHolderK(getResources().getConfiguration().orientation));

	}

	/**
	 * Checks the launch intent for a push: vivo is tried first when its client is supported,
	 * otherwise Huawei ROMs go through handleDataPush. Other devices handle nothing here, unlike
	 * onNewIntent.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//vivo 通知消息
		if (PushClient.getInstance(this.getApplicationContext()).isSupport()) {
			handleVivoPush(getIntent());
		} else if (RomUtils.isHuawei()) {
			handleDataPush(getIntent());
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Leaves list videos muted and records the current time as the last refresh time.
		NewsListCache.setVideoMute(CyApplication.getInstance(), true);
		AppPrefs.setRefreshTime(currentActivity, System.currentTimeMillis());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BizorgRefreshEvent event) {
		// Each BizorgRefreshEvent fetches the token again, so it is uploaded once a user is
		// stored.
		requestPushToken();
	}

	/**
	 * Closing the full-screen container is checked before the key code, so any key, not just back,
	 * closes it. With more than one back-stack entry, the default handling runs. At the root, a
	 * back press while the logged-in flag is set only clears the flag. Otherwise presses at t=0
	 * and t=1500 ms exit, because 1500 ≤ 2000, while a second press at t=2500 ms just shows the
	 * toast again.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (mFullScreen.getVisibility() == View.VISIBLE) {
			mFullScreen.setVisibility(View.GONE);
			mFullScreen.removeAllViews();//必須提前
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			return true;
		}


		if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
			return super.onKeyDown(keyCode, event);
		} else {
			if (KeyEvent.KEYCODE_BACK == keyCode) {
				if (CyApplication.getInstance().getLoggedIn()) {
					CyApplication.getInstance().setLoggedIn(false);
					return true;
				} else {
					if (System.currentTimeMillis() - lastBackPressTime > 2000) {
						lastBackPressTime = System.currentTimeMillis();
						exitToast.show();
					} else {
						exitToast.cancel();
						ActivityManager2.getInstance().finishAllActivities();
					}

					return true;
				}

			}
			return super.onKeyDown(keyCode, event);
		}

	}

	@Subscribe(threadMode = ThreadMode.MAIN)//将线程模式设置为主线程
	public void onEventMainThread(CheckServerEvent event) {
		// The result comes back through getcheckServerSuccess.
		versionPresenter.checkServer();

	}


	/**
	 * Unlike onCreate, falls back to handleHuaweiPush when neither vivo push nor a Huawei ROM
	 * applies. A startType extra of 33 pops the top fragment to its root and selects tab 0; getInt
	 * returns 0 when the key is absent.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (PushClient.getInstance(this.getApplicationContext()).isSupport()) {
			handleVivoPush(intent);
		} else if (RomUtils.isHuawei()) {
			handleDataPush(intent);
		}else {
			handleHuaweiPush(intent);
		}

		Bundle extras = intent.getExtras();

		if (extras == null) {
			return;
		}
		int startType = extras.getInt("startType");

		if (startType == 33) {

			// Expects the top fragment to implement BackHandlerParent; the cast throws otherwise.
			BackHandlerParent haFragment = (BackHandlerParent) getTopFragment();
			haFragment.popToRoot();
			mainFragment.selectTab(0);
		}


	}
	@Override
	protected void onPause() {
		super.onPause();
		// Lets subscribers react to the main screen going to the background.
		EventBus.getDefault().post(new MainPausedEvent());
	}
	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
		super.onPointerCaptureChanged(hasCapture);
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Restores portrait if the requested orientation was left landscape.
		if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void refreshView() {
		super.refreshView();
	}

}
