/*
 * Runs the form for publishing or editing a service listing: title, description, location, phone,
 * edWechat, photos and one chosen type tag. The "editeType" extra picks the mode: 1 edits from a
 * ServiceEditInfoBean, 2 restores a PublishServiceBean, and any other value starts empty. Modes
 * other than 1 first query the type tags, and QueryTypeListSuccess then fills the form through
 * initData. The fields holding the form state are shared by saveDraft, which writes a JSON draft
 * to preferences, and submitService, which validates it and then either opens the next page or,
 * for a paid edit, uploads images and calls ModifyService.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.Manifest;
import com.ixvetor.libs.utils.SoftKeyboardResizer;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import bitmap.BitmapLoadUtils;

import butterknife.BindView;
import butterknife.OnClick;

import callback.BitmapLoadCallback;

import com.alibaba.fastjson.JSON;
import com.ixvetor.cover.model.ImageInfo;
import com.ixvetor.libs.bean.LocationBean;
import com.ixvetor.libs.httprequest.entities.PayInfoBean;
import com.ixvetor.libs.httprequest.entities.PublishServiceBean;
import com.ixvetor.libs.httprequest.entities.QueryTypelistBean;
import com.ixvetor.libs.httprequest.entities.ServiceEditInfoBean;
import com.ixvetor.libs.httprequest.entities.UploadServiceImagBean;
import com.ixvetor.libs.httprequest.iviews.IGetServicePackageView;
import com.ixvetor.libs.httprequest.iviews.IPublishServiceView;
import com.ixvetor.libs.httprequest.iviews.IQueryTypeListView;
import com.ixvetor.libs.httprequest.iviews.IUploadServiceImgsView;
import com.ixvetor.libs.httprequest.presenters.GetServicePackagePresenter;
import com.ixvetor.libs.httprequest.presenters.PublishServicePresenter;
import com.ixvetor.libs.httprequest.presenters.QueryTypeListPresenter;
import com.ixvetor.libs.httprequest.presenters.UploadServiceImgsPresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.widgets.CbEmojiconEditText;
import com.ixvetor.libs.widgets.MGridLayout;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.PublishImageAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.ItemTouchCallback;
import com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog;
import com.ixvetor.newsoverseas.widgets.ScrollGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import app.config.AppConfig;


import app.dialog.TipsDialog;

import event.JumpToLifeEvent;
import app.event.TextHolderP;

import app.image2.LengthLimitTextWatcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.OnTagClickListener;

import me.kaede.tagview.TagView;
import me.kaede.tagview.Tag;

import app.nav.Navigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.prefs.AppPreferences;
import app.prefs.AppPrefs;

public class ServePublishActivity extends ToolBarActivity implements PermissionRequester.PermissionResultListener, IGetServicePackageView, IQueryTypeListView, IPublishServiceView, IUploadServiceImgsView {

    /**
     * Request codes for permission prompts and started screens; REQUEST_CROP is only used as the
     * mode flag handed to ImageLoadTask, and REQUEST_EDIT_SERVICE is the code the next page
     * answers with.
     */
    private final int REQUEST_EDIT_SERVICE = 34;
    private final int REQUEST_CROP = 115;
    private final int REQUEST_STORAGE = 68;
    private final int REQUEST_LOCATION = 85;
    /**
     * Toolbar title for a new listing; saveDraft also stores it as the service type name in the
     * draft.
     */
    private String title;
    @BindView(R.id.btn_back_life)
    TextView btnBackLife;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.ed_telephone_num)
    CbEmojiconEditText edTelephoneNum;
    @BindView(R.id.ed_wechat)
    CbEmojiconEditText edWechat;
    @BindView(R.id.tagview)
    TagView flTags;
    @BindView(R.id.gv_photos)
    MGridLayout gvPhotos;
    @BindView(R.id.imgbtn_check)
    CheckBox imgbtn_check;
    @BindView(R.id.lay_success)
    RelativeLayout laySuccess;
    @BindView(R.id.lay_agreement)
    RelativeLayout lay_agreement;
    @BindView(R.id.lay_public_type)
    LinearLayout lay_public_type;
    @BindView(R.id.ll_location_select)
    LinearLayout llLocationSelect;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.recyclerview)
    RecyclerView mRecy;
    @BindView(R.id.publish_agreement)
    TextView publish_agreement;
    @BindView(R.id.sns_desc_tv)
    CbEmojiconEditText snsDescTv;
    @BindView(R.id.sns_title_tv)
    CbEmojiconEditText snsTitleTv;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_desc_num)
    TextView tv_desc_num;
    @BindView(R.id.tv_goto_publish)
    TextView tv_goto_publish;
    @BindView(R.id.tv_select_tip)
    TextView tv_select_tip;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_title_mun)
    TextView tv_title_mun;
    @BindView(R.id.upload_text)
    TextView uploadText;
    /**
     * Location chosen on the location page; applyLocationResult blanks latitude and longitude
     * whenever place comes back empty.
     */
    private String place;
    private String latitude;
    private String longitude;
    /**
     * Index returned by the location page; it is sent back in the bundle when that page is
     * reopened.
     */
    private int selectedIndex;
    private String moduleId;
    private String agreementUrl;
    private int tagClickIndex;
    /**
     * Value of the chosen tag as last found by saveDraft; confirmExit counts it when deciding
     * whether the form is empty.
     */
    private String selectedType1;
    /**
     * Photo list handed to PublishImageAdapter at construction; each change made here is followed
     * by notifyDataSetChanged so the grid redraws.
     */
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();
    private String serviceTypeId;
    private ServiceEditInfoBean serviceEditInfo;
    private PublishServiceBean publishService;
    private String[] storagePermissions = AppConfig.storagePermissions();
    private String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION};
    private PermissionRequester permissionHelper;
    /**
     * Read only in edit mode; the value 3 makes initData2 submit at once and close the screen.
     */
    private int modifyType;
    private ScrollGridLayoutManager layoutManager;
    private PublishImageAdapter imageAdapter;
    private List<LocationBean> cityList = new ArrayList<>();
    private PublishServicePresenter publishPresenter;
    private UploadServiceImgsPresenter uploadPresenter;
    private GetServicePackagePresenter packagePresenter;
    private String areaId;
    /**
     * Set in edit mode when isPass is not "0", isPay is "1", refundStatus is not "2" and payStatus
     * is "1"; it switches submission from the next page to an upload followed by ModifyService.
     */
    private boolean isPaidEdit;
    /**
     * Written on ImageLoadTask's background thread and read on the main thread by submitService,
     * so volatile makes the write visible there.
     */
    private volatile boolean imageLoadFailed;
    /**
     * Grid position sent to the cover editor; the result with code 51 replaces the image at this
     * slot.
     */
    private int editImagePos;
    /**
     * -1 means no pending replacement; when an image viewer event sets it, the next 10607 result
     * replaces this slot with the first picked image instead of appending.
     */
    private int pendingImagePos = -1;
    private int editType = 0;
    /**
     * Tag models for the type row; the entry with isClick true is the chosen type, and its order
     * matches flTags because tags are always re-added in list order.
     */
    private List<QueryTypelistBean.SelectListBean> selectList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serve_publish;
    }

    @Override
    protected void initData2() {
        // The mode key is read as "editeType", spelled as the callers pass it.
        title = getIntent().getStringExtra("title");
        serviceTypeId = getIntent().getStringExtra("serviceTypeId");
        moduleId = getIntent().getStringExtra("moduleId");
        editType = getIntent().getIntExtra("editeType", 0);
        serviceEditInfo = (ServiceEditInfoBean) getIntent().getSerializableExtra("ServiceEditInfo");
        // Edit mode: the title comes from the edited listing, and serviceEditInfo is read here
        // before its null check below.
        if (editType == 1) {
            getToolBarHelper().setTitle(serviceEditInfo.getServiceTypeName());
            modifyType = getIntent().getIntExtra("modifyType", 0);
            if (serviceEditInfo != null) {
                // Paid-edit case: the button shows the alternate text and the agreement row is
                // hidden, so the agreement check in submitService cannot block it.
                if (!"0".equals(serviceEditInfo.getIsPass()) && "1".equals(serviceEditInfo.getIsPay()) &&
                        !"2".equals(serviceEditInfo.getRefundStatus()) && "1".equals(serviceEditInfo.getPayStatus())) {
                    isPaidEdit = true;
                    btnNext.setText(getResources().getString(R.string.sever_publish_text_3));
                    lay_agreement.setVisibility(View.GONE);
                }
            }
            // The presenters are built only in edit mode; publishPresenter is used only on the
            // paid-edit path, which also needs editType 1.
            publishPresenter = new PublishServicePresenter(this);
            packagePresenter = new GetServicePackagePresenter(this);
            if (editType == 1) {
                areaId = serviceEditInfo.getAreaId();
            } else {
                areaId = AppPrefs.getCountryAreaId(app.core.AppConfig.application);
            }
            packagePresenter.QueryTypeList();
        } else if (editType == 2) {
            // Mode 2 restores a previous bean and takes moduleId and serviceTypeId from it, so the
            // tag query below uses the same ones.
            publishService = (PublishServiceBean) getIntent().getSerializableExtra("publishService");
            getToolBarHelper().setTitle(publishService.getServiceTypeName());
            moduleId = publishService.getModuleId();
            serviceTypeId = publishService.getServiceTypeId();
        } else {
            getToolBarHelper().setTitle(title);
        }
        // The toolbar arrow goes through confirmExit, just like the back key and onBackClick.
        getToolBarHelper()
                .getToolbar()
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmExit();
                    }
                });
        getToolBarHelper()
                .getRightText()
                .setBackground(currentActivity
                        .getResources()
                        .getDrawable(R.drawable.bg_cornered_red_24));
        getToolBarHelper()
                .getRightText()
                .setTextSize(11);
        String next = currentActivity.getString(R.string.next);
        //判断是否为编辑付费服务 是  发布文章  否  下一页
        if (isPaidEdit) {
            next = currentActivity.getString(R.string.publish_essay);
        }
        // The draft is saved before submitting so the cached copy matches what is sent, even if
        // the next step fails.
        getToolBarHelper()
                .setRightTextWithColor(next,
                        R.color.white,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                saveDraft();
                                submitService();
                            }
                        });
        SoftKeyboardResizer.assist(this);

        permissionHelper = new PermissionRequester(currentActivity);
        permissionHelper.setResultListener(this);

        // Three-column photo grid; the touch helper is attached to the RecyclerView and also
        // passed to the adapter.
        layoutManager = new ScrollGridLayoutManager(currentActivity, 3);
        mRecy.setLayoutManager(layoutManager);
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchCallback());
        imageAdapter = new PublishImageAdapter(currentActivity, selectedImages, touchHelper);
        touchHelper.attachToRecyclerView(mRecy);
        mRecy.setAdapter(imageAdapter);
        imageAdapter.setListener(new PublishImageAdapter.OnImageActionListener() {
            @Override
            public void onAddImage() {
                // Adding a photo first asks for storage permission; the picker opens in
                // onResultSuccess once it is granted.
                permissionHelper.requestPermissions(REQUEST_STORAGE, getString(R.string.storage_permissions), getString(R.string.storage_permissions_tip), storagePermissions);
            }

            @Override
            public void onImageSelected(int position, String filePath) {
                editImagePos = position;
                // Request code 51 is handled in onActivityResult, which writes the edited file
                // back at editImagePos.
                Navigator.requestCoverEdit(currentActivity, filePath, 0, 1, 51);
            }

            @Override
            public void onImageRemoved(int position) {
                imageAdapter.notifyDataSetChanged();
            }
        });
        // The whole tag row is rebuilt on each click so only one tag is highlighted; clicking
        // position 2 of four marks index 2 and clears 0, 1 and 3.
        flTags.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(int position, Tag tag) {
                flTags.removeAllTags();
                tagClickIndex = position;
                for (int i = 0; i < selectList.size(); i++) {
                    if (i == position) {
                        selectList.get(i)
                                .setClick(true);
                        addTypeTag(selectList.get(position), true);
                    } else {
                        selectList.get(i)
                                .setClick(false);
                        addTypeTag(selectList.get(i), false);
                    }
                }
                saveDraft();
            }
        });
        swipeBackLayout.setSwipeBackEnabled(false);
        // Edit mode already holds its options in serviceEditInfo and fills the form directly;
        // other modes wait for QueryTypeListSuccess, which calls initData.
        if (editType != 1) {
            new QueryTypeListPresenter(this).QueryTypeList(moduleId, serviceTypeId);
        } else {
            initData();
        }

        if (AppPreferences.isChinaServer()) {
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            tv_tip.setVisibility(View.GONE);
        }
        uploadPresenter = new UploadServiceImgsPresenter(this);
        // Input caps: title 30, description 2000, phone 20 and edWechat 20 characters; the
        // counters below show the same caps.
        snsTitleTv.addTextChangedListener(new LengthLimitTextWatcher(currentActivity, 30, snsTitleTv));
        snsDescTv.addTextChangedListener(new LengthLimitTextWatcher(currentActivity, 2000, snsDescTv));
        edTelephoneNum.addTextChangedListener(new LengthLimitTextWatcher(currentActivity, 20, edTelephoneNum));
        edWechat.addTextChangedListener(new LengthLimitTextWatcher(currentActivity, 20, edWechat));

        snsTitleTv.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is clamped for display: 35 characters typed shows "30/30".
                int number = s.length();
                if (number > 30) {
                    number = 30;
                }
                tv_title_mun.setText(number + "/30");
            }
        });

        snsDescTv.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = s.length();
                if (number > 2000) {
                    number = 2000;
                }
                tv_desc_num.setText(number + "/2000");
            }
        });
        // modifyType 3 submits without user input and closes the screen right after.
        if (modifyType == 3) {
            saveDraft();
            submitService();
            finish();
        }

    }

    /**
     * Copies the saved listing into the views for mode 1 or 2; other modes leave the form empty.
     */
    private void initData() {
        if (editType == 1) {
            serviceTypeId = serviceEditInfo.getSelfdefiningTypeId();
            snsTitleTv.setText(serviceEditInfo.getTitle());
            snsDescTv.setText(serviceEditInfo.getServiceText());
            if (TextUtils.isEmpty(serviceEditInfo.getLocation())) {
                tvPlace.setText(getResources().getString(R.string.my_location));
                tv_select_tip.setText("请选择");
            } else {
                tvPlace.setText(serviceEditInfo.getLocation());
                tv_select_tip.setText("");
            }
            place = serviceEditInfo.getLocation();
            edTelephoneNum.setText(serviceEditInfo.getTel());
            edWechat.setText(serviceEditInfo.getWxNum());
            // Each image URL gets its own ImageLoadTask, and each image is appended when its
            // download and decode finish.
            if (serviceEditInfo.getBigImgList() != null) {
                for (int i = 0; i < serviceEditInfo.getBigImgList()
                        .size(); i++) {
                    new ImageLoadTask(this, REQUEST_CROP).execute(serviceEditInfo.getBigImgList()
                            .get(i));
                }
            }
            // Only the first select group is used; a tag is highlighted when its name equals
            // getSqtdName, and the rebuilt list becomes selectList.
            if (serviceEditInfo.getSelect() != null && serviceEditInfo.getSelect()
                    .size() > 0) {
                if (serviceEditInfo.getSelect()
                        .get(0)
                        .getSelectList() != null) {
                    if (selectList == null) {
                        selectList = new ArrayList<>();
                    }
                    flTags.removeAllTags();
                    for (int i = 0; i < serviceEditInfo.getSelect()
                            .get(0)
                            .getSelectList()
                            .size(); i++) {
                        QueryTypelistBean.SelectListBean selectListBean = new QueryTypelistBean.SelectListBean();
                        selectListBean.setName(serviceEditInfo.getSelect()
                                .get(0)
                                .getSelectList()
                                .get(i)
                                .getName());
                        selectListBean.setValue(serviceEditInfo.getSelect()
                                .get(0)
                                .getSelectList()
                                .get(i)
                                .getValue());
                        if (serviceEditInfo.getSelect()
                                .get(0)
                                .getSelectList()
                                .get(i)
                                .getName()
                                .equals(serviceEditInfo.getSqtdName())) {
                            selectListBean.setClick(true);
                            addTypeTag(selectListBean, true);
                        } else {
                            selectListBean.setClick(false);
                            addTypeTag(selectListBean, false);
                        }
                        selectList.add(selectListBean);
                    }
                }
                lay_public_type.setVisibility(View.VISIBLE);
            } else {
                lay_public_type.setVisibility(View.GONE);
            }
        } else if (editType == 2) {
            if (publishService != null) {
                serviceTypeId = publishService.getServiceTypeId();
                snsTitleTv.setText(publishService.getTitle());
                snsDescTv.setText(publishService.getServiceText());
                if (TextUtils.isEmpty(publishService.getLocation())) {
                    tv_select_tip.setText("请选择");
                    tvPlace.setText("地点");
                } else {
                    tv_select_tip.setText("");
                    tvPlace.setText(publishService.getLocation());
                }
                place = publishService.getLocation();
                edTelephoneNum.setText(publishService.getTel());
                edWechat.setText(publishService.getWxNum());
                // Draft images are local paths, so they go straight into the list without a
                // download.
                if (publishService.getBigImgList() != null && publishService.getBigImgList()
                        .size() > 0) {
                    for (String path : publishService.getBigImgList()) {
                        selectedImages.add(new ImageItem(path));
                    }
                    imageAdapter.notifyDataSetChanged();
                }
                // selectList was filled by QueryTypeListSuccess before it called initData; only
                // the isClick flag is set here, since that callback has already highlighted the
                // tag.
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i)
                                .getValue()
                                .equals(publishService.getType1())) {
                            selectList.get(i)
                                    .setClick(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> perms) {
        switch (requestCode) {
            case REQUEST_STORAGE:
                // Opens the picker with request code 10607, passing the current photo count.
                Navigator.openWatermarkPicker(currentActivity, 9, true, true, false, true, selectedImages.size(), 10607, false);
                break;
            case REQUEST_LOCATION:
                Bundle bundle = new Bundle();
                // The city list is sent only once an earlier location result has filled it.
                if (cityList.size() > 0) {
                    bundle.putSerializable("location_city_list", (Serializable) cityList);
                }
                bundle.putInt("index", selectedIndex);
                Navigator.openMyLocation(this, bundle);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch here needs RESULT_OK; the resultCode 19 case below is checked separately.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Cover editor result: its output path replaces the image at editImagePos; a
                // missing path leaves the list unchanged.
                case 51:
                    if (data != null) {
                        String compress = data.getExtras()
                                .getString("com.ixvetor.cover.OutputUri");
                        if (compress == null) {
                            return;
                        }
                        selectedImages.set(editImagePos, new ImageItem(compress));
                        imageAdapter.notifyDataSetChanged();
                        saveDraft();
                    }
                    break;
                case 10607:
                    // Picker result: an empty selection is ignored, and each picked file uses its
                    // compressed path when one was made.
                    List<LocalMedia> selectedMedias = PictureSelector.obtainMultipleResult(data);
                    if (selectedMedias.size() == 0) {
                        return;
                    }
                    // A pending replacement consumes only the first picked file and resets the
                    // slot to -1.
                    if (pendingImagePos != -1) {
                        String compress = selectedMedias.get(0)
                                .isCompressed() ? selectedMedias.get(0)
                                .getCompressPath() : selectedMedias.get(0)
                                .getPath();
                        selectedImages.set(pendingImagePos, new ImageItem(compress));
                        imageAdapter.notifyDataSetChanged();
                        pendingImagePos = -1;
                        return;
                    }
                    for (int i = 0; i < selectedMedias.size(); i++) {
                        String compress = selectedMedias.get(i)
                                .isCompressed() ? selectedMedias.get(i)
                                .getCompressPath() : selectedMedias.get(i)
                                .getPath();
                        selectedImages.add(new ImageItem(compress));
                    }
                    imageAdapter.notifyDataSetChanged();
                    saveDraft();
                    break;
                // Code 17 is the location page's answer.
                case 17:
                    applyLocationResult(data);
                    saveDraft();
                    break;
                // The next page returns its edited bean, which replaces publishService so a later
                // submit starts from it.
                case REQUEST_EDIT_SERVICE:
                    PublishServiceBean serializableExtra = (PublishServiceBean) data.getSerializableExtra("ServiceEditInfo");
                    if (serializableExtra != null) {
                        publishService = serializableExtra;
                    }
                    break;
            }
        }
        // Result 19 reopens the cover editor with the returned path and flags under the same
        // request code.
        if (resultCode == 19) {
            Navigator.requestCoverEdit(this, data.getStringExtra("cover_change"), data.getIntExtra("cover_isTop", 0), data.getIntExtra("cover_isScale", 0), requestCode);
        }
    }

    /**
     * An image viewer event carries a grid position; it is stored so the next picker result
     * replaces that image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(com.stfalcon.frescoimageviewer.data.ValueHolder event) {
        pendingImagePos = event.getValue();
        Navigator.startCropWithoutPhone(ServePublishActivity.this, 1, 1, true);
    }

    /**
     * Both events close this screen; onViewClicked posts them itself, so other open copies close
     * too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToLifeThread(JumpToLifeEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToServiceCenterThread(TextHolderP textChangeEvent) {
        finish();
    }

    /**
     * Reads the location page's extras; an empty place shows the placeholder and clears the
     * coordinates so stale ones are not submitted.
     */
    private void applyLocationResult(Intent data) {
        place = data.getStringExtra("place");
        cityList = (List<LocationBean>) data.getSerializableExtra("location_city_list");
        selectedIndex = data.getIntExtra("index", 0);
        if (TextUtils.isEmpty(place)) {
            latitude = "";
            longitude = "";
        } else {
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
        }

        if (TextUtils.isEmpty(place)) {
            tvPlace.setText(getString(R.string.my_plcace));
            tv_select_tip.setText("请选择");
        } else {
            tvPlace.setText(place);
            tv_select_tip.setText("");
        }
    }

    /**
     * In edit mode the dialog either submits (result 1) or drops the draft and closes. Otherwise
     * the screen closes at once when all fields are empty, and if not the user chooses between
     * saving and dropping the draft.
     */
    private void confirmExit() {
        if (editType == 1) {
            TipsDialog tipsDialog = new TipsDialog(currentActivity);
            tipsDialog.setTitleText(getResources().getString(R.string.tips));
            tipsDialog.showContent("是否发布服务");
            tipsDialog.setFalseText(getResources().getString(R.string.picture_quit_audio));
            tipsDialog.setTrueText("前往发布", getResources().getColor(R.color.examine));
            tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                @Override
                public void onResult(int result) {
                    if (result == 1) {
                        submitService();
                    } else {
                        clearDraft();
                        finish();
                    }
                }
            });
            tipsDialog.show();
        } else {
            String title = snsTitleTv.getText()
                    .toString();
            String content = snsDescTv.getText()
                    .toString();
            String phone = edTelephoneNum.getText()
                    .toString();
            String weChat = edWechat.getText()
                    .toString();
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content) && TextUtils.isEmpty(place) && selectedImages.size() <= 0 && TextUtils.isEmpty(phone) && TextUtils.isEmpty(selectedType1) && TextUtils.isEmpty(weChat)) {
                finish();
                clearDraft();
            } else {
                ConfirmDialog confirmDialog = new ConfirmDialog(currentActivity);
                confirmDialog.setTitleText("是否保存当前编辑?");
                confirmDialog.setContentText(getResources().getString(R.string.dialog_tip_13));
                confirmDialog.setConfirmText(getString(R.string.edit_save), 0);
                confirmDialog.setListener(new ConfirmDialog.EssayConfirmListener() {
                    @Override
                    public void onResult(int result) {
                        if (result == 1) {
                            saveDraft();
                        } else {
                            clearDraft();
                        }
                        finish();
                    }
                });
                confirmDialog.show();
            }
        }
    }

    /**
     * Builds the draft from the current views into publishService, creating it if needed, and
     * stores it as JSON. When several entries are marked, the last clicked one wins, and if none
     * is marked selectedType1 keeps its previous value.
     */
    public void saveDraft() {
        String title = snsTitleTv.getText()
                .toString();
        List<String> tempImages = new ArrayList<>();
        for (int i = 0; i < selectedImages.size(); i++) {
            tempImages.add(selectedImages.get(i)
                    .getPath());
        }

        if (publishService == null) {
            publishService = new PublishServiceBean();
        }
        publishService.setServiceTypeName(this.title);
        publishService.setModuleId(moduleId);
        publishService.setTitle(title);
        publishService.setServiceTypeId(serviceTypeId);
        publishService.setLocation(place);
        publishService.setTel(edTelephoneNum.getText()
                .toString());
        publishService.setWxNum(edWechat.getText()
                .toString());
        publishService.setServiceText(snsDescTv.getText()
                .toString());
        if (selectList != null && selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i)
                        .isClick()) {
                    selectedType1 = selectList.get(i)
                            .getValue();
                }
            }
        }
        publishService.setType1(selectedType1);
        publishService.setLatitude(latitude);
        publishService.setLongitude(longitude);
        publishService.setBigImgList(tempImages);
        // inputFrom is written as "0" here and in submitService.
        publishService.setInputFrom("0");
        String articleCache = JSON.toJSONString(publishService);
        AppPreferences.setArticleCache(articleCache);
    }

    /**
     * The draft is cleared by storing an empty string under the same preference.
     */
    public void clearDraft() {
        AppPreferences.setArticleCache("");
    }

    /**
     * Checks run in order: title, description, type (only when tags exist), then the edit-mode
     * checks. The first failure shows a snackbar and returns before anything is sent or opened.
     */
    private void submitService() {
        String title = snsTitleTv.getText()
                .toString();
        String text = snsDescTv.getText()
                .toString();

        List<String> tempImages = new ArrayList<>();
        for (int i = 0; i < selectedImages.size(); i++) {
            tempImages.add(selectedImages.get(i)
                    .getPath());
        }
        if (TextUtils.isEmpty(title)) {
            SnackbarUtils.showLongSnackbar(currentActivity, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(text)) {
            SnackbarUtils.showLongSnackbar(currentActivity, getResources().getString(R.string.plz_input_title_2));
            return;
        }

        if (publishService == null) {
            publishService = new PublishServiceBean();
        }
        // type1 may already hold a value, from saveDraft or a restored draft; the message appears
        // only when it is still empty after the scan.
        if (selectList != null && selectList.size() > 0) {
            for (QueryTypelistBean.SelectListBean selectListBean : selectList) {
                if (selectListBean.isClick()) {
                    publishService.setType1(selectListBean.getValue());
                }
            }
            if (TextUtils.isEmpty(publishService.getType1())) {
                SnackbarUtils.showLongSnackbar(currentActivity, "请选择发布类型");
                return;
            }

        }
        if (editType == 1) {
            // In edit mode a failed download of any original image blocks submission, since the
            // image list would be incomplete.
            if (imageLoadFailed) {
                SnackbarUtils.showLongSnackbar(currentActivity, "图片加载失败，请稍后重试");
                return;
            }
            publishService.setSelfdefiningId(serviceEditInfo.getSelfdefiningId());
            if (serviceEditInfo != null) {
                // This condition needs the agreement row to be visible and the box unchecked, so
                // it applies only while that row is shown.
                if (!"0".equals(serviceEditInfo.getIsPass()) && "1".equals(serviceEditInfo.getIsPay()) &&
                        !"2".equals(serviceEditInfo.getRefundStatus()) && "1".equals(serviceEditInfo.getPayStatus()) &&
                        lay_agreement.getVisibility() == View.VISIBLE && !imgbtn_check.isChecked()) {
                    SnackbarUtils.showLongSnackbar(currentActivity, "请阅读并同意发布协议");
                    return;
                }
            }
        }
        publishService.setTitle(title);
        publishService.setServiceTypeId(serviceTypeId);
        publishService.setLocation(place);
        publishService.setTel(edTelephoneNum.getText()
                .toString());
        publishService.setWxNum(edWechat.getText()
                .toString());
        //添加发布的内容
        publishService.setServiceText(snsDescTv.getText()
                .toString());
        publishService.setLatitude(latitude);
        publishService.setLongitude(longitude);
        publishService.setBigImgList(tempImages);
        publishService.setInputFrom("0");
        // Paid edit: with no images it modifies directly; otherwise it uploads first, and
        // uploadImgsSuccess swaps in the server lists and then modifies. The button stays disabled
        // until an error callback enables it again.
        if (isPaidEdit) {
            if (publishService.getBigImgList() == null || publishService.getBigImgList()
                    .size() <= 0) {
                publishService.setPackageId(serviceEditInfo.getPackageId());
                publishPresenter.ModifyService(publishService);
            } else {
                uploadPresenter.uploadImgs(publishService.getBigImgList());
            }
            btnNext.setEnabled(false);
        } else {
            // Other cases go to the next page with REQUEST_EDIT_SERVICE, and its result updates
            // publishService.
            Navigator.openServePublishNext(currentActivity, publishService, serviceEditInfo, editType, REQUEST_EDIT_SERVICE, modifyType);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the exit dialog can run first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void GetServicePackageSuccess(PayInfoBean payInfoBean) {
        // Keeps the agreement URL that the agreement link opens.
        agreementUrl = payInfoBean.getPackageAgreement();
    }

    /**
     * Shows the success layout and drops the draft, since the listing is saved on the server.
     */
    @Override
    public void ModifyServiceSuccess(String response) {
        laySuccess.setVisibility(View.VISIBLE);
        clearDraft();
    }

    @Override
    public void PublishServiceError(String message) {
        // Enables the button again so the user can retry after a failed modify request.
        btnNext.setEnabled(true);
    }

    @Override
    public void PublishServiceSuccess(String response) {

    }

    @Override
    public void queryPayInfoSuccess(String packageId) {

    }

    /**
     * Only the first group's select list is used. In mode 2 the tag whose value equals the draft's
     * type1 is highlighted, and the list then becomes selectList. initData runs whatever the
     * response, so the form fills even without tags.
     */
    @Override
    public void QueryTypeListSuccess(List<QueryTypelistBean> queryTypelistBeans) {
        if (queryTypelistBeans != null) {
            if (queryTypelistBeans.size() > 0 && queryTypelistBeans.get(0)
                    .getSelectList()
                    .size() > 0) {
                for (int i = 0; i < queryTypelistBeans.get(0)
                        .getSelectList()
                        .size(); i++) {
                    if (editType == 2) {
                        if (queryTypelistBeans.get(0)
                                .getSelectList()
                                .get(i)
                                .getValue()
                                .equals(publishService.getType1())) {
                            addTypeTag(queryTypelistBeans.get(0)
                                    .getSelectList()
                                    .get(i), true);
                        } else {
                            addTypeTag(queryTypelistBeans.get(0)
                                    .getSelectList()
                                    .get(i), false);
                        }
                    } else {
                        addTypeTag(queryTypelistBeans.get(0)
                                .getSelectList()
                                .get(i), false);
                    }
                }
                selectList = queryTypelistBeans.get(0)
                        .getSelectList();
                lay_public_type.setVisibility(View.VISIBLE);
            } else {
                lay_public_type.setVisibility(View.GONE);
            }
        } else {
            lay_public_type.setVisibility(View.GONE);
        }
        initData();

    }

    /**
     * Builds one tag: the selected style uses the special text color, a dark or light background
     * follows the night theme, and the tag id holds the option value.
     */
    private void addTypeTag(QueryTypelistBean.SelectListBean selectList, boolean b) {
        Tag tag = new Tag(selectList.getName());
        boolean night = AppPrefs.isThemeNight(currentActivity);
        if (b) {
            tag.tagTextColor = AppUtils.getColorCompat(currentActivity, R.color.tag_special_text);
            if (night) {
                tag.background = AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_292929_radius_17);
            } else {
                tag.background = AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_ffeee1_radius_17);
            }
        } else {
            tag.tagTextColor = AppUtils.getColorCompat(currentActivity, R.color.item_text);
            if (night) {
                tag.background = AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_171717_radius_17);
            } else {
                tag.background = AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_f5f5f5_radius_17);
            }
        }
        tag.id = selectList.getValue();
        flTags.addTag(tag);
    }

    @Override
    public void uploadImgsError(String message) {
        // Enables the button again after a failed upload so submission can be retried.
        btnNext.setEnabled(true);
    }

    @Override
    public void uploadImgsSuccess(UploadServiceImagBean uploadServiceImagBean) {
        // Server image lists replace the local paths before ModifyService, using the package id of
        // the edited listing.
        publishService.setBigImgList(uploadServiceImagBean.getBigImgList());
        publishService.setImgList(uploadServiceImagBean.getImgList());
        publishService.setPackageId(serviceEditInfo.getPackageId());
        publishPresenter.ModifyService(publishService);
    }

    /**
     * Handles the in-layout buttons; btn_next saves and submits like the toolbar action.
     */
    @OnClick({R.id.tv_goto_publish, R.id.btn_back_life, R.id.publish_agreement, R.id.ll_location_select, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_life:
                // Posting JumpToLifeEvent also reaches onJumpToLifeThread in any other open copy
                // of this screen.
                EventBus.getDefault()
                        .post(new JumpToLifeEvent());
                finish();
                break;
            case R.id.publish_agreement:
                // The agreement page opens only after the agreement URL has been received.
                if (!TextUtils.isEmpty(agreementUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", agreementUrl);
                    bundle.putString("state", "3");
                    bundle.putString("title", "发布协议");
                    Navigator.openWebPage(currentActivity, bundle);
                }
                break;
            case R.id.ll_location_select:
                permissionHelper.requestPermissions(REQUEST_LOCATION, "定位权限说明", "便于精确定位您的位置提供更好的服务", locationPermissions);
                break;
            // Closes, tells other copies to close through TextHolderP, and opens the service order
            // screen.
            case R.id.tv_goto_publish:
                finish();
                EventBus.getDefault()
                        .post(new TextHolderP());
                Navigator.openServiceOrder(currentActivity);
                break;
            case R.id.btn_next:
                saveDraft();
                submitService();
                break;
        }
    }

    @Override
    public void onBackClick() {
        confirmExit();
    }

    /**
     * Downloads a remote image on a background thread and, in REQUEST_CROP mode, decodes it into a
     * cache file that is appended to the photo grid.
     */
    private class ImageLoadTask extends AsyncTask<String, Void, File> {
        private final Context context;
        private int requestCode;

        public ImageLoadTask(Context context, int requestCode) {
            this.context = context;
            this.requestCode = requestCode;
        }

        @Override
        protected File doInBackground(String... strings) {
            String url = strings[0];
            try {
                // Glide's get() blocks, so it runs here; Integer.MIN_VALUE in both dimensions asks
                // Glide for the original size.
                return com.bumptech.glide.Glide.with(context)
                        .download(url)
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();
            } catch (Exception ex) {
                // Any failure sets the shared flag that makes submitService refuse in edit mode.
                imageLoadFailed = true;
                return null;
            }
        }

        @Override
        protected void onPostExecute(File result) {
            // A failed download adds nothing to the grid.
            if (result == null) {
                return;
            }
            String filePath = result.getPath();
            if (requestCode == REQUEST_CROP) {
                Uri srcUri = Uri.fromFile(new File(filePath));
                // The destination is a fresh file in the cache directory named from the current
                // time in milliseconds.
                Uri destinationUri = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg"));
                // Decoding is bounded by the device's maximum bitmap size in both directions.
                int imageSize = BitmapLoadUtils.getMaxBitmapSize(currentActivity);
                int xOffset = imageSize;
                int yOffset = imageSize;
                BitmapLoadUtils.decodeBitmap(currentActivity, srcUri, destinationUri, xOffset, yOffset, new BitmapLoadCallback() {

                    @Override
                    public void onBitmapLoaded(Bitmap compressBitmap, ImageInfo settingInfo, String source, String dest) {
                        try {
                            // The source is copied to the destination path before that path is
                            // added, so the grid points at the cache copy; a copy failure adds
                            // nothing.
                            copyFile(source, dest);
                            selectedImages.add(new ImageItem(dest));
                            imageAdapter.notifyDataSetChanged();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }
                });

            }
        }

    }

    /**
     * Copies a file in full through channels; the streams are closed in finally even when the
     * transfer throws.
     */
    public void copyFile(String sourcePath, String targetPath) throws IOException {
        // Equal paths, compared ignoring case, return early, because opening the output stream
        // would truncate the source first.
        if (sourcePath.equalsIgnoreCase(targetPath)) {
            return;
        }
        FileInputStream sourceStream = null;
        FileOutputStream targetStream = null;
        try {
            sourceStream = new FileInputStream(new File(sourcePath));
            FileChannel sourceChannel = sourceStream.getChannel();
            targetStream = new FileOutputStream(new File(targetPath));
            FileChannel targetChannel = targetStream.getChannel();
            sourceChannel.transferTo(0, sourceChannel.size(), targetChannel);
            sourceChannel.close();
        } finally {
            if (sourceStream != null) {
                sourceStream.close();
            }
            if (targetStream != null) {
                targetStream.close();
            }
        }
    }
}
