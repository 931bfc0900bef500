/*
 * Uploads one queued video task in the background and reports its status to the store and to local
 * broadcast receivers. onHandleIntent reads the task id and image paths, finds the stored task and
 * uploads the images. The presenter then calls back into this class in a fixed order:
 * uploadImageSuccess sets the first image URL as the cover and asks for a signature, and
 * getUploadSignSuccess starts the video upload. onPublishComplete then sends the post for the
 * task's publish style, and sendSnsSuccess or sendSnsFailure ends the chain. taskId and
 * publishVideo are shared by every step, and most steps first check whether the task id is in the
 * application's history list.
 */
package com.ixvetor.newsoverseas.ui.uploadcenter.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.httprequest.entities.PublishVieo;
import com.ixvetor.libs.httprequest.iviews.ISnsUploadView;
import com.ixvetor.libs.httprequest.presenters.SnsUploadPresenter;
import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.newsoverseas.CyApplication;
import com.tencent.liteav.demo.videoupload.TXUGCPublish;
import com.tencent.liteav.demo.videoupload.TXUGCPublishTypeDef;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import event.SnsSendSuccessEvent;
import app.event.RequestResultEvent;
import events.CircleDynamicRefreshEvent;

import app.prefs.AppPreferences;

public class UploadVideoService extends IntentService implements TXUGCPublishTypeDef.ITXVideoPublishListener, ISnsUploadView {

    private LocalBroadcastManager localBroadcastManager;

    private PublishVieo publishVideo;

    /**
     * Set from the intent's "TASKID" extra and matched against each stored task's tsdk id.
     */
    private String taskId;

    private SnsUploadPresenter uploadPresenter;

    private boolean sendFinished = false;

    private List<String> imageUrls;

    private List<PublishVieo> publishList;

    public UploadVideoService() {
        super("UploadVideoService");
    }

    /**
     * A task counts as cancelled once its id appears in the application's history list; an empty
     * list means nothing is cancelled.
     */
    private boolean isTaskCancelled() {
        for (int i = 0; i < CyApplication.getInstance().history.size(); i++) {
            if (CyApplication.getInstance().history.get(i).equals(taskId)) {
                return true;
            }
        }
        return false;
    }

    // status: -1 failed, 1 uploading, 2 finished
    private void updateUploadStatus(int status) {
        // Rewrites the whole stored list so the new status persists: with stored tasks A and B and
        // taskId B, status 1 updates B and the store is rebuilt as A then B, in the same order.
        List<PublishVieo> pvs = AppPreferences.getVideoTasks();
        for (int i = 0; i < pvs.size(); i++) {
            if (pvs.get(i).getTsdkId().equals(taskId)) {
                pvs.get(i).setUploadStatus(status);
            }
        }
        AppPreferences.clearVideoTasks();
        for (int i = 0; i < pvs.size(); i++) {
            AppPreferences.addVideoTask(pvs.get(i));
        }
    }

    /**
     * Receivers of "action.type.thread" get the task id, the status code and a byte count pair;
     * start and failure send 0 of 100, and success sends 100 of 100.
     */
    private void broadcastProgress(String id, int status, long uploadBytes, long totalBytes) {
        Intent intent = new Intent("action.type.thread");
        intent.putExtra("ID", id);
        intent.putExtra("status", status);
        intent.putExtra("uploadBytes", uploadBytes);
        intent.putExtra("totalBytes", totalBytes);
        localBroadcastManager.sendBroadcast(intent);
    }

