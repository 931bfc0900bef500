/*
 * Drives the screen where a user composes a video post with a title, description, location, cover
 * image and video, and then queues it for upload. initData2 builds the presenters and the picker
 * grid, then calls initData, which restores any draft saved in AppPreferences, wires the toolbar
 * and sets up a keyboard-height watcher that keeps an emoji popup above the soft keyboard. A
 * chosen video arrives either as a picker result, which opens the video editor, or as a VideoEvent
 * on EventBus, which fills videoUrl and coverUrl and switches the layout to the cover preview. The
 * publish button and back() both read those two fields. Publishing stores a PublishVieo task,
 * starts UploadVideoService with the same task id, posts an event, clears the draft and finishes.
 */
package com.ixvetor.newsoverseas.ui.videoplayer.activity;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.dialog.TipsDialog;
import event.VideoUploadTaskEvent;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.image2.LengthLimitTextWatcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.bean.LocationBean;
import com.ixvetor.libs.bean.Tags;
import com.ixvetor.libs.httprequest.entities.PublishVieo;
import com.ixvetor.libs.httprequest.entities.SystemSetBean;
import com.ixvetor.libs.httprequest.entities.TagSeachIndexInfo;
import com.ixvetor.libs.httprequest.iviews.IAddTagView;
import com.ixvetor.libs.httprequest.iviews.IGetSecondsView;
import com.ixvetor.libs.httprequest.iviews.IGetSystemSetView;
import com.ixvetor.libs.httprequest.presenters.AddTagPresenter;
import com.ixvetor.libs.httprequest.presenters.GetSystemSetPresenter;
import com.ixvetor.libs.httprequest.presenters.GetUploadVideoMaxSecondsPresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.widgets.CbEmojiconEditText;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.liteav.demo.shortvideo.CloseActivity;
import com.tencent.liteav.demo.shortvideo.VideoEvent;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.TagView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频发布
 */
