/*
 * Runs the anchor's side of a live broadcast: a setup screen for title, cover, organization and
 * agreement, then the live screen with camera controls, and finally a recommendation screen when
 * the broadcast ends. The streaming SDK is prepared in initStreaming, and its READY state sets
 * streamReady, which gates the start button. Starting goes through the start-live presenter, with
 * an image upload first when a cover was picked; startSuccess then sets the publish URL, starts
 * the stream, adds the chat fragment and binds the WebSocket service. Socket messages, network
 * retries and the overlay are routed through one Handler so that views change on the activity's
 * thread. Ending, by the server's type "7" message or by stopSuccess, stops the timer and the
 * stream, clears pending handler messages and shows lay_finish.
 */
package com.ixvetor.newsoverseas.ui.livevideo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ModifyCoverDialog;
import app.image.ImageLoader;
import app.image2.AppUtils;
import app.image2.LengthLimitTextWatcher;
import app.image2.SpaceItemDecoration;
import app.image2.StreamingPresets;
import app.core.AppConfig;
import app.listener.OnViewTextListener;
import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.UserPrefs;
import util.FragmentUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.libs.httprequest.entities.ModifyLiveInfoBean;
import com.ixvetor.libs.httprequest.entities.NewsListEntity;
import com.ixvetor.libs.httprequest.entities.PrivacyAgreemen;
import com.ixvetor.libs.httprequest.entities.StartLiveBean;
import com.ixvetor.libs.httprequest.entities.WBDataBean;
import com.ixvetor.libs.httprequest.iviews.IGetLivAgreemenView;
import com.ixvetor.libs.httprequest.iviews.IGetLiveView;
import com.ixvetor.libs.httprequest.iviews.IStartLiveView;
import com.ixvetor.libs.httprequest.iviews.IUploadImgsView;
import com.ixvetor.libs.httprequest.presenters.GetLiveAgreemenPresenter;
import com.ixvetor.libs.httprequest.presenters.GetLiveListPresenter;
import com.ixvetor.libs.httprequest.presenters.StartLivePresenter;
import com.ixvetor.libs.httprequest.presenters.UploadImgsPresenter;
import com.ixvetor.libs.httprequest.service.WebSocketService;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.LiveListAdapter3;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;
import com.ixvetor.newsoverseas.ui.livevideo.widgets.CameraPreviewFrameView;
import com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.KeywordHighlighter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.event.ImgeUrlEvent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;

