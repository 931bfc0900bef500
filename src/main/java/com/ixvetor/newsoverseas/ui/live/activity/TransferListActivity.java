/*
 * Lists image uploads for a live id and drives them through the Aria upload library. Items come
 * from three sources: pictures saved by a USB camera in OTG_MODE, an image list passed in the
 * intent in LOCAL_MODE, and picker or batch-upload results in onActivityResult. uploadList holds
 * every item, while the adapter shows the subset for the current tab. Aria task events arrive
 * through the listener proxy, and updateUploadTask copies each task's progress into both lists by
 * matching the file path. initData2 registers with Aria and builds the views before any upload is
 * queued; onDestroy removes the tasks and unregisters.
 */
package com.ixvetor.newsoverseas.ui.live.activity;

import android.content.BroadcastReceiver;
import tabs.TabItem;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.Callback;
import app.core.AppConfig;
import app.dialog.LivePhotoHelpDialog;
import app.dialog.TipsDialog;
import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import app.usbcamera.UsbCameraController;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.HttpOption;
import com.arialyy.aria.core.common.RequestEnum;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.core.task.UploadTask;
import com.ixvetor.libs.httprequest.entities.UploadBean;
import com.ixvetor.libs.utils.DesUtils;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import upload.TransferAdapter;

import java.util.ArrayList;
import java.util.List;

import skin.support.flycotablayout.widget.SkinCommonTabLayout;

/**
 * Camera events and per-item upload, reupload and cancel actions from the adapter reach this
 * activity through the two interfaces it implements.
 */
