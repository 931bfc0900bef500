/*
 * Background service that starts one Aria group download for each intent it receives. The intent
 * carries a URL list, a save directory, a book id and a list of sub-file names. The service
 * registers with Aria in onCreate so the listener proxy can deliver task events to the callbacks
 * at the bottom, and it unregisters in onDestroy. Each intent is handled in turn on the service's
 * worker thread and overwrites the fields from the previous intent.
 */
package com.ixvetor.newsoverseas.ui.bookstore.service;

import android.app.IntentService;
import android.content.Intent;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadGroupTask;
import com.ixvetor.libs.httprequest.presenters.SnsUploadPresenter;

import dialog.ActionSheetDialog;

import java.util.List;

public class DownloadGroupService extends IntentService {
    private List<String> downloadUrls;
    private String downloadPath;
    private String bookId;
    private List<String> indexIdList;
    private boolean active = false;
    private SnsUploadPresenter uploadPresenter;
    private ActionSheetDialog helper;

    public DownloadGroupService() {
        // Name passed to IntentService for its worker thread.
        super("UploadVideoService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is what lets DownloadGroupService$$DownloadGroupListenerProxy forward this
        // service's task events to the methods below.
        Aria.download(this).register();
        helper = ActionSheetDialog.getInstance(this);
        uploadPresenter = new SnsUploadPresenter(this);

    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass tears down, so no further task events reach this
        // service.
        Aria.download(this).unRegister();
        super.onDestroy();
        System.out.println("=111====关闭服务=======");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Aria.download(this).register();
        // DOWNLOAD_URL and INDEX_ID_LIST must be serializable List<String> extras; any other type
        // fails the cast here.
        downloadUrls = (List<String>) intent.getSerializableExtra("DOWNLOAD_URL");
        downloadPath = intent.getStringExtra("DOWNLOAD_PATH");
        bookId = intent.getStringExtra("bookId");
        indexIdList = (List<String>) intent.getSerializableExtra("INDEX_ID_LIST");
        Aria.download(this).getAllNotCompleteTask();
        // The book id becomes the group alias. ignoreFilePathOccupy lets the group start even if
        // its save path is already recorded for another task, and unknownSize lets downloads go
        // ahead without a known content length.
        Aria.download(this)
                .loadGroup(downloadUrls) //设置下载链接
                .setSubFileName(indexIdList)
                .setDirPath(downloadPath) //设置文件保存路径
                .setGroupAlias(bookId)
                .ignoreFilePathOccupy()
                .unknownSize()
                .create(); //启动下载
    }

    // Callbacks below are dispatched by DownloadGroupService$$DownloadGroupListenerProxy
    void waitTask(DownloadGroupTask task) {

    }

    void startTask(DownloadGroupTask task) {

    }

    void stopTask(DownloadGroupTask task) {

    }

    void cancelTask(DownloadGroupTask task) {

    }

    void failTask(DownloadGroupTask task) {

    }

    void completeTask(DownloadGroupTask task) {

    }

    void resumeTask(DownloadGroupTask task){

    }

}
