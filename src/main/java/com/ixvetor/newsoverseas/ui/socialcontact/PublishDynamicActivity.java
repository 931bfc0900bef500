/*
 * Screen for composing and publishing a social post with text and emoji, plus either a sortable
 * grid of images or one video, a location and one recommended tag. On start it restores any saved
 * draft, then asks presenters for tag recommendations, the video length limit and system settings;
 * their callbacks fill the fields that the publish handler reads later. Publishing goes one of
 * three ways: text or a draft video is sent directly, images are compressed and then sent, and a
 * new video is saved as a queued upload task and handed to UploadVideoService. The `images` list
 * is shared with ImageSortAdapter, so each change to it is followed by notifyDataSetChanged, and
 * the `submitting` flag blocks a second publish while one is running. Leaving by back key or
 * Cancel goes through back(), which offers to save or discard the draft.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.material.snackbar.Snackbar;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.widgets.MGridLayout;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ImageSortAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.ui.uploadcenter.service.UploadVideoService;
import com.ixvetor.newsoverseas.utils.FileUtils;
import com.ixvetor.newsoverseas.widgets.ItemTouchCallback;
import com.ixvetor.newsoverseas.widgets.ScrollGridLayoutManager;
import com.ixvetor.plugin.sns.widget.SmileyPanelLayout;
import com.ixvetor.plugin.sns.widget.SnsUploadSayFooter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.stfalcon.frescoimageviewer.data.ImageItem;
import com.tencent.liteav.demo.shortvideo.VideoEvent;
import com.wang.avi.AVLoadingIndicatorView;

import app.image.compress.CompressCallback;
import app.image.compress.ImageCompressor;

import app.config.AppConfig;

import app.dialog.TipsDialog;

import event.VideoUploadTaskEvent;
import events.CircleDynamicRefreshEvent;
import app.event.RequestResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.image.ImageLoader;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.TagView;

import app.nav.Navigator;

import org.greenrobot.eventbus.ThreadMode;

import app.prefs.AppPreferences;
import app.prefs.AppPrefs;

/**
 * Implements the presenters' view interfaces, so every network result arrives here as a callback
 * that updates this activity's fields or finishes the screen.
 */
