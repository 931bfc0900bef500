/*
 * Lets the user write a message to a friend, with an optional title, a body and a grid of up to
 * five images, and sends it through ReplyMsgPresenter. preInit reads the chat settings from the
 * launching Intent, and initData2 wires the image grid, the toolbar Send button and the text
 * counter. Adding images first asks for storage permission; onResultSuccess then opens the picker,
 * and onActivityResult appends the returned paths or replaces the one tile chosen through a
 * ValueHolder event. The presenter reports back through sendMsgSuccess, sendMsgFailure or
 * uploadImgFailure. When the screen opened without a chat record, leaving it posts a
 * CloseChatEvent.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvetor.libs.bean.LocationBean;
import com.ixvetor.libs.httprequest.entities.ChatMessage;
import com.ixvetor.libs.httprequest.entities.SendMsgResult;
import com.ixvetor.libs.httprequest.iviews.IReplyMsgView;
import com.ixvetor.libs.httprequest.presenters.ReplyMsgPresenter;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.widgets.MGridLayout;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ImageGridAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.stfalcon.frescoimageviewer.data.ImageItem;
import com.stfalcon.frescoimageviewer.data.ValueHolder;

import app.config.AppConfig;
import app.event.CloseChatEvent;
import app.nav.Navigator;
import app.prefs.AppPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Consumer;

import com.jakewharton.rxbinding2.view.RxView;

/**
 * 回复信息
 */
public class ReplyMsgActivity extends ToolBarActivity implements IReplyMsgView, PermissionRequester.PermissionResultListener {
    /**
     * View fields are filled by ReplyMsgActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.et_advice)
    EditText etAdvice;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.gv_photos)
    MGridLayout gvPhotos;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.rl_hint)
    RelativeLayout rlHint;
    private PermissionRequester permissionHelper;
    /**
     * The grid adapter holds this same list instance, so every change made here shows up after
     * notifyDataSetChanged; sending reads its paths in grid order.
     */
    private ArrayList<ImageItem> imageItems = new ArrayList<>();
    private ImageGridAdapter imgAdapter;
    private List<String> selectedPaths;
    private TextView sendButton;
    private String friendId;

    private ReplyMsgPresenter presenter;
    private ChatMessage chatMessage;
    private  String chatPwd;

    /**
     * Defaults to true when the extra is missing; when false, both the toolbar back arrow and the
     * system back key post CloseChatEvent before finishing.
     */
    private boolean hasRecord;
    private List<LocationBean> locations = new ArrayList<>();
    private String state;
    /**
     * -1 means picked images are appended; any other value is the grid position whose image the
     * next pick result replaces.
     */
    private int pendingImageIndex = -1;
    private String isLimitChat;
    private String[] permissions = AppConfig.storagePermissions();
    /**
     * While false, each successful send adds one to the stored per-friend chat count.
     */
    private boolean unreadCounted;

    @Override
    protected void preInit() {
        // String extras that are absent come back as null, so friendId and chatPwd may be null.
        Intent intent = getIntent();
        friendId = intent.getStringExtra("friendId");
        hasRecord = intent.getBooleanExtra("Is_has_record", true);
        state = intent.getStringExtra("state");
        isLimitChat = intent.getStringExtra("isLimitChat");
        chatPwd=intent.getStringExtra("chatPwd");
    }

