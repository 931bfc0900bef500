/*
 * Plays one live room and keeps its screen in step with the room's state. initData2 asks
 * PullLiveFlowPresenter for the room, and GetSuccess then sets up the player, the anchor header,
 * the chat fragment and the follow buttons, and binds WebSocketService for live messages. Socket
 * messages go through messageHandler as what 9, which updates view counts, the comment lock, the
 * title or the finished overlay. Player errors ask for the room status, and GetStatusSuccess shows
 * either the finished overlay with recommended lives or the stream-off overlay. Choosing a type
 * "4" live from either grid reloads this activity in place. Any other type opens a web page and
 * finishes.
 */
package com.ixvetor.newsoverseas.ui.livevideo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image2.SpaceItemDecoration;
import app.dialog.AnchorInfoDialog;
import app.dialog.CommentInputDialogFragment;
import app.dialog.LiveMoreDialog;
import app.dialog.ReportDialog;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.UserPrefs;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import util.FragmentUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.base.ui.PullView;
import com.ixvetor.libs.httprequest.entities.LiveFlowInfoBean;
import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.libs.httprequest.entities.NewPersonalInfo;
import com.ixvetor.libs.httprequest.entities.NewsListEntity;
import com.ixvetor.libs.httprequest.entities.Report;
import com.ixvetor.libs.httprequest.entities.WBDataBean;
import com.ixvetor.libs.httprequest.iviews.IAddLiveCommentView;
import com.ixvetor.libs.httprequest.iviews.IFocusTopHrttView;
import com.ixvetor.libs.httprequest.iviews.IGetLiveView;
import com.ixvetor.libs.httprequest.iviews.IGetNewMemberInfoView;
import com.ixvetor.libs.httprequest.iviews.IPullLiveFlowView;
import com.ixvetor.libs.httprequest.iviews.IReprotView;
import com.ixvetor.libs.httprequest.presenters.AddLiveCommentPresenter;
import com.ixvetor.libs.httprequest.presenters.FocusHrttPresenter;
import com.ixvetor.libs.httprequest.presenters.GetLiveListPresenter;
import com.ixvetor.libs.httprequest.presenters.GetNewMemberInfoPresenter;
import com.ixvetor.libs.httprequest.presenters.PullLiveFlowPresenter;
import com.ixvetor.libs.httprequest.presenters.ReportPresenter;
import com.ixvetor.libs.httprequest.service.WebSocketService;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.LiveListAdapter3;
import com.ixvetor.newsoverseas.ui.adapters.LiveListAdapter4;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.KeyboardWatcher;
import com.ixvetor.plugin.sns.widget.SnsCommentFooter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lib.greendao.entitys.RecommendTopHrtt;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mancj.slideup.SlideUp;
import com.mancj.slideup.SlideUpBuilder;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoView;

import java.util.ArrayList;
import java.util.List;