public class TransferListActivity extends ToolBarActivity implements Callback, TransferAdapter.TransferActionListener {
    @BindView(R.id.lay_no_img)
    LinearLayout layNoImg;
    @BindView(R.id.tl_tab)
    SkinCommonTabLayout mTlTab;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.check_man)
    CheckBox checkMan;
    @BindView(R.id.btn_one_click_upload)
    TextView btnOneClickUpload;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    @BindView(R.id.tv_no_camera)
    TextView tv_no_camera;

    /**
     * Holds only the items for currentTab. It is created in initViews2, so it is null until then.
     */
    private TransferAdapter adapter;
    /**
     * Either OTG_MODE or LOCAL_MODE, read from the intent. Any other value skips both setup
     * branches in initData2 and gets the batch-upload right button.
     */
    private String uploadMode;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Index of the selected tab, passed to the adapter so it can filter uploadList. Tab 0 gets
     * in-place row refreshes in updateUploadTask, while other tabs rebuild the adapter list.
     */
    private int currentTab;
    /**
     * Master list of every item this screen has added. The adapter list is a filtered view, so
     * state changes are written to both.
     */
    private List<UploadBean> uploadList = new ArrayList<>();

    //传递参数
    private String liveId;
    //otg 初始化
    private UsbCameraController otgPresenter;
    /**
     * Set by the attach broadcast. tv_no_camera clicks retry the connection only while this is
     * true.
     */
    private boolean usbAttached;
    /**
     * At most one help dialog is kept, because each place that shows a new one first dismisses the
     * previous one.
     */
    private LivePhotoHelpDialog waitingDialog;
    /**
     * Sent together with liveId as a form parameter on every upload.
     */
    private String ltId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_list;
    }

    /**
     * Queues one POST upload of filePath. The session, app version, device model, DES-encrypted
     * machine id, OS version and channel go as URL query parameters. liveId and ltId go as form
     * parameters, and the file is sent as the fileModel.att attachment. updateUploadTask later
     * matches task keys against this same path.
     */
    private void uploadFile(String filePath) {
        String sessionCode = UserPrefs.getSessionCode(AppConfig.application);
        String systemName = "0";
        String userId = AppPrefs.getAvlMachineId();
        String query = "?sessionCode=" + sessionCode +
                "&avlVersions=" + PermissionUtils.getAppVersionName(AppConfig.application) +
                "&avlSystemName=" + systemName + "&avlMachineName=" + Build.MODEL +
                "&encodeMachineId=" + DesUtils.encrypt(userId) + "&avlSystemVersion=" + Build.VERSION.RELEASE +
                "&andoridChannelId=" + PermissionUtils.getMetaData(AppConfig.application, "CHANNEL") + "&avlMachineType=android";

        HttpOption option = new HttpOption();
        option.setRequestType(RequestEnum.POST);
        option.setAttachment("fileModel.att");
        option.setParam("liveId", liveId);
        option.setParam("ltId", ltId);

        // ignoreFilePathOccupy skips Aria's check that the path is already used by another task,
        // so reupload and one-click upload can queue a known path again.
        Aria.upload(this)
                .load(filePath)     //文件路径
                .setUploadUrl(AppPreferences.getHostUrl() + "api-information/webapp/livephoto_uploadAndAddImage" + query)
                .ignoreFilePathOccupy()
                .ignoreCheckPermissions()
                .option(option)
                .create();
    }

    /**
     * Copies the task entity's id, name, size, progress, speed, time left and state onto every row
     * whose file path equals the task key, first in the adapter list and then in uploadList. The
     * id is stored so onCancel can find the task later. Example: an update for /a.jpg on tab 0
     * refreshes just that row, while on tab 2 the whole adapter list is filtered again for that
     * tab.
     */
    private void updateUploadTask(UploadTask task) {
        for (int i = 0; i < adapter.getList().size(); i++) {
            if (task.getKey().equals(adapter.getList().get(i).getFilePath())) {
                adapter.getList().get(i).setId(task.getEntity().getId());
                adapter.getList().get(i).setFileName(task.getEntity().getFileName());
                adapter.getList().get(i).setFileSize(task.getEntity().getFileSize());
                adapter.getList().get(i).setPercent(task.getEntity().getPercent());
                adapter.getList().get(i).setSpeed(task.getEntity().getSpeed());
                adapter.getList().get(i).setCurrentProgress(task.getEntity().getCurrentProgress());
                adapter.getList().get(i).setTimeLeft(task.getEntity().getTimeLeft());
                adapter.getList().get(i).setState(task.getEntity().getState());
                adapter.getList().get(i).setFilePath(task.getEntity().getKey());

                // For state 4 only the progress bar is refreshed, through a partial payload. Other
                // states rebind the row on tab 0, or call replaceList on other tabs, because
                // replaceList filters by currentTab.
                if (task.getEntity().getState() == 4) {
                    adapter.notifyItemChanged(i, R.id.pb_progress);
                } else if (currentTab == 0) {
                    adapter.notifyItemChanged(i);
                } else {
                    adapter.replaceList(adapter.getList(), currentTab);
                }
            }
        }

        // uploadList gets the same fields so that a tab switch, which rebuilds the adapter from
        // uploadList, shows the current state.
        for (int i = 0; i < uploadList.size(); i++) {
            if (task.getKey().equals(uploadList.get(i).getFilePath())) {
                uploadList.get(i).setId(task.getEntity().getId());
                uploadList.get(i).setFileName(task.getEntity().getFileName());
                uploadList.get(i).setFileSize(task.getEntity().getFileSize());
                uploadList.get(i).setPercent(task.getEntity().getPercent());
                uploadList.get(i).setSpeed(task.getEntity().getSpeed());
                uploadList.get(i).setCurrentProgress(task.getEntity().getCurrentProgress());
                uploadList.get(i).setTimeLeft(task.getEntity().getTimeLeft());
                uploadList.get(i).setState(task.getEntity().getState());
                uploadList.get(i).setFilePath(task.getEntity().getKey());
            }
        }
    }

    /**
     * Finishes at once when Aria reports no running upload. Otherwise it asks first and finishes
     * only when the dialog reports result 1. Leaving ends uploads through onDestroy, which removes
     * all tasks.
     */
    private void confirmExit() {
        if (Aria.upload(currentActivity).getURunningTask() == null) {
            finish();
            return;
        }
        //提示正在上传 确认退出么？
        TipsDialog addRepetitionDialog = new TipsDialog(currentActivity);
        addRepetitionDialog.setTitleText("是否退出当前页面？");
        addRepetitionDialog.showContent("当前文件正在上传中，退出将会取消文件上传");
        addRepetitionDialog.setFalseText(getString(R.string.cancel));
        addRepetitionDialog.setTrueText(getString(R.string.certain), currentActivity.getResources().getColor(R.color.search_key_color));
        addRepetitionDialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int tagPosition) {
                if (tagPosition == 1) {
                    finish();
                }
            }
        });
        addRepetitionDialog.show();
    }

    /**
     * Reads the mode and ids from the intent, then registers with Aria so the listener proxy
     * receives task events. Leftover tasks are cleared before any new upload is queued. initViews2
     * must run before the mode branches, because both branches use the adapter.
     */
    @Override
    protected void initData2() {
        uploadMode = getIntent().getStringExtra("UPLOAD_MODE");
        liveId = getIntent().getStringExtra("LIVE_Id");
        ltId = getIntent().getStringExtra("LTID");
        Aria.upload(this).register();//上传注册
        // Clearing tasks left from an earlier session means callbacks only concern files queued on
        // this screen.
        Aria.upload(this).removeAllTask(false);//删除在下载列表中已经存在的未完成下载任务

        initViews2();

        if (TextUtils.equals(uploadMode, "OTG_MODE")) {
            otgPresenter = new UsbCameraController();
            otgPresenter.init(currentActivity, this);
            //注册广播
            registerUsbReceiver();
        } else if (TextUtils.equals(uploadMode, "LOCAL_MODE")) {
            // In LOCAL_MODE the bottom bar is hidden, and every image from the intent is queued
            // right away below.
            layBottom.setVisibility(View.GONE);
            uploadList = (List<UploadBean>) getIntent().getSerializableExtra("IMG_LIST");
            adapter.replaceList(uploadList, currentTab);
            layNoImg.setVisibility(View.GONE);
            for (UploadBean uploadBean : uploadList) {
                uploadFile(uploadBean.getFilePath());
            }
        }

        // The toolbar back button goes through the same running-upload check as onBackClick.
        getToolBarHelper().getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
    }

    private void initViews2() {
        getToolBarHelper().setTitle("传输列表");
        String rightText;
        if (TextUtils.equals(uploadMode, "LOCAL_MODE")) {
            rightText = "新增上传";
        } else {
            rightText = "批量上传";
        }
        getToolBarHelper().setRightText(rightText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside LOCAL_MODE, batch upload opens with every item not in state 1. In
                // LOCAL_MODE the picture picker opens with request code 51, which onActivityResult
                // handles.
                if (!TextUtils.equals(uploadMode, "LOCAL_MODE")) {
                    //批量上传
                    List<UploadBean> list = new ArrayList<>();
                    for (int i = 0; i < uploadList.size(); i++) {
                        if (uploadList.get(i).getState() != 1) {
                            list.add(uploadList.get(i));
                        }
                    }
                    Navigator.openBatchUpload(currentActivity, list);
                } else {
                    //新增上传
                    Navigator.openPicturePicker(currentActivity, 100, true, true, false, true, 0, 51);
                }
            }
        });

        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Filters the adapter again from uploadList for the new tab and shows the empty
                // placeholder when nothing matches.
                currentTab = position;
                adapter.setItems(uploadList, currentTab);
                if (adapter.getList().size() == 0) {
                    layNoImg.setVisibility(View.VISIBLE);
                } else {
                    layNoImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        String[] menuList = currentActivity.getResources().getStringArray(R.array.TransferList);
        // Tab order follows the TransferList string array, so position 0 is its first entry, the
        // tab that updateUploadTask refreshes in place.
        for (int i = 0; i < menuList.length; i++) {
            tabEntities.add(new TabItem(menuList[i], 0, 0));
        }
        mTlTab.setTabData(tabEntities);

        recycler.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        recycler.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 10), false));
        // The adapter starts empty. LOCAL_MODE fills it from the intent, and OTG_MODE fills it
        // from captured pictures.
        adapter = new TransferAdapter(currentActivity, new ArrayList<>());
        adapter.setListener(this);
        recycler.setAdapter(adapter);
    }

    /**
     * Camera capture callback with the saved picture's name and path. The item starts in
     * state 200 and is uploaded now only when checkMan is checked. Otherwise it waits for
     * one-click or batch upload.
     */
    @Override
    public void onPictureSaved(String fileName, String filePath) {
        UploadBean bean = new UploadBean();
        bean.setFilePath(filePath);
        bean.setFileName(fileName);
        bean.setState(200);
        uploadList.add(bean);
        adapter.addItem(bean, currentTab);
        if (checkMan.isChecked()) {
            uploadFile(filePath);
        }
        layNoImg.setVisibility(View.GONE);
    }

    @Override
    public void onBackClick() {
        confirmExit();
    }

    /**
     * When the camera opens, shows tv_no_camera and replaces any open help dialog with a new one.
     */
    @Override
    public void onOpened() {
        tv_no_camera.setVisibility(View.VISIBLE);
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
        waitingDialog = new LivePhotoHelpDialog(currentActivity);
        waitingDialog.show();

    }

    @Override
    public void onClosed() {
        // Dismisses the help dialog but keeps the field, so the next show dismisses the same
        // instance again before replacing it.
        tv_no_camera.setVisibility(View.GONE);
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }

    /**
     * Every non-completion task event only mirrors the entity into both lists through
     * updateUploadTask.
     */
    public void onTaskPre(UploadTask task) {
        updateUploadTask(task);
    }

    public void onTaskStarted(UploadTask task) {
        updateUploadTask(task);
    }

    public void onTaskRunning(UploadTask task) {
        updateUploadTask(task);
    }

    public void onTaskStopped(UploadTask task) {
        updateUploadTask(task);
    }

    public void onTaskCancelled(UploadTask task) {
        updateUploadTask(task);
    }

    /**
     * Failure keeps whatever state Aria set on the entity. The proxy discards the exception before
     * this call.
     */
    public void onTaskFailed(UploadTask task) {
        updateUploadTask(task);
    }

    /**
     * Completion is checked against the server's JSON reply. A missing code counts as 200, while
     * any other code shows an error snackbar and sets the entity to STATE_FAIL before the lists
     * are updated. Example: {"code":"500"} marks the row failed, while {"msg":"ok"} counts as
     * success. A body that parses to null skips the update, so rows keep their previous state.
     */
    public void onTaskCompleted(UploadTask task) {
        JSONObject jsonObject = JSON.parseObject(task.getEntity().getResponseStr());
        if (jsonObject != null) {
            String responseCode = "200";
            if (jsonObject.containsKey("code")) {
                responseCode = jsonObject.getString("code");
            }
            if (!TextUtils.equals(responseCode, "200")) {
                SnackbarUtils.showLongSnackbar(currentActivity, "文件上传失败");
                task.getEntity().setState(IEntity.STATE_FAIL);
            }
            updateUploadTask(task);
        }
    }

    /**
     * Retry re-queues the file by path, and the new task's events find the row again through that
     * same path.
     */
    @Override
    public void onReupload(UploadBean bean) {
        uploadFile(bean.getFilePath());
    }

    @Override
    public void onUpload(UploadBean bean) {
        uploadFile(bean.getFilePath());
    }

    /**
     * Cancels by the entity id that updateUploadTask copied into the bean, so it depends on at
     * least one task event having arrived for this item.
     */
    @Override
    public void onCancel(UploadBean bean) {
        Aria.upload(this).load(bean.getId()).ignoreCheckPermissions().cancel(false);//取消任务
    }

    /**
     * Handles two independent cases. Request 51 from the picture picker adds and queues each
     * chosen image at once. Any result with code 200 is treated as a batch-upload selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 51) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() == 0) {
                return;
            }
            // Uses the compressed file when the picker produced one, otherwise the original path.
            String compressPath = null;
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).isCompressed()) {
                    compressPath = selectList.get(i).getCompressPath();
                } else {
                    compressPath = selectList.get(i).getPath();
                }

                UploadBean bean = new UploadBean();
                bean.setFilePath(compressPath);
                // State 200 matches the initial state onPictureSaved gives new items.
                bean.setState(200);
                adapter.addItem(bean, currentTab);
                uploadList.add(bean);
                uploadFile(compressPath);
            }
        }

        // This branch is not tied to a request code. The strResult list is read, and only entries
        // marked selected are set to state 3 in the adapter and queued. uploadList picks up their
        // state from later task events.
        if (resultCode == 200) {
            List<UploadBean> list = (List<UploadBean>) data.getSerializableExtra("strResult");
            if (list == null) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    for (int j = 0; j < adapter.getList().size(); j++) {
                        if (TextUtils.equals(adapter.getList().get(j).getFilePath(), list.get(i).getFilePath())) {
                            adapter.getList().get(j).setState(3);
                            adapter.notifyItemChanged(j);
                        }
                    }
                    uploadFile(list.get(i).getFilePath());
                }
            }
        }
    }

    /**
     * One-click upload queues every item not in state 1 or 3, first marking it 3 in both lists so
     * a second click skips it. Example: states 200, 1 and 0 queue the first and third items.
     * tv_no_camera retries the camera connection only after an attach broadcast.
     */
    @OnClick({R.id.btn_one_click_upload, R.id.tv_no_camera})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.btn_one_click_upload:
                for (int i = 0; i < uploadList.size(); i++) {
                    if (uploadList.get(i).getState() == 1 || uploadList.get(i).getState() == 3) {
                        continue;
                    }
                    uploadList.get(i).setState(3);
                    for (int j = 0; j < adapter.getList().size(); j++) {
                        if (TextUtils.equals(adapter.getList().get(j).getFilePath(), uploadList.get(i).getFilePath())) {
                            adapter.getList().get(j).setState(3);
                            adapter.notifyItemChanged(j);
                        }
                    }
                    uploadFile(uploadList.get(i).getFilePath());
                }
                break;
            case R.id.tv_no_camera:
                // usbAttached is set only by the receiver, which initData2 registers in OTG_MODE
                // after creating otgPresenter.
                if (usbAttached) {
                    otgPresenter.setConnected(false);
                    otgPresenter.connectFirstDevice();
                }
                break;
        }
    }

    /**
     * Attach always sets usbAttached, but detach clears it only in OTG_MODE. Detach dismisses any
     * earlier waiting dialog and shows a new one.
     */
    BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                SnackbarUtils.showLongSnackbar(currentActivity, "usb设备已接入");
                usbAttached = true;
                if (TextUtils.equals(uploadMode, "OTG_MODE")) {
                    //连接设备
                    otgPresenter.setConnected(false);
                    otgPresenter.connectFirstDevice();
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                if (TextUtils.equals(uploadMode, "OTG_MODE")) {
                    usbAttached = false;
                    otgPresenter.setConnected(false);
                    otgPresenter.disconnect();//close
                    if (waitingDialog != null) {
                        waitingDialog.dismiss();
                    }
                    waitingDialog = new LivePhotoHelpDialog(currentActivity);
                    waitingDialog.show();
                }
            }
        }
    };

    /**
     * Listens for USB attach and detach broadcasts. The receiver uses otgPresenter, so this is
     * called after the controller is created.
     */
    public void registerUsbReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        registerReceiver(usbReceiver, filter);// 注册广播接收
    }

    /**
     * Removes leftover tasks and unregisters from Aria so no further callbacks reach this
     * activity, then releases the camera controller if one was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Aria.upload(this).removeAllTask(false);//删除在下载列表中已经存在的未完成下载任务
        Aria.upload(this).unRegister();//取消注册上传
        if (otgPresenter != null) {
            otgPresenter.release();
        }
        // The receiver field is never reassigned. Outside OTG_MODE it was never registered, and
        // unregisterReceiver then throws IllegalArgumentException, which is caught here.
        try {
            if (usbReceiver != null) {
                unregisterReceiver(usbReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
