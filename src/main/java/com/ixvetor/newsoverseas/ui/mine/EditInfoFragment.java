/*
 * Lets the signed-in member view and edit their profile. On start it asks the presenter for the
 * occupation list and the member's info, converts the location and hometown fields, and fills the
 * views. Each edit either goes through a picker dialog that uploads at once, or through another
 * screen whose reply returns in onActivityResult, where the codes choose which field of a fresh
 * PersonalInfo to set before uploadInfo. Image edits first pass a storage permission request,
 * whose code (15 background, 14 avatar) is kept until the cropped image returns. Each successful
 * upload triggers getMemberInfo again, so the screen is redrawn from the server's copy.
 */
package com.ixvetor.newsoverseas.ui.mine;

import app.config.AppConfig;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.OccupationDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.ImgMember;
import com.ixvetor.libs.httprequest.entities.Occupation;
import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.httprequest.iviews.IUploadMemberInfoView;
import com.ixvetor.libs.httprequest.presenters.UploadMemberInfoPresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.TextHelper;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.TagCloudAdapter;
import com.ixvetor.newsoverseas.widgets.Dialog.DateChooseWheelViewDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.OccupationChooseWheelViewDialog;
import com.shitou.googleplay.lib.randomlayout.StellarMap;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import app.event.ChangeSuccessEvent;
import app.event.EditInfoExitEvent;
import app.event.ImageListHolder;
import event.RefreshMemberInfoEvent;
import app.event.StartBrotherEvent;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.image2.AppUtils;
import app.image2.EmailValidator;
import app.image2.SpanFactory;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import app.toolbar.ActionBarFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the bound profile views plus state shared by the presenter callbacks, click handlers and
 * onActivityResult; request codes used when opening editors must match the ones checked in
 * onActivityResult.
 */
