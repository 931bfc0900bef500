/*
 * Screen for composing a business-circle post from text, either a sortable set of images or one
 * edited video, a single recommended topic tag, an optional location and a share permission flag.
 * Text, images, video id, cover and tags are restored from a stored draft at start and, on leaving
 * with content, saved back or cleared after asking. Sending takes one of three routes: text only
 * goes straight to SnsUploadPresenter, images are compressed first, and a picked video is queued
 * as a background task for UploadVideoService before the screen closes. Media arrive through
 * onActivityResult and EventBus events, and the activity subscribes with @Subscribe. An emoji
 * popup follows the soft keyboard through a global layout listener and shares its show or hide
 * state through the emoji button's tag.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.image.compress.CompressCallback;
import app.image.compress.ImageCompressor;
import app.config.AppConfig;
import app.dialog.TipsDialog;
import event.VideoUploadTaskEvent;
import event.SnsSendSuccessEvent;
import app.event.RequestResultEvent;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.bean.LocationBean;
import com.ixvetor.libs.bean.Tags;
import com.ixvetor.libs.httprequest.entities.PublishDraft;
import com.ixvetor.libs.httprequest.entities.PublishVieo;
import com.ixvetor.libs.httprequest.entities.SystemSetBean;
import com.ixvetor.libs.httprequest.entities.TagSeachIndexInfo;
import com.ixvetor.libs.httprequest.iviews.IAddTagView;
import com.ixvetor.libs.httprequest.iviews.IGetSecondsView;
import com.ixvetor.libs.httprequest.iviews.IGetSystemSetView;
import com.ixvetor.libs.httprequest.iviews.ISnsUploadView;
import com.ixvetor.libs.httprequest.presenters.AddTagPresenter;
import com.ixvetor.libs.httprequest.presenters.GetSystemSetPresenter;
import com.ixvetor.libs.httprequest.presenters.GetUploadVideoMaxSecondsPresenter;
import com.ixvetor.libs.httprequest.presenters.SnsUploadPresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.widgets.MGridLayout;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ImageSortAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.ui.uploadcenter.service.UploadVideoService;
import com.ixvetor.newsoverseas.utils.FileUtils;
import com.ixvetor.newsoverseas.widgets.ScrollGridLayoutManager;
import com.ixvetor.newsoverseas.widgets.ItemTouchCallback;
import com.ixvetor.plugin.sns.widget.SmileyPanelLayout;
import com.ixvetor.plugin.sns.widget.SnsUploadSayFooter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.stfalcon.frescoimageviewer.data.ImageItem;
import com.stfalcon.frescoimageviewer.data.ValueHolder;
import app.event.OverlayImageDeletedEvent;
import com.tencent.liteav.demo.shortvideo.VideoEvent;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.OnTagClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import me.kaede.tagview.TagView;
import me.kaede.tagview.Tag;

import org.greenrobot.eventbus.ThreadMode;

public class PublishBizorgActivity
        extends ToolBarActivity
        implements ISnsUploadView, IAddTagView,
        PermissionRequester.PermissionResultListener,
        SnsUploadSayFooter.OnEmojiClickListener, IGetSecondsView, IGetSystemSetView {
    /**
     * 存储权限
     */
    private String[] permissions = AppConfig.storagePermissions();

    private SnsUploadPresenter snsUploadPresenter;
    private PermissionRequester permissionRequester;
    private ScrollGridLayoutManager layoutManager;
    private ImageSortAdapter imageSortAdapter;
    private AddTagPresenter addTagPresenter;
    /**
     * Filled only from a restored draft; when non-empty it replaces the recommended tags in
     * showTagList, so the tag row shows the draft's click state.
     */
    private ArrayList<Tags> selectedTags = new ArrayList<>();
    /**
     * Tags currently rendered in the tag row, with their click flags. The tag click listener
     * indexes into this list, and back() saves it as the draft's tags.
     */
    private List<Tags> recommendTags = new ArrayList<>();
    private List<LocationBean> locationCities = new ArrayList<>();
    /**
     * Guards against a second send while one is in progress; each early return and each failure
     * path clears it again.
     */
    private boolean submitting = false;
    /**
     * Paths of the images to post, in display order. The same list is handed to the sort adapter,
     * and after every change here the adapter is refreshed.
     */
    private ArrayList<ImageItem> imageItems = new ArrayList<>();
    /**
     * Slot to overwrite with the next picker result, or -1 to append instead. It is set from a
     * ValueHolder event and reset after one replacement.
     */
    private int replaceIndex = -1;
    /**
     * Written just before the cover editor opens, so the result for request code 51 replaces the
     * image that was tapped.
     */
    private int coverEditIndex;//选图片在哪个位置
    private ImageCompressor imageCompressor;
    private LinearLayout commentLayout;
    private PopupWindow popupWindow;
    private ImageView emojiButton;
    private SmileyPanelLayout smileyPanel;
    private String circleId = "";//圈子Id
    private String fileId = "";//视频Id
    private int locationIndex;//选的第几个位置
    /**
     * Set on every global layout pass to the screen height minus the bottom of the visible frame.
     * The first popup built uses it as the emoji panel height.
     */
    private int keyboardHeight;//软键盘的高度
    private boolean uploadingVideo = false;//是否正在上传视频
    private String coverUrl;//封面图片
    private String videoPath;//视频保存地址
    /**
     * "0" or "1", toggled by the two checkboxes in onViewClicked and sent with every request.
     */
    private String shareStatus = "0";//转发状态
    private GetUploadVideoMaxSecondsPresenter maxSecondsPresenter;
    /**
     * Start-up values from preferences; getSystemSetSuccess overwrites both once the server
     * settings arrive.
     */
    private String videoUploadTips = AppPreferences.getVideoUploadTips();
    private int videoUploadSize = AppPreferences.getVideoUploadSize();
    private String bizorgId;
    private GetSystemSetPresenter systemSetPresenter;
    /**
     * Tag passed in by the caller. showTagList highlights the recommended tag whose id matches it.
     */
    private Tags initialTag;//初始标签
    private int selectedTagIndex;//选中的话题位置
    /**
     * Captured when send is tapped and read again by uploadImageSuccess, so the later request
     * carries the same text.
     */
    private  String content;//编辑内容
    /**
     * Latitude and longitude stay null until a location result arrives and are sent as they are.
     */
    private  String latitude;//纬度
    private  String longitude;//经度
    private String place;//位置

    @Override
    protected int getLayoutId() {
        return R.layout.frg_bizorg_upload;
    }

    //加载视频封面
    private ImageLoader imageLoader;

    @BindView(R.id.tv_place)
    TextView mTvPlace;
    @BindView(R.id.sns_desc_tv)
    EmojiconEditText mSnsDescTv;
    @BindView(R.id.gv_photos)
    MGridLayout mGvPhotos;
    @BindView(R.id.ll_location_select)
    LinearLayout mLlLocationSelect;
    @BindView(R.id.image_pic)
    ImageView image_pic;
    @BindView(R.id.lay_video)
    FrameLayout lay_video;
    @BindView(R.id.recyclerview)
    RecyclerView mRecy;
    @BindView(R.id.imgbtn_check_1)
    CheckBox imgbtnCheck1;
    @BindView(R.id.imgbtn_check_2)
    CheckBox imgbtnCheck2;
    @BindView(R.id.btn_imge_delete)
    ImageView btn_imge_delete;
    @BindView(R.id.tagview)
    TagView flTags;
    @BindView(R.id.img_video_flag)
    ImageView img_video_flag;
    @BindView(R.id.avi_animation)
    AVLoadingIndicatorView avi_animation;

    @Override
    protected void initData2() {
        initialTag = (Tags) getIntent().getSerializableExtra("tags");
        circleId = getIntent().getStringExtra("circleId");
        bizorgId = getIntent().getStringExtra("bizorgId");
        snsUploadPresenter = new SnsUploadPresenter(this);
        permissionRequester = new PermissionRequester(currentActivity);
        permissionRequester.setResultListener(this);
        addTagPresenter = new AddTagPresenter(this);
        maxSecondsPresenter = new GetUploadVideoMaxSecondsPresenter(this);
        // Both requests are answered through getSuccess and getSystemSetSuccess. Until the second
        // answer arrives, the video limit uses the preference values.
        maxSecondsPresenter.getSeconds("0");
        systemSetPresenter = new GetSystemSetPresenter(this);
        systemSetPresenter.getSystemSet();
        initData();
        //获取话题列表
        addTagPresenter.getTagSearchIndexInfo();
        //初始化照片的适配器，拖动的方式，添加，删除等事件
        layoutManager = new ScrollGridLayoutManager(currentActivity, 3);
        mRecy.setLayoutManager(layoutManager);
        // The same helper is passed to the adapter and attached to the RecyclerView, so the
        // adapter can start item moves that the helper carries out.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback());
        imageSortAdapter = new ImageSortAdapter(currentActivity, imageItems, itemTouchHelper);
        itemTouchHelper.attachToRecyclerView(mRecy);
        mRecy.setAdapter(imageSortAdapter);
        imageSortAdapter.setOnImageActionListener(new ImageSortAdapter.OnImageActionListener() {
            @Override
            public void onItemDelete(int position) {
                // Only the view is refreshed here. Removing the item is left to the adapter.
                imageSortAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int index, String url) {
                coverEditIndex = index;
                // Request code 51 sends the edited cover back to the matching branch of
                // onActivityResult.
                Navigator.requestCoverEdit(currentActivity, url, 0, 1, 51);
            }

            @Override
            public void onAddClick() {
                // On a grant, onResultSuccess opens the media picker.
                permissionRequester.requestPermissions(
                        0, getString(R.string.storage_permissions),
                        getString(R.string.storage_permissions_tip), permissions);
            }
        });
        //单选
        flTags.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(int position, Tag text) {
                // Single choice: all tags are removed and rebuilt in order. Only the tapped index
                // is marked clicked, and every other tag is unmarked, so exactly one tag stays
                // highlighted.
                flTags.removeAllTags();
                selectedTagIndex = position;
                for (int i = 0; i < recommendTags.size(); i++) {
                    if (i == position) {
                        recommendTags.get(i).setClick(true);
                        addTag(recommendTags.get(position), true);
                    } else {
                        recommendTags.get(i).setClick(false);
                        addTag(recommendTags.get(i), false);
                    }
                }
            }
        });
        //长文本的监听
        addTextWatcher();
    }

    private void initData() {
        // A stored draft refills the text, images, tags, video id, circle id and cover. A
        // non-empty fileId switches the view to the video cover. videoPath is not restored, so
        // sending such a draft without images takes the sendBiz branch with that fileId.
        PublishDraft draft = AppPreferences.getDraft(currentActivity);
        avi_animation.hide();
        if (draft != null) {
            mSnsDescTv.setText(draft.getContext());
            imageItems.addAll(draft.getImageUrls());
            selectedTags.addAll(draft.getTags());
            fileId = draft.getFileId();
            circleId = draft.getCircleId();
            coverUrl = draft.getFileCoverUrl();
            if (!TextUtils.isEmpty(fileId)) {
                lay_video.setVisibility(View.VISIBLE);
                mRecy.setVisibility(View.GONE);
                imageLoader = new ImageLoader(this);
                imageLoader.loadWithCacheAll(coverUrl, image_pic);
            }
        }
        // Puts the cursor after any restored text.
        mSnsDescTv.setSelection(mSnsDescTv.getText().length(), mSnsDescTv.getText().length());
        mSnsDescTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the text field closes the emoji panel before the keyboard comes
                // back.
                hideEmojiPanel();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // While a finger is down or moving, the parent is told not to intercept, so
                    // scrolling inside long text does not scroll the page. Returning false lets
                    // the EditText handle the touch itself.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                //moveAction
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                //up
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        getToolBarHelper().getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        getToolBarHelper().setTitle("发布商圈");
        //设置toolbar中标题文字的颜色
        if (AppPrefs.isThemeNight(currentActivity)) {
            getToolBarHelper().getToolbar().setTitleTextColor(getResources().getColor(R.color.white));
        } else {
            getToolBarHelper().getToolbar().setTitleTextColor(getResources().getColor(R.color.item_text));
        }
        getToolBarHelper().getToolbar().setTitleMarginStart(30);
        getToolBarHelper().getRightText().setText(R.string.send);
        getToolBarHelper().getRightText().setTextSize(12);
        getToolBarHelper().getRightText().setTextColor(getResources().getColor(R.color.white1));
        getToolBarHelper().getRightText().setBackground(getResources().getDrawable(R.drawable.bg_cornered_red_24));
        //去发送
        getToolBarHelper().getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submitting) {
                    return;
                }
                //视频正在上传中无法提交
                if (uploadingVideo) {
                    SnackbarUtils.show(currentActivity, "视频正在上传中");
                    return;
                }
                submitting = true;
                content = mSnsDescTv.getText().toString();
                //内容、图片和视频都没有的情况
                if ((TextUtils.isEmpty(content) && imageItems.size() <= 0 && TextUtils.isEmpty(videoPath))) {
                    submitting = false;
                    SnackbarUtils.show(currentActivity, app.core.AppConfig.application.getString(R.string.sns_upload_talking_sns));
                    return;
                }
                // With no images there are two routes: no videoPath means a direct send, otherwise
                // the video is queued in the background.
                if (imageItems.size() == 0) {//一张图片都没有的情况
                    //直接上传文字和位置
                    if (TextUtils.isEmpty(videoPath)) {//没有视频的情况直接传
                        snsUploadPresenter.sendBiz(content, latitude,longitude,place,getImagePaths(), fileId, circleId, shareStatus, bizorgId);
                        // The flag is cleared when the server answers with a failure.
                    } else {//有视频的上传视频和文字和位置
                        //开启后台上传视频
                        List<PublishVieo>videoTaskList = AppPreferences.getVideoTasks();
                        // Counts stored tasks whose status is neither 2 nor 3. For example, with
                        // videoUploadSize 3 and three such tasks, the send is refused with the
                        // server-provided tip. With no stored list at all, the check is skipped.
                        int count = 0;
                        if(videoTaskList!=null) {
                            for (int i = 0; i < videoTaskList.size(); i++) {
                                if (videoTaskList.get(i).getUploadStatus()!=2&&videoTaskList.get(i).getUploadStatus()!=3) {
                                    count++;
                                }
                            }
                            if(count>=videoUploadSize) {
                                submitting = false;
                                SnackbarUtils.show(currentActivity, videoUploadTips);
                                return;
                            }
                        }
                        List<String> imageStringList = new ArrayList<>();
                        imageStringList.add(coverUrl);
                        // The current time in milliseconds is used as the task id.
                        String taskId = String.valueOf(System.currentTimeMillis());//生成填写的时间唯一taskId
                        PublishVieo publishVieo = new PublishVieo();
                        publishVieo.setTsdkId(taskId);
                        publishVieo.setUploadStatus(0);
                        publishVieo.setTitle("");
                        publishVieo.setContent(content);
                        publishVieo.setQqvodImg(coverUrl);
                        publishVieo.setQqvodUrl(videoPath);
                        publishVieo.setLatitude(latitude);
                        publishVieo.setLongitude(longitude);
                        publishVieo.setPlace(place);
                        publishVieo.setCircleId(circleId);
                        publishVieo.setBizshareShowStatus(shareStatus);
                        publishVieo.setBizorgId(bizorgId);
                        publishVieo.setPublishStyle(3);
                        publishVieo.setUploadStatus(0);
                        // The task is stored before the service starts. The intent carries only
                        // the task id and a one-element list holding the cover path, and every
                        // other field lives in the stored task.
                        AppPreferences.addVideoTask(publishVieo);
                        Intent intent = new Intent(currentActivity, UploadVideoService.class);
                        intent.putExtra("TASKID", taskId);
                        intent.putExtra("IMAGURL", (Serializable) imageStringList);
                        startService(intent);
                        //清除草稿
                        AppPreferences.saveDraft(currentActivity, null);
                        EventBus.getDefault().post(new VideoUploadTaskEvent(1));
                        // The screen closes right after queuing, so submitting is not reset on
                        // this route.
                        finish();
                    }
                } else {
                    //直接压缩上传
                    imageCompressor = new ImageCompressor(getImagePaths(), new CompressCallback() {
                        @Override
                        public void onSuccess(List<File> files) {
                            List<String> imagePaths = new ArrayList<>();
                            for (int i = 0; i < files.size(); i++) {
                                imagePaths.add(files.get(i).getPath());
                            }
                            snsUploadPresenter.sendBiz(content,latitude,longitude,place, imagePaths, fileId, circleId, shareStatus, bizorgId);
                            submitting = false;
                        }

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onError(String error) {
                            //直接上传
                            snsUploadPresenter.sendBiz(content,latitude,longitude,place, getImagePaths(), fileId, circleId, shareStatus, bizorgId);
                            submitting = false;
                        }
                    }, currentActivity, null);
                    imageCompressor.compress();
                }
            }
        });
        //根据软键盘的弹起与收起显示或关闭表情弹出框
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Keeps the previous pass's result, so the popup is dismissed only on the change from
            // shown to hidden.
            private boolean keyboardShown;

            @Override
            public void onGlobalLayout() {
                final Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                final int screenHeight = getScreenHeight();
                // For example, a 1920-pixel screen whose visible frame ends at 1100 gives 820.
                // That is more than 1920 / 5 = 384, so the keyboard counts as shown, and the popup
                // is placed 820 pixels up from the bottom, on top of the keyboard.
                keyboardHeight = screenHeight - rect.bottom;
                final boolean lastKeyboardShown = keyboardShown;
                keyboardShown = Math.abs(keyboardHeight) > screenHeight / 5;
                if (keyboardShown) {
                    showPopup(getScreenWidth() / 2, keyboardHeight);
                } else if (lastKeyboardShown && emojiButton.getTag() == null) {
                    dismissPopup();
                }
            }
        });
    }

    /**
     * 关闭表情弹出框
     */
    private void dismissPopup() {
        // Safe to call before the popup exists or when it is already hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Builds a new list of the images' paths in display order, the form the presenter and the
     * compressor take.
     */
    private List<String> getImagePaths() {
        List<String> imagePaths = new ArrayList<>();
        for (int i = 0; i < imageItems.size(); i++) {
            imagePaths.add(imageItems.get(i).getPath());
        }
        return imagePaths;
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> perms) {
        //权限申请成功
        if (imageItems.size() > 0) {
            Navigator.openWatermarkPicker(currentActivity, 9, true, true, false, true, imageItems.size(), 10607, false);
        } else {
            Navigator.openWatermarkBothPicker(currentActivity, 9, true, true, true, false, imageItems.size(), 10607, false, true);
        }
    }

    private int getScreenHeight() {
        // Display size from WindowManager. The keyboard test compares these against the visible
        // frame.
        return ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }

    private int getScreenWidth() {
        return ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    @Override
    public void showSearchResult(List<Tags> searchTagList) {
    }

    @Override
    public void showTagList(TagSeachIndexInfo tagSearchIndexInfo) {
        // The server's recommended list becomes the rendered list. Only a tag whose lstId equals
        // the initial tag is drawn as selected, and with no initial tag none is.
        recommendTags = tagSearchIndexInfo.getRecommendList();
        for (int i = 0; i < tagSearchIndexInfo.getRecommendList().size(); i++) {
            if(initialTag!=null) {
                if (initialTag.getLstId().equals(tagSearchIndexInfo.getRecommendList().get(i).getLstId())) {
                    addTag(tagSearchIndexInfo.getRecommendList().get(i), true);
                } else {
                    addTag(tagSearchIndexInfo.getRecommendList().get(i), false);
                }
            }else {
                addTag(tagSearchIndexInfo.getRecommendList().get(i), false);
            }
        }
        //点击过
        if (selectedTags != null && selectedTags.size() > 0) {
            recommendTags = selectedTags;
            flTags.removeAllTags();
            for (int i = 0; i < selectedTags.size(); i++) {
                addTag(selectedTags.get(i), selectedTags.get(i).isClick());
            }
        }
    }

    private void addTag(Tags tag, boolean clicked) {
        // Builds a tag view showing the title, keyed by the tag id. The clicked flag picks the
        // colour and background pair.
        Tag tagItem = new Tag(tag.getLstTitle());
        if (clicked) {
            tagItem.tagTextColor = AppUtils.getColorCompat(currentActivity, R.color.white1);
            tagItem.background = AppUtils.getDrawableCompat(currentActivity, R.drawable.shape_green_radius5);
        } else {
            tagItem.tagTextColor = AppUtils.getColorCompat(currentActivity, R.color.search_gray2);
            tagItem.background = AppUtils.getDrawableCompat(currentActivity, R.drawable.shape_gray_radius5);
        }
        tagItem.id = tag.getLstId();
        flTags.addTag(tagItem);
    }

    @Override
    public void getUploadSignSuccess(String cosSign) {
    }

    @Override
    public void uploadImageSuccess(List<String> imageIds) {
        // Called with the ids returned for uploaded images. It sends the same text, location,
        // share flag and ids captured at send time.
        snsUploadPresenter.sendBizorgdynamic(content,latitude,longitude,place, imageIds, fileId, circleId, shareStatus, bizorgId);
    }

    @Override
    public void sendSnsSuccess() {
        // After a successful post, the compressed copies are removed, the draft is cleared and the
        // two events are posted before the screen closes.
        snsUploadPresenter.deleteCompressImages();
        SnackbarUtils.showSuccess(this, app.core.AppConfig.application.getString(R.string.send_success));
        AppPreferences.saveDraft(currentActivity, null);
        EventBus.getDefault().post(new RequestResultEvent(true, 17));
        EventBus.getDefault().post(new SnsSendSuccessEvent());
        finish();
    }

    @Override
    public void sendSnsFailure() {
        // Re-enables the send button after a failed request, so the user can try again.
        submitting = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Each request code matches one launcher: 17 for the location result, 51 for the cover
            // edit started from an image tap, and 10607 for the media pickers.
            if (requestCode == 17) {
                handleLocationResult(data);
            } else if (requestCode == 51) {
                // The edited image path is read from the extras and replaces the slot saved in
                // coverEditIndex.
                if (data != null && data.getExtras().getString("com.ixvetor.cover.OutputUri") != null) {
                    imageItems.set(coverEditIndex, new ImageItem(data.getExtras().getString("com.ixvetor.cover.OutputUri")));
                    imageSortAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == 10607) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // An empty selection leaves everything unchanged.
                if (list.size() == 0) {
                    return;
                }
                //视频的处理
                String mMimeType = FileUtils.getMimeType(list.get(0).getPath());
                // Only the first item's MIME type is checked. A video clears all images and goes
                // to the editor; a landscape clip such as 1920x1080 gives horizontalType 2,
                // otherwise 1. videoPath is not set here; that happens when a VideoEvent arrives.
                if (mMimeType.startsWith("video")) {
                    imageItems.clear();
                    int horizontalType = (list.get(0).getWidth() > list.get(0).getHeight()) ? 2 : 1;
                    Navigator.openVideoEditor(currentActivity, list.get(0).getPath(), 0, (int) list.get(0).getDuration(), null, true, horizontalType);
                } else {
                    // Images switch the view back to the grid. The compressed path is used when
                    // the picker produced one.
                    lay_video.setVisibility(View.GONE);
                    mRecy.setVisibility(View.VISIBLE);
                    // In replace mode only the first picked item is used, and replaceIndex returns
                    // to -1, so the next pick appends again.
                    if (replaceIndex != -1) {
                        String path;
                        if (list.get(0).isCompressed()) {
                            path = list.get(0).getCompressPath();
                        } else {
                            path = list.get(0).getPath();
                        }
                        imageItems.set(replaceIndex, new ImageItem(path));
                        imageSortAdapter.notifyDataSetChanged();
                        replaceIndex = -1;
                    } else {
                        //原图的处理
                        for (int i = 0; i < list.size(); i++) {
                            String path;
                            if (list.get(i).isCompressed()) {
                                path = list.get(i).getCompressPath();
                            } else {
                                path = list.get(i).getPath();
                            }
                            imageItems.add(new ImageItem(path));
                        }
                        imageSortAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // Result code 19 reopens the cover editor with the returned image and its two flags, and
        // the same request code is passed on so the answer returns to this method.
        if (resultCode == 19) {
            Navigator.requestCoverEdit(this, data.getStringExtra("cover_change"), data.getIntExtra("cover_isTop", 0), data.getIntExtra("cover_isScale", 0), requestCode);
        }
    }

    /**
     * 定位结果
     *
     * @param data 定位结果data
     */
    private void handleLocationResult(Intent data) {
        //地点
        place = data.getStringExtra("place");
        // The city list and chosen index are kept so the next openMyLocation call can pass them
        // back. With no place, the default label is shown.
        locationCities = (List<LocationBean>) data.getSerializableExtra("location_city_list");
        locationIndex = data.getIntExtra("index", 0);
        latitude = data.getStringExtra("latitude");
        longitude = data.getStringExtra("longitude");
        TextView textView = mTvPlace;
        if (TextUtils.isEmpty(place)) {
            textView.setText(getString(R.string.my_plcace));
        } else {
            textView.setText(place);
        }
    }

    /**
     * 编辑内容文字
     */
    private void addTextWatcher() {
        mSnsDescTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Swipe-back is enabled only while the text field is empty.
                if (TextUtils.isEmpty(mSnsDescTv.getText().toString())) {
                    swipeBackLayout.setSwipeBackEnabled(true);
                } else {
                    swipeBackLayout.setSwipeBackEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.imgbtn_check_1, R.id.imgbtn_check_2, R.id.ll_location_select, R.id.btn_imge_delete, R.id.btn_tailoring})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgbtn_check_1:
                //允许转发
                shareStatus = "0";
                imgbtnCheck1.setChecked(true);
                imgbtnCheck2.setChecked(false);
                break;
            case R.id.imgbtn_check_2:
                //禁止转发
                shareStatus = "1";
                imgbtnCheck2.setChecked(true);
                imgbtnCheck1.setChecked(false);
                break;
            case R.id.ll_location_select:
                //位置定位
                Bundle locationBundle = new Bundle();
                // The city list goes into the bundle only once a location result has filled it;
                // the index is always passed, starting at 0.
                if (locationCities.size() > 0) {
                    locationBundle.putSerializable("location_city_list", (Serializable) locationCities);
                }
                locationBundle.putInt("index", locationIndex);
                Navigator.openMyLocation(this, locationBundle);
                break;
            case R.id.btn_imge_delete:
                //删除视频
                TipsDialog deleteVideoDialog = new TipsDialog(currentActivity);
                deleteVideoDialog.setTitleText(currentActivity.getString(R.string.del_video));
                deleteVideoDialog.hideContent();
                deleteVideoDialog.setFalseText(getString(R.string.cancel));
                deleteVideoDialog.setTrueText(getString(R.string.ok), 0);
                deleteVideoDialog.setListener(new TipsDialog.OnTipsListener() {
                    @Override
                    public void onResult(int which) {
                        // A result of 1 confirms the dialog's true button; any other value leaves
                        // the video untouched.
                        if (which == 1) {
                            lay_video.setVisibility(View.GONE);
                            mRecy.setVisibility(View.VISIBLE);
                            // Deleting the video clears fileId and videoPath and swaps the views.
                            // coverUrl keeps its value.
                            fileId = "";
                            videoPath = null;
                        }
                    }
                });
                deleteVideoDialog.show();
                break;
            case R.id.btn_tailoring:
                // Uses request code 10607, so the choice goes through the same picker branch of
                // onActivityResult.
                Navigator.openImageOrVideoPicker(currentActivity, 1, true, true, true, 10607, 0);
                break;
        }
    }

    /**
     * 手机返回事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent through back(), the same route as the toolbar arrow,
        // so leaving always goes through the draft check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // Nothing to keep: no text, no images and no video id, so any old draft is cleared and the
        // screen closes.
        if (TextUtils.isEmpty(mSnsDescTv.getText().toString()) && imageItems.size() <= 0 && TextUtils.isEmpty(fileId)) {
            AppPreferences.saveDraft(currentActivity, null);
            finish();
        } else {
            TipsDialog tipsDialog = new TipsDialog(currentActivity);
            tipsDialog.setTitleText(currentActivity.getString(R.string.save_draft));
            tipsDialog.hideContent();
            tipsDialog.setFalseText(currentActivity.getString(R.string.cancel));
            tipsDialog.setTrueText(currentActivity.getString(R.string.save), 0);
            tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                @Override
                public void onResult(int which) {
                    // A result of 1 saves text, circle, video id, cover, images and the rendered
                    // tags with their click state. Any other choice clears the draft. Both paths
                    // then close the screen.
                    if (which == 1) {
                        String content = mSnsDescTv.getText().toString();
                        PublishDraft publishDraft = new PublishDraft();
                        publishDraft.setContext(content);
                        publishDraft.setCircleId(circleId);
                        publishDraft.setFileId(fileId);
                        publishDraft.setFileCoverUrl(coverUrl);
                        publishDraft.setImageUrls(imageItems);
                        publishDraft.setTags(getTags());
                        AppPreferences.saveDraft(currentActivity, publishDraft);
                    } else {
                        AppPreferences.saveDraft(currentActivity, null);
                    }
                    finish();
                }
            });
            tipsDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(OverlayImageDeletedEvent messageEvent) {
        // Another screen removed an overlay image, so the grid is redrawn from imageItems.
        imageSortAdapter.notifyDataSetChanged();
    }

    private List<Tags> getTags() {
        // Returns the rendered tag list itself, with its click flags, so the draft keeps which tag
        // was chosen.
        return recommendTags;
    }

    @Override
    public void onEmojiClick() {
        toggleEmojiPanel();
    }

    /**
     * 展示表情弹出框
     *
     * @param width
     * @param height
     */
    private void showPopup(int width, int height) {
        // An open popup is only moved. Otherwise it is built once and shown at the bottom of the
        // window, offset by the given x and y.
        if (popupWindow != null && popupWindow.isShowing()) {
            updatePopup(width, height);
            return;
        }

        if (popupWindow == null) {
            View popView = getLayoutInflater().inflate(R.layout.pop_publish_dynamic_face, null);
            commentLayout = popView.findViewById(R.id.rl_writer_comment);
            emojiButton = popView.findViewById(R.id.album_comment_mode_iv);
            smileyPanel = new SmileyPanelLayout(currentActivity, mSnsDescTv);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The panel height is fixed when the popup is first built. Built from the keyboard
            // listener with a height of 820, the panel is 820 tall and matches the keyboard it
            // stands in for.
            params.height = height;
            commentLayout.addView(smileyPanel, params);
            smileyPanel.setVisibility(View.GONE);
            emojiButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleEmojiPanel();
                }
            });
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        // Not focusable, so input focus stays with the text field behind the popup while the
        // keyboard and popup are both visible.
        popupWindow.setFocusable(false);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, width, height);
    }

    /**
     * 表情UI显示开启或者关闭
     */
    private void toggleEmojiPanel() {
        // A null tag means the keyboard mode: the keyboard is hidden and the panel is shown with
        // the popup at the bottom. Otherwise the keyboard is requested again and the panel is
        // hidden.
        if (emojiButton.getTag() == null) {
            imm.hideSoftInputFromWindow(mSnsDescTv.getWindowToken(), 0);
            showEmojiPanel();
            showPopup(getScreenWidth() / 2, 0);
        } else {
            imm.showSoftInput(mSnsDescTv, 0);
            hideEmojiPanel();
        }
    }

    /**
     * 隐藏表情
     */
    private void hideEmojiPanel() {
        // May run from the text field's touch listener before the popup exists, hence the null
        // checks.
        if (emojiButton != null && smileyPanel != null) {
            emojiButton.setImageResource(R.drawable.sns_send_emoji);
            emojiButton.setTag(null);
            smileyPanel.setVisibility(View.GONE);
        }
    }

    /**
     * 开启表情UI
     */
    private void showEmojiPanel() {
        emojiButton.setImageResource(R.drawable.sns_shoot_keyboard);
        // Any non-null tag marks the emoji panel as open; the keyboard listener and
        // toggleEmojiPanel both test this.
        emojiButton.setTag(Integer.valueOf(1));
        smileyPanel.setVisibility(View.VISIBLE);
    }

    private void updatePopup(int width, int height) {
        if (popupWindow != null && popupWindow.isShowing()) {
            // Moves the open popup to the new offset and keeps its current size.
            popupWindow.update(width, height, popupWindow.getWidth(), popupWindow.getHeight());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ValueHolder requestEvent) {
        // The event's value selects the image slot that the next picker result replaces.
        replaceIndex = requestEvent.getValue();
        Navigator.startCropWithoutPhone(this, 1, 1, true);
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed before the activity's window is destroyed.
        dismissPopup();
        super.onDestroy();
    }

    @Override
    public void getSuccess(String seconds) {
        // An empty answer leaves the stored duration as it was; otherwise the string is parsed to
        // an int and stored.
        if (!TextUtils.isEmpty(seconds))
            AppPrefs.setVideoSecond(Integer.valueOf(seconds));//设置视频时长
    }

    @Override
    public void getSystemSetSuccess(SystemSetBean systemSetBean) {
        // Replaces the preference defaults used by the video task limit check in the send handler.
        videoUploadTips = systemSetBean.getVideoInfo().getVideoUploadSizeTip();
        videoUploadSize = systemSetBean.getVideoInfo().getVideoUploadSize();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddOrChangeVideoSectionEvent(VideoEvent videoEvent) {
        // A new or changed video sets the cover and videoPath that the send handler uses, switches
        // to the video view, then asks the presenter for an upload sign. fileId is not changed
        // here, so sending takes the background video task route.
        coverUrl = videoEvent.getThumbnailPath();
        videoPath = videoEvent.getPath();
        lay_video.setVisibility(View.VISIBLE);
        mRecy.setVisibility(View.GONE);
        imageLoader = new ImageLoader(this);
        imageLoader.loadWithCacheAll(coverUrl, image_pic);
        snsUploadPresenter.getUploadSign();
    }
}