public class PublishDynamicActivity extends ToolBarActivity implements ISnsUploadView, IAddTagView,
        PermissionRequester.PermissionResultListener,
        SnsUploadSayFooter.OnEmojiClickListener,IGetSecondsView,IGetSystemSetView {

    @BindView(R.id.gv_photos)
    MGridLayout mGvPhotos;
    @BindView(R.id.sns_desc_tv)
    EmojiconEditText mSnsDescTv;
    @BindView(R.id.ll_location_select)
    LinearLayout mLlLocationSelect;
    @BindView(R.id.tv_place)
    TextView mTvPlace;

    @BindView(R.id.recyclerview)
    RecyclerView mRecy;

    @BindView(R.id.lay_video)
    FrameLayout lay_video;
    @BindView(R.id.image_pic)
    ImageView image_pic;
    @BindView(R.id.btn_imge_delete)
    ImageView btn_imge_delete;
    @BindView(R.id.img_video_flag)
    ImageView img_video_flag;
    @BindView(R.id.avi_animation)
    AVLoadingIndicatorView avi_animation;
    @BindView(R.id.tagview)
    TagView flTags;//标签
    /**
     * Requested through permissionHelper before the picker opens; onResultSuccess only runs once
     * they are granted.
     */
    private String[] storagePermissions = AppConfig.storagePermissions();
    /**
     * Recomputed on each layout pass as screen height minus the bottom of the visible frame, and
     * used as the emoji popup's vertical offset.
     */
    private int keyboardHeight;
    /**
     * Captured when Publish is tapped so that later asynchronous callbacks, such as
     * uploadImageSuccess, send the same text.
     */
    private String content;
    /**
     * Index returned by the location screen and passed back to it the next time it is opened.
     */
    private int locationIndex;
    /**
     * latitude, longitude and place stay null until a location result arrives, and are passed
     * unchanged to every send call.
     */
    private String latitude;
    private String longitude;
    private String place;
    /**
     * Cached city list from the location screen; it is forwarded to that screen again only when it
     * is non-empty.
     */
    private List<LocationBean> cityList = new ArrayList<>();

    private PopupWindow facePopupWindow;
    private LinearLayout commentLayout;
    private SmileyPanelLayout smileyPanel;
    private ImageView emojiToggleView;
    private ImageCompressor imageCompressTask;
    /**
     * The same list object is given to ImageSortAdapter, so its order is the grid's order,
     * including drag reordering, and getImagePaths reads it in that order.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * Tags restored from a draft; when non-empty, showTagList shows them in place of the server's
     * recommendations.
     */
    private ArrayList<Tags> draftTags = new ArrayList<>();//草稿箱存过来的标签
    /**
     * The list whose isClick flags decide which tag titles are sent with a post and which tags a
     * draft saves.
     */
    private List<Tags> recommendTags = new ArrayList<>();
    private ImageSortAdapter imageAdapter;
    private ScrollGridLayoutManager gridLayoutManager;
    private PermissionRequester permissionHelper;
    private SnsUploadPresenter snsUploadPresenter;
    private AddTagPresenter addTagPresenter;
    private GetUploadVideoMaxSecondsPresenter maxSecondsPresenter;
    private GetSystemSetPresenter systemSetPresenter;
    /**
     * Set when Publish is tapped and reset on validation failure, on the upload limit, after a
     * compression callback and in sendSnsFailure.
     */
    private boolean submitting = false;
    private Tags initialTag;//传过来的初始标签
    /**
     * Grid position sent to the cover editor, so the result under request 51 replaces the right
     * image.
     */
    private int editPosition;
    private int selectedTagIndex;
    /**
     * -1 means picked images are appended; any other value is the index that the next picked image
     * replaces.
     */
    private int editImageIndex = -1;
    /**
     * Overwritten in initData2 by the intent's "circleId" extra.
     */
    private String circleId = "";
    /**
     * Non-empty when a draft held an uploaded video; cleared when images are picked or the video
     * is deleted.
     */
    private String fileId = "";
    private String coverUrl;//视频封面
    private ImageLoader coverLoader;
    /**
     * videoUploadTip and maxVideoSize start from stored preferences and are replaced when
     * getSystemSetSuccess returns.
     */
    private String videoUploadTip = AppPreferences.getVideoUploadTips();

    private int maxVideoSize = AppPreferences.getVideoUploadSize();

    /**
     * Set only by the VideoEvent subscriber; when it is non-empty and there are no images,
     * publishing queues a video upload task.
     */
    private String videoPath;


    @Override
    protected void initData2() {
        // The tag passed in by the caller; showTagList marks the recommended tag with the same id
        // as selected.
        initialTag = (Tags) getIntent().getSerializableExtra("tags");
        circleId = getIntent().getStringExtra("circleId");
        snsUploadPresenter = new SnsUploadPresenter(this);
        permissionHelper = new PermissionRequester(currentActivity);
        permissionHelper.setResultListener(this);
        addTagPresenter = new AddTagPresenter(this);
        maxSecondsPresenter = new GetUploadVideoMaxSecondsPresenter(this);
        // The returned limit is stored by getSuccess and is not read anywhere else in this class.
        maxSecondsPresenter.getSeconds("0");
        systemSetPresenter=new GetSystemSetPresenter(this);
        systemSetPresenter.getSystemSet();
        // The draft is restored before the tag request is sent, so draftTags is already filled
        // when showTagList runs and can replace the recommendations.
        initData();

        addTagPresenter.getTagSearchIndexInfo();


        // Three-column grid for image thumbnails.
        gridLayoutManager = new ScrollGridLayoutManager(currentActivity, 3);
        mRecy.setLayoutManager(gridLayoutManager);
        // The same ItemTouchHelper is given to the adapter and attached to the RecyclerView, which
        // lets items be dragged to reorder `images`.
        ItemTouchCallback itemTouchHelperCallback = new ItemTouchCallback();
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        imageAdapter = new ImageSortAdapter(currentActivity, images, itemTouchHelper);
        itemTouchHelper.attachToRecyclerView(mRecy);
        mRecy.setAdapter(imageAdapter);
        imageAdapter.setOnImageActionListener(new ImageSortAdapter.OnImageActionListener() {
            @Override
            public void onItemDelete(int position) {
                // Only refreshes the grid; this class does nothing else with the deleted position.
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(final int position, String path) {
                // Remembered because the cover editor's result comes back under request code 51
                // without the position.
                editPosition = position;
                Navigator.requestCoverEdit(currentActivity, path, 0, 1, 51);
            }

            @Override
            public void onAddClick() {
                // Request code 0; once the permissions are granted, onResultSuccess opens the
                // picker.
                permissionHelper.requestPermissions(0,
                        getString(R.string.storage_permissions),
                        getString(R.string.storage_permissions_tip),
                        storagePermissions);
            }
        });


        flTags.setOnTagClickListener(new me.kaede.tagview.OnTagClickListener() {
            @Override
            public void onTagClick(int position, me.kaede.tagview.Tag tag) {
                // All tags are removed and re-added in the same order, so the tapped tag is drawn
                // selected and all others unselected. For example, tapping position 2 of 4 leaves
                // only item 2 with isClick true, giving single selection.
                flTags.removeAllTags();
                selectedTagIndex = position;
                for (int i = 0; i < recommendTags.size(); i++) {

                    if (i == position) {
                        recommendTags.get(i).setClick(true);
                        addTagView(recommendTags.get(position), true);
                    } else {
                        recommendTags.get(i).setClick(false);
                        addTagView(recommendTags.get(i), false);
                    }
                }
            }
        });
        addContentWatcher();
    }

    private int getScreenHeight() {
        // Full display height, compared in the layout listener with the visible frame bottom to
        // detect the soft keyboard.
        return ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }

    private int getScreenWidth() {
        return ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_sns_upload;
    }

    @Override
    public void getSuccess(String s) {
        // An empty reply leaves the stored limit unchanged; a non-numeric one makes
        // Integer.valueOf throw NumberFormatException.
        if(!TextUtils.isEmpty(s)){
            AppPrefs.setVideoSecond(Integer.valueOf(s));
        }
    }


    @Override
    public void getSystemSetSuccess(SystemSetBean bean) {
        // These values replace the preference defaults, and the video branch of the publish
        // handler checks against them.
        videoUploadTip=bean.getVideoInfo().getVideoUploadSizeTip();
        maxVideoSize=bean.getVideoInfo().getVideoUploadSize();
    }

    /**
     * Appends one chip with the tag's title and id, green with white text when selected and gray
     * otherwise; the order of calls is the display order.
     */
    private void addTagView(Tags search, boolean clickTag) {
        me.kaede.tagview.Tag tagItem = new me.kaede.tagview.Tag(search.getLstTitle());

        if (clickTag) {
            tagItem.tagTextColor = AppUtils.getColorCompat(currentActivity, R.color.white1);
            tagItem.background = AppUtils.getDrawableCompat(currentActivity, R.drawable.shape_green_radius5);
        } else {
            tagItem.tagTextColor = AppUtils.getColorCompat(currentActivity, R.color.search_gray2);
            tagItem.background = AppUtils.getDrawableCompat(currentActivity, R.drawable.shape_gray_radius5);
        }
        tagItem.id = search.getLstId();
        flTags.addTag(tagItem);
    }

    // 内容为空与否时通知页面
    private void addContentWatcher() {
        // Swipe-back is enabled only while the text box is empty; with text, the user leaves
        // through the back key or Cancel, both of which run back() and its draft dialog.
        mSnsDescTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(mSnsDescTv.getText().toString())) {
                    swipeBackLayout.setSwipeBackEnabled(true);
                } else {
                    swipeBackLayout.setSwipeBackEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
    }

    private void initData() {
        // A saved draft restores text, image items, tags, the uploaded video's fileId and its
        // cover; videoPath is not part of the draft.
        PublishDraft draft = AppPreferences.getDraft(currentActivity);
        avi_animation.hide();

        if (draft != null) {
            mSnsDescTv.setText(draft.getContext());
            images.addAll(draft.getImageUrls());
            draftTags.addAll(draft.getTags());
            fileId = draft.getFileId();
            coverUrl = draft.getFileCoverUrl();
            // A draft with a video shows its cover instead of the image grid. Because videoPath
            // stays null, publishing it takes the direct sendSns branch with this fileId.
            if (!TextUtils.isEmpty(fileId)) {
                lay_video.setVisibility(View.VISIBLE);
                mRecy.setVisibility(View.GONE);
                coverLoader = new ImageLoader(this);
                coverLoader.loadWithCacheAll(coverUrl, image_pic);
            }
        }

        // Focuses the text box and selects any restored text so the keyboard can open on it.
        mSnsDescTv.selectAll();
        mSnsDescTv.setFocusable(true);
        mSnsDescTv.setCursorVisible(true);
        mSnsDescTv.setFocusableInTouchMode(true);
        mSnsDescTv.requestFocus();

        // Cancel runs the same back() as the hardware back key.
        getToolBarHelper().setLeftText(
                currentActivity.getString(R.string.cancel),
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        back();
                    }
                });

        // Title colour follows the night-theme preference.
        if(AppPrefs.isThemeNight(currentActivity)){
            getToolBarHelper().getToolbar().setTitleTextColor(getResources().getColor(R.color.white));
        }else{
            getToolBarHelper().getToolbar().setTitleTextColor(getResources().getColor(R.color.item_text));
        }

        getToolBarHelper().getToolbar().setTitleMarginStart(30);
        getToolBarHelper().getToolbar().setNavigationIcon(null);
        getToolBarHelper().getRightText().setText(R.string.publish_comment);

        getToolBarHelper().getRightText().setTextColor(getResources().getColor(R.color.white1));
        getToolBarHelper().getRightText().setBackground(
                getResources().getDrawable(R.drawable.shape_bg_red_2));

        getToolBarHelper().getRightText().setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ignores repeated taps while a publish is in progress.
                        if (submitting) {
                            return;
                        }
                        submitting = true;

                        content = mSnsDescTv.getText().toString();
                        // Nothing to publish means no text, no images and no videoPath; fileId is
                        // not part of this check.
                        if (TextUtils.isEmpty(content) && images.size() <= 0
                                && TextUtils.isEmpty(videoPath)) {

                            submitting=false;
                            SnackbarUtils
                                    .showLongSnackbar(
                                            currentActivity,
                                            app.core.AppConfig.application
                                                    .getString(R.string.sns_upload_talking_sns));

                        } else {
                            // With no images, the choice between a direct send and a video task
                            // depends only on videoPath.
                            if (images.size() == 0) {

                                if (TextUtils.isEmpty(videoPath)) {
                                    // Text-only posts and restored video drafts (fileId set) go
                                    // here; submitting stays true until sendSnsSuccess finishes
                                    // the screen or sendSnsFailure resets it.
                                    snsUploadPresenter.sendSns(content,
                                            latitude, longitude, place,
                                            getImagePaths(),fileId,circleId, getChosenTags());

                                } else {
                                    // Counts stored tasks whose status is neither 2 nor 3. For
                                    // example, statuses [0, 1, 2, 3] give totalTasks 2, and with
                                    // maxVideoSize 2 the new video is refused with videoUploadTip.
                                    List<PublishVieo> videos = AppPreferences.getVideoTasks();
                                    if (videos != null) {
                                        int totalTasks = 0;//总的任务数量
                                        for (int i = 0; i < videos.size(); i++) {
                                            if (videos.get(i).getUploadStatus() == 2 || videos.get(i).getUploadStatus() == 3) {

                                            } else {
                                                totalTasks++;
                                            }
                                        }

                                        if (totalTasks>=maxVideoSize){
                                            submitting = false;
                                            SnackbarUtils.showLongSnackbar(currentActivity, videoUploadTip);
                                            return;
                                        }

                                    }

                                        // This local list shadows the field and holds only the
                                        // cover URL, sent to the service as the "IMAGURL" extra.
                                        ArrayList<String> images = new ArrayList<>();
                                        images.add(coverUrl);
                                        // The current time in milliseconds becomes the task id; it
                                        // is stored on the task and passed to the service as
                                        // "TASKID", which links the two.
                                        String taskId = String.valueOf(System.currentTimeMillis());
                                        PublishVieo video = new PublishVieo();
                                        video.setTsdkId(taskId);
                                        video.setUploadStatus(0);
                                        video.setTitle("");
                                        video.setContent(content);
                                        video.setQqvodImg(coverUrl);
                                        video.setQqvodUrl(videoPath);
                                        video.setLatitude(latitude);
                                        video.setLongitude(longitude);
                                        video.setPlace(place);
                                        video.setCircleId(circleId);
                                        video.setPublishStyle(2);
                                        video.setUploadStatus(0);//未上传状态
                                        // The task is saved to preferences before the service is
                                        // started.
                                        AppPreferences.addVideoTask(video);

                                        Intent intent = new Intent(currentActivity, UploadVideoService.class);
                                        intent.putExtra("TASKID", taskId);
                                        intent.putExtra("IMAGURL", images);
                                        startService(intent);

                                        // Posts a task event and closes the screen without waiting
                                        // for the upload; the draft is left unchanged on this
                                        // path.
                                        EventBus.getDefault().post(new VideoUploadTaskEvent(1));
                                        finish();

                                }
                            } else {

                                // Images are compressed first: on success the compressed file
                                // paths are sent, and on error the original paths are sent
                                // instead, so a post goes out either way.
                                imageCompressTask = new ImageCompressor(
                                        getImagePaths(),
                                        new CompressCallback() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onSuccess(List<File> files) {
                                                List<String> imagesPath = new ArrayList<String>();
                                                for (int i = 0; i < files.size(); i++) {
                                                    imagesPath.add(files.get(i)
                                                            .getPath());
                                                }
                                                snsUploadPresenter.sendSns(content,
                                                        latitude, longitude, place,
                                                        imagesPath,fileId, circleId, getChosenTags());
                                                // Cleared as soon as the send is started, so in this
                                                // branch the guard does not wait for the server's
                                                // reply.
                                                submitting = false;

                                            }

                                            @Override
                                            public void onError(String msg) {
                                                snsUploadPresenter.sendSns(content,
                                                        latitude, longitude, place,
                                                        getImagePaths(),fileId,
                                                        circleId, getChosenTags());
                                                submitting = false;

                                            }
                                        }, currentActivity, null);
                                // Starts the compression; one of the callbacks above then sends
                                // the post.
                                imageCompressTask.compress();
                            }

                        }
                    }
                });

        // Detects the soft keyboard from layout changes. For example, on a 1920-pixel screen a
        // visible bottom of 1100 gives keyboardHeight 820, which exceeds 1920/5 = 384, so the
        // emoji popup is shown 820 pixels above the bottom; a 120-pixel gap counts as no keyboard.
        getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            // Kept across layout passes so that the popup is dismissed only when
                            // the keyboard goes from visible to hidden.
                            private boolean keyboardVisible;

                            @Override
                            public void onGlobalLayout() {
                                Rect r = new Rect();
                                getWindow().getDecorView().getWindowVisibleDisplayFrame(
                                        r);
                                int screenHeight = getScreenHeight();
                                keyboardHeight = screenHeight - r.bottom;
                                boolean isVisible = keyboardVisible;
                                if (Math.abs(keyboardHeight) > screenHeight / 5) {

                                    keyboardVisible = true;
                                    showFacePopup(getScreenWidth()/2,
                                            keyboardHeight);

                                } else {
                                    // Not dismissed while the emoji panel is showing (tag set),
                                    // because opening that panel hides the keyboard on purpose.
                                    if (isVisible
                                            && emojiToggleView.getTag() == null) {
                                        dismissFacePopup();
                                    }
                                    keyboardVisible = false;
                                }
                            }
                        });

    }

    private void dismissFacePopup() {
        // Safe to call before the popup exists or while it is hidden.
        if (facePopupWindow != null && facePopupWindow.isShowing()) {
            facePopupWindow.dismiss();
        }
    }

    private void showFacePopup(int width, int height) {
        // If the popup is already showing, it is only moved; otherwise it is built once and shown.
        if (facePopupWindow != null && facePopupWindow.isShowing()) {
            updateFacePopup(width, height);
        } else {
            if (facePopupWindow == null) {
                View contentView = getLayoutInflater().inflate(
                        R.layout.pop_publish_dynamic_face, null);
                commentLayout = contentView
                        .findViewById(R.id.rl_writer_comment);
                emojiToggleView = contentView
                        .findViewById(R.id.album_comment_mode_iv);
                smileyPanel = new SmileyPanelLayout(currentActivity, mSnsDescTv);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // The smiley panel gets the height passed on first creation, normally the keyboard
                // height, so it fills the space the keyboard leaves when hidden.
                lp.height = height;
                commentLayout.addView(smileyPanel, lp);

                smileyPanel.setVisibility(View.GONE);
                emojiToggleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        toggleEmojiPanel();
                    }
                });
                // Created focusable, then set non-focusable below so the text box keeps input
                // focus while the popup is up.
                facePopupWindow = new PopupWindow(contentView,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, true);
            }
            facePopupWindow.setTouchable(true);
            facePopupWindow.setOutsideTouchable(false);
            facePopupWindow.setFocusable(false);
            // INPUT_METHOD_NEEDED keeps the popup positioned together with the soft keyboard.
            facePopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            facePopupWindow.showAtLocation(commentLayout, Gravity.BOTTOM, width,
                    height);
        }
    }


    private void toggleEmojiPanel() {
        // A null tag means keyboard mode: the keyboard is hidden, the smiley panel shown, and the
        // popup moved to the bottom (offset 0) where the keyboard was. Otherwise the keyboard is
        // shown again and the panel hidden.
        if (emojiToggleView.getTag() == null) {
            imm.hideSoftInputFromWindow(mSnsDescTv.getWindowToken(), 0);
            showEmojiPanel();
            showFacePopup(getScreenWidth()/2, 0);
        } else {
            imm.showSoftInput(mSnsDescTv, 0);
            resetEmojiButton();
        }
    }

    private void updateFacePopup(int width, int height) {

        if (facePopupWindow != null && facePopupWindow.isShowing()) {
            // Moves the popup to the given position and keeps its current width and height.
            facePopupWindow.update(width, height, facePopupWindow.getWidth(),
                    facePopupWindow.getHeight());

        }

    }

    @Override
    public void onEmojiClick() {
        // The footer's emoji button runs the same toggle as the popup's button.
        toggleEmojiPanel();
    }

    private void showEmojiPanel() {
        emojiToggleView.setImageResource(R.drawable.sns_shoot_keyboard);
        // Tag 1 marks emoji mode for toggleEmojiPanel and the layout listener.
        emojiToggleView.setTag(1);
        smileyPanel.setVisibility(View.VISIBLE);
    }

    private void resetEmojiButton() {
        // The popup, and with it these views, may not have been created yet.
        if (emojiToggleView != null && smileyPanel != null) {
            emojiToggleView.setImageResource(R.drawable.sns_send_emoji);
            emojiToggleView.setTag(null);
            smileyPanel.setVisibility(View.GONE);
        }
    }

    private void applyIntentData(Intent intent) {
        // Reads the location screen's result extras; an empty place shows the default label, and
        // the coordinates are overwritten even when the extras are missing.
        place = intent.getStringExtra("place");
        cityList = (List<LocationBean>) intent
                .getSerializableExtra("location_city_list");
        locationIndex = intent.getIntExtra("index", 0);
        latitude = intent.getStringExtra("latitude");
        longitude = intent.getStringExtra("longitude");
        if (TextUtils.isEmpty(place)) {
            mTvPlace.setText(getString(R.string.my_plcace));
        } else {
            mTvPlace.setText(place);
        }
    }


    @Override
    public void showTagList(TagSeachIndexInfo searchIndexInfo) {
        // Keeps a reference to the server's list, so setClick below marks the same objects that
        // getChosenTags later reads.
        recommendTags = searchIndexInfo.getRecommendList();
        Tags tag = initialTag;
        for (int i = 0; i < searchIndexInfo.getRecommendList()
                .size(); i++) {
            // Without an initial tag every recommendation is unselected; with one, only the entry
            // with an equal lstId is marked.
            if (tag != null) {
                if (tag.getLstId().equals(
                        searchIndexInfo.getRecommendList().get(i)
                                .getLstId())) {
                    searchIndexInfo.getRecommendList().get(i).setClick(true);
                    addTagView(searchIndexInfo.getRecommendList().get(i),
                            true);
                } else {
                    addTagView(searchIndexInfo.getRecommendList().get(i),
                            false);
                }
            } else {
                addTagView(searchIndexInfo.getRecommendList().get(i), false);
            }
        }
        // Draft tags replace both the list and the chips, each with its saved selection state, so
        // a restored draft keeps its earlier tag choice.
        if (draftTags != null && draftTags.size() > 0) {

            recommendTags = draftTags;
            flTags.removeAllTags();
            for (int i = 0; i < draftTags.size(); i++) {
                addTagView(draftTags.get(i), draftTags.get(i).isClick());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without RESULT_OK skip the switch, but the check for result code 19 below still
        // runs.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                case 10607:
                    List<LocalMedia> selectList = PictureSelector
                            .obtainMultipleResult(data);
                    // A cancelled or empty selection changes nothing.
                    if (selectList.size() == 0) {
                        return;
                    }

                    String type = FileUtils
                            .getMimeType(selectList
                                    .get(0)
                                    .getPath());
                    // The MIME type of the first item decides between the video path and the image
                    // path.
                    if (type.startsWith("video")) {
                        images.clear();
                        // 2 is used for landscape and 1 for portrait or square. For example,
                        // 1920x1080 gives 2 and 1080x1920 gives 1. The editor's outcome is handled
                        // by the VideoEvent subscriber below.
                        int isScale=2;
                        if(selectList.get(0).getWidth()>selectList.get(0).getHeight()){
                            isScale=2;
                        }else{
                            isScale=1;
                        }
                        Navigator.openVideoEditor(currentActivity, selectList.get(0).getPath(),0,(int)selectList.get(0).getDuration(),null,true,isScale);

                    } else {
                        // Picking images switches back to the grid and clears fileId, so the post
                        // no longer carries a draft video.
                        lay_video.setVisibility(View.GONE);
                        mRecy.setVisibility(View.VISIBLE);
                        fileId = "";
                        //如果编辑了照片
                        if (editImageIndex != -1) {
                            // Replace mode: only the first selection is used, the compressed path
                            // is preferred, and the index is reset to -1 so the next pick appends.
                            String path = "";
                            // 是否压缩过
                            if (selectList.get(0).isCompressed()) {
                                path = selectList.get(0).getCompressPath();
                            } else {
                                path = selectList.get(0).getPath();
                            }
                            images.set(editImageIndex, new ImageItem(path));
                            imageAdapter.notifyDataSetChanged();
                            editImageIndex = -1;
                            return;
                        }
                        // Append mode: every selected item is added in selection order, with
                        // compressed paths preferred.
                        for (int i = 0; i < selectList.size(); i++) {
                            String path = "";
                            // 是否压缩过
                            if (selectList.get(i).isCompressed()) {
                                path = selectList.get(i).getCompressPath();
                            } else {
                                path = selectList.get(i).getPath();
                            }
                            images.add(new ImageItem(path));

                        }
                        imageAdapter.notifyDataSetChanged();
                    }


                    break;

                case 17:

                    // Location result; request code 17 carries the extras read by applyIntentData.
                    applyIntentData(data);

                    break;
                case 51:
                    if (data != null) {

                        // Replaces the image at editPosition with the cover editor's output URI
                        // when one is returned.
                        if (data.getExtras().getString("com.ixvetor.cover.OutputUri") != null) {
                            images.set(editPosition, new ImageItem(data.getExtras()
                                    .getString(
                                            "com.ixvetor.cover.OutputUri")));
                            imageAdapter.notifyDataSetChanged();
                        }
                    }

            }

        }
        // Result code 19 reopens the cover editor with the returned cover and flags under the same
        // request code, so the next result lands in the same case (51 stays 51).
        if(resultCode== 19){
            Navigator.requestCoverEdit(this,data.getStringExtra("cover_change"),data.getIntExtra("cover_isTop",0),data.getIntExtra("cover_isScale",0),requestCode);
        }
    }

    private List<String> getImagePaths() {
        // Paths in grid order, used both for compression and for the fallback send.
        List<String> imagesPath = new ArrayList<String>();
        for (int i = 0; i < images.size(); i++) {
            imagesPath.add(images.get(i).getPath());

        }
        return imagesPath;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(app.event.OverlayImageDeletedEvent event) {
        // Refreshes the grid after an image-overlay deletion event.
        imageAdapter.notifyDataSetChanged();
    }


    private void back() {
        // The dialog appears only when there is text, at least one image or a draft video fileId;
        // otherwise the draft is cleared and the screen closes.
        if (!TextUtils.isEmpty(mSnsDescTv.getText().toString()) || images.size() > 0
        || !TextUtils.isEmpty(fileId)) {
            final TipsDialog tipsDialog = new TipsDialog(currentActivity);
            tipsDialog.setTitleText(currentActivity
                    .getString(R.string.save_draft));
            tipsDialog.hideContent();
            tipsDialog.setFalseText(currentActivity.getString(R.string.cancel));
            tipsDialog.setTrueText(currentActivity.getString(R.string.save), 0);

            tipsDialog
                    .setListener(new TipsDialog.OnTipsListener() {
                        @Override
                        public void onResult(int result) {

                            switch (result) {

                                // Result 1 saves text, circle, fileId, cover, images and every tag
                                // with its selection flag; videoPath is not saved. Any other
                                // result clears the draft; the screen closes in both cases.
                                case 1:
                                    String content = mSnsDescTv.getText().toString();
                                    PublishDraft draft = new PublishDraft();
                                    draft.setContext(content);
                                    draft.setCircleId(circleId);
                                    draft.setFileId(fileId);
                                    draft.setFileCoverUrl(coverUrl);
                                    draft.setImageUrls(images);
                                    draft.setTags(getTags());
                                    AppPreferences.saveDraft(currentActivity, draft);


                                    break;

                                default:

                                    AppPreferences.saveDraft(currentActivity, null);
                                    break;

                            }
                            finish();
                        }
                    });
            tipsDialog.show();

        } else {

            //清空草稿
            AppPreferences.saveDraft(currentActivity, null);
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always goes through back() and is consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private List<Tags> getTags() {
        // Returns the list itself, so a draft stores every tag along with its isClick flag, which
        // showTagList restores later.
        return recommendTags;
    }

    /** The titles of the tags chosen (tapped, or kept with a draft), which the post is sent with. */
    private List<String> getChosenTags() {
        // Only tags with isClick set are sent, as titles. On a fresh screen that is the initial
        // tag or the tapped one; after a draft it is whatever the draft had marked.
        List<String> chosen = new ArrayList<>();
        for (Tags tag : recommendTags) {
            if (tag.isClick()) {
                chosen.add(tag.getLstTitle());
            }
        }
        return chosen;
    }

    @OnClick({R.id.btn_tailoring, R.id.ll_location_select,R.id.btn_imge_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_imge_delete:
                TipsDialog tipsDialog = new TipsDialog(currentActivity);
                tipsDialog.setTitleText(currentActivity.getString(R.string.del_video));
                tipsDialog.hideContent();
                tipsDialog.setFalseText(currentActivity.getString(R.string.cancel));
                tipsDialog.setTrueText(currentActivity.getString(R.string.ok), 0);
                tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                    @Override
                    public void onResult(int result) {
                        switch (result) {
                            case 1:
                                // Confirming removes the video: the grid returns and both fileId
                                // and videoPath are cleared, so the next publish no longer takes
                                // the video branch.
                                lay_video.setVisibility(View.GONE);
                                mRecy.setVisibility(View.VISIBLE);
                                fileId="";
                                videoPath = null;
                                break;
                        }
                    }
                });
                tipsDialog.show();
                break;

            case R.id.ll_location_select:
                Bundle bundle = new Bundle();
                // The cached city list is passed only when non-empty; the index is always passed.
                if (cityList.size() > 0) {
                    bundle.putSerializable("location_city_list",
                            (Serializable) cityList);
                }
                bundle.putInt("index", locationIndex);

                Navigator.openMyLocation(this,
                        bundle);

                break;
            case R.id.btn_tailoring:

                // Picker results come back under request code 10607.
                Navigator.openImageOrVideoPicker(currentActivity,1,true,true,true,10607,0);

                break;


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void uploadImageSuccess(List<String> urls) {
        // Sends the post with the uploaded URLs, reusing the text captured when Publish was
        // tapped.
        snsUploadPresenter.sendLifedynamic(content, latitude, longitude, place,
                urls,fileId, circleId, getChosenTags());
    }

    @Override
    public void sendSnsSuccess() {
        // On success: compressed files are deleted, the draft is cleared, listeners are told to
        // refresh, and the screen closes.
        snsUploadPresenter.deleteCompressImages();
        SnackbarUtils.showStyledSnackbar(this, app.core.AppConfig.application
                .getString(R.string.send_success), 0, Snackbar.LENGTH_SHORT);
        AppPreferences.saveDraft(currentActivity, null);
        EventBus.getDefault().post(new RequestResultEvent(true, 17));
        EventBus.getDefault().post(new CircleDynamicRefreshEvent());
        finish();

    }

    @Override
    public void getUploadSignSuccess(String sign) {

    }

    @Override
    public void sendSnsFailure() {
        // Lets the user tap Publish again after a failed send.
        submitting = false;
    }

    @Override
    public void showSearchResult(List<Tags> tags) {

    }

    @Override
    public void onResultSuccess(int requestCode, List<String> grantPermissions) {
        // Picking after a permission grant always appends. With images already in the grid the
        // watermark picker is opened; with an empty grid a different picker call is made. Both
        // pass the current count and return under 10607.
        editImageIndex = -1;
        if (images.size() >0) {
            Navigator.openWatermarkPicker(currentActivity, 9, true, true,
                    false, true, images.size(),
                    10607, false);
        } else {
            Navigator.openWatermarkBothPicker(currentActivity, 9, true, true,
                    true, false, images.size(),
                    10607, false,true);
        }
    }
    /**
     * 接收视频编辑中的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddOrChangeVideoSectionEvent(VideoEvent coverChangeEvent) {
          // Stores the edited video's path and thumbnail, shows the cover instead of the grid, and
          // requests an upload signature, whose success callback does nothing.
          coverUrl=coverChangeEvent.getThumbnailPath();
          videoPath=coverChangeEvent.getPath();
        lay_video.setVisibility(View.VISIBLE);
        mRecy.setVisibility(View.GONE);
        coverLoader=new ImageLoader(this);
        coverLoader.loadWithCacheAll(coverUrl,image_pic);


        snsUploadPresenter.getUploadSign();//获取签名
    }

    // 记录要替换的图片位置并重新选图
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(com.stfalcon.frescoimageviewer.data.ValueHolder event) {
        // Stores the index of the image to replace, so the next picker result under 10607 replaces
        // that item instead of appending.
        editImageIndex = event.getValue();
        Navigator.startCropWithoutPhone(this, 1, 1, true);
    }
}