    @Override
    public void getUploadSignSuccess(String sign) {
        if (!isTaskCancelled()) {
            // The presenter's reply is JSON, and only its "sign" field is passed to the upload
            // SDK.
            String signature = JSON.parseObject(sign).getString("sign");
            TXUGCPublish publish = new TXUGCPublish(CyApplication.getInstance());
            TXUGCPublishTypeDef.TXPublishParam myParam = new TXUGCPublishTypeDef.TXPublishParam();
            myParam.signature = signature;
            // The local video path comes from the stored task, so publishVideo must already have
            // been set by onHandleIntent.
            myParam.videoPath = publishVideo.getQqvodUrl();
            // 开始发布
            publish.publishVideo(myParam);
            // 发布回调监听
            publish.setListener(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        uploadPresenter = new SnsUploadPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("=====关闭服务=======");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        taskId = intent.getStringExtra("TASKID");
        // The image paths arrive as a serialized list and go unchanged to the presenter's image
        // upload.
        imageUrls = (List<String>) intent.getSerializableExtra("IMAGURL");
        publishList = AppPreferences.getVideoTasks();
        if (!isTaskCancelled()) {
            // The loop keeps the last matching task; if no task matches, publishVideo keeps
            // whatever value it already had.
            for (int i = 0; i < publishList.size(); i++) {
                if (taskId.equals(publishList.get(i).getTsdkId())) {
                    publishVideo = publishList.get(i);
                }
            }
            if (!NetworkUtils.isNetworkAvailable(CyApplication.getInstance()) && !NetworkUtils.isNetworkConnected(CyApplication.getInstance())) {
                System.out.println("========没有网络========");
                // Without a network the task is marked failed at once, and the image upload and
                // later steps never start.
                updateUploadStatus(-1);
                broadcastProgress(taskId, -1, 0, 100);
                return;
            }
            // Marks the task uploading before the image upload so listeners see progress from 0.
            updateUploadStatus(1);
            broadcastProgress(taskId, 1, 0, 100);
            uploadPresenter.uploadImages(imageUrls);
        }
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        System.out.println("=====视频上传成功======");
        if (!isTaskCancelled()) {
            // A non-zero return code from the upload SDK skips posting and marks the task failed.
            if (result.retCode == 0) {
                String videoId = result.videoId;
                String videoUrl = result.videoURL;
                // publish style: 1 news, 2 sns, 3 biz
                switch (publishVideo.getPublishStyle()) {
                    case 1:
                        uploadPresenter.publishNewsVodeo(publishVideo.getTitle(), publishVideo.getContent(), videoId, publishVideo.getQqvodImg(), videoUrl);
                        break;
                    case 2:
                        // The sns and biz posts pass the uploaded video id; the news post also
                        // gets the cover image URL set earlier and the video URL.
                        uploadPresenter.sendSns(publishVideo.getContent(), publishVideo.getLatitude(), publishVideo.getLongitude(), publishVideo.getPlace(), null, videoId, publishVideo.getCircleId(), null);
                        break;
                    case 3:
                        uploadPresenter.sendBiz(publishVideo.getContent(), publishVideo.getLatitude(), publishVideo.getLongitude(), publishVideo.getPlace(), null, videoId, publishVideo.getCircleId(), publishVideo.getBizshareShowStatus(), publishVideo.getBizorgId());
                        break;
                }
            } else {
                updateUploadStatus(-1);
                broadcastProgress(taskId, -1, 0, 100);
            }
        }
    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        if (!isTaskCancelled()) {
            // Progress is always reported as status 1 with the SDK's raw byte counts, so receivers
            // derive the fraction, for example 512 of 2048 bytes.
            broadcastProgress(taskId, 1, uploadBytes, totalBytes);
        }
    }

    @Override
    public void sendSnsFailure() {
        System.out.println("=====视频发布失败======");
        updateUploadStatus(-1);
        broadcastProgress(taskId, -1, 0, 100);
    }

    @Override
    public void sendSnsSuccess() {
        System.out.println("=====视频发布成功======");
        // Styles 2 and 3 clear the saved draft and post refresh events; style 1 only gets the
        // status update below.
        if (publishVideo.getPublishStyle() == 2) {
            AppPreferences.saveDraft(CyApplication.getInstance(), null);
            EventBus.getDefault().post(new RequestResultEvent(true, 17));
            EventBus.getDefault().post(new CircleDynamicRefreshEvent());
        } else if (publishVideo.getPublishStyle() == 3) {
            AppPreferences.saveDraft(CyApplication.getInstance(), null);
            EventBus.getDefault().post(new RequestResultEvent(true, 17));
            EventBus.getDefault().post(new SnsSendSuccessEvent());
        }
        sendFinished = true;
        // Status 2 is stored before the final broadcast, so a receiver that reloads the store sees
        // the finished state.
        updateUploadStatus(2);
        broadcastProgress(taskId, 2, 100, 100);
    }

    @Override
    public void uploadImageSuccess(List<String> imageUrl) {
        if (!isTaskCancelled()) {
            // A null or empty list ends the chain here and marks the task failed.
            if (imageUrl != null && imageUrl.size() > 0) {
                // Only the first uploaded image is used, and it becomes the video's cover before
                // the signature request.
                String coverUrl = imageUrl.get(0);
                publishVideo.setQqvodImg(coverUrl);
                uploadPresenter.getUploadSign();
            } else {
                updateUploadStatus(-1);
                broadcastProgress(taskId, -1, 0, 100);
            }

        }
    }

}