import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class LiveStreamingActivity extends BaseActivity implements StreamingStateChangedListener, StreamStatusCallback,
        AudioSourceCallback, StreamingSessionListener, IStartLiveView, IUploadImgsView, IGetLivAgreemenView, LiveListAdapter3.OnLiveClickListener, IGetLiveView {
    /**
     * Built in initStreaming and reused in startSuccess, where the publish URL is added before it
     * is handed back to the manager.
     */
    private StreamingProfile streamingProfile;
    /**
     * Owns camera preview, encoding and publishing; created in initStreaming, and pause/resume
     * follow the activity lifecycle.
     */
    private MediaStreamingManager streamingManager;
    private CameraStreamingSetting streamingSetting;
    private String streamLabel = "直播推流";
    private String publishUrl;
    /**
     * Set only while the service is bound (from onServiceConnected to onServiceDisconnected);
     * onDestroy uses its non-null value to decide whether to unbind.
     */
    private WebSocketService webSocketService;
    /**
     * Called from the socket callback on the delivering thread, not through the handler, with each
     * parsed message.
     */
    private MessageListener messageListener;
    private ImageLoader imageLoader;

    // UI
    @BindView(R.id.lay_start) RelativeLayout lay_start;
    @BindView(R.id.btn_over_close) ImageView btn_over_close;
    @BindView(R.id.btn_choose_bizorg) TextView btn_choose_bizorg;

    @BindView(R.id.tip_addcover) TextView tip_addcover;

    @BindView(R.id.lay_finish) LinearLayout lay_finish;
    @BindView(R.id.iv_head) ImageView ivHead;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.iv_head_2) RoundedImageView iv_head_2;
    @BindView(R.id.tv_name_2) TextView tv_name_2;
    @BindView(R.id.btn_follow_2) TextView btn_follow_2;
    @BindView(R.id.iv_bizorg_head) ImageView iv_bizorg_head;
    @BindView(R.id.tv_bizorg_name) TextView tv_bizorg_name;
    @BindView(R.id.tv_head_bizorg_name) TextView tv_head_bizorg_name;

    @BindView(R.id.recycle_recomment) RecyclerView recycle_recomment;

    @BindView(R.id.ed_room_name) EditText ed_room_name;
    @BindView(R.id.check_agreement) CheckBox check_agreement;
    @BindView(R.id.btn_close2) ImageView btn_close2;
    @BindView(R.id.btn_start) TextView btn_start;
    @BindView(R.id.publish_agreement) TextView publish_agreement;

    @BindView(R.id.lay_head) View lay_head;
    @BindView(R.id.btn_close) ImageView btnClose;
    @BindView(R.id.tv_roomname) TextView tvRoomname;
    @BindView(R.id.btn_share) ImageView btnShare;
    @BindView(R.id.tv_timer) Chronometer tv_timer;
    @BindView(R.id.tv_view_num) TextView tvViewNum;
    @BindView(R.id.iv_light) ImageView ivLight;
    @BindView(R.id.iv_mute) ImageView ivMute;
    @BindView(R.id.iv_beaty) ImageView ivBeaty;
    @BindView(R.id.iv_flip) ImageView ivFlip;
    @BindView(R.id.tv_mute) TextView tv_mute;
    @BindView(R.id.tv_beaty) TextView tv_beaty;

    @BindView(R.id.iv_comment) ImageView ivComment;
    @BindView(R.id.tv_comment) TextView tvComment;
    @BindView(R.id.btn_light) LinearLayout btnLight;
    @BindView(R.id.btn_mute) LinearLayout btnMute;
    @BindView(R.id.btn_beauty) LinearLayout btnBeauty;
    @BindView(R.id.btn_flip) LinearLayout btnFlip;
    @BindView(R.id.btn_comment) LinearLayout btnComment;

    @BindView(R.id.tv_views) TextView tv_views;
    @BindView(R.id.lay_stream_net_off) FrameLayout lay_stream_net_off;
    @BindView(R.id.camera_preview_surfaceview) CameraPreviewFrameView cameraPreviewSurfaceview;
    @BindView(R.id.streaming_layout) FrameLayout streamingLayout;
    @BindView(R.id.img_auto) RoundedImageView img_auto;
    @BindView(R.id.fl_chat) FrameLayout fl_chat;
    @BindView(R.id.lay_notice) RelativeLayout lay_notice;
    @BindView(R.id.lay_boot) View lay_boot;
    @BindView(R.id.btn_change) TextView btn_change;
    @BindView(R.id.tv_notice) TextView tv_notice;
    @BindView(R.id.iv_close_notice) ImageView iv_close_notice;
    @BindView(R.id.lay_bizorg) RelativeLayout lay_bizorg;

    private String bizorgId;
    // Camera Config
    private int cameraFacingIndex;
    private final int requestLimit = 11;

    private boolean autoStartEnabled = true;
    private boolean quicEnabled = false;
    private boolean lightOn = false;

    private int previewHeight;
    private int previewWidth;

    // Zoom
    private int currentZoom = 0;
    private int maxZoom = 0;
    private boolean muted = false;
    private boolean beautyEnabled = true;

    /**
     * Empty means no cover was picked, which makes the start button skip the upload and send image
     * type "2".
     */
    private String coverImagePath = "";//封面图路径

    private GetLiveListPresenter liveListPresenter;
    private LiveListAdapter3 recommendAdapter;

    private StartLivePresenter startLivePresenter;
    /**
     * Null until startSuccess; showExitDialog treats an empty value as "not live yet" and just
     * finishes.
     */
    private String liveId;
    private String liveName;

    private WBDataBean liveMessage;
    private String shareImage;
    /**
     * "1" when an uploaded cover image is used and "2" when none is; modifySuccess only takes a
     * new share image while it is "1".
     */
    private String shareImageType = "2";
    private String totalViews;
    private WBDataBean.LiveUpdateMsgBean liveUpdateMsg;
    private WBDataBean.LiveAuditMsgBean liveAuditMsg;
    private UploadImgsPresenter uploadImgsPresenter;
    private GetLiveAgreemenPresenter agreementPresenter;
    /**
     * "0" means comments are closed and anything else open; btn_comment reads it to pick
     * openComment or closeComment, so it must be set before that button is used.
     */
    private String commentState;
    private StartLiveBean.ShareInfoBean shareInfo;
    private String topHrttId;
    private Intent serviceIntent;
    private boolean agreementChecked;
    /**
     * Once set by tapping the room name it stays true, so every later image upload goes to
     * modifyLiveInfo instead of starting a live.
     */
    private boolean isModifyingLive;
    private String roomTitle;

    public interface MessageListener {
        void onLiveMessage(WBDataBean liveMessage);
    }

    /**
     * Only the first call builds the Intent, so the URL from that call stays in use even if this
     * is called again with another one.
     */
    private void bindWebSocket(String wsUrl) {
        if (serviceIntent == null) {
            serviceIntent = new Intent(this, WebSocketService.class);
            serviceIntent.putExtra("liveWsUrl", wsUrl);
        }
        bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        // Registers the callback only after binding, so socket messages reach the activity only
        // from this point on.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            webSocketService = ((WebSocketService.LocalBinder) service).getService();
            webSocketService.setWebSocketCallback(webSocketCallback);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            webSocketService = null;
        }
    };

    private WebSocketService.WebSocketCallback webSocketCallback = new WebSocketService.WebSocketCallback() {
        @Override
        public void onMessage(String message) {
            liveMessage = JSON.parseObject(message, WBDataBean.class);
            // The views are touched only from the handler, which was created on the activity's
            // thread; what 9 carries this message. The listener, by contrast, is called directly
            // on whatever thread delivers the socket message.
            handler.obtainMessage(9, liveMessage).sendToTarget();
            if (messageListener != null) {
                messageListener.onLiveMessage(liveMessage);
            }

        }

        @Override
        public void onOpen() {
        }

        @Override
        public void onClosed() {
        }
    };

    /**
     * Message 17 starts streaming and, when offline, re-posts itself with no delay, so the network
     * check repeats until it passes; 18 hides the offline overlay; 9 applies a parsed socket
     * message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 17:
                    // When offline the overlay stays visible and startStreaming is not called in
                    // this pass.
                    if (!AppUtils.isNetworkAvailable(currentActivity)) {
                        lay_stream_net_off.setVisibility(View.VISIBLE);
                        postStartStreaming();
                        return;
                    }
                    streamingManager.startStreaming();
                    break;
                case 18:
                    lay_stream_net_off.setVisibility(View.INVISIBLE);
                    break;
                case 9:
                    // Reads the socket message that this handler message carries, so a later
                    // socket message can't replace it.
                    WBDataBean liveMessage = (WBDataBean) msg.obj;
                    switch (liveMessage.getMsgType()) {
                        // Only the stored state changes here; the comment button's icon and label
                        // are not updated.
                        case "2":
                            commentState = liveMessage.getCommentState();
                            break;
                        case "3":
                            totalViews = liveMessage.getTotalViews();
                            if (tvViewNum != null) {
                                // An empty count is shown as 0 in both labels rather than as a
                                // blank.
                                if (TextUtils.isEmpty(totalViews)) {
                                    tvViewNum.setText(0 + "人观看");
                                    tv_views.setText("本场累计观看人次" + 0);
                                } else {
                                    tvViewNum.setText(totalViews + "人观看");
                                    tv_views.setText("本场累计观看人次" + totalViews);
                                }
                            }
                            break;
                        case "5":
                            liveUpdateMsg = liveMessage.getLiveUpdateMsg();
                            // A missing update or a blank title leaves the current title and
                            // roomTitle unchanged.
                            if (liveUpdateMsg != null && !TextUtils.isEmpty(liveUpdateMsg.getLiveVideoTitle())) {
                                tvRoomname.setText(liveUpdateMsg.getLiveVideoTitle());
                                tvRoomname.setSelected(true);
                                roomTitle = liveUpdateMsg.getLiveVideoTitle();
                            }

                            break;
                        case "6":
                            liveAuditMsg = liveMessage.getLiveAuditMsg();
                            if (liveAuditMsg != null) {
                                // Audit state "1" hides the notice; any other value, null
                                // included, shows the server's audit text.
                                if ("1".equals(liveAuditMsg.getLiveAuditState())) {
                                    lay_notice.setVisibility(View.GONE);
                                } else {
                                    lay_notice.setVisibility(View.VISIBLE);
                                    tv_notice.setText(liveAuditMsg.getAuditMsg());
                                }
                            }
                            break;
                        // Runs the same end-of-live steps as stopSuccess; clearing the handler
                        // also drops any pending 17 retry.
                        case "7":
                            tv_timer.stop();
                            streamingManager.stopStreaming();
                            handler.removeCallbacksAndMessages(null);
                            liveListPresenter.getRecomentLive();
                            lay_finish.setVisibility(View.VISIBLE);

                            break;

                    }
                    break;

            }
        }
    };

    /**
     * Prefers the third camera, then the front one, and falls back to the back camera when neither
     * is reported.
     */
    private CameraStreamingSetting.CAMERA_FACING_ID pickCameraFacing() {
        if (CameraStreamingSetting.hasCameraFacing(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD)) {
            return CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
        } else if (CameraStreamingSetting.hasCameraFacing(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)) {
            return CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        }
        return CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
    }

    /**
     * Confirming (which == 1) before the server has returned a live id just closes the screen;
     * after that the server is asked to stop, and stopSuccess shows the finish layout.
     */
    private void showExitDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(currentActivity);
        confirmDialog.setMessage("是否结束直播？");
        confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onResult(int which) {
                if (which == 1) {
                    if (TextUtils.isEmpty(liveId)) {
                        finish();
                    } else {
                        startLivePresenter.stopLive(liveId);
                    }
                }
            }
        });
        confirmDialog.show();
    }

    private void initStreaming() {
        // The default room name is the user's name plus a suffix; the watcher gets a limit of 30
        // and the field it guards.
        ed_room_name.setText(UserPrefs.getTopHrttBean(AppConfig.application).getTopName() + "的直播间");
        ed_room_name.addTextChangedListener(new LengthLimitTextWatcher(currentActivity, 30, ed_room_name));

        CameraPreviewFrameView cameraPreviewFrameView =
                findViewById(R.id.camera_preview_surfaceview);
        SharedPreferences sharedPreferences =
                getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        CameraStreamingSetting.CAMERA_FACING_ID facingId = pickCameraFacing(); //摄像头方向
        // Stores the ordinal, not the enum, so switchCamera can step through cameras with plain
        // arithmetic.
        cameraFacingIndex = facingId.ordinal();
        streamingSetting = new CameraStreamingSetting();
        streamingSetting.setCameraFacingId(facingId) //可以切换摄像头
                .setContinuousFocusModeEnabled(true) //一直保持聚焦
                .setRecordingHint(false)
                .setResetTouchFocusDelayInMs(3000)
                .setFocusMode(CameraStreamingSetting.FOCUS_MODE_CONTINUOUS_PICTURE)
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                .setPreviewAdaptToEncodingSize(false)
                .setBuiltInFaceBeautyEnabled(beautyEnabled) //可以支持美颜
                .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(0.8f, 0.8f, 0.6f))
                .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY); //美颜

        // The "SwEnable" preference picks software video and audio codecs; otherwise hardware
        // encoding takes surface input with a hardware audio codec.
        boolean isSwSwitchChecked = sharedPreferences.getBoolean("SwEnable", false);
        AVCodecType codecType = AVCodecType.HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC;
        if (isSwSwitchChecked) {
            codecType = AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC;
        }
        // The application context is passed so the manager does not keep the activity itself; this
        // activity receives state changes, session events and stream status.
        streamingManager = new MediaStreamingManager(getApplicationContext(), cameraPreviewFrameView, codecType);
        streamingManager.setStreamingStateListener(this); //监听状态
        streamingManager.setStreamingSessionListener(this);
        streamingManager.setStreamStatusCallback(this);

        streamingProfile = new StreamingProfile(); //视频质量参数、采样率等
        streamingProfile.setAudioQuality(10) //音频编码码率
                .setEncoderRCMode(sharedPreferences.getBoolean("QualityPriorityEnable", true) ?
                        StreamingProfile.EncoderRCModes.QUALITY_PRIORITY : StreamingProfile.EncoderRCModes.BITRATE_PRIORITY) //编码质量
                .setFpsControllerEnable(true) //编码帧率控制
                .setQuicEnable(quicEnabled)
                .setYuvFilterMode(StreamingPresets.yuvFilterModes[getIntent().getIntExtra("yuvFilterMode", 0)])
                .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000)) //缓冲区数据
                .setBitrateAdjustMode(sharedPreferences.getBoolean("autoBitrateEnabled", true) ?
                        StreamingProfile.BitrateAdjustMode.Auto : StreamingProfile.BitrateAdjustMode.Disable);
        // With prebuilt sizes the saved position (default 1) indexes both the level table and the
        // width/height table, so the two tables must stay aligned; otherwise the saved target size
        // is used, with a default of 480x848.
        if (sharedPreferences.getBoolean("CodecSizePrebuiltEnable", true)) {
            int codecSizeMode = sharedPreferences.getInt("prebuiltCodecSizePos", 1);
            streamingProfile.setEncodingSizeLevel(StreamingPresets.encodingSizeLevels[codecSizeMode]);
            previewWidth = StreamingPresets.encodingSizes[codecSizeMode][0];
            previewHeight = StreamingPresets.encodingSizes[codecSizeMode][1];
        } else {
            previewWidth = sharedPreferences.getInt("targetWidth", 480);
            previewHeight = sharedPreferences.getInt("targetHeight", 848);
            streamingProfile.setPreferredVideoEncodingSize(previewWidth, previewHeight);
        }
        streamingProfile.setVideoQuality(22);
        // No publish URL is set yet; startSuccess adds it once the server returns one, and
        // preparing leads to the READY state that enables the start button.
        streamingManager.prepare(streamingSetting, null, null, streamingProfile);

        // Registered before the saved choice is applied below, so setChecked(true) fires it and
        // agreementChecked starts out matching the stored preference.
        check_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreementChecked = isChecked;
            }
        });

        // Two-column grid of recommended lives, filled by getRecommentLiveSuccess and shown on the
        // finish screen.
        recycle_recomment.setLayoutManager(new GridLayoutManager(currentActivity, 2));
        recycle_recomment.addItemDecoration(new SpaceItemDecoration(10));
        recommendAdapter = new LiveListAdapter3(currentActivity, new ArrayList<LiveListBean>());
        recommendAdapter.setLiveClickListener(this);
        recycle_recomment.setAdapter(recommendAdapter);
        if (AppPreferences.isLiveAgreement()) {
            check_agreement.setChecked(true);
        } else {
            check_agreement.setChecked(false);
        }


    }

    /**
     * Cycles the index modulo the camera count and maps it back by ordinal; e.g. with two cameras,
     * index 1 becomes (1 + 1) % 2 = 0, the facing whose ordinal is 0, and any value other than the
     * back and front ordinals maps to the third camera.
     */
    private void switchCamera() {
        cameraFacingIndex = (cameraFacingIndex + 1) % CameraStreamingSetting.getNumberOfCameras();
        CameraStreamingSetting.CAMERA_FACING_ID facingId;
        if (cameraFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) {
            facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        } else if (cameraFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
            facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        } else {
            facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
        }
        streamingManager.switchCamera(facingId);
    }

    /**
     * Sent with no delay; the handler decides whether to start now or to retry.
     */
    private void postStartStreaming() {
        handler.sendEmptyMessage(17);
    }

    @Override
    public void onLiveClick(LiveListBean liveBean) {
        String liveId = liveBean.getLiveId();
        if ("4".equals(liveBean.getLiveType())) {
            Navigator.openLivePlaying(currentActivity, liveId);
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", liveBean.getLiveUrl());
            bundle.putString("state", "1");
            bundle.putString("title", liveBean.getLiveVideoTitle());
            bundle.putBoolean("isShowSettingInShare", true);
            Navigator.openWebPage(currentActivity, bundle);

            finish();
        }
    }

    @Override
    protected void initData2() {
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        currentActivity = this;
        lay_stream_net_off.setVisibility(View.INVISIBLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        imageLoader = new ImageLoader(currentActivity);
        uploadImgsPresenter = new UploadImgsPresenter(this);
        startLivePresenter = new StartLivePresenter(this);
        agreementPresenter = new GetLiveAgreemenPresenter(this);
        liveListPresenter = new GetLiveListPresenter(this);

        agreementPresenter.GetLiveAgreemen();
        initStreaming();
        liveListPresenter.getRecomentLive();

        // With swipe-back off, the screen can only be left through the exit dialog, the back key,
        // or the finish layout.
        swipeBackLayout.setSwipeBackEnabled(false);

    }

    /**
     * The icon and label show the opposite of the current state: while beauty is on, the "off"
     * icon and text are shown.
     */
    public void toggleBeauty() {
        beautyEnabled = !beautyEnabled;
        streamingManager.setVideoFilterType(beautyEnabled ? CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY : CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);
        ivBeaty.setBackgroundResource(beautyEnabled ? R.drawable.ic_face_beauty_off : R.drawable.ic_face_beauty_on);
        tv_beaty.setText(beautyEnabled ? R.string.beauty_off : R.string.beauty_on);
    }

    public void toggleLight() {
        // Refused while the front camera is active; lightOn only flips when the manager is
        // actually told to switch the light.
        if (cameraFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
            SnackbarUtils.showLongSnackbar(currentActivity, getString(R.string.cannot_toggle_light_in_front));
        } else {
            lightOn = !lightOn;
            if (lightOn) {
                streamingManager.turnLightOn();
            } else {
                streamingManager.turnLightOff();
            }
            ivLight.setBackgroundResource(lightOn ? R.drawable.ic_light_off : R.drawable.ic_light_on);
        }
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * Mirrors openCommentSuccess: state "0" and the icon and label offering to open comments
     * again.
     */
    @Override
    public void closeCommentSuccess(String msg) {
        commentState = "0";
        ivComment.setBackground(getResources().getDrawable(R.drawable.ic_comment_on));
        tvComment.setText(getResources().getString(R.string.open_comment));
    }

    @Override
    public void getAgreemenSuccess(PrivacyAgreemen agreement) {

        List<String> keywords = new ArrayList<>();
        for (int i = 0; i < agreement.getUrlKeyList().size(); i++) {
            String key = agreement.getUrlKeyList().get(i).getKey();
            keywords.add(key);
        }
        KeywordHighlighter.of(publish_agreement, agreement.getPrivacyAgreementContent())
                .applyClickableSpans(new OnViewTextListener() {
                    @Override
                    public void onTextClicked(View v, String text) {
                        if (agreement.getUrlKeyList() != null) {
                            for (int i = 0; i < agreement.getUrlKeyList().size(); i++) {
                                String key = agreement.getUrlKeyList().get(i).getKey();
                                String url = agreement.getUrlKeyList().get(i).getUrl();
                                // The angle quotes are stripped for the page title, e.g. a key
                                // "《Terms》" gives the title "Terms".
                                String title = key.replace("《", "").replace("》", "");
                                if (text.equals(key)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", url);
                                    bundle.putString("state", "3");
                                    bundle.putString("title", title);
                                    Navigator.openWebPage(currentActivity, bundle);
                                }
                            }
                        }

                    }
                }, false, keywords)
                .applyColorSpans(R.color.color_98f2fe, keywords).apply();
    }

    @Override
    public void getRecommentLiveSuccess(List<LiveListBean> liveListBean) {
        recommendAdapter.setList(liveListBean);
    }

    /**
     * Applies the server's reply to an edit; a title still under audit ("0") shows the audit tip
     * in the notice bar.
     */
    @Override
    public void modifySuccess(ModifyLiveInfoBean data) {
        if (shareImageType.equals("1")) {
            shareImage = data.getShareImage();
        }
        roomTitle = data.getLiveVideoTitle();
        tvRoomname.setText(data.getLiveVideoTitle());
        tvRoomname.setSelected(true);
        if ("0".equals(data.getLiveVideoTitleAuditState())) {
            lay_notice.setVisibility(View.VISIBLE);
            tv_notice.setText(data.getLiveVideoTitleAuditTips());
        }
    }

    @OnClick({R.id.btn_close, R.id.btn_light, R.id.btn_flip, R.id.btn_mute, R.id.img_auto, R.id.btn_beauty,
            R.id.btn_share, R.id.btn_start, R.id.btn_close2, R.id.btn_over_close, R.id.tv_roomname, R.id.btn_comment,
            R.id.iv_close_notice, R.id.btn_choose_bizorg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close2:
            case R.id.btn_close:
                showExitDialog();
                break;
            case R.id.btn_over_close:
                finish();
                break;
            case R.id.img_auto:
                // The picked cover comes back in onActivityResult under request code 0.
                Navigator.openMediaPicker(currentActivity, 1, true, true, false, true, 0);
                break;
            case R.id.btn_comment:
                if (commentState.equals("0")) {
                    startLivePresenter.openComment(liveId);
                    Toast toast = Toast.makeText(this, getResources().getString(R.string.open_comment), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setText(getResources().getString(R.string.comment_tip_1));
                    toast.show();

                } else {
                    startLivePresenter.closeComment(liveId);
                    Toast toast = Toast.makeText(this, getResources().getString(R.string.close_comment), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setText(getResources().getString(R.string.comment_tip_2));
                    toast.show();
                }
                break;
            case R.id.btn_light:
                toggleLight();
                break;
            case R.id.btn_flip:
                switchCamera();
                break;
            case R.id.btn_mute:
                muted = !muted;
                streamingManager.mute(muted);
                ivMute.setBackgroundResource(muted ? R.drawable.ic_mute_on : R.drawable.ic_mute_off);
                tv_mute.setText(muted ? R.string.mute_on : R.string.mute_off);
                break;
            case R.id.btn_beauty:
                toggleBeauty();
                break;
            case R.id.btn_share:
                Bundle bundle = new Bundle();
                bundle.putString("url", shareInfo.getUrl());
                bundle.putString("imageUrl", shareInfo.getImg());
                bundle.putString("tophrttId", topHrttId);
                bundle.putString("title", shareInfo.getTitle());
                bundle.putString("content", shareInfo.getContent());
                bundle.putBoolean("isShowSettingInShare", false);
                bundle.putBoolean("isFromPersonalHom", true);
                bundle.putBoolean("showStreamingAdress", true);
                bundle.putString("streamingAdress", publishUrl);
                ShareDialog.newInstance(currentActivity, bundle);
                break;
            // Order matters: agreement first, then a stored acceptance, then a check that the SDK
            // reached READY. With a cover, the live is started only after the upload succeeds, in
            // uploadImgsSuccess.
            case R.id.btn_start:
                if (!agreementChecked) {
                    SnackbarUtils.showLongSnackbar(currentActivity, "请阅读并同意《晨光新闻直播协议》");
                    return;
                }
                // Read before the check below, so roomTitle holds the typed title even when the
                // stream is not ready yet.
                roomTitle = ed_room_name.getText().toString();
                AppPreferences.setLiveAgreement(true);
                if (streamReady) {
                    if (TextUtils.isEmpty(coverImagePath)) {
                        shareImageType = "2";
                        startLivePresenter.strartLive(roomTitle, "", "2", bizorgId);
                    } else {
                        shareImageType = "1";
                        List<String> paths = new ArrayList<>();
                        paths.add(coverImagePath);
                        uploadImgsPresenter.uploadImgs(paths, 0);
                    }
                } else {
                    SnackbarUtils.showLongSnackbar(currentActivity, "正在启动直播");
                }

                break;
            // Changing the title or cover during the live always goes through the dialog and then
            // modifyLiveInfo, directly or after an image upload.
            case R.id.tv_roomname:
                isModifyingLive = true;
                ModifyCoverDialog dialog = new ModifyCoverDialog(currentActivity, roomTitle, shareImage, shareImageType);
                dialog.setListener(new ModifyCoverDialog.CoverConfirmListener() {
                    @Override
                    public void onConfirm(String image, String type, String title) {
                        roomTitle = title;
                        shareImageType = type;
                        if (shareImageType.equals("1")) {
                            // A value beginning with "http" is treated as already uploaded, and
                            // the stored shareImage is sent; a local path is uploaded first, and
                            // uploadImgsSuccess sends the result.
                            if (image.startsWith("http")) {
                                startLivePresenter.modifyLiveInfo(liveId, roomTitle, shareImageType, shareImage);
                            } else {
                                List<String> paths = new ArrayList<>();
                                paths.add(image);
                                uploadImgsPresenter.uploadImgs(paths, 0);
                            }
                        } else {
                            startLivePresenter.modifyLiveInfo(liveId, roomTitle, shareImageType, "");
                        }

                        dialog.dismiss();
                    }
                });

                dialog.show();
                break;
            case R.id.iv_close_notice:
                lay_notice.setVisibility(View.GONE);
                break;
            case R.id.btn_choose_bizorg:
                // The chosen organization comes back in onActivityResult with result code 0x22B.
                Navigator.openSelectBizorg(currentActivity, requestLimit, 0x03);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is cleared before closing so no late socket message reaches this activity;
        // unbinding only happens when a connection was made.
        if (webSocketService != null) {
            webSocketService.setWebSocketCallback(null);
            webSocketService.close();
            webSocketService.onDestroy();
            unbindService(serviceConnection);
        }
        // Drops pending handler work, including any repeating 17 retry.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Only the first picked item is used; its path becomes the cover for the start or upload
        // steps and is also posted on the EventBus.
        if (requestCode == 0) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            coverImagePath = localMedias.get(0).getPath();
            imageLoader.loadLocalFile(coverImagePath, img_auto);
            tip_addcover.setVisibility(View.GONE);
            btn_change.setVisibility(View.VISIBLE);
            org.greenrobot.eventbus.EventBus.getDefault().post(new ImgeUrlEvent(coverImagePath));
        }

        // Matched on result code, not request code; a blank organization name still sets bizorgId
        // but leaves the labels unchanged.
        if (resultCode == 0x22B) {
            BizorgListBean result = (BizorgListBean) data.getSerializableExtra("strResult");
            bizorgId = result.getBizorgId();
            if (! TextUtils.isEmpty(result.getBizorgName())) {
                btn_choose_bizorg.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                btn_choose_bizorg.setText(result.getBizorgName());
                lay_bizorg.setVisibility(View.VISIBLE);
                imageLoader.loadWithCurrentDrawable(result.getBizorgLogo(), iv_bizorg_head);
                tv_head_bizorg_name.setText(result.getBizorgName());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_streaming;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and resuming the manager ties camera and streaming to the activity's visibility.
        streamingManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        streamingManager.resume();
    }

    @Override
    public void uploadImgsSuccess(List<String> fileUrls, int width) {
        if (fileUrls.size() != 0) {
            if (isModifyingLive) {
                startLivePresenter.modifyLiveInfo(liveId, roomTitle, shareImageType, fileUrls.get(0));
            } else {
                startLivePresenter.strartLive(roomTitle, fileUrls.get(0), shareImageType, bizorgId);
            }

        }

    }

    @Override
    public void startSuccess(StartLiveBean data) {
        liveId = data.getLiveVideoId();
        publishUrl = data.getPublishUrl();
        shareImage = data.getShareImage();
        shareImageType = data.getShareImageType();
        topHrttId = data.getTophrtt().getTopHrttId();
        commentState = data.getCommentState();
        roomTitle = data.getLiveVideoTitle();
        tvRoomname.setText(data.getLiveVideoTitle());
        tvRoomname.setSelected(true);
        imageLoader.loadWithCurrentDrawable(data.getTophrtt().getTopLogo(), iv_head_2);
        imageLoader.loadWithCurrentDrawable(data.getTophrtt().getTopLogo(), ivHead);
        tvName.setText(data.getTophrtt().getTopName());
        tv_name_2.setText(data.getTophrtt().getTopName());
        btn_follow_2.setVisibility(View.GONE);
        if ("0".equals(data.getLiveVideoTitleAuditState())) {
            lay_notice.setVisibility(View.VISIBLE);
            tv_notice.setText(data.getLiveVideoTitleAuditTips());
        }
        shareInfo = data.getShareInfo();
        if ("0".equals(commentState)) {
            ivComment.setBackground(getResources().getDrawable(R.drawable.ic_comment_on));
            tvComment.setText(getResources().getString(R.string.open_comment));
        } else {
            ivComment.setBackground(getResources().getDrawable(R.drawable.ic_comment_off));
            tvComment.setText(getResources().getString(R.string.close_comment));
        }
        lay_start.setVisibility(View.GONE);
        lay_boot.setVisibility(View.VISIBLE);
        lay_head.setVisibility(View.VISIBLE);

        // The chronometer counts from now, so the elapsed time shown starts at zero.
        tv_timer.setBase(SystemClock.elapsedRealtime());
        int hour = (int) ((SystemClock.elapsedRealtime() - tv_timer.getBase()) / 1000 / 60);
        tv_timer.setFormat("0" + String.valueOf(hour) + ":%s");
        tv_timer.start();
        // If the URL is rejected, the error is only printed and the later calls still run.
        try {
            streamingProfile.setPublishUrl(publishUrl);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        streamingManager.setStreamingProfile(streamingProfile);
        maxZoom = streamingManager.getMaxZoom();
        streamingManager.startStreaming();
        LiveChatFragment liveChatFragment = LiveChatFragment.newInstance(data.getTips());
        FragmentUtils.addFragment(this, R.id.fl_chat, liveChatFragment, LiveChatFragment.class.getName());
        bindWebSocket(data.getWsUrl());

    }

    @Override
    public void stopSuccess(String data) {
        tv_timer.stop();
        streamingManager.stopStreaming();
        tv_timer.stop();
        handler.removeCallbacksAndMessages(null);
        liveListPresenter.getRecomentLive();
        lay_finish.setVisibility(View.VISIBLE);
    }

    @Override
    public void getLiveSuccess(List<LiveListBean> liveListBean) {

    }

    @Override
    public void getLivingLiveSuccess(List<LiveListBean> liveListBean) {

    }

    @Override
    public void getRedSuccess(NewsListEntity newsListEntity) {

    }

    @Override
    public void onBackClick() {
        if (lay_finish.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            showExitDialog();
        }
    }

    @Override
    public boolean onRecordAudioFailedHandled(int err) {
        return false;
    }

    @Override
    public boolean onRestartStreamingHandled(int err) {
        // Reports whether the restart call itself succeeded.
        return streamingManager.startStreaming();
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        Camera.Size size = null;
        for (Camera.Size s : list) {
            if (s.height >= 480) {
                size = s;
                break;
            }
        }
        return size;
    }

    @Override
    public void onStateChanged(StreamingState streamingState, Object o) {
        // READY and IOERROR both go through the 17 message, so a failed connection gets the same
        // network-checked retry as the first start.
        switch (streamingState) {
            case PREPARING:
                break;
            case READY:
                // The only place streamReady becomes true; until then the start button just shows
                // a waiting message.
                streamReady = true;
                postStartStreaming();
                break;
            case CONNECTING:
                break;
            case STREAMING:
                // Message 18 is sent only while the offline overlay is showing, so ordinary
                // STREAMING updates do not post anything.
                if (lay_stream_net_off.getVisibility() == View.VISIBLE) {
                    handler.sendEmptyMessage(18);
                }
                break;
            case SHUTDOWN:
                break;
            case IOERROR:
                postStartStreaming();
                break;
            case SENDING_BUFFER_EMPTY:
                break;
            case SENDING_BUFFER_FULL:
                break;
            case OPEN_CAMERA_FAIL:
                SnackbarUtils.showLongSnackbar(currentActivity, getString(R.string.failed_open_camera));
                break;
            case AUDIO_RECORDING_FAIL:
                SnackbarUtils.showLongSnackbar(currentActivity, getString(R.string.failed_open_microphone));
                break;
            case DISCONNECTED:
                SnackbarUtils.showLongSnackbar(currentActivity, getString(R.string.disconnected));
                break;
            default:
                break;
        }
    }

    /**
     * Gates the start button; stays false until the SDK reports READY.
     */
    private boolean streamReady;

    @Override
    public void onAudioSourceAvailable(ByteBuffer byteBuffer, int i, long l, boolean b) {

    }

    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return -1;
    }

    @Override
    public void notifyStreamStatusChanged(final StreamingProfile.StreamStatus streamStatus) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Bitrates are divided by 1024 before formatting, e.g. 2048 becomes 2; the width
                // and height are those chosen in initStreaming.
                String log = String.format(getString(R.string.streaming_log_text),
                        quicEnabled ? getString(R.string.QUIC_protocol) : getString(R.string.TCP_protocol),
                        previewWidth, previewHeight, streamStatus.videoBitrate / 1024,
                        streamStatus.audioBitrate / 1024, streamStatus.videoFps, streamStatus.audioFps);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the default back behavior never runs on this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (lay_finish.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                showExitDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void openCommentSuccess(String msg) {
        commentState = "1";
        ivComment.setBackground(getResources().getDrawable(R.drawable.ic_comment_off));
        tvComment.setText(getResources().getString(R.string.close_comment));
    }
}