public class EditInfoFragment extends ActionBarFragment implements View.OnClickListener, IUploadMemberInfoView, PermissionRequester.PermissionResultListener {
    @BindView(R.id.iv_bg_head)
    ImageView ivBgHead;
    @BindView(R.id.iv_edit_head)
    ImageView ivEditHead;
    @BindView(R.id.iv_edit_photo)
    ImageView ivEditPhoto;
    @BindView(R.id.ll_edit_photo)
    LinearLayout llEditPhoto;
    @BindView(R.id.tv_edit_hobby)
    TextView tvEditHobby;
    @BindView(R.id.tv_edit_born)
    TextView tvEditBorn;
    @BindView(R.id.fl_edit_lable)
    FrameLayout flEditLable;
    @BindView(R.id.tv_edit_lable)
    TextView tvEditLable;
    @BindView(R.id.check_man)
    CheckBox check_man;
    @BindView(R.id.check_female)
    CheckBox check_female;
    @BindView(R.id.tv_edit_sign)
    TextView tvEditSign;
    @BindView(R.id.tv_edit_emotion_state)
    TextView tvEditEmotionState;
    @BindView(R.id.tv_edit_occupation)
    TextView tvEditOccupation;
    @BindView(R.id.tv_edit_introduce_oneself)
    TextView tvEditIntroduceOneself;
    @BindView(R.id.tv_edit_hometown)
    TextView tvEditHometown;
    @BindView(R.id.tv_edit_country)
    TextView tvEditCountry;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tip_nickname_audit)
    TextView tip_nickname_audit;
    @BindView(R.id.tip_head_audit)
    TextView tip_head_audit;
    @BindView(R.id.tip_introduce_audit)
    TextView tip_introduce_audit;
    @BindView(R.id.lin)
    LinearLayout mLinearLayout;

    /**
     * Last profile shown; null until the first getMemberInfoSuccess, which is why the birth date
     * and region handlers check it before opening pickers.
     */
    private PersonalInfo personalInfo;
    private UploadMemberInfoPresenter uploadPresenter;
    private ImageLoader imageLoader;
    private PermissionRequester permissionRequester;
    /**
     * A new StellarMap is built on every showLabels call that has labels; this field holds only
     * the latest one.
     */
    private StellarMap stellarMap;  //随机标签

    /**
     * Set in onResultSuccess to the permission request code (15 for background, 14 for avatar) and
     * read when the crop result returns, to choose upload type "0" or "1".
     */
    private int imageRequestCode;   //上传图片请求码


    /**
     * Passed to the introduction editor so the "=审核中=" prefix added for display is never sent back
     * as part of the text.
     */
    private String introductionText;    //简介纯文本，没有审核中的前缀

    /**
     * Album shown as thumbnails and handed to the photo wall editor; cleared and refilled both
     * from fetched info and from ImageListHolder events.
     */
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();
    /**
     * Assigned in showHobbies to the list from the last fetched info, and sent to the hobby editor
     * with request code 4.
     */
    private ArrayList<String> hobbyList = new ArrayList<>();//爱好
    /**
     * Copy of the member's tags, passed to EditLableActivity under the extra "lableList" with
     * request code 6.
     */
    private ArrayList<String> labelList = new ArrayList<>();//标签
    /**
     * Filled by getOccupationSuccess and given to the occupation wheel dialog; it is still empty
     * if the dialog opens before the list arrives.
     */
    private List<Occupation> occupationList = new ArrayList<>();

    /**
     * Language id read in initData3; decides whether decryptField encodes or decodes.
     */
    private int localeType;
    /**
     * True only while showPersonalInfo sets the check boxes, so the listeners still flip the other
     * box but do not upload a sex value just read from the server.
     */
    private boolean showingSex;     //正在显示性别，不上传
    /**
     * Choices offered by the emotion state dialog; the chosen string itself is uploaded as the
     * affective state.
     */
    private String[] emotionStates = new String[]{"单身", "热恋", "已婚", "未婚", "保密"};


    private String[] storagePermissions = AppConfig.storagePermissions();

    @Override
    protected int getLayoutId() {
        return R.layout.aty_edit_info;
    }


    /**
     * The arguments bundle is empty; all profile data is fetched after setup.
     */
    public static EditInfoFragment newInstance() {
        Bundle args = new Bundle();
        EditInfoFragment fragment = new EditInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 转换地区字段（语言类型为7时用encode，否则用decode）
    private String decryptField(String text) {
        // Null and empty both give "", so every converted location field ends up a non-null
        // string.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return localeType == 7 ? TextHelper.encode(text) : TextHelper.decode(text);
    }

    /**
     * Month and day are zero padded, e.g. 5 March 2000 gives "2000-03-05".
     */
    private String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Uploads a PersonalInfo holding only the sex, "1" from the man box and "0" from the female
     * box.
     */
    private void uploadSex(String sex) {
        PersonalInfo myInfo = new PersonalInfo();
        myInfo.setMemberSex(sex);
        uploadPresenter.uploadInfo(myInfo);
    }

    @Override
    protected void initData3() {
        // The presenter below is built before initData because initData calls it at once for the
        // occupations and member info.
        localeType = AppPrefs.getLanguageId(hostContext);
        //设置分隔线
        if (AppPrefs.isThemeNight(hostContext)) {
            mLinearLayout.setDividerDrawable(hostContext.getResources().getDrawable(R.drawable.line_horizontal_split_night));
        }else {
            mLinearLayout.setDividerDrawable(hostContext.getResources().getDrawable(R.drawable.line_horizontal_split));
        }

        uploadPresenter = new UploadMemberInfoPresenter(this);
        permissionRequester = new PermissionRequester(hostContext);
        permissionRequester.setResultListener(this);
        initData();

        // 男
        check_man.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The boxes act as a pair: each change forces the other to the opposite state, and
                // CompoundButton calls a listener only when the state really changes, so the echo
                // stops after one round. Example: unchecking a checked man box checks the female
                // box, whose listener uploads "0".
                check_female.setChecked(!isChecked);
                if (isChecked && !showingSex) {
                    uploadSex("1");
                }
            }
        });

        // 女
        check_female.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               // Mirror of the man listener; becoming checked uploads "0" unless showingSex is
               // set.
               check_man.setChecked(!isChecked);
                if (isChecked && !showingSex) {
                    uploadSex("0");
                }
            }
        });
    }

    @Override
    public void getMemberInfoSuccess(PersonalInfo personalInfo) {
        // Location and hometown fields go through decryptField before display, so the views and
        // the values later given to the region picker hold converted text.
        personalInfo.setLocation(decryptField(personalInfo.getLocation()));
        personalInfo.setLocation_province(decryptField(personalInfo.getLocation_province()));
        personalInfo.setLocation_city(decryptField(personalInfo.getLocation_city()));

        personalInfo.setHometown(decryptField(personalInfo.getHometown()));
        personalInfo.setHometown_province(decryptField(personalInfo.getHometown_province()));
        personalInfo.setHometown_city(decryptField(personalInfo.getHometown_city()));

        showPersonalInfo(personalInfo);
    }

    private void showPersonalInfo(PersonalInfo info) {
        // Stores info as the current profile and redraws every section from it; runs for each
        // fetched member info.
        this.personalInfo = info;
        introductionText = info.getIntroduction();

        // The audit prefix is added for display only when the introduction audit status is "0";
        // introductionText keeps the plain text.
        String text = "=审核中=  " + introductionText;
        String introduce = "0".equals(info.getIntroductionAuditStatus()) ? text : introductionText;

        //审核标志：1 审核通过，0 审核中
        if ("1".equals(info.getMemberNameAuditStatus())) {
            tip_nickname_audit.setVisibility(View.GONE);
        } else {
            tip_nickname_audit.setVisibility(View.VISIBLE);
        }

        if ("1".equals(info.getMemberImgAuditStatus())) {
            tip_head_audit.setVisibility(View.GONE);
        } else {
            tip_head_audit.setVisibility(View.VISIBLE);
        }

        // An empty or null background path shows the bundled default image; otherwise the path
        // goes through AppUtils.buildFullUrl before loading.
        if (!TextUtils.isEmpty(info.getMemberBackground())) {
            imageLoader.loadUserImage(AppUtils.buildFullUrl(info.getMemberBackground()), ivBgHead);
        } else {
            ivBgHead.setImageResource(R.drawable.ic_user_bg);
        }

        imageLoader.loadWithCurrentDrawable(info.getMemberSmallImg(), ivEditHead);

        // Rebuilt from the server list each time, carrying each image's memberImgId along with its
        // big image path.
        selectedImages.clear();
        for (int i = 0; i < info.getMemberImg().size(); i++) {
            ImgMember img = info.getMemberImg().get(i);
            ImageItem imageItem = new ImageItem(img.memberBigImg);
            imageItem.setMemberImgId(img.memberImgId);
            selectedImages.add(imageItem);
        }

        showPhotos(selectedImages);

        tvEditBorn.setText(info.getBirthday());

        tvNickname.setText(info.getMemberPetName());
        // Phone falls back to the unbind_phone string when empty; email falls back to "" so null
        // never reaches setText.
        tvBindPhone.setText(TextUtils.isEmpty(info.getMobilePhone()) ? getString(R.string.unbind_phone) : info.getMobilePhone());
        String email = TextUtils.isEmpty(info.getMemberEmail()) ? "" : info.getMemberEmail();
        tvEmail.setText(email);

        // Only "男" checks the man box; any other value checks the female box. The flag is cleared
        // right after, so later taps upload again.
        showingSex = true;
        if (info.getSex().equals("男")) {
            check_man.setChecked(true);
            check_female.setChecked(false);
        }else {
            check_man.setChecked(false);
            check_female.setChecked(true);
        }
        showingSex = false;
        //个性签名
        tvEditSign.setText(info.getSignature());
        //情感状态
        tvEditEmotionState.setText(info.getAffectiveState());
        //职业
        String occupation = TextUtils.isEmpty(info.getOccupation()) ? "" : info.getOccupation();
        tvEditOccupation.setText(occupation);
        //个人简介
        tvEditIntroduceOneself.setText(SpanFactory.createImageSpan(hostContext, introduce, R.drawable.icon_audit, 50, 24));
        //爱好
        showHobbies(info.getInterest());
        //标签
        showLabels(info.getMemberTag());

        // Non-empty parts are joined with "-", skipping empty ones: country "A", empty province,
        // city "C" gives "A-C".
        String hometown = "";
        if (!TextUtils.isEmpty(info.getHometown()))
            hometown += info.getHometown();
        if (!TextUtils.isEmpty(info.getHometown_province()))
            hometown += "-" + info.getHometown_province();
        if (!TextUtils.isEmpty(info.getHometown_city()))
            hometown += "-" + info.getHometown_city();
        tvEditHometown.setText(hometown);

        // Same joining rule for the current location.
        String location = "";
        if (!TextUtils.isEmpty(info.getLocation()))
            location += info.getLocation();
        if (!TextUtils.isEmpty(info.getLocation_province()))
            location += "-" + info.getLocation_province();
        if (!TextUtils.isEmpty(info.getLocation_city()))
            location += "-" + info.getLocation_city();
        tvEditCountry.setText(location);
    }

    private void initData() {
        // Sets the title and back behaviour, then starts the two requests whose answers arrive in
        // getOccupationSuccess and getMemberInfoSuccess.
        getTitleBar().setTitle(getString(R.string.edit_info));
        //设置头部返回键监听
        getTitleBar().setNavigationIcon(-1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With more than one back stack entry the fragment just pops; otherwise
                // EditInfoExitEvent is posted before the activity finishes.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    pop();
                } else {
                    EventBus.getDefault().post(new EditInfoExitEvent());
                    getActivity().finish();
                }
            }
        });
        uploadPresenter.getOccupation();
        uploadPresenter.getMemberInfo(UserPrefs.getUser(hostContext).getMemberId());
    }

    @Override
    public void getOccupationSuccess(List<Occupation> occupations) {
        // Appends, so each call adds to what is already held.
        occupationList.addAll(occupations);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // showPersonalInfo and showPhotos both load images through this loader.
        imageLoader = new ImageLoader(hostContext);
    }

    /**
     * 编辑的相册信息
     */
    private void showPhotos(List<ImageItem> paths) {
        // Works on a reversed copy of selectedImages rather than on the parameter, and shows at
        // most four thumbnails. Example: six images at indices 0 to 5 show thumbnails for 5, 4, 3
        // and 2.
        List<ImageItem> reversePaths = (ArrayList<ImageItem>) selectedImages.clone();
        Collections.reverse(reversePaths);

        if (llEditPhoto.getChildCount() > 0) {
            llEditPhoto.removeAllViews();
        }

        for (int i = 0; i < reversePaths.size(); i++) {
            final ImageItem item = reversePaths.get(i);
            if (i < 4) {
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                final ImageView photo = new ImageView(hostContext);
                // Each thumbnail is 50dp square with a 6dp gap on its right; the MATCH_PARENT
                // width set at creation is overwritten.
                ll.width = DensityUtils.dpToPx(hostContext, 50);
                ll.height = DensityUtils.dpToPx(hostContext, 50);
                ll.setMargins(0, 0, DensityUtils.dpToPx(hostContext, 6), 0);
                photo.setLayoutParams(ll);
                imageLoader.loadWithCacheAll(item.getPath(), photo);
                llEditPhoto.addView(photo);
            }
        }
    }

    /**
     * 爱好
     */
    private void showHobbies(List<String> hobbies) {
        // Keeps the given list itself, not a copy, as the list later handed to the hobby editor.
        this.hobbyList = (ArrayList<String>) hobbies;
        String hobbyText = "";
        // Joins with commas and no trailing comma: ["a","b","c"] gives "a,b,c"; an empty list
        // gives "".
        for (int i = 0; i < hobbies.size(); i++) {
            String hobby = hobbies.get(i);
            if (i == hobbies.size() - 1) {
                hobbyText += hobby;
            } else {
                hobbyText += hobby + ",";
            }
        }
        tvEditHobby.setText(hobbyText);
    }

    /**
     * 标签
     */
    private void showLabels(List<String> labels) {
        // Copied into labelList, which is what the label editor receives.
        labelList.clear();
        labelList.addAll(labels);
        if (flEditLable.getChildCount() > 0) {
            flEditLable.removeAllViews();
        }
        // No labels hides the tag cloud and shows the prompt hint; otherwise a new tag cloud
        // replaces the old view.
        if (labels.size() == 0) {
            flEditLable.setVisibility(View.GONE);
            tvEditLable.setHint(hostContext.getString(R.string.your_lable));
        } else {
            flEditLable.setVisibility(View.VISIBLE);
            tvEditLable.setHint("");
            stellarMap = new StellarMap(hostContext);
            stellarMap.setInnerPadding(5, 5, 5, 5);
            stellarMap.setAdapter(new TagCloudAdapter(hostContext, labels));
            stellarMap.setGroup(0, true);
            stellarMap.setRegularity(5, 5);
            flEditLable.addView(stellarMap);
        }
    }

    /**
     * Two paths: the crop result (RESULT_OK with code 10607) uploads an image; any other result is
     * read by resultCode as the kind of editor reply, with requestCode naming the field, and a
     * PersonalInfo holding just that field is uploaded.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent ends handling on every path, including pickers that return no data.
        if (data == null)
            return;

        if (resultCode == Activity.RESULT_OK && requestCode == 10607) {
            ArrayList<String> imagePathList = data.getStringArrayListExtra("data");
            if (imagePathList != null && imagePathList.size() > 0) {
                String imagePath = imagePathList.get(0);
                // imageRequestCode still holds the permission code from onResultSuccess: 15
                // uploads as type "0", anything else as "1". Only the first returned path is used.
                if (imageRequestCode == 15) { //背景图
                    uploadPresenter.uploadImage(imagePath, "0");
                } else {
                    uploadPresenter.uploadImage(imagePath, "1");
                }
            }
            return;
        }

        switch (resultCode) {
            // Text replies: request codes 1, 0, 2, 9, 12 and 13 set introduction, signature,
            // nationality, nickname, income and email.
            case 0:
                PersonalInfo info = new PersonalInfo();
                String strResult = data.getStringExtra("strResult");
                if (requestCode == 1) {
                    info.setIntroduction(strResult);
                } else if (requestCode == 0) {
                    info.setSignature(strResult);
                } else if (requestCode == 2) {
                    info.setNationality(strResult);
                } else if (requestCode == 9) {
                    info.setMemberPetName(strResult);
                } else if (requestCode == 12) {
                    info.setIncome(strResult);
                } else if (requestCode == 13) { //邮箱
                    // 如果是更改邮箱，则判断邮箱是否有效
                    if (!TextUtils.isEmpty(strResult) && !EmailValidator.isValid(strResult)) {
                        SnackbarUtils.showLongSnackbar(getActivity(), app.core.AppConfig.application.getString(R.string.emails_format_erro));
                        return;
                    } else {
                        info.setMemberEmail(strResult);
                    }
                }
                uploadPresenter.uploadInfo(info);
                break;

            case 1:// 修改爱好
                ArrayList<String> result_hobby = (ArrayList<String>) data.getSerializableExtra("strResult");
                // Hobbies come back as a serialized ArrayList and are uploaded only for request
                // code 4.
                if (requestCode == 4) {
                    PersonalInfo hobbyInfo = new PersonalInfo();
                    hobbyInfo.setInterest(result_hobby);
                    uploadPresenter.uploadInfo(hobbyInfo);
                }
                break;
            case 2:
                // Tags likewise, uploaded only for request code 6 from the label editor.
                ArrayList<String> result_tag = (ArrayList<String>) data.getSerializableExtra("strResult");
                if (requestCode == 6) {
                    PersonalInfo labelInfo = new PersonalInfo();
                    labelInfo.setMemberTag(result_tag);
                    uploadPresenter.uploadInfo(labelInfo);
                }
                break;
            case 3:
                // Region picker reply: code 3 sets the current location, code 11 the hometown. For
                // location an empty or null province or city becomes ""; for hometown only the
                // city gets that treatment.
                String is_circle = data.getStringExtra("is_circle");
                String province = data.getStringExtra("province");
                String city = data.getStringExtra("city");
                PersonalInfo locationInfo = new PersonalInfo();
                if (requestCode == 3) {
                    locationInfo.setLocation(is_circle);
                    if (TextUtils.isEmpty(province)) {
                        locationInfo.setLocation_province("");
                    } else {
                        locationInfo.setLocation_province(province);
                    }
                    if (TextUtils.isEmpty(city)) {
                        locationInfo.setLocation_city("");
                    } else {
                        locationInfo.setLocation_city(city);
                    }
                } else if (requestCode == 11) {
                    locationInfo.setHometown(is_circle);
                    locationInfo.setHometown_province(province);
                    if (TextUtils.isEmpty(city)) {
                        locationInfo.setHometown_city("");
                    } else {
                        locationInfo.setHometown_city(city);
                    }
                }
                uploadPresenter.uploadInfo(locationInfo);
                // 无break，继续执行下面的分支
            case 4:
                // Reached for case 4 and by falling through from case 3; the upload needs
                // requestCode 10, which region codes 3 and 11 never match, so the fall-through
                // only reads extras.
                String born_date = data.getStringExtra("born_date");
                String age = data.getStringExtra("age");
                String constellation = data.getStringExtra("constellation");
                PersonalInfo ageInfo = new PersonalInfo();
                if (requestCode == 10) {
                    ageInfo.setBirthday(born_date);
                    ageInfo.setAge(age);
                    ageInfo.setConstellation(constellation);
                    uploadPresenter.uploadInfo(ageInfo);
                }
                break;
        }
    }

    /**
     * Clicks on every listed id arrive here; each row and its text view share a branch.
     */
    @OnClick({
            R.id.iv_bg_head,
            R.id.iv_edit_head,
            R.id.iv_edit_photo,
            R.id.ll_edit_photo,
            R.id.ll_edit_photo_w,
            R.id.tv_nickname,
            R.id.rl_edit_name,
            R.id.tv_edit_born,
            R.id.rl_edit_born,
            R.id.tv_edit_sign,
            R.id.rl_edit_sign,
            R.id.tv_edit_country,
            R.id.rl_edit_country,
            R.id.rl_edit_hometown,
            R.id.tv_edit_emotion_state,
            R.id.rl_edit_emotion_state,
            R.id.tv_edit_occupation,
            R.id.rl_edit_occupation,
            R.id.tv_edit_introduce_oneself,
            R.id.rl_edit_introduce_oneself,
            R.id.tv_email,
            R.id.rl_email,
            R.id.tv_bind_phone,
            R.id.rl_bind_phone,
            R.id.tv_edit_hobby,
            R.id.rl_edit_lable})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bg_head:
                // Code 15 marks the background and 14 the avatar; the code comes back in
                // onResultSuccess and is stored in imageRequestCode.
                permissionRequester.requestPermissions(15, getString(R.string.storage_permissions), getString(R.string.storage_permissions_tip), storagePermissions);
                break;
            case R.id.iv_edit_head:
                permissionRequester.requestPermissions(14, getString(R.string.storage_permissions), getString(R.string.storage_permissions_tip), storagePermissions);
                break;
            case R.id.iv_edit_photo:
            case R.id.ll_edit_photo:
            case R.id.ll_edit_photo_w://跳转编辑相册
                // Passes selectedImages as it stands; onActivityResult has no branch for this
                // screen, and the album view is replaced when an ImageListHolder event arrives.
                Navigator.openEditPhotoWall(hostContext, selectedImages, true);
                break;
            case R.id.tv_edit_hobby://兴趣爱好
                Navigator.postEditHobby(this, hobbyList, 4);
                break;
            case R.id.rl_edit_lable:
                Intent labelIntent = new Intent(hostContext, EditLableActivity.class);
                labelIntent.putExtra("lableList", labelList);
                startActivityForResult(labelIntent, 6);
                break;
            case R.id.tv_nickname:
            case R.id.rl_edit_name:
                // Nickname, signature, introduction and email share one text editor, told apart by
                // request codes 9, 0, 1 and 13 that onActivityResult maps back to fields.
                Navigator.postAddressEdit(this, tvNickname.getText().toString().trim(), 9);
                break;
            case R.id.tv_edit_born:
            case R.id.rl_edit_born:
                //展示出生日期选择器
                if (personalInfo != null) {
                    // The dialog starts at the shown date; the chosen date is shown at once and
                    // uploaded alone, without going through onActivityResult, so age and
                    // constellation are not sent.
                    DateChooseWheelViewDialog dateChooseWheelViewDialog = DateChooseWheelViewDialog.newInstance(tvEditBorn.getText().toString());
                    dateChooseWheelViewDialog.setOnDateChosenListener(new DateChooseWheelViewDialog.OnDateChosenListener() {
                        @Override
                        public void onDateChosen(Date date, String birth) {
                            tvEditBorn.setText(formatDate(date));
                            PersonalInfo info = new PersonalInfo();
                            info.setBirthday(formatDate(date));
                            uploadPresenter.uploadInfo(info);
                        }
                    });
                    dateChooseWheelViewDialog.show3((Activity) hostContext);
                }
                break;
            case R.id.tv_edit_sign:
            case R.id.rl_edit_sign:
                Navigator.postAddressEdit(this, tvEditSign.getText().toString().trim(), 0);
                break;
            case R.id.tv_edit_country:
            case R.id.rl_edit_country:
                if (personalInfo != null) {
                    // The picker opens at the converted location values; its reply returns with
                    // code 3, or 11 for hometown, to case 3 of onActivityResult.
                    Navigator.postSelectHometown(this, 3, personalInfo.getLocation(), personalInfo.getLocation_province(), personalInfo.getLocation_city());
                }
                break;
            case R.id.tv_edit_hometown:
            case R.id.rl_edit_hometown:
                if (personalInfo != null) {
                    Navigator.postSelectHometown(this, 11, personalInfo.getHometown(), personalInfo.getHometown_province(), personalInfo.getHometown_city());
                }
                break;
            case R.id.tv_edit_emotion_state:
            case R.id.rl_edit_emotion_state:
                // The chosen state is shown at once and uploaded alone; the refetch after success
                // redraws it from the server.
                OccupationDialog emotionDialog = new OccupationDialog(hostContext, emotionStates, new OccupationDialog.OnOccupationListener() {
                    @Override
                    public void onSelected(String occupation) {
                        tvEditEmotionState.setText(occupation);
                        PersonalInfo info = new PersonalInfo();
                        info.setAffectiveState(occupation);
                        uploadPresenter.uploadInfo(info);
                    }
                });
                emotionDialog.showDialog();
                break;
            case R.id.tv_edit_occupation:
            case R.id.rl_edit_occupation:
                //展示职业选择器
                OccupationChooseWheelViewDialog occupationChooseWheelViewDialog = OccupationChooseWheelViewDialog.newInstance(occupationList);
                // Unlike the emotion state, the occupation text is not set here; it changes only
                // when the refetch after a successful upload redraws the screen.
                occupationChooseWheelViewDialog.setListener(new OccupationChooseWheelViewDialog.OnOccupationSelectedListener() {
                    @Override
                    public void onOccupationSelected(String name) {
                        PersonalInfo info = new PersonalInfo();
                        info.setOccupation(name);
                        uploadPresenter.uploadInfo(info);
                    }
                });
                occupationChooseWheelViewDialog.showInActivity((Activity) hostContext);
                break;
            case R.id.tv_edit_introduce_oneself:
            case R.id.rl_edit_introduce_oneself: //个人简介
                // Uses introductionText so the audit prefix shown in the view is not part of the
                // edited text.
                Navigator.postAddressEdit(this, introductionText, 1);
                break;
            case R.id.tv_email:
            case R.id.rl_email:
                Navigator.postAddressEdit(this, tvEmail.getText().toString().trim(), 13);
                break;
            case R.id.tv_bind_phone:
            case R.id.rl_bind_phone:
                // The phone text is refreshed from saved user data when a ChangeSuccessEvent
                // arrives.
                Navigator.openBindPhone(hostContext, 0, true, false);
                break;
        }
    }

    @Override
    public void uploadImageSuccess(PersonalInfo personalInfo) {
        // Refetches so the new image and its audit state come from the server.
        uploadPresenter.getMemberInfo(UserPrefs.getUser(hostContext).getMemberId());
    }

    @Override
    public void uploadInfoSuccess(PersonalInfo personalInfo) {
        // Age, nickname and a flag from the response are written into the saved user, so screens
        // that read UserPrefs see them.
        User user = UserPrefs.getUser(hostContext);
        user.setAge(personalInfo.getAge());
        user.setMemberPetName(personalInfo.getMemberPetName());
        user.setHaveBizmemberData(personalInfo.getHaveBizmemberData());
        UserPrefs.saveUser(hostContext, user);

        personalInfo.setLocation(decryptField(personalInfo.getLocation()));
        personalInfo.setLocation_province(decryptField(personalInfo.getLocation_province()));
        personalInfo.setLocation_city(decryptField(personalInfo.getLocation_city()));

        personalInfo.setHometown(decryptField(personalInfo.getHometown()));
        personalInfo.setHometown_province(decryptField(personalInfo.getHometown_province()));
        personalInfo.setHometown_city(decryptField(personalInfo.getHometown_city()));

        // The screen is redrawn from this refetch through getMemberInfoSuccess, not from the
        // upload response.
        uploadPresenter.getMemberInfo(UserPrefs.getUser(hostContext).getMemberId());


        EventBus.getDefault().post(new RefreshMemberInfoEvent());//发送更新信息
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> selectPath) {
        // Kept for onActivityResult; background (15) and avatar crops use different crop options
        // and titles.
        this.imageRequestCode = requestCode;
        if (requestCode == 15) {    //背景图
            Navigator.startCropWithPath(this, 1, 1, true, true, false, false, hostContext.getString(R.string.replay_bg_image));
        } else {
            Navigator.startCropWithPath(this, 1, 1, true, true, true, true, hostContext.getString(R.string.replay_head_image));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus delivery to this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(StartBrotherEvent event) {
        // The event's source must be a SupportFragment; it is started from this fragment.
        this.start((me.yokeyword.fragmentation.SupportFragment) event.source);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ImageListHolder event) {
        // The event's list replaces the album contents and the thumbnails are rebuilt from it.
        List<ImageItem> images = event.getImages();
        selectedImages.clear();
        selectedImages.addAll(images);
        showPhotos(images);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeSuccessEvent event) {
        User userInfo = UserPrefs.getUser(hostContext);
        // Shows the phone number saved in UserPrefs after a change made on another screen.
        tvBindPhone.setText(userInfo.getMobilePhone());
    }

}
