/*
 * Shows a member's photos in a four-column grid. The owner can add photos through a
 * storage-permission check and picker, or select photos and delete them. Changes go out through
 * UploadMemberImagePresenter. Two lists are kept: dataSource is a snapshot of the photos as they
 * arrived, and mData is the working list that the grid shows and that edits change in place. Both
 * are reversed on entry for display and reversed back before each upload call, which passes the
 * snapshot and the working list together; a successful upload rebuilds both from the returned
 * PersonalInfo and broadcasts the new list over EventBus.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.dialog.TipsDialog;
import app.event.ImageListHolder;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.AppPreferences;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.ImgMember;
import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.httprequest.iviews.IUploadMemberImageView;
import com.ixvetor.libs.httprequest.presenters.UploadMemberImagePresenter;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.PhotoWallAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.ItemTouchCallback;
import com.ixvetor.newsoverseas.widgets.ScrollGridLayoutManager;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/***
 * 图片墙编辑页面
 */
public class EditPhotoWallActivity extends ToolBarActivity implements PermissionRequester.PermissionResultListener,
        IUploadMemberImageView {

    @BindView(R.id.recyclerview)
    RecyclerView mRecy;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.img_no_picture)
    ImageView imgNoPicture;
    @BindView(R.id.img_animal)
    ImageView imgAnimal;
    @BindView(R.id.rl_animal)
    RelativeLayout rlAnimal;
    @BindView(R.id.rl_bg_animal)
    RelativeLayout rlBgAnimal;
    /**
     * Requests the storage permissions with this activity as listener, so a grant lands in
     * onResultSuccess, which opens the picker.
     */
    private PermissionRequester helper;
    private String[] permissions = AppConfig.storagePermissions();
    private ScrollGridLayoutManager manager;
    /**
     * Working list shown by the grid. initData2 replaces this initializer with the list from the
     * intent. After that the object is only changed in place (add, remove, clear, reverse)
     * followed by notifyDataSetChanged, so it must not be reassigned once the adapter has been
     * built with it.
     */
    private ArrayList<ImageItem> mData = new ArrayList<>();
    private PhotoWallAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_photo_wall;
    }


    /**
     * Frame animation taken from imgAnimal's background; only assigned when the guide overlay is
     * shown.
     */
    private AnimationDrawable animation;
    private UploadMemberImagePresenter presenter;
    /**
     * Snapshot of the photos as they were on entry and after each successful upload. It is a
     * separate list from mData so that an upload call receives both the earlier and the edited
     * lists.
     */
    private ArrayList<ImageItem> dataSource = new ArrayList<>();

    /**
     * Reads the intent, picks the empty-state art, the guide overlay and the owner controls, then
     * builds the grid. Precondition: the intent must carry an "ImageList" extra, since it is
     * reversed without a null check.
     */
    @Override
    protected void initData2() {
        presenter = new UploadMemberImagePresenter(this);
        mData = (ArrayList<ImageItem>) getIntent().getSerializableExtra("ImageList");
        // Reversed for display, e.g. an incoming [A, B, C] is shown as C, B, A; every upload path
        // reverses it back first.
        Collections.reverse(mData);
        if (mData.size() > 0) {
            imgNoPicture.setVisibility(View.GONE);
        } else {
            imgNoPicture.setVisibility(View.VISIBLE);
            // Night theme swaps the empty-state image; the language check below then overrides
            // both themes with the alternate pair when the stored language value is "7".
            if (AppPrefs.isThemeNight(currentActivity)) {
                imgNoPicture.setImageResource(R.drawable.no_pic_night);
            }
            if ("7".equals(AppPrefs.getLanguage(currentActivity))) {
                if (AppPrefs.isThemeNight(currentActivity)) {
                    imgNoPicture.setImageResource(R.drawable.no_pic_night_2);
                } else {
                    imgNoPicture.setImageResource(R.drawable.no_pic_2);
                }
            }
        }

        //首次进入时显示引导动画
        if (mData.size() > 1 && AppPreferences.isPhotoWallGuideFirst()) {
            // The guide needs at least two photos and stays on each visit until img_i_know clears
            // the preference flag.
            rlAnimal.setVisibility(View.VISIBLE);
            rlBgAnimal.setVisibility(View.VISIBLE);
            // The cast requires imgAnimal's background to be an AnimationDrawable; start is
            // skipped if it is already running.
            animation = (AnimationDrawable) imgAnimal.getBackground();
            if (animation != null && !animation.isRunning()) {
                animation.start();
            }
        }
        // Copies the element references into a separate list, so later reordering or removal in
        // mData does not change dataSource.
        dataSource.addAll(mData);

        // Only the owner (isMine true) gets the upload/delete button and the edit toggle;
        // otherwise the page is view-only.
        boolean isMine = getIntent().getBooleanExtra("isMine", false);
        // Toolbar back arrow: restore both lists to incoming order, submit them and close. Without
        // the reversal they would reach the presenter in display order rather than the order
        // received.
        getToolBarHelper().setNavigationIcon(-1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Collections.reverse(dataSource);
                Collections.reverse(mData);
                presenter.uploadImage(dataSource, mData);
                finish();
            }
        });
        if (isMine) {
            tvUpload.setVisibility(View.VISIBLE);
            getToolBarHelper().setRightText(currentActivity.getString(R.string.edit), editClickListener);
        } else {
            tvUpload.setVisibility(View.GONE);
        }
        helper = new PermissionRequester(this);
        helper.setResultListener(this);
        // The count comes from the snapshot size, e.g. five photos formats edit_photo1 with 5.
        getToolBarHelper().setTitle(String.format(currentActivity.getString(R.string.edit_photo1), dataSource.size()));

        manager = new ScrollGridLayoutManager(currentActivity, 4);
        mRecy.setLayoutManager(manager);
        ItemTouchCallback callback = new ItemTouchCallback();
        // One ItemTouchHelper is handed to the adapter and attached to the RecyclerView, so the
        // adapter and the gestures set by ItemTouchCallback act through the same helper.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        adapter = new PhotoWallAdapter(currentActivity, mData, itemTouchHelper);
        itemTouchHelper.attachToRecyclerView(mRecy);
        mRecy.setAdapter(adapter);
    }

    /**
     * Consumes the Back key on both down and up, so the default back handling never runs. The
     * upload-and-finish sequence runs once, on key up; other keys go to the superclass.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                if (action == KeyEvent.ACTION_UP) {
                    Collections.reverse(dataSource);
                    Collections.reverse(mData);
                    presenter.uploadImage(dataSource, mData);
                    finish();
                }
                return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Handles the picker result. Missing data or a non-OK result is ignored. Each returned path
     * becomes a new ImageItem at the end of the displayed order, then both lists are reversed and
     * submitted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 10607) {
            // Picked paths arrive under the "data" key; the loop assumes that list is present.
            ArrayList<String> pickedPaths = data.getStringArrayListExtra("data");
            for (int i = 0; i < pickedPaths.size(); i++) {
                String path = pickedPaths.get(i);
                ImageItem item = new ImageItem(path);
                mData.add(item);
            }
            // The activity stays open here, so both lists are left in incoming order until
            // uploadImageSuccess rebuilds them.
            Collections.reverse(dataSource);
            Collections.reverse(mData);
            presenter.uploadImage(dataSource, mData);
        }
    }

    /**
     * Runs once storage permission is granted and opens the picker, capped at 50 photos in total
     * and 9 per pick. With 45 photos, nums is 5 and up to 5 can be picked. With 30, nums is 21 and
     * the cap is 9. At 50 or more, a snackbar shows instead.
     */
    @Override
    public void onResultSuccess(int requestcode, List<String> result) {
        int nums = 50 - mData.size();
        if (nums > 0) {
            Navigator.startCropWithoutPhone(EditPhotoWallActivity.this, Math.min(9, nums), 2, true);
        } else {
            SnackbarUtils.showLongSnackbar(EditPhotoWallActivity.this, "你最多只能选择50张照片");
        }
    }

    /**
     * Toggles the grid's select mode. The button text doubles as the mode flag read in
     * onViewClicked, so each branch sets text, background and color together. Leaving select mode
     * restores the upload label; entering it switches to the delete label and empties any earlier
     * selection.
     */
    View.OnClickListener editClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (adapter.isSelectMode()) {
                adapter.setSelectMode(false);
                getToolBarHelper().setRightText(currentActivity.getString(R.string.edit), this);
                tvUpload.setText(currentActivity.getString(R.string.upload_photo));
                tvUpload.setBackgroundResource(R.color.p_bg_color);
                tvUpload.setTextColor(currentActivity.getResources().getColor(R.color.white));
            } else {
                adapter.setSelectMode(true);
                adapter.getSelectedPaths().clear();
                getToolBarHelper().setRightText(currentActivity.getString(R.string.finish), this);
                tvUpload.setText(currentActivity.getString(R.string.del));
                tvUpload.setBackgroundResource(R.color.line_color);
                tvUpload.setTextColor(currentActivity.getResources().getColor(R.color.red));
            }
        }
    };

    /**
     * Shared click handler for the upload/delete button, the guide overlay and the guide's dismiss
     * button. tv_upload requests storage permissions when its text equals the upload label;
     * otherwise it asks to confirm deleting the selected photos.
     */
    @OnClick({R.id.tv_upload, R.id.img_i_know, R.id.rl_animal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_upload:
                if (tvUpload.getText().toString().equals(currentActivity.getString(R.string.upload_photo))) {
                    helper.requestPermissions(0, getString(R.string.storage_permissions),
                            getString(R.string.storage_permissions_tip), permissions);
                } else {
                    //删除选中的照片
                    List<String> selectedPaths = adapter.getSelectedPaths();
                    // With no selection nothing happens. The dialog title shows the count, e.g.
                    // three selected paths format corfim_delete_photo with 3.
                    if (selectedPaths != null && selectedPaths.size() > 0) {
                        TipsDialog tipsDialog = new TipsDialog(currentActivity);
                        tipsDialog.setTitleText(String.format(currentActivity.getString(R.string.corfim_delete_photo),
                                selectedPaths.size()));
                        tipsDialog.hideContent();
                        tipsDialog.setFalseText(getString(R.string.cancel));
                        tipsDialog.setTrueText(getString(R.string.ok), 0);
                        tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                            @Override
                            public void onResult(int index) {
                                // Only index 1 deletes; any other result leaves the list
                                // untouched.
                                if (index == 1) {
                                    // Removes every item whose path equals a selected path, so
                                    // duplicate paths all go. Removing through the iterator avoids
                                    // a ConcurrentModificationException during the walk.
                                    for (int j = 0; j < selectedPaths.size(); j++) {
                                        String selectedPath = selectedPaths.get(j);
                                        Iterator<ImageItem> iterator = mData.iterator();
                                        while (iterator.hasNext()) {
                                            ImageItem imageItem = iterator.next();
                                            if (imageItem.getPath().equals(selectedPath)) {
                                                iterator.remove();
                                            }
                                        }
                                    }
                                    // Deletion changes only mData; dataSource keeps the removed
                                    // photos until the next upload call passes both lists.
                                    getToolBarHelper().setTitle(String.format(currentActivity.getString(R.string.edit_photo1),
                                            mData.size()));
                                    // With no photos left, return to normal mode the same way
                                    // editClickListener does, including the label that
                                    // onViewClicked checks.
                                    if (mData.size() == 0) {
                                        imgNoPicture.setVisibility(View.VISIBLE);
                                        adapter.setSelectMode(false);
                                        getToolBarHelper().setRightText(currentActivity.getString(R.string.edit), editClickListener);
                                        tvUpload.setText(currentActivity.getString(R.string.upload_photo));
                                        tvUpload.setBackgroundResource(R.color.p_bg_color);
                                        tvUpload.setTextColor(currentActivity.getResources().getColor(R.color.white));
                                    }
                                    selectedPaths.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                        tipsDialog.show();
                    }


                }
                break;
            // Hides the guide and clears the first-time flag so initData2 will not show it again.
            case R.id.img_i_know:
                rlAnimal.setVisibility(View.GONE);
                rlBgAnimal.setVisibility(View.GONE);
                AppPreferences.setPhotoWallGuideFirst(false);
                break;
        }
    }

    /**
     * Replaces both lists with the photos in the returned PersonalInfo. Each ImageItem is built
     * from memberBigImg and carries its memberImgId, and the same object goes into both lists.
     */
    @Override
    public void uploadImageSuccess(PersonalInfo info) {
        mData.clear();
        dataSource.clear();
        // 上传成功以后把数据都重新保存
        for (int i = 0; i < info.getMemberImg().size(); i++) {
            ImgMember img = info.getMemberImg().get(i);
            ImageItem item = new ImageItem(img.memberBigImg);
            item.setMemberImgId(img.memberImgId);
            mData.add(item);
            dataSource.add(item);
        }
        getToolBarHelper().setTitle(String.format(currentActivity.getString(R.string.edit_photo1),
                dataSource.size()));
        // Posted before the reversal below, while mData is in the returned order. dataSource stays
        // in that order; only mData is reversed for display.
        EventBus.getDefault().post(new ImageListHolder(mData));
        if (mData.size() > 0) {
            imgNoPicture.setVisibility(View.GONE);
        } else {
            imgNoPicture.setVisibility(View.VISIBLE);
        }
        Collections.reverse(mData);
        adapter.notifyDataSetChanged();
    }
}