public class PublishNewsVideoActivity extends ToolBarActivity implements
        IAddTagView, PermissionRequester.PermissionResultListener, SnsUploadSayFooter.OnSmileyClickListener, IGetSecondsView, IGetSystemSetView {
    @BindView(R.id.sns_title_tv)
    CbEmojiconEditText sns_title_tv;
    @BindView(R.id.sns_desc_tv)
    EmojiconEditText mSnsDescTv;
    @BindView(R.id.gv_photos)
    MGridLayout mGvPhotos;
    @BindView(R.id.tv_place)
    TextView mTvPlace;
    @BindView(R.id.ll_location_select)
    LinearLayout mLlLocationSelect;
    /**
     * 权限
     */
    private PermissionRequester permissionHelper;
    /**
     * Storage permissions requested in initData2 with request code 0. Once they are granted,
     * onResultSuccess opens the media picker.
     */
    private String[] permissions = AppConfig.storagePermissions();
    /**
     * Starts empty rather than null, so the size check in onViewClicked works before any location
     * result arrives. handleLocationResult replaces it with the list returned by the location
     * screen.
     */
    private List<LocationBean> locationCityList = new ArrayList<>();
    private PopupWindow popupWindow;
    private LinearLayout writerCommentLayout;
    private SmileyPanelLayout smileyPanel;
    private ImageView emojiToggleButton;
    /**
     * Written by the global layout listener as screen height minus the bottom of the visible
     * window frame; 0 or small while no keyboard is up.
     */
    private int keyboardHeight;
    private ImageSortAdapter imageAdapter;

    private AddTagPresenter addTagPresenter;
    private int locationIndex;
    private ScrollGridLayoutManager layoutManager;
    /**
     * 地点
     */
    private String place;
    private String latitude;
    private String longitude;
    /**
     * Stays -1 until a ValueHolder event stores the position that was tapped.
     */
    private int selectedPosition = -1;
    /**
     * 标题
     */
    private String title;
    /**
     * 内容
     */
    private String content;
    /**
     * 显示文字
     */
    private String uploadSizeTip = AppPreferences.getVideoUploadTips();
    /**
     * 上传数量
     */
    private int uploadSizeLimit = AppPreferences.getVideoUploadSize();


    private GetUploadVideoMaxSecondsPresenter maxSecondsPresenter;
    private GetSystemSetPresenter systemSetPresenter;

    private String videoUrl;
    private String coverUrl;
    @BindView(R.id.img_video_flag)
    ImageView img_video_flag;

    @BindView(R.id.lay_video)
    FrameLayout lay_video;
    @BindView(R.id.image_pic)
    ImageView image_pic;
    @BindView(R.id.lay_cover)
    FrameLayout lay_cover;
    @BindView(R.id.image_cover)
    RoundedImageView image_cover;
    @BindView(R.id.btn_swap)
    TextView btn_swap;
    @BindView(R.id.btn_imge_delete)
    ImageView btn_imge_delete;
    @BindView(R.id.avi_animation)
    AVLoadingIndicatorView avi_animation;
    @BindView(R.id.tv_title_mun)
    TextView tv_title_mun;

    @BindView(R.id.tv_cover)
    TextView tv_cover;
    @BindView(R.id.recyclerview)
    RecyclerView mRecy;
    private ImageLoader imageLoader;
    @BindView(R.id.tagview)
    TagView flTags;

    /**
     * 是否是发布新视频
     */
    private boolean isNewVideo = true;

    /**
     * Taken from the last VideoEvent. The value 1 gives a cover 128 dp wide and 192 dp tall, and
     * any other value the reverse; btn_swap reuses it to choose the crop aspect.
     */
    private int direction;
    @Override
    public void showTagList(TagSeachIndexInfo data) {

    }

    @Override
    public void showSearchResult(List<com.ixvetor.libs.bean.Tags> tags) {


    }

    /**
     * Safe to call at any time: it does nothing when the popup was never built or is already
     * hidden.
     */
    private void dismissPopup() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 获取屏幕高度(px)
     */

    private int getScreenHeight() {
        // Full display height in pixels. The keyboard watcher compares it with the visible frame
        // to infer the keyboard's size.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight(); // 屏幕高（px）
    }

    /**
     * 获取屏幕宽度(px)
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth(); // 屏幕宽（px）
    }

    /**
     * Same toggle as the in-popup emoji button, so both entry points share the tag-based state in
     * toggleSmileyPanel.
     */
    @Override
    public void onSmileyClick() {
        toggleSmileyPanel();
    }

    /**
     * Resets the toggle to keyboard mode by clearing its tag; a null tag is what toggleSmileyPanel
     * and the layout listener read as "emoji panel not shown". The null checks are needed because
     * the description's touch listener calls this before any popup exists.
     */
    private void hideSmileyPanel() {
        if (null != emojiToggleButton && null != smileyPanel) {
            emojiToggleButton.setImageResource(R.drawable.sns_send_emoji);
            emojiToggleButton.setTag(null);
            smileyPanel.setVisibility(View.GONE);
        }
    }


    /**
     * 选择地址结果返回处理
     */
    private void handleLocationResult(Intent data) {
        place = data.getStringExtra("place");
        // Replaces the cached city list and index, so the next trip to the location screen reopens
        // with the same selection.
        locationCityList = (List<LocationBean>) data.getSerializableExtra("location_city_list");
        locationIndex = data.getIntExtra("index", 0);
        latitude = data.getStringExtra("latitude");
        longitude = data.getStringExtra("longitude");
        // An empty place falls back to the default label instead of showing a blank field.
        if (TextUtils.isEmpty(place)) {
            mTvPlace.setText(getString(R.string.my_plcace));
        } else {
            mTvPlace.setText(place);
        }

    }


    /**
     * 添加输入监听者
     */
    private void addTextWatchers() {
        // Swipe-back is enabled only while the description is empty. Once there is text, closing
        // must go through back(), which asks for confirmation.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sns_title_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is clamped at 50. For example, 53 characters show "50/50"; the
                // LengthLimitTextWatcher added in initData2 enforces the same limit of 50 on the
                // field itself.
                int len = s.length();
                if (len > 50) len = 50;
                tv_title_mun.setText(len + "/50");

            }
        });
    }


    /**
     * Tag 1 marks emoji mode. toggleSmileyPanel and the layout listener branch on this tag rather
     * than on visibility.
     */
    private void showSmileyPanel() {
        emojiToggleButton.setImageResource(R.drawable.sns_shoot_keyboard);
        emojiToggleButton.setTag(1);
        smileyPanel.setVisibility(View.VISIBLE);
    }

    /**
     * The width and height arguments are used as the x and y offsets for showAtLocation and
     * update, not as the popup size. With a 1080 px wide screen and an 800 px keyboard, the popup
     * is placed with offsets (540, 800).
     */
    private void showPopup(int width, int height) {

        // An already visible popup is only moved, so it follows a keyboard that changes height
        // without being rebuilt.
        if (null != popupWindow && popupWindow.isShowing()) {
            updatePopup(width, height);
            return;
        }

        // The content view, smiley panel and toggle button are built once and reused for the
        // activity's lifetime. The panel's height is fixed from the height passed on this first
        // call; later calls don't resize it.
        if (null == popupWindow) {
            View contentView = getLayoutInflater().inflate(R.layout.pop_publish_dynamic_face, null);
            writerCommentLayout = contentView.findViewById(R.id.rl_writer_comment);
            emojiToggleButton = contentView.findViewById(R.id.album_comment_mode_iv);

            // The panel is bound to the description field, not the title field, so emoji go into
            // the description.
            smileyPanel = new SmileyPanelLayout(currentActivity, mSnsDescTv);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.height = height;
            writerCommentLayout.addView(smileyPanel, lp);
            smileyPanel.setVisibility(View.GONE);

            emojiToggleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSmileyPanel();

                }
            });

            // The PopupWindow is created with focusable true, but the lines below set it to
            // non-focusable on every show. This lets the EditText underneath keep focus and the
            // keyboard while the popup floats above it.
            popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        // INPUT_METHOD_NEEDED makes the popup sit with the soft keyboard instead of being covered
        // by it.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.showAtLocation(writerCommentLayout, Gravity.BOTTOM | Gravity.CENTER_VERTICAL, width, height);

    }

    /**
     * 切换表情面板的显示和隐藏
     */
    private void toggleSmileyPanel() {
        // Needs emojiToggleButton to exist, which happens only after showPopup has built the
        // popup. A null tag means keyboard mode, so this branch swaps the keyboard for the emoji
        // panel.
        if (null == emojiToggleButton.getTag()) {
            imm.hideSoftInputFromWindow(mSnsDescTv.getWindowToken(), 0);

            showSmileyPanel();

            // Passing height 0 keeps the popup open after the keyboard hides. Because the tag is
            // now set, the layout listener will not dismiss it.
            showPopup(getScreenWidth() / 2, 0);
        } else {
            // Back in emoji mode: bring the keyboard back for the description and clear the tag,
            // so the next keyboard-hide dismisses the popup again.
            imm.showSoftInput(mSnsDescTv, 0);
            hideSmileyPanel();
        }
    }

    private void updatePopup(int width, int height) {
        if (null != popupWindow && popupWindow.isShowing()) {
            // Moves the popup to the new offsets while keeping its current width and height.
            popupWindow.update(width, height, popupWindow.getWidth(), popupWindow.getHeight());
        }
    }

    private void back() {
        String content = mSnsDescTv.getText().toString();

        // Leaves at once only when title, description and video are all empty, and then also
        // clears the saved draft. Any content leads to a confirmation dialog instead; confirming
        // finishes without touching the draft.
        if (TextUtils.isEmpty(sns_title_tv.getText().toString()) && TextUtils.isEmpty(content) && TextUtils.isEmpty(videoUrl)) {
            AppPreferences.saveVideo(currentActivity, null);
            finish();
        } else {
            com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog dialog = new com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog(currentActivity);
            dialog.setMessage("视频尚未发布，是否确认退出？");
            dialog.setCancelButton(getString(R.string.cancel), currentActivity.getResources().getColor(R.color.item_text));
            dialog.setConfirmButton("退出", 0);
            dialog.setListener(new com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog.ConfirmListener() {
                @Override
                public void onResult(int b) {
                    // Only result 1, from the confirm button, closes the screen; cancelling keeps
                    // the user here.
                    if (b == 1) {
                        finish();
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * 初始化
     */
    private void initData() {
        // A saved draft restores the title, description and video paths. With a video path
        // present, the layout switches to the cover preview, as onAddOrChangeVideoSectionEvent
        // does.
        PublishVieo publishVieo = AppPreferences.getVideo(currentActivity);
        // initData creates imageLoader, so code that loads covers, such as request code 51 in
        // onActivityResult, depends on this having run.
        imageLoader = new ImageLoader(PublishNewsVideoActivity.this);
        avi_animation.hide();
        if (publishVieo != null) {
            mSnsDescTv.setText(publishVieo.getContent());
            sns_title_tv.setText(publishVieo.getTitle());
            coverUrl = publishVieo.getQqvodImg();
            videoUrl = publishVieo.getQqvodUrl();
            if (!TextUtils.isEmpty(videoUrl)) {
                lay_video.setVisibility(View.GONE);
                tv_cover.setVisibility(View.VISIBLE);
                lay_cover.setVisibility(View.VISIBLE);
                mRecy.setVisibility(View.GONE);
                imageLoader.loadWithCacheAll(coverUrl, image_pic);
                imageLoader.loadWithCacheAll(coverUrl, image_cover);
            }
        }
        // Puts the cursor after any restored text.
        mSnsDescTv.setSelection(mSnsDescTv.getText().length(), mSnsDescTv.getText().length());
        mSnsDescTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the description closes the emoji panel, because the user is
                // returning to typing.
                hideSmileyPanel();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // During down and move, the parent is asked not to steal the gesture, so a
                    // long description scrolls inside the field. It is released on up, and
                    // returning false lets the EditText handle the event normally.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // The toolbar arrow goes through the same confirmation as the hardware back key in
        // onKeyDown.
        getToolBarHelper().getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        getToolBarHelper().setTitle("视频发布");
        if (AppPrefs.isThemeNight(currentActivity)) {
            getToolBarHelper().getToolbar().setTitleTextColor(getResources().getColor(R.color.white));
        } else {
            getToolBarHelper().getToolbar().setTitleTextColor(getResources().getColor(R.color.item_text));
        }
        getToolBarHelper().getToolbar().setTitleMarginStart(30);
        getToolBarHelper().getRightText().setText(R.string.publish_str);
        getToolBarHelper().getRightText().setTextColor(getResources().getColor(R.color.white1));
        getToolBarHelper().getRightText().setBackground(getResources().getDrawable(R.drawable.bg_cornered_write_article));
        getToolBarHelper().getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content = mSnsDescTv.getText().toString();
                title = sns_title_tv.getText().toString();
                // An empty title shows a snackbar. An empty videoUrl also stops publishing, but
                // without a message.
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(videoUrl)) {
                    if (TextUtils.isEmpty(title)) {
                        SnackbarUtils.showLongSnackbar(currentActivity, app.core.AppConfig.application.getString(R.string.plz_input_title_1));
                        return;
                    }

                    return;
                }
                // Counts queued tasks whose upload status is neither 2 nor 3. For example, with a
                // limit of 3 and statuses [0, 1, 2, 3], two tasks count and publishing goes ahead;
                // with [0, 0, 1], three count and the tip is shown.
                List<PublishVieo> videoList = AppPreferences.getVideoTasks();
                if (null != videoList) {
                    int size = 0;
                    for (int i = 0; i < videoList.size(); i++) {
                        if (videoList.get(i).getUploadStatus() != 2 && videoList.get(i).getUploadStatus() != 3) {
                            size++;
                        }
                    }
                    if (size >= uploadSizeLimit) {
                        SnackbarUtils.showLongSnackbar(currentActivity, uploadSizeTip);
                        return;
                    }
                }

                ArrayList<String> picList = new ArrayList<>();

                picList.add(coverUrl);

                // The current time in milliseconds is the task id. The same string is stored on
                // the task and sent as TASKID, so the service can match the intent to the saved
                // task.
                String tsdkId = java.lang.String.valueOf(System.currentTimeMillis());

                PublishVieo publishVieo = new PublishVieo();
                publishVieo.setTsdkId(tsdkId);
                publishVieo.setPublishStyle(1);
                publishVieo.setUploadStatus(0);
                publishVieo.setTitle(title);
                publishVieo.setContent(content);
                publishVieo.setQqvodImg(coverUrl);
                publishVieo.setQqvodUrl(videoUrl);
                publishVieo.setPublishStyle(1);
                publishVieo.setUploadStatus(0);
                // The task is saved to preferences before the service starts, so the task is
                // already stored when the service receives the TASKID intent.
                AppPreferences.addVideoTask(publishVieo);

                Intent intent = new Intent(currentActivity, UploadVideoService.class);
                intent.putExtra("TASKID", tsdkId);
                intent.putExtra("IMAGURL", picList);
                startService(intent);
                hideFloatingView();
                EventBus.getDefault().post(new VideoUploadTaskEvent(1));
                // Clearing the draft after queueing means the next visit starts empty instead of
                // restoring a post that was already submitted.
                AppPreferences.saveVideo(currentActivity, null);
                finish();

            }
        });


        // Runs on every layout pass of the window. A keyboard taller than a fifth of the screen
        // counts as shown: with a 2000 px screen and a visible bottom of 1200, 800 > 400, so the
        // popup is shown or moved to sit 800 px up. A nav bar gap of 120 px stays below the limit.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Remembers the previous pass, so the popup is dismissed only on a shown-to-hidden
            // change and not on every layout while the keyboard is down.
            private boolean keyboardShown;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getScreenHeight();//屏幕高度
                //此处就是用来获取键盘高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                keyboardHeight = screenHeight - r.bottom;
                boolean wasShown = keyboardShown;
                if (Math.abs(keyboardHeight) > screenHeight / 5) {
                    keyboardShown = true;
                    showPopup(getScreenWidth() / 2, keyboardHeight);
                } else {
                    // The popup is kept when the tag is set, because toggleSmileyPanel hides the
                    // keyboard on purpose to show the emoji panel in the same popup.
                    if (wasShown && null == emojiToggleButton.getTag()) {
                        dismissPopup();
                    }
                    keyboardShown = false;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_video_upload;
    }

    @Override
    protected void initData2() {
        // The order matters: the presenters and the title length limit come first, then initData
        // restores the draft and creates imageLoader, and only after that are the picker grid and
        // the permission request set up.
        permissionHelper = new PermissionRequester(currentActivity);
        permissionHelper.setResultListener(PublishNewsVideoActivity.this);
        /*
         * 初始化数据
         */
        addTagPresenter = new AddTagPresenter(PublishNewsVideoActivity.this);
        maxSecondsPresenter = new GetUploadVideoMaxSecondsPresenter(PublishNewsVideoActivity.this);
        // The result arrives in getSuccess and is stored as the video second limit.
        maxSecondsPresenter.getSeconds("1");
        systemSetPresenter = new GetSystemSetPresenter(PublishNewsVideoActivity.this);
        systemSetPresenter.getSystemSet();
        // Caps the title at 50 characters. The counter watcher added later in addTextWatchers only
        // displays the length.
        LengthLimitTextWatcher tw = new LengthLimitTextWatcher(currentActivity, 50,
                sns_title_tv);
        sns_title_tv.addTextChangedListener(tw);
        // 初始化顶部数据

        initData();
        addTagPresenter.getTagSearchIndexInfo();
        layoutManager = new ScrollGridLayoutManager(currentActivity, 3);
        mRecy.setLayoutManager(layoutManager);

        // The adapter receives the same ItemTouchHelper that is attached to the RecyclerView, so
        // drag reordering in the grid goes through this helper.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback());
        imageAdapter = new ImageSortAdapter(currentActivity, new ArrayList<>(), itemTouchHelper);
        itemTouchHelper.attachToRecyclerView(mRecy);

        mRecy.setAdapter(imageAdapter);
        // Request code 0. When permission is granted, the picker opens straight away through
        // onResultSuccess.
        permissionHelper.requestPermissions(0, getString(R.string.storage_permissions), getString(R.string.storage_permissions_tip), permissions);
        addTextWatchers();
    }

    @Override
    public void getSuccess(String success) {
        // An empty reply leaves the stored value unchanged. Otherwise the string is parsed as an
        // integer of seconds and saved for the recording and picking screens.
        if (!TextUtils.isEmpty(success)) {
            AppPrefs.setVideoSecond(Integer.valueOf(success));
        }

    }

    @Override
    public void getSystemSetSuccess(SystemSetBean data) {
        // Affects only publishes tapped after this callback; the field defaults are used before
        // it.
        uploadSizeTip = data.getVideoInfo().getVideoUploadSizeTip();
        uploadSizeLimit = data.getVideoInfo().getVideoUploadSize();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch runs only for RESULT_OK. Result code 19 is checked separately below whatever
        // the request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 51 is the one btn_swap passes to the cover editor. The returned
                // output URI becomes the cover that is sent with the upload.
                case 51:
                    if (null != data && null != data.getExtras().getString("com.ixvetor.cover.OutputUri")) {
                        coverUrl = data.getExtras().getString("com.ixvetor.cover.OutputUri");
                        imageLoader.loadWithCacheAll(data.getExtras().getString("com.ixvetor.cover.OutputUri"), image_cover);
                    }

                    break;
                case 17:
                    // Request code 17 passes the location screen's result to handleLocationResult.
                    handleLocationResult(data);
                    break;

                case 10607:
                    // Request code 10607 is the picker opened by btn_tailoring and
                    // onResultSuccess. Only the first item is used, and an empty selection ends
                    // handling here.
                    List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
                    if (media.size() == 0) {
                        return;
                    }

                    if (FileUtils.getMimeType(media.get(0).getPath()).startsWith("video")) {
                        // Direction is 2 for a video wider than it is tall and 1 otherwise. For
                        // example, 1920x1080 gives 2, while 1080x1920 and 1080x1080 give 1.
                        int videoDirection = media.get(0).getWidth() > media.get(0).getHeight() ? 2 : 1;
                        isNewVideo = false;
                        // Opens the editor on the whole clip, from 0 to the reported duration in
                        // the picker's units.
                        Navigator.openVideoEditor(currentActivity, media.get(0).getPath(), 0, (int) media.get(0).getDuration(), null, true, videoDirection);
                    }


                    break;

                default:
                    break;
            }
        }

        // Result code 19 reopens the cover editor with the returned image, keeping the same
        // request code. It uses the aspect-ratio variant when both ratios are positive and
        // otherwise the top and scale flags.
        if (resultCode == 19) {

            String error = data.getStringExtra("cover_change");
            int istop = data.getIntExtra("cover_isTop", 0);
            int isscale = data.getIntExtra("cover_isScale", 0);
            float horizontalRatio = data.getFloatExtra("com.ixvetor.cover.AspectRatioX", 0);
            float verticalRatio = data.getFloatExtra("com.ixvetor.cover.AspectRatioY", 0);
            if (horizontalRatio > 0 && verticalRatio > 0) {
                Navigator.requestCoverEditAspect(currentActivity, error, horizontalRatio, verticalRatio, requestCode);
            } else {
                Navigator.requestCoverEdit(PublishNewsVideoActivity.this, error, istop, isscale, requestCode);
            }


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddOrChangeVideoSectionEvent(VideoEvent event) {
        // Switches the screen from the empty picker state to the cover preview and stores the new
        // video and thumbnail paths that publishing will send.
        isNewVideo = false;
        coverUrl = event.getThumbnailPath();
        videoUrl = event.getPath();
        lay_video.setVisibility(View.GONE);
        tv_cover.setVisibility(View.VISIBLE);
        lay_cover.setVisibility(View.VISIBLE);
        direction = event.getDirection();
        ViewGroup.LayoutParams layoutParams = lay_cover.getLayoutParams();
        // A direction of 1 gives a cover 128 dp wide and 192 dp tall, and any other value gives
        // 192 by 128 dp, matching the crop ratios btn_swap asks for.
        if (event.getDirection() == 1) {
            layoutParams.width = DensityUtils.dp2px(currentActivity, 128);
            layoutParams.height = DensityUtils.dp2px(currentActivity, 192);
        } else {
            layoutParams.width = DensityUtils.dp2px(currentActivity, 192);
            layoutParams.height = DensityUtils.dp2px(currentActivity, 128);
        }
        lay_cover.setLayoutParams(layoutParams);
        // The old imageLoader loads the preview cover. A fresh loader then loads the same
        // thumbnail into image_pic.
        imageLoader.loadWithCacheAll(coverUrl, image_cover);
        mRecy.setVisibility(View.GONE);
        imageLoader = new ImageLoader(PublishNewsVideoActivity.this);
        imageLoader.loadWithCacheAll(coverUrl, image_pic);
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed before the activity window goes away, so it is not left attached
        // to a destroyed window.
        dismissPopup();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseActivity event) {
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through back(), so unsaved content triggers the confirmation
        // dialog instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(app.event.OverlayImageDeletedEvent event) {
        // Redraws the image grid after an overlay image is deleted.
        imageAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(com.stfalcon.frescoimageviewer.data.ValueHolder event) {
        // Records which image was tapped, then opens a 1:1 crop.
        int position = event.getValue();
        selectedPosition = position;
        Navigator.startCropWithoutPhone(this, 1, 1, true);

    }

    @OnClick({R.id.btn_swap, R.id.btn_tailoring, R.id.btn_imge_delete, R.id.ll_location_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_swap:
                // Reopens the current cover in the editor with the same aspect as the preview
                // frame. The result comes back as request code 51.
                if (direction == 1) {
                    Navigator.requestCoverEditAspect(currentActivity, coverUrl, 128, 192, 51);
                } else {
                    Navigator.requestCoverEditAspect(currentActivity, coverUrl, 192, 128, 51);
                }
                break;
            case R.id.btn_tailoring:
                // Single-item media picker whose result is handled under request code 10607 in
                // onActivityResult.
                Navigator.openImageOrVideoPicker(currentActivity, 1, true,
                    true, true, 10607, 0);

                break;
            case R.id.btn_imge_delete:
                // Removing the video needs a confirmation; the listener's own comment covers what
                // a confirm does.
                TipsDialog dialog = new TipsDialog(currentActivity);
                dialog.showContent(currentActivity.getString(R.string.del_video));
                dialog.hideTitle();
                dialog.setFalseText(currentActivity.getString(R.string.cancel));
                dialog.setTrueText(currentActivity.getString(R.string.ok), 0);
                dialog.setListener(new TipsDialog.OnTipsListener() {
                    @Override
                    public void onResult(int result) {
                        // Confirming swaps the visible views back to the picker grid.
                        // videoUrl and coverUrl are cleared.
                        if (result == 1) {
                            videoUrl = null;
                            coverUrl = null;
                            lay_video.setVisibility(View.GONE);
                            tv_cover.setVisibility(View.GONE);
                            lay_cover.setVisibility(View.GONE);
                            mRecy.setVisibility(View.VISIBLE);
                        }


                    }
                });
                dialog.show();
                break;
            case R.id.ll_location_select:
                Bundle bundle = new Bundle();
                // The cached list is sent only when it holds entries. The index is always sent and
                // is 0 until a location result sets it.
                if (locationCityList.size() > 0) {
                    bundle.putSerializable("location_city_list", (Serializable) locationCityList);
                }
                bundle.putInt("index", locationIndex);
                Navigator.openMyLocation(this, bundle);
                break;

            default:
                break;
        }
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> result) {
        // After storage permission is granted, the same picker as btn_tailoring opens with request
        // code 10607.
        Navigator.openImageOrVideoPicker(currentActivity, 1, true,
                true, true, 10607, 0);

    }


}