public class LivePlayingActivity
		extends BaseActivity
		implements IAddLiveCommentView, IPullLiveFlowView,
		AnchorInfoDialog.OnFocusClickListener,
		IFocusTopHrttView,
		IReprotView, ReportDialog.ReportSelectListener,
		IGetLiveView, LiveListAdapter4.OnLiveClickListener, LiveListAdapter3.OnLiveClickListener, IGetNewMemberInfoView
{

	@BindView(R.id.recycle_view)
	RecyclerView recycle_view;
	@BindView(R.id.recycle_recomment)
	RecyclerView recycle_recomment;
	@BindView(R.id.iv_head)
	ImageView iv_head;
	@BindView(R.id.iv_head_2)
	RoundedImageView iv_head_2;
	@BindView(R.id.tv_name)
	TextView tv_name;
	@BindView(R.id.tv_name_2)
	TextView tv_name_2;
	@BindView(R.id.tv_view_num)
	TextView tv_view_num;
	@BindView(R.id.btn_more_live)
	TextView btn_more_live;
	@BindView(R.id.btn_chat)
	TextView btn_chat;
	@BindView(R.id.btn_follow)
	TextView btn_follow;
	@BindView(R.id.btn_follow_2)
	TextView btn_follow_2;
	@BindView(R.id.tv_views)
	TextView tv_views;
	@BindView(R.id.video_view)
	PLVideoView mVideoView;
	@BindView(R.id.refresh)
	PullView mPullView;
	@BindView(R.id.btn_close)
	ImageView btn_close;
	@BindView(R.id.btn_more)
	ImageView btn_more;
	@BindView(R.id.tv_roomname)
	TextView tv_roomname;
	@BindView(R.id.btn_share)
	ImageView btn_share;
	@BindView(R.id.slideView)
	LinearLayout sliderView;
	@BindView(R.id.slide_bg)
	View slide_bg;
	@BindView(R.id.lay_finish)
	LinearLayout lay_finish;
	@BindView(R.id.fl_chat)
	FrameLayout fl_chat;
	@BindView(R.id.lay_bizorg)
	RelativeLayout lay_bizorg;
	@BindView(R.id.tv_head_bizorg_name)
	TextView tv_head_bizorg_name;
	@BindView(R.id.iv_bizorg_head)
	ImageView iv_bizorg_head;
	@BindView(R.id.lay_flow_off)
	FrameLayout lay_flow_off;
	private SlideUp slideUp;
	private GetLiveListPresenter liveListPresenter;
	private LiveListAdapter4 liveAdapter;
	private LiveListAdapter3 recommendAdapter;
	private PullLiveFlowPresenter pullFlowPresenter;
	private FocusHrttPresenter focusPresenter;
	/**
	 * Set by GetStatusSuccess. While it is true, player error -3 does not ask for the status
	 * again. Info 200 and choosing another room set it back to false.
	 */
	private boolean liveStopped;
	private String tips = "欢迎来到直播间！";
	/**
	 * Tells getLiveSuccess whether to append the page it receives (true, set by the bottom loader)
	 * or replace the list (false, set when the panel opens or a room loads).
	 */
	private boolean loadingMore;
	private LiveFlowInfoBean.ShareInfoBean shareInfo;
	private CommentInputDialogFragment commentFragment;
	private AddLiveCommentPresenter addCommentPresenter;
	private String topHrttId;
	private String fansCount;
	/**
	 * Holds "0" when the anchor is not followed and any other value when followed. It stays null
	 * until GetSuccess, and the follow-button tap checks for that.
	 */
	private String isFollow;
	private String followersCount;
	/**
	 * Passed into each new LiveMoreDialog, so the dialog opens showing the current chat toggle
	 * state.
	 */
	private boolean chatHidden;
	private GetNewMemberInfoPresenter memberInfoPresenter;
	private String topName, topRemark, topLogo;
	private ReportPresenter reportPresenter;
	private List<Report> reports;
	private String bizOrgId;
	/**
	 * Receives each parsed socket message straight from onMessage, not through messageHandler.
	 */
	private MessageListener messageListener;
	private String liveId;
	private ImageLoader imageLoader;
	public interface MessageListener
	{
		void onWbMessage(WBDataBean wbMessage);
	}

	/**
	 * Serves only the bottom loader, because pull-down refresh is turned off in initData2.
	 */
	private class LoadMoreRefreshListener extends RefreshListenerAdapter
	{
		@Override
		public void onRefresh(TwinklingRefreshLayout refreshLayout)
		{
			//滚动到最下面（可获取下一页），需保证 LiveId为最后一条直播的id

			loadingMore = true;
			// Paging is keyed by the last loaded live, so the list must hold at least one item
			// here. With an empty list, index size() - 1 is -1.
			String LastLiveId = liveAdapter.getList().get(liveAdapter.getList().size() - 1).getLiveId();


			liveListPresenter.getMoreLive(liveId, LastLiveId);
		}

		@Override
		public void onLoadMore(TwinklingRefreshLayout refreshLayout)
		{
			onRefresh(refreshLayout);
		}
	}

	private final Handler mainHandler = new Handler();
	/**
	 * Starts as allowed ("1"). GetSuccess and socket messages of type "2" overwrite it.
	 */
	private String commentState = "1";
	private String totalViews;


	/**
	 * socket 消息
	 */
	private WBDataBean wbData;

	/**
	 * Runs on the thread that created the activity. onMessage and infoListener post what 9 and
	 * what 3 to it so that their view changes happen there.
	 */
	private final Handler messageHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				// Sent by infoListener on info 200. It hides the stream-off overlay that
				// GetStatusSuccess may have shown.
				case 3:
				{
					if (btn_chat != null)
					{
						lay_flow_off.setVisibility(View.INVISIBLE);
					}
					break;
				}
				// Reads the socket message that this handler message carries, so a later socket
				// message can't replace it. The branches must stay exclusive because each handles
				// one message type.
				case 9:
				{
					WBDataBean wbData = (WBDataBean) msg.obj;
					//更新观看人数
					if ("3".equals(wbData.getMsgType()))
					{
						// Both labels use the same count. For example, totalViews "120" gives
						// "120人观看" and "本场累计观看人次120".
						totalViews = wbData.getTotalViews();
						tv_view_num.setText(totalViews + "人观看");
						tv_views.setText("本场累计观看人次" + totalViews);
					}
					//禁言
					else if ("2".equals(wbData.getMsgType()))
					{
						// Uses the same text and enabled state as GetSuccess, so a lock pushed
						// mid-stream looks just like one loaded with the room.
						commentState = wbData.getCommentState();
						if ("1".equals(commentState))
						{
							//允许评论
							btn_chat.setText(getResources().getString(R.string.live_tip_6));
							btn_chat.setEnabled(true);
							btn_chat.setClickable(true);
						}
						else
						{
							//禁止评论
							btn_chat.setText(getResources().getString(R.string.live_tip_5));
							btn_chat.setEnabled(false);
							btn_chat.setClickable(false);
						}
					}
					//修改标题
					else if ("5".equals(wbData.getMsgType()))
					{
						// The title changes only when the message carries a non-empty title.
						// Otherwise the current one is kept.
						liveUpdateMsg = wbData.getLiveUpdateMsg();
						if (liveUpdateMsg != null && !TextUtils.isEmpty(liveUpdateMsg.getLiveVideoTitle()))
						{
							tv_roomname.setText(liveUpdateMsg.getLiveVideoTitle());
							tv_roomname.setSelected(true);
						}
					}
					else if ("7".equals(wbData.getMsgType()))
					{
						//显示推荐直播列表
						liveListPresenter.getRecomentLive();
						// Uses the same finished path as GetStatusSuccess with status "0": the
						// recommended lives are requested, and the finished overlay is shown.
						lay_finish.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	};

	/**
	 * webSocketService is set only in onServiceConnected, so the earlier binding is released only
	 * once it has connected.
	 */
	private void bindSocketService(String wsUrl)
	{
		Intent intent = new Intent(this, WebSocketService.class);
		intent.putExtra("liveWsUrl", wsUrl);
		// BIND_AUTO_CREATE starts the service if it is not already running. The socket address
		// travels as the "liveWsUrl" extra. A reloaded room lets the last room's binding go first.
		if (webSocketService != null)
			unbindService(serviceConnection);
		bindService(intent, serviceConnection, BIND_AUTO_CREATE);
	}

	private WBDataBean.LiveUpdateMsgBean liveUpdateMsg;
	private WebSocketService webSocketService;
	/**
	 * Holds the bound service and attaches webSocketCallback to it. onDestroy uses
	 * webSocketService being non-null to decide whether to detach and unbind.
	 */
	private ServiceConnection serviceConnection = new ServiceConnection()
	{
		@Override
		public void onServiceConnected(ComponentName name, IBinder service)
		{
			webSocketService = ((WebSocketService.LocalBinder) service).getService();
			webSocketService.setWebSocketCallback(webSocketCallback);
		}

		@Override
		public void onServiceDisconnected(ComponentName name)
		{
			webSocketService = null;
		}
	};
	/**
	 * Only onMessage acts. Opening and closing the socket change nothing on screen.
	 */
	private WebSocketService.WebSocketCallback webSocketCallback = new WebSocketService.WebSocketCallback()
	{
		@Override
		public void onOpen()
		{

		}

		@Override
		public void onClosed()
		{

		}

		@Override
		public void onMessage(String msg)
		{
			// Posts what 9 carrying this message, which the handler reads on the main thread.
			wbData = JSON.parseObject(msg, WBDataBean.class);
			// Each message carries its own parsed object as msg.obj, so the handler's branches
			// read that object and not the shared field.
			messageHandler.obtainMessage(9, wbData).sendToTarget();
			if (messageListener != null)
				messageListener.onWbMessage(wbData);
		}
	};

	/**
	 * Only code -3 is handled. It asks for the room status unless the stream is already known to
	 * be stopped, and it returns false. Every other code returns true.
	 */
	private PLOnErrorListener errorListener = new PLOnErrorListener()
	{
		@Override
		public boolean onError(int errorCode)
		{
			switch (errorCode)
			{
				case -3:
					//请求状态
					if (!liveStopped)
					{
						pullFlowPresenter.GetLiveStatus(liveId);
					}
					return false;
				default:
					return true;
			}
		}
	};

	/**
	 * The one dialog fragment is reused, but its listener is set again on each show. A sent
	 * comment goes to the liveId current at send time, so comments follow a room switch.
	 */
	private void showCommentFooter()
	{
		if (commentFragment == null)
			commentFragment = new CommentInputDialogFragment();
		commentFragment.setCommentListener(new SnsCommentFooter.OnSendCommentListener()
		{
			@Override
			public void onSendComment(String text)
			{
				addCommentPresenter.addLiveComment(liveId, text);
				commentFragment.hideKeyboardAndReset();
			}
		});
		commentFragment.show(getSupportFragmentManager(), "commentfoot");
	}

	private PLOnVideoSizeChangedListener sizeChangedListener = new PLOnVideoSizeChangedListener()
	{
		@Override
		public void onVideoSizeChanged(int w, int h)
		{
		}
	};

	/**
	 * Info 200 marks the stream live again and posts what 3 to hide the stream-off overlay. Codes
	 * 3 and 340 only read player data.
	 */
	private PLOnInfoListener infoListener = new PLOnInfoListener()
	{
		@Override
		public void onInfo(int what, int extra)
		{
			switch (what)
			{
				case 3:
					mVideoView.getResponseInfo();
					break;
				case 200://直播开始
				{
					liveStopped = false;
					messageHandler.sendEmptyMessage(3);
					break;
				}
				case 340:
					mVideoView.getMetadata().toString();
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Called on every GetSuccess, so switching rooms reuses the same PLVideoView with a new path.
	 * The options set 5 open retries, a timeout of 10000 and live-streaming mode. Looping comes
	 * from the "loop" extra, which defaults to false.
	 */
	private void setupPlayer(String url)
	{
		AVOptions options = new AVOptions();
		options.setInteger("open-retry-times", 5);
		options.setInteger("timeout", 10000);
		options.setInteger("mediacodec", 2);
		options.setInteger("live-streaming", 1);
		mVideoView.setDisplayAspectRatio(1);
		mVideoView.setAVOptions(options);
		mVideoView.setOnVideoSizeChangedListener(sizeChangedListener);
		mVideoView.setOnInfoListener(infoListener);
		mVideoView.setOnErrorListener(errorListener);
		mVideoView.setVideoPath(url);
		mVideoView.setLooping(getIntent().getBooleanExtra("loop", false));
	}

	@Override
	protected void initData2()
	{
		// The room comes from the "liveId" extra. onLiveClick and onLiveClick2 later replace it,
		// and the comment, report and paging calls all read that current value.
		liveId = getIntent().getStringExtra("liveId");
		pullFlowPresenter = new PullLiveFlowPresenter(this);
		pullFlowPresenter.GetLiveRoomInfo(liveId);
		memberInfoPresenter = new GetNewMemberInfoPresenter(this);
		reportPresenter = new ReportPresenter(this);
		// Loads the report reasons for category "13" ahead of time, so ReportDialog can list them
		// when the user reports the live.
		reportPresenter.getReport("13");//直播
		liveListPresenter = new GetLiveListPresenter(this);
		focusPresenter = new FocusHrttPresenter(this);
		imageLoader = new ImageLoader(currentActivity);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		//控制屏幕长亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Opening the panel resets paging and asks for the first page with an empty last id, which
		// getLiveSuccess then puts in place of the list.
		class SlideCallback implements SlideUp.Listener.Visibility, SlideUp.Listener.Slide
		{
			@Override
			public void onVisibilityChanged(int visibility)
			{
				slide_bg.setVisibility(visibility);
				if (visibility == View.VISIBLE)
				{
					loadingMore = false;
					liveListPresenter.getMoreLive(liveId, "");
				}
			}

			@Override
			public void onSlide(float percent)
			{
				// Fades the backdrop as the panel slides. percent 0 gives alpha 1, 50 gives 0.5,
				// and 100 gives 0.
				slide_bg.setAlpha(1 - (percent / 100));
			}
		}
		// The panel starts hidden at the end edge and can be dragged out from rootView.
		// btn_more_live and the backdrop show and hide it.
		slideUp = new SlideUpBuilder(sliderView)
				.withListeners(new SlideCallback())
				.withStartGravity(Gravity.END)
				.withLoggingEnabled(true)
				.withStartState(SlideUp.State.HIDDEN)
				.withSlideFromOtherView(findViewById(R.id.rootView))
				.build();
		// Both grids use two columns with item spacing 10. recycle_view is the paged panel, and
		// recycle_recomment is the list on the finished overlay.
		recycle_view.setLayoutManager(new GridLayoutManager(currentActivity, 2));
		recycle_view.addItemDecoration(new SpaceItemDecoration(10));
		recycle_recomment.setLayoutManager(new GridLayoutManager(currentActivity, 2));
		recycle_recomment.addItemDecoration(new SpaceItemDecoration(10));

		// Pull-down refresh is off; only the bottom loader fires, and its onLoadMore runs the
		// listener's onRefresh path.
		mPullView.setEnableRefresh(false);
		LoadingView loadingView = new LoadingView(currentActivity);
		mPullView.setBottomView(loadingView);
		mPullView.setAutoLoadMore(true);
		mPullView.setOnRefreshListener(new LoadMoreRefreshListener());

		// Both adapters start empty and are filled only by presenter callbacks.
		liveAdapter = new LiveListAdapter4(currentActivity, new ArrayList<>());
		liveAdapter.setOnLiveClickListener(this);
		recycle_view.setAdapter(liveAdapter);

		recommendAdapter = new LiveListAdapter3(currentActivity, new ArrayList<>());
		recommendAdapter.setLiveClickListener(this);
		recycle_recomment.setAdapter(recommendAdapter);

		initKeyboardListener();
		addCommentPresenter = new AddLiveCommentPresenter(this);
		swipeBackLayout.setSwipeBackEnabled(false);//禁止滑动返回

		tv_roomname.setSelected(true);
	}

	/**
	 * Moves the chat area up with the soft keyboard by changing its bottom margin, and sets it
	 * back to 6 when the keyboard hides.
	 */
	private void initKeyboardListener()
	{
		KeyboardWatcher.attach(this, new KeyboardWatcher.OnKeyboardListener()
		{

			@Override
			public void onKeyboardHidden(int keyboardHeight)
			{
				LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) fl_chat.getLayoutParams();
				param.bottomMargin = 6;
				param.weight = -1;
				fl_chat.setLayoutParams(param);

			}

			@Override
			public void onKeyboardShown(int keyboardHeight)
			{
				LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) fl_chat.getLayoutParams();
				// Sits 150 below the keyboard's top. A keyboard height of 800 gives a bottom
				// margin of 650.
				param.bottomMargin = keyboardHeight - 150;
				param.weight = -1;
				fl_chat.setLayoutParams(param);

			}
		});

	}

	@OnClick({
			R.id.btn_chat, R.id.btn_more_live,
			R.id.btn_close, R.id.btn_close_more,
			R.id.btn_more, R.id.btn_share,
			R.id.iv_head, R.id.slide_bg,
			R.id.btn_over_close, R.id.tv_name,
			R.id.btn_follow, R.id.btn_follow_2,
            R.id.lay_bizorg
	})
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.btn_chat:
			{
				// checkLogin shows its own login prompt when there is no user, so a return here
				// needs no other feedback.
				if (!checkLogin())
				{
					return;
				}
				showCommentFooter();
				showKeyboard(fl_chat);
				break;
			}
			case R.id.btn_close:
			case R.id.btn_over_close:
			{
				// Stops playback and the socket before finish, and drops any queued what 3 or what
				// 9 messages so none touch the views after the close.
				if (mVideoView != null)
				{
					mVideoView.stopPlayback();
				}
				if (webSocketService != null)
				{
					webSocketService.close();
					webSocketService.onDestroy();
				}
				messageHandler.removeCallbacksAndMessages(null);

				finish();
				break;
			}
			case R.id.btn_more_live:
			{
				slideUp.show();
				break;
			}
			case R.id.btn_close_more:
			case R.id.slide_bg:
			{
				slideUp.hide();
				break;
			}
			//更多
			case R.id.btn_more:
			{
				// chatHidden is passed in so the toggle opens in its current state. The reporting
				// path needs a login and closes the dialog in either case.
				final LiveMoreDialog liveMoreDialog = new LiveMoreDialog(currentActivity, chatHidden);
				liveMoreDialog.setListener(new LiveMoreDialog.LiveMoreListener()
				{
					@Override
					public void onReport()
					{
						if (checkLogin())
						{
							ReportDialog reportDialog = new ReportDialog(currentActivity, reports);
							reportDialog.setListener(LivePlayingActivity.this);
							reportDialog.show();
						}

						liveMoreDialog.dismiss();
					}

					@Override
					public void onToggleBullet(boolean show)
					{
						// The flag mirrors the chosen state. show true hides the chat area, and
						// false shows it again.
						chatHidden=show;
						if (show)
						{
							fl_chat.setVisibility(View.GONE);
						}
						else
						{
							fl_chat.setVisibility(View.VISIBLE);
						}
						liveMoreDialog.dismiss();
					}
				});
				liveMoreDialog.show();
				break;
			}
			//分享
			case R.id.btn_share:
			{
				Bundle bundle = new Bundle();
				// shareInfo is set only in GetSuccess, so before the room info has loaded a tap does
				// nothing.
				if (shareInfo == null)
					return;
				bundle.putString("url", shareInfo.getUrl());
				bundle.putString("imageUrl", shareInfo.getImg());
				bundle.putString("tophrttId", topHrttId);
				bundle.putString("title", shareInfo.getTitle());
				bundle.putString("content", shareInfo.getContent());
				bundle.putBoolean("isShowSettingInShare", false);
				bundle.putBoolean("isFromPersonalHom", true);

				// The bundle carries the room's share data plus topHrttId. Both flags are fixed
				// for sharing from this screen.
				ShareDialog.newInstance(currentActivity, bundle);
				break;
			}
			case R.id.iv_head:
			case R.id.tv_name:
			{
				// Looks up the anchor by topHrttId with an empty first argument.
				// getMemberInfoSuccess then opens the anchor dialog.
				memberInfoPresenter.getMemberInfo("", topHrttId);
				break;
			}
			case R.id.btn_follow:
			case R.id.btn_follow_2:
			{
				// isFollow stays null until the room info has loaded, and till then a tap does nothing.
				if (!checkLogin() || isFollow == null)
				{
					return;
				}
				// Follows the anchor when not yet followed and unfollows otherwise. The success
				// callbacks then flip isFollow and redraw both buttons.
				if (isFollow.equals("0"))
				{
					focusPresenter.addFocusTopHrtt(topHrttId);
				}
				else
				{
					focusPresenter.cancleFocusTopHrtt(topHrttId);
				}
				break;
			}
			case R.id.lay_bizorg:
			{
                // lay_bizorg is shown only when the room's bizorg id is non-empty, so a tap here
                // passes that id.
                Navigator.openBizorgDetail(currentActivity, bizOrgId);
				break;
			}
		}
	}

	public void setMessageListener(MessageListener messageListener)
	{
		this.messageListener = messageListener;
	}

	/**
	 * Returns true when a user is stored. Otherwise it shows a login prompt, where choice 1 starts
	 * one-tap login, and returns false so the caller stops.
	 */
	private boolean checkLogin()
	{
		if (!UserPrefs.hasUser(currentActivity))
		{
			//没有登录
			ConfirmDialog confirmDialog = new ConfirmDialog(currentActivity);
			confirmDialog.setMessage("您还未登录，请先登录");
			confirmDialog.setButton("登录", 0);
			confirmDialog.setListener(new ConfirmDialog.ConfirmListener()
			{
				@Override
				public void onResult(int pos)
				{
					if (pos == 1)
					{
						Navigator.loginWithOneTap(currentActivity);
					}
				}
			});
			confirmDialog.show();
			return false;
		}
		return true;
	}

	/**
	 * Focuses the view before asking for the soft input, and does nothing if the input method
	 * service is not available.
	 */
	private void showKeyboard(View view)
	{
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (null == imm)
		{
			return;
		}
		view.requestFocus();
		imm.showSoftInput(view, 0);
	}

	
	@Override
	public void reportSuccess(String msg)
	{
		SnackbarUtils.showShortSnackbar(currentActivity, getResources().getString(R.string.report_success));
	}

	
	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_live_playing;
	}

	
	/**
	 * Any status marks the stream stopped. "0" shows the finished overlay with recommended lives,
	 * and any other value shows the stream-off overlay, which info 200 later hides.
	 */
	@Override
	public void GetStatusSuccess(String status)
	{
		liveStopped = true;

		if (status.equals("0"))
		{
			//显示推荐直播列表
			liveListPresenter.getRecomentLive();
			lay_finish.setVisibility(View.VISIBLE);
		}
		else
		{
			lay_flow_off.setVisibility(View.VISIBLE);
		}
	}

	
	@Override
	public void addFocusTopHrttSuccess(RecommendTopHrtt recommendTopHrtt)
	{
		// fansCount holds digits as text from GetSuccess. For example, "12" becomes "13", and the
		// cancel callback takes "13" back to "12".
		isFollow = "1";
		fansCount = "" + (Integer.parseInt(fansCount) + 1);
		updateFollowButtons();
	}

	/**
	 * isFollow must be non-null here. GetSuccess sets it before calling, and the focus callbacks
	 * set it to "0" or "1". Both buttons get the same text, but the followed style differs between
	 * them.
	 */
	private void updateFollowButtons()
	{
		if (isFollow.equals("0"))
		{
			btn_follow.setText(getResources().getString(R.string.focus));
			btn_follow.setTextColor(getResources().getColor(R.color.white1));
			btn_follow.setBackground(getResources().getDrawable(R.drawable.bg_cornered_orange_24));
			btn_follow_2.setText(getResources().getString(R.string.focus));
			btn_follow_2.setTextColor(getResources().getColor(R.color.white1));
			btn_follow_2.setBackground(getResources().getDrawable(R.drawable.bg_cornered_orange_24));

		}
		else
		{
			btn_follow.setText(getResources().getString(R.string.has_focus));
			btn_follow.setTextColor(getResources().getColor(R.color.sex_gray));
			btn_follow.setBackground(getResources().getDrawable(R.drawable.bg_cornered_white_24));
			btn_follow_2.setText(getResources().getString(R.string.has_focus));
			btn_follow_2.setTextColor(getResources().getColor(R.color.news_c_gray));
			btn_follow_2.setBackground(getResources().getDrawable(R.drawable.bg_hollow_fillet_rectangle_999999_15));

		}
	}

	
	@Override
	public void cancleFocusTopHrttSuccess(RecommendTopHrtt recommendTopHrtt)
	{
		isFollow = "0";
		fansCount = "" + (Integer.parseInt(fansCount) - 1);
		updateFollowButtons();
	}

	
	@Override
	public void getMemberInfoSuccess(NewPersonalInfo newPersonalInfo)
	{
		// The fan count comes from the fresh member info, while the followers count and follow
		// state come from the values GetSuccess cached.
		AnchorInfoDialog dialog = new AnchorInfoDialog(currentActivity, topHrttId, topLogo, topName, topRemark,
				newPersonalInfo.getFansCount(), followersCount, isFollow);
		dialog.setListener(this);
		dialog.show();
	}

	
	@Override
	public void getReportSuccess(List<Report> reports)
	{
		this.reports = reports;
	}

	
	@Override
	public void reportFaild(String msg)
	{

	}

	
	@Override
	public void onFocusClick(String isFollow)
	{
		// The dialog passes its own follow value, but the choice here is made from this.isFollow,
		// the field the success callbacks keep up to date.
		if (!checkLogin())
		{
			return;
		}
		if (this.isFollow.equals("0"))
		{
			focusPresenter.addFocusTopHrtt(topHrttId);
		}
		else
		{
			focusPresenter.cancleFocusTopHrtt(topHrttId);
		}
	}

	
	/**
	 * Fills in one room. It runs on first load and again after each type "4" room is chosen, so
	 * every value it sets replaces the last room's value.
	 */
	@Override
	public void GetSuccess(LiveFlowInfoBean livePlayingInfo)
	{
		if (livePlayingInfo.getBizOrg() != null)
		{
			bizOrgId = livePlayingInfo.getBizOrg().getBizorgId();
		}
		setupPlayer(livePlayingInfo.getPlayUrl());
		shareInfo = livePlayingInfo.getShareInfo();
		// Must be set before updateFollowButtons runs below, because that method reads it without
		// a null check.
		isFollow = livePlayingInfo.getIsFollow();
		topHrttId = livePlayingInfo.getTophrtt().getTopHrttId();
		fansCount = livePlayingInfo.getTophrtt().getFansCount() + "";
		followersCount = livePlayingInfo.getTophrtt().getFollowersCount() + "";
		topName = livePlayingInfo.getTophrtt().getTopName();
		topLogo = livePlayingInfo.getTophrtt().getTopLogo();
		topRemark = livePlayingInfo.getTophrtt().getTopRemark();
		tips = livePlayingInfo.getTips();
		commentState = livePlayingInfo.getCommentState();
		tv_roomname.setText(livePlayingInfo.getLiveVideoTitle());
		tv_roomname.setSelected(true);
		imageLoader.loadWithCurrentDrawable(livePlayingInfo.getTophrtt().getTopLogo(), iv_head);
		imageLoader.loadWithCurrentDrawable(livePlayingInfo.getTophrtt().getTopLogo(), iv_head_2);
		tv_name.setText(livePlayingInfo.getTophrtt().getTopName());
		tv_name_2.setText(livePlayingInfo.getTophrtt().getTopName());
		updateFollowButtons();
		if ("1".equals(commentState))
		{
			//允许评论
			btn_chat.setText(getResources().getString(R.string.live_tip_6));
			btn_chat.setEnabled(true);
			btn_chat.setClickable(true);
		}
		else
		{
			//禁止评论
			btn_chat.setText(getResources().getString(R.string.live_tip_5));
			btn_chat.setEnabled(false);
			btn_chat.setClickable(false);
		}
		// A fresh chat fragment replaces the old one under the same tag on each load, starting
		// from the room's tips text.
		Fragment chatFragment = LiveChatFragment.newInstance(tips);
		FragmentUtils.replaceFragment(this, R.id.fl_chat, chatFragment, LiveChatFragment.class.getName());

		// Binds after the views are filled, so socket messages update a screen that already shows
		// this room.
		bindSocketService(livePlayingInfo.getWsUrl());

		loadingMore = false;
		// Any live state other than "1" is treated as finished and shows the replay count from
		// hits. State "1" hides the finished overlay left by a previous room.
		if (!"1".equals(livePlayingInfo.getLiveVideoState()))
		{
			//显示推荐直播列表
			liveListPresenter.getRecomentLive();
			lay_finish.setVisibility(View.VISIBLE);
			tv_views.setText("本场累计观看人次" + livePlayingInfo.getHits());
		}
		else
		{
			lay_finish.setVisibility(View.GONE);
		}
		//业务组织
		if (livePlayingInfo.getBizOrg() != null && !TextUtils.isEmpty(livePlayingInfo.getBizOrg().getBizorgId()))
		{
			lay_bizorg.setVisibility(View.VISIBLE);
			tv_head_bizorg_name.setText(livePlayingInfo.getBizOrg().getBizorgName());
			imageLoader.loadWithCurrentDrawable(livePlayingInfo.getBizOrg().getBizorgLogo(), iv_bizorg_head);
		}
		else
		{
			lay_bizorg.setVisibility(View.GONE);
		}
	}

	
	@Override
	public void sentSuccess(String liveComment)
	{


	}

	
	@Override
	public void getLiveSuccess(List<LiveListBean> liveInfoBeanList)
	{
		// Ends the loader's spinner first, whether the page is appended or replaces the list.
		mPullView.finishLoadmore();
		if (loadingMore)
		{
			liveAdapter.appendLives(liveInfoBeanList);
		}
		else
		{
			liveAdapter.setList(liveInfoBeanList);
		}
	}

	
	@Override
	public void getLivingLiveSuccess(List<LiveListBean> liveInfoBeanList)
	{
	}

	
	@Override
	public void getRecommentLiveSuccess(List<LiveListBean> liveInfoBeanList)
	{
		// Always replaces the list. This is the grid shown on the finished overlay.
		recommendAdapter.setList(liveInfoBeanList);
	}

	@Override
	public void onLiveClick(LiveListBean bean)
	{
		// The new liveId is stored before either branch, so a later report or comment uses this
		// room.
		liveId = bean.getLiveId();
		liveStopped = false;
		// Type "4" is reloaded in this activity. The old socket is closed, and GetSuccess later
		// unbinds and rebinds the service for the new address.
		if ("4".equals(bean.getLiveType()))
		{
			if (webSocketService != null)
			{
				webSocketService.close();
			}
			slideUp.hide();
			lay_finish.setVisibility(View.GONE);
			pullFlowPresenter.GetLiveRoomInfo(bean.getLiveId());
		}
		else
		{
			// Other types open as a web page with state "1", and this activity finishes.
			Bundle bundle = new Bundle();
			bundle.putString("url", bean.getLiveUrl());
			bundle.putString("state", "1");
			bundle.putString("title", bean.getLiveVideoTitle());
			bundle.putBoolean("isShowSettingInShare", true);
			Navigator.openWebPage(currentActivity, bundle);
			finish();
		}
	}


	
	@Override
	public void getRedSuccess(NewsListEntity newsListEntity)
	{

	}


	
	@Override
	public void getReportFailed(String message)
	{

	}

	
	@Override
	public void onReportSelected(Report report)
	{
		//13：直播
		reportPresenter.report("13", report.getDataValue(), liveId, "");
	}

	
	@Override
	protected void onDestroy()
	{
		// Clears the callback before closing so that no more messages reach this activity, then
		// unbinds and drops queued handler messages.
		super.onDestroy();
		if (mVideoView != null)
		{
			mVideoView.stopPlayback();
		}
		if (webSocketService != null)
		{
			webSocketService.setWebSocketCallback(null);
			webSocketService.close();
			webSocketService.onDestroy();
			unbindService(serviceConnection);
		}
		messageHandler.removeCallbacksAndMessages(null);
	}

	
	@Override
	protected void onPause()
	{
		super.onPause();
		// Pauses playback while the screen is in the background. onResume starts it again.
		mVideoView.pause();
	}

	
	@Override
	protected void onResume()
	{
		super.onResume();
		mVideoView.start();
	}

	
	/**
	 * Handles a tap from the recommended grid with the same steps as onLiveClick, for either live
	 * type.
	 */
	@Override
	public void onLiveClick2(LiveListBean bean)
	{
		liveId = bean.getLiveId();
		liveStopped = false;
		if ("4".equals(bean.getLiveType()))
		{
			if (webSocketService != null)
			{
				webSocketService.close();
			}
			slideUp.hide();
			lay_finish.setVisibility(View.GONE);
			pullFlowPresenter.GetLiveRoomInfo(bean.getLiveId());
		}
		else
		{
			Bundle bundle = new Bundle();
			bundle.putString("url", bean.getLiveUrl());
			bundle.putString("state", "1");
			bundle.putString("title", bean.getLiveVideoTitle());
			bundle.putBoolean("isShowSettingInShare", true);
			Navigator.openWebPage(currentActivity, bundle);
			finish();
		}
	}
}