    @Override
    protected void initData2() {
        // The listener gets onResultSuccess once the permissions are granted, and that opens the
        // image picker.
        permissionHelper = new PermissionRequester(this);
        permissionHelper.setResultListener(this);
        // One ChatMessage is reused for every send attempt, so any field not overwritten keeps the
        // value from an earlier attempt.
        chatMessage = new ChatMessage();
        chatMessage.setReceiverId(friendId);
        presenter = new ReplyMsgPresenter(this);
        imgAdapter = new ImageGridAdapter(currentActivity, imageItems, 5, "1", true);
        gvPhotos.setAdapter(imgAdapter);
        imgAdapter.setOnAddListener(new ImageGridAdapter.OnAddListener() {
            @Override
            public void onAddClick() {
                // Request code 0; the result comes back through the PermissionResultListener
                // callbacks, not onActivityResult.
                permissionHelper.requestPermissions(0, getString(R.string.storage_permissions),
                        getString(R.string.storage_permissions_tip), permissions);
            }
        });
        imgAdapter.setOnDeleteListener(new ImageGridAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Only redraws the grid; this callback does not change imageItems itself.
                imgAdapter.notifyDataSetChanged();
            }
        });

        getToolBarHelper().setTitle(currentActivity.getString(R.string.send_message));
        getToolBarHelper().setNavigationIcon(-1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does the same as onBackPressed, so the toolbar arrow and the system back key
                // leave the screen in the same way.
                if (!hasRecord) {
                    EventBus.getDefault().post(new CloseChatEvent());
                }
                finish();

            }
        });
        getToolBarHelper().getRightText().setText(R.string.send);
        getToolBarHelper().getRightText().setTextColor(getResources().getColor(R.color.white1));
        getToolBarHelper().getRightText().setBackground(getResources().getDrawable(R.drawable.shape_bg_red_2));

        sendButton = getToolBarHelper().getRightText();
        // throttleFirst lets only the first tap in each 2-second window through; taps at 0s, 1s
        // and 2.5s trigger sends at 0s and 2.5s.
        RxView.clicks(sendButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // Whitespace-only text with no images is rejected, while text alone or
                        // images alone are enough to send.
                        if (TextUtils.isEmpty(etAdvice.getText().toString().trim()) && imageItems.size() == 0) {
                            com.ixvetor.libs.utils.SnackbarUtils.show(ReplyMsgActivity.this,
                                    ReplyMsgActivity.this.currentActivity.getString(R.string.please_input_chat_message));
                            return;
                        }
                        // An empty title leaves the previous title on the reused chatMessage
                        // untouched.
                        if (!TextUtils.isEmpty(etTitle.getText().toString())) {
                            chatMessage.setTitle(etTitle.getText().toString());
                        }
                        // The body is sent untrimmed, even though the emptiness check above trims
                        // it.
                        chatMessage.setContent(etAdvice.getText().toString());
                        chatMessage.setChatPwd(chatPwd);
                        List<String> imgList = new ArrayList<>();
                        for (ImageItem imageItem : imageItems) {
                            imgList.add(imageItem.getPath());
                        }
                        chatMessage.setImgList(imgList);
                        // The outcome comes back through sendMsgSuccess, sendMsgFailure or
                        // uploadImgFailure.
                        presenter.sendSmg(chatMessage);
                    }
                });
        etAdvice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length over 200, e.g. 37 characters gives "37/200"; this code
                // only displays the limit and does not enforce it.
                tvNum.setText(editable.length() + "/200");
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlHint.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any other request code, a non-OK result or a null Intent is ignored after the super
        // call.
        if (intent != null && resultCode == Activity.RESULT_OK && requestCode == 10607) {
            selectedPaths = intent.getStringArrayListExtra("data");

            if (selectedPaths == null) return;
            // Replace mode uses only the first returned path; with pendingImageIndex 2, the third
            // tile's image is swapped.
            if (pendingImageIndex != -1) {
                imageItems.set(pendingImageIndex, new ImageItem(selectedPaths.get(0)));

                List<String> imgList = new ArrayList<>();

                for (ImageItem imageItem : imageItems) {
                    imgList.add(imageItem.getPath());
                }
                imgAdapter.notifyDataSetChanged();
                // Resetting returns to append mode, so the next picker result adds images instead
                // of replacing one.
                pendingImageIndex = -1;
            } else {
                // Append mode adds every returned path in order after the images already in the
                // grid.
                for (int i = 0; i < selectedPaths.size(); i++) {
                    imageItems.add(new ImageItem(selectedPaths.get(i)));
                }
                imgAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Runs on the main thread; the event's value is the tile to replace, and the picker is opened
     * for that single image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ValueHolder event) {
        pendingImageIndex = event.getValue();
        Navigator.startCropWithoutPhone(this, 1, 1, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_message_reply;
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> paths) {
        pendingImageIndex = -1;
        Navigator.startCropWithoutPhone(this, 5 - imageItems.size(), 2, true);
    }

    @Override
    public void sendMsgFailure() {
        com.ixvetor.libs.utils.SnackbarUtils.show(this, currentActivity.getString(R.string.send_message_fail));
    }

    /**
     * Bumps the stored count for friendId from its current value (til) and returns the
     * SendMsgResult to the caller under "chat_msg" with RESULT_OK.
     */
    @Override
    public void sendMsgSuccess(SendMsgResult sendMsgResult) {

        if (!unreadCounted) {
            int til = AppPrefs.getStrangerChatTimes(friendId);
            AppPrefs.setStrangerChatTimes(friendId, til + 1);
        }
        Intent intent = new Intent();
        intent.putExtra("chat_msg", sendMsgResult);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The event is posted before super.onBackPressed finishes the activity.
        if (!hasRecord) {
            EventBus.getDefault().post(new CloseChatEvent());
        }
        super.onBackPressed();
    }

    @Override
    public void uploadImgFailure() {
        com.ixvetor.libs.utils.SnackbarUtils.show(this, currentActivity.getString(R.string.upload_img_fail));
    }

}
