/*
 * Runs a two-step verification form for an enterprise, media or institution account, picked by the
 * "tcid" extra. Step one takes nickname, avatar, ID photo, name and ID number; step two takes a
 * category, a licence scan, a name, a licence number and a picture wall, and then submits
 * everything through a presenter. Images pass from a permission request to a picker or editor,
 * come back through onActivityResult, and are uploaded; uploadImgsSuccess then sends each URL
 * where pickTarget says, so pickTarget must keep the value set when the pick started. Inputs are
 * restored from a local draft, the personal draft, the user profile or, after a rejection, the
 * server's earlier application. They are saved as a draft on exit or submit. The toolbar, the back
 * key and onBackClick all go through handleBack.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.ApplyTopTenInfo;
import com.ixvetor.libs.httprequest.entities.BottomListDialogBean;
import com.ixvetor.libs.httprequest.entities.CertificateOcrBean;
import com.ixvetor.libs.httprequest.entities.CertificationBean;
import com.ixvetor.libs.httprequest.entities.GetCertificateTypeListBean;
import com.ixvetor.libs.httprequest.entities.GetTophrttClassificationListBean;
import com.ixvetor.libs.httprequest.iviews.IAddTopHrttInformationView;
import com.ixvetor.libs.httprequest.iviews.ICertificateOcrView;
import com.ixvetor.libs.httprequest.iviews.IGetCertificateTypeListView;
import com.ixvetor.libs.httprequest.iviews.IGetTopHrttView;
import com.ixvetor.libs.httprequest.iviews.IGetTophrttClassificationListView;
import com.ixvetor.libs.httprequest.iviews.IUploadImgsView;
import com.ixvetor.libs.httprequest.presenters.AddTopHrttInformationPresenter;
import com.ixvetor.libs.httprequest.presenters.CertificateOcrPresenter;
import com.ixvetor.libs.httprequest.presenters.GetCertificateTypeListPresenter;
import com.ixvetor.libs.httprequest.presenters.GetTopHrttPresenter;
import com.ixvetor.libs.httprequest.presenters.GetTophrttClassificationListPresenter;
import com.ixvetor.libs.httprequest.presenters.UploadImgsPresenter;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BottomListAdapter;
import com.ixvetor.newsoverseas.ui.adapters.PublishImageAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog;
import com.ixvetor.newsoverseas.widgets.ItemTouchCallback;
import com.ixvetor.newsoverseas.widgets.ScrollGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import org.greenrobot.eventbus.EventBus;
import app.config.AppConfig;
import app.dialog.BottomListDialog;
import app.dialog.CaptchaDialog;
import event.RefreshEvent;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业认证
 */
public class EnterpriseCertificationActivity extends ToolBarActivity implements IGetCertificateTypeListView,
        IGetTophrttClassificationListView, IUploadImgsView, PermissionRequester.PermissionResultListener, ICertificateOcrView,
        IAddTopHrttInformationView, IGetTopHrttView {

    /**
     * lay_fail, lay_success and lay_scro are the rejection panel, the success panel and the
     * scrolling form; the code always shows them as one set, hiding the other two.
     */
    @BindView(R.id.lay_fail)
    LinearLayout lay_fail;
    @BindView(R.id.lay_success)
    LinearLayout lay_success;
    @BindView(R.id.lay_scro)
    ScrollView lay_scro;
    @BindView(R.id.iv_subscriber_avator)
    ImageView iv_subscriber_avator;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.et_introduce)
    EditText et_introduce;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_id_card)
    EditText et_id_card;
    @BindView(R.id.iv_idcard)
    RoundedImageView iv_idcard;
    @BindView(R.id.btn_add_idcard)
    LinearLayout btn_add_idcard;
    @BindView(R.id.btn_changeImg)
    TextView btn_changeImg;
    @BindView(R.id.btn_certificates_type)
    TextView btn_certificates_type;
    @BindView(R.id.btn_type)
    TextView btn_type;
    @BindView(R.id.btn_enterprise)
    TextView btn_enterprise;
    @BindView(R.id.et_certificates_explain)
    EditText et_certificates_explain;
    @BindView(R.id.et_enterprise_name)
    EditText et_enterprise_name;
    @BindView(R.id.et_business_license)
    EditText et_business_license;
    @BindView(R.id.lay_enterprise_certificates)
    LinearLayout lay_enterprise_certificates;
    @BindView(R.id.iv_enterprise_certificates)
    RoundedImageView iv_enterprise_certificates;
    @BindView(R.id.btn_change_enterprise)
    TextView btn_change_enterprise;
    @BindView(R.id.recyclerview)
    RecyclerView mRecy;
    @BindView(R.id.cb_check_protocol)
    CheckBox cb_check_protocol;
    @BindView(R.id.btn_demo)
    TextView btn_demo;
    @BindView(R.id.lay_demo)
    RelativeLayout lay_demo;
    @BindView(R.id.tv_enterprise_name)
    TextView tv_enterprise_name;
    @BindView(R.id.tv_type_title)
    TextView tv_type_title;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.btn_resubmit)
    TextView btn_resubmit;
    @BindView(R.id.btn_give_up)
    TextView btn_give_up;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_enterprise)
    TextView tv_enterprise;
    @BindView(R.id.tv_back)
    TextView tv_back;
    /**
     * line_2, line_3, tv_second and tv_enterprise form the step indicator, recoloured whenever
     * step two is shown or left; lay_personal and lay_other are the step-one and step-two panels,
     * toggled as a pair.
     */
    @BindView(R.id.line_2)
    View line_2;
    @BindView(R.id.line_3)
    View line_3;
    @BindView(R.id.btn_next)
    TextView btn_next;
    @BindView(R.id.lay_personal)
    LinearLayout lay_personal;
    @BindView(R.id.lay_other)
    LinearLayout lay_other;
    @BindView(R.id.tv_read_protocol)
    TextView tv_read_protocol;

    // 标识是否已提交审核
    private boolean submitted;
    /**
     * True only while step two is shown after btn_next; handleBack uses it to return to step one
     * instead of offering the save dialog.
     */
    private boolean secondStepShown;
    /**
     * Request code for the picture-wall permission request; onResultSuccess uses it to tell that
     * case from the avatar, ID and licence codes 14, 16 and 17.
     */
    private final int imageWallRequestCode = 68;
    private PermissionRequester permissionHelper;
    // 标识是否为用户开启个人认证
    private boolean personalAuth;
    // 夜间模式时为 true
    private boolean personalAuthFlag;
    private ScrollGridLayoutManager layoutManager;//照片选择布局管理器
    private UploadImgsPresenter uploadImgsPresenter;
    private ArrayList<BottomListDialogBean> typeList = new ArrayList<>();//机构分类列表
    private ArrayList<BottomListDialogBean> certificateTypeList = new ArrayList<>();//证件类型列表
    private ArrayList<BottomListDialogBean> enterpriseClassList = new ArrayList<>();//企业分类列表
    private GetTophrttClassificationListPresenter classificationPresenter;

    private String title;
    private String state; // 审核状态，"-1" 表示认证失败
    private String tcId;//机构分类id

    // 是否已加载一级分类
    private boolean classificationLoaded;

    /**
     * One bean is reused for drafts and for the submission; saveDraft overwrites every field it
     * sets each time it runs.
     */
    private CertificationBean certification = new CertificationBean();
    /**
     * Category id chosen in the btn_enterprise dialog or restored from a draft or server data;
     * submit is refused while it is empty.
     */
    private String enterpriseClassId;

    private AddTopHrttInformationPresenter addInfoPresenter;
    /**
     * Storage permission set requested before each image pick.
     */
    private String[] permissions = AppConfig.storagePermissions();

    private String businessLicensePath; //营业执照地址
    private String idPhotoPath; //个人身份证图片地址
    private String personIdType; //证件类型
    private String headPortrait; //头像图片地址

    private ImageLoader imageLoader;
    private CertificateOcrPresenter certificateOcrPresenter;

    private int pickTarget = 1; // 1头像 2身份证 3营业执照 4照片墙
    /**
     * Position in imageItems that a cover-editor result replaces; -1 means uploaded results are
     * appended.
     */
    private int imageIndex = -1;
    private PublishImageAdapter adapter;
    /**
     * The same list is handed to PublishImageAdapter, so every change here must be followed by
     * notifyDataSetChanged to show up in the grid.
     */
    private ArrayList<ImageItem> imageItems = new ArrayList<>();

    /**
     * Checks step one only, in a fixed order: nickname, avatar, ID photo, name, ID number. The
     * first missing value shows one snackbar and returns false, so each tap reports at most one
     * problem. TextUtils.isEmpty tests only null or zero length, so a value of spaces passes.
     * headPortrait and idPhotoPath are uploaded URLs set by uploadImgsSuccess or restored data,
     * not text typed by the user.
     */
    private boolean checkInput() {
        String nickname = et_nickname.getText().toString();
        String introduce = et_introduce.getText().toString();
        String name = et_name.getText().toString();
        String id = et_id_card.getText().toString();

        if (TextUtils.isEmpty(nickname)) {
            SnackbarUtils.show(currentActivity, "请输入昵称");
            return false;
        }
        if (TextUtils.isEmpty(headPortrait)) {
            SnackbarUtils.show(currentActivity, "请选择头像");
            return false;
        }
        if (TextUtils.isEmpty(idPhotoPath)) {
            SnackbarUtils.show(currentActivity, "请上传证件照片");
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            SnackbarUtils.show(currentActivity, "请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(id)) {
            SnackbarUtils.show(currentActivity, "请输入身份证号");
            return false;
        }
        return true;
    }

    /**
     * Has three outcomes. If submitted is true (after a submit or on the rejection panel), the
     * screen simply closes. If step two is showing, it undoes the indicator colours and swaps the
     * panels back, keeping every typed value. Otherwise it asks whether to keep the inputs as a
     * draft.
     */
    private void handleBack() {
        if (submitted) {
            finish();
        } else {
            if (secondStepShown)// 如果返回按钮，是第二步页面，需要保留输入数据
            {
                secondStepShown = false;
                line_2.setBackgroundColor(currentActivity.getResources().getColor(R.color.divice_color));
                line_3.setBackgroundColor(currentActivity.getResources().getColor(R.color.divice_color));
                tv_second.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_circular_e5e5e5));
                tv_second.setTextColor(currentActivity.getResources().getColor(R.color.news_c_gray));
                tv_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.news_c_gray));
                lay_personal.setVisibility(View.VISIBLE);
                lay_other.setVisibility(View.GONE);
            } else {
                ConfirmDialog dialog = new ConfirmDialog(currentActivity);
                dialog.setTitle("是否保存资料");
                dialog.setMessage(getString(R.string.dialog_tip_13));
                dialog.setButton("保存并退出", 0);
                dialog.setListener(new ConfirmDialog.ConfirmListener() {

                    @Override
                    public void onResult(int position) {
                        // Position 1 stores all current inputs under tcId through saveDraft; any
                        // other result saves null for tcId, discarding an earlier draft. Both
                        // cases then close the activity.
                        if (position == 1) {
                            saveDraft();
                        } else {
                            AppPreferences.saveCertification(currentActivity, null, tcId);
                        }
                        finish();
                    }
                });
                dialog.show();
            }
        }

    }

    /**
     * Builds the screen from the intent values read in initData2, so it has to run after they are
     * set. It restores personIdType before the certificate-type request is sent, which lets
     * getCertificateTypeListSuccess select the saved type instead of the default. It also creates
     * the adapter that uploadImgsSuccess and getTopHrttSuccess later refresh.
     */
    private void initViews3() {
        getToolBarHelper().setTitle(title);
        tv_enterprise.setText(title);
        // A state of "-1" shows the rejection panel and sets submitted so back closes at once. It
        // also fetches the earlier application, whose callback fills in the reason and, when no
        // draft exists, the form.
        if ("-1".equals(state)) { // 认证失败情况
            lay_fail.setVisibility(View.VISIBLE);
            lay_success.setVisibility(View.GONE);
            lay_scro.setVisibility(View.GONE);
            submitted = true;
            new GetTopHrttPresenter(this).getTopHrtt();
        }
        // 根据类型设置视图显示
        switch (tcId) {
            // The switch needs a non-null tcId, because switching on a null String throws
            // NullPointerException; a code other than "30", "20" or "10" keeps the layout's
            // default labels.
            case "30": // 企业认证
                tv_type_title.setText(currentActivity.getResources().getString(R.string.enterprise_classification));
                tv_enterprise_name.setText(currentActivity.getResources().getString(R.string.enterprise_name));
                et_enterprise_name.setHint(currentActivity.getResources().getString(R.string.authentication_tip_28));
                break;
            case "20": // 媒体认证
                tv_type_title.setText("媒体分类");
                tv_enterprise_name.setText(currentActivity.getResources().getString(R.string.media_name));
                et_enterprise_name.setHint(currentActivity.getResources().getString(R.string.authentication_tip_35));
                break;

            case "10": // 机构认证
                tv_type_title.setText(currentActivity.getResources().getString(R.string.institutional_classification));
                tv_enterprise_name.setText(currentActivity.getResources().getString(R.string.organi_name));
                et_enterprise_name.setHint(currentActivity.getResources().getString(R.string.authentication_tip_34));
                break;
        }

        // Opened from personal verification, the screen skips step one: the indicator is drawn as
        // on step two and the step-two panel is shown at once. secondStepShown stays false, so
        // back leads to the save dialog rather than to step one.
        if (personalAuth) { // 个人作者认证跳转企业/机构认证表格隐藏下一步,同时显示个人认证的信息资料
            line_2.setBackgroundColor(currentActivity.getResources().getColor(R.color.color_e7bc76));
            line_3.setBackgroundColor(currentActivity.getResources().getColor(R.color.color_e7bc76));
            tv_second.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_circular_e7bc76));
            // personalAuthFlag is the night-theme flag: true picks white text, false the normal
            // item colour. The same choice repeats wherever the indicator or the btn_enterprise
            // label is recoloured.
            if (personalAuthFlag) {
                tv_second.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                tv_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.white1));
            } else {
                tv_second.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
                tv_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
            }
            lay_personal.setVisibility(View.GONE);
            lay_other.setVisibility(View.VISIBLE);
        } else {
            lay_personal.setVisibility(View.VISIBLE);
            lay_other.setVisibility(View.GONE);
        }
        // The picture wall is a three-column grid. The ItemTouchHelper built on ItemTouchCallback
        // is handed to the adapter and attached to the same RecyclerView, so touch gestures on
        // grid items are handled by that callback.
        layoutManager = new ScrollGridLayoutManager(currentActivity, 3);
        mRecy.setLayoutManager(layoutManager);

        ItemTouchHelper touchCallback = new ItemTouchHelper(new ItemTouchCallback());
        adapter = new PublishImageAdapter(currentActivity, imageItems, touchCallback);
        touchCallback.attachToRecyclerView(mRecy);
        mRecy.setAdapter(adapter);

        adapter.setListener(new PublishImageAdapter.OnImageActionListener() {

            @Override
            public void onImageSelected(int index, String path) {
                // Tapping an existing picture marks the picture wall as the target and remembers
                // its slot, then opens the cover editor with request 51; onActivityResult uploads
                // the edited file and uploadImgsSuccess puts it in that slot.
                pickTarget = 4;
                imageIndex = index;
                Navigator.requestCoverEdit(currentActivity, path, 0, 1, 51);
            }

            @Override
            public void onAddImage() {
                pickTarget = 4;
                // Resetting imageIndex to -1 makes the uploaded results append; after permission
                // code 68 is granted, onResultSuccess opens the multi-image picker.
                imageIndex = -1;
                permissionHelper.requestPermissions(imageWallRequestCode, getString(R.string.storage_permissions),
                        getString(R.string.storage_permissions_tip), permissions);
            }

            @Override
            public void onImageRemoved(int index) {
                // Only redraws the grid; no other field of the activity changes when a picture is
                // removed.
                adapter.notifyDataSetChanged();
            }
        });

        // Restoring follows a priority order. A draft stored under this tcId restores both steps.
        // Otherwise the personal draft under "01" restores the step-one fields only. Otherwise
        // only the nickname and avatar are taken from the stored user.
        CertificationBean bean = AppPreferences.getCertification(currentActivity, tcId);
        if (bean != null) {
            et_nickname.setText(bean.getSubscribeName());
            et_introduce.setText(bean.getSubscribeIntroduce());
            headPortrait = bean.getHeadPortrait();
            imageLoader.loadWithCurrentDrawable(headPortrait, iv_subscriber_avator);
            et_name.setText(bean.getIdName());
            et_id_card.setText(bean.getIdNumber());

            // Images are restored only when non-null, so the add buttons keep their layout
            // visibility when nothing was saved; the restored URLs also satisfy checkInput and the
            // licence check on submit.
            if (bean.getIdPhoto() != null) {
                idPhotoPath = bean.getIdPhoto();
                imageLoader.loadWithCacheAll(bean.getIdPhoto(), iv_idcard);
                btn_add_idcard.setVisibility(View.GONE);
                btn_changeImg.setVisibility(View.VISIBLE);
            }

            personIdType = bean.getPersonIdType();

            if (bean.getBusinessLicense() != null) {
                businessLicensePath = bean.getBusinessLicense();
                imageLoader.loadWithCacheAll(bean.getBusinessLicense(), iv_enterprise_certificates);
                lay_enterprise_certificates.setVisibility(View.GONE);
                btn_change_enterprise.setVisibility(View.VISIBLE);
            }

            et_certificates_explain.setText(bean.getAuthExplain());
            et_enterprise_name.setText(bean.getInfoName());
            et_business_license.setText(bean.getOrgIdNumber());
            // Clearing before refilling makes the restored pictures replace the wall's contents
            // instead of adding to them.
            imageItems.clear();

            if (bean.getTopHrttAuidtImg() != null) {
                for (int i = 0; i < bean.getTopHrttAuidtImg().size(); i++) {
                    imageItems.add(new ImageItem(bean.getTopHrttAuidtImg().get(i)));
                }
            }
            btn_enterprise.setText(bean.getTcName2());
            if (personalAuthFlag) {
                btn_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.white1));
            } else {
                btn_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
            }
            // Restoring the category id lets submit pass its category check without reopening the
            // dialog; the label comes from the saved name, not from enterpriseClassList.
            enterpriseClassId = bean.getTcId2();
            adapter.notifyDataSetChanged();
        } else {
            CertificationBean personalBean = AppPreferences.getCertification(currentActivity, "01");
            if (personalBean != null) { // 查看是否有个人认证信息缓存
                et_nickname.setText(personalBean.getSubscribeName());
                et_introduce.setText(personalBean.getSubscribeIntroduce());
                headPortrait = personalBean.getHeadPortrait();
                imageLoader.loadWithCurrentDrawable(headPortrait, iv_subscriber_avator);
                et_name.setText(personalBean.getIdName());
                et_id_card.setText(personalBean.getIdNumber());

                if (personalBean.getIdPhoto() != null) {
                    idPhotoPath = personalBean.getIdPhoto();
                    imageLoader.loadWithCacheAll(personalBean.getIdPhoto(), iv_idcard);
                    btn_add_idcard.setVisibility(View.GONE);
                    btn_changeImg.setVisibility(View.VISIBLE);
                }

                personIdType = personalBean.getPersonIdType();
            } else {
                // Last fallback: only the profile nickname and small avatar are known, so the ID
                // fields stay empty for the user to fill.
                User user = UserPrefs.getUser(currentActivity);
                et_nickname.setText(user.getMemberPetName());

                headPortrait = user.getMemberSmallImg();
                imageLoader.loadWithCurrentDrawable(headPortrait, iv_subscriber_avator);
            }
        }

        // The toolbar arrow goes through handleBack so it acts exactly like the back key.
        getToolBarHelper().getToolbar().setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                handleBack();
            }
        });
    }

    /**
     * Copies the current inputs of both steps into the shared certification bean and stores it
     * under tcId. It is the only place that copies the step-one fields (avatar, nickname, ID
     * data), which is why submit calls it before sending the same bean. The category name is read
     * from the button label so a restored draft can show it without a classification lookup.
     * Picture-wall paths are written in their current grid order.
     */
    private void saveDraft() {
        String nickname = et_nickname.getText().toString();
        String introduce = et_introduce.getText().toString();
        String name = et_name.getText().toString();
        String id = et_id_card.getText().toString();
        String enterprise_type = btn_enterprise.getText().toString();
        certification.setTcId(tcId);
        certification.setHeadPortrait(headPortrait);
        certification.setSubscribeName(nickname);
        certification.setSubscribeIntroduce(introduce);
        certification.setIdName(name);
        certification.setIdNumber(id);
        certification.setIdPhoto(idPhotoPath);
        certification.setPersonIdType(personIdType);
        // Only when entered from personal verification does the draft also carry the user's
        // topHrttId.
        if (personalAuth) {
            User user = UserPrefs.getUser(currentActivity);
            certification.setTopHrttId(user.getTopHrttId());
        }

        String certificates_explain = et_certificates_explain.getText().toString();
        String enterprise_name = et_enterprise_name.getText().toString();
        String business_license = et_business_license.getText().toString();
        certification.setTcId2(enterpriseClassId);
        certification.setTcName2(enterprise_type);
        certification.setAuthExplain(certificates_explain);
        certification.setInfoName(enterprise_name);
        certification.setOrgIdNumber(business_license);
        certification.setBusinessLicense(businessLicensePath);

        List<String> topHrttAuidtImg = new ArrayList<>();
        for (int i = 0; i < imageItems.size(); i++) {
            topHrttAuidtImg.add(imageItems.get(i).getPath());
        }

        certification.setTopHrttAuidtImg(topHrttAuidtImg);

        AppPreferences.saveCertification(currentActivity, certification, tcId);
    }

    @Override
    protected void initData2() {
        // Reads "tcid" (category code), "title", "state" and "personalAuthentication" (default
        // false). permissionHelper and imageLoader must exist before initViews3, which loads
        // images and installs listeners that request permissions.
        tcId = getIntent().getStringExtra("tcid");
        title = getIntent().getStringExtra("title");
        state = getIntent().getStringExtra("state");
        personalAuthFlag = AppPrefs.isThemeNight(currentActivity);
        personalAuth = getIntent().getBooleanExtra("personalAuthentication", false);
        permissionHelper = new PermissionRequester(currentActivity);
        permissionHelper.setResultListener(this);
        imageLoader = new ImageLoader(this);
        initViews3();
        classificationPresenter = new GetTophrttClassificationListPresenter(this);
        // An empty parent id asks for the top-level classifications;
        // getTophrttClassificationListSuccess then asks for the children of tcId.
        classificationPresenter.getTophrttClassificationList("");

        // "01" asks for the ID document types of the personal step; the reply relies on initViews3
        // having already restored personIdType.
        new GetCertificateTypeListPresenter(this).getCertificateTypeList("01");
        certificateOcrPresenter = new CertificateOcrPresenter(this);
        uploadImgsPresenter = new UploadImgsPresenter(this);
        addInfoPresenter = new AddTopHrttInformationPresenter(this);
    }

    @Override
    public void onResultSuccess(final int requestCode, final List<String> results) {
        // Runs once storage permission is granted. Code 68 (picture wall) opens the multi-image
        // picker, whose result returns under 10608 and receives the number of pictures already on
        // the wall. Any other granted code comes from the avatar, ID or licence taps and opens the
        // crop flow, passing whether the current target is the avatar.
        if (requestCode == imageWallRequestCode) {
            // 跳转多图界面
            Navigator.openWatermarkPicker(currentActivity, 9, true, true, false, true, imageItems.size(), 10608, false);
        } else {
            Navigator.startCropWithPath(this, 1, 1, true, pickTarget == 1, true, true, "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_certification;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each successful branch ends in uploadImgs with what set to 0, so the upload callback
        // decides where the URLs go only from pickTarget and imageIndex.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10607) {
                // Results under 10607 carry a string list in the "data" extra; a null or empty
                // list uploads nothing.
                ArrayList<String> paths = data.getStringArrayListExtra("data");
                if (paths != null && paths.size() > 0) {
                    uploadImgsPresenter.uploadImgs(paths, 0);
                }
            } else if (requestCode == 10608) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty picker selection returns early, leaving the wall unchanged.
                if (selectList.size() == 0) {
                    return;
                }
                ArrayList<String> paths = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    // When the picker compressed a file, its compressed path is uploaded instead
                    // of the original.
                    paths.add(selectList.get(i).isCompressed() ? selectList.get(i).getCompressPath() : selectList.get(i).getPath());
                }
                uploadImgsPresenter.uploadImgs(paths, 0);
            } else if (requestCode == 51) {
                // The cover editor's edited image comes back as the "com.ixvetor.cover.OutputUri"
                // extra; with no intent or no such extra nothing is uploaded.
                if (data != null && data.getExtras().getString("com.ixvetor.cover.OutputUri") != null) {
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(data.getExtras().getString("com.ixvetor.cover.OutputUri"));
                    uploadImgsPresenter.uploadImgs(paths, 0);
                }
            }
        }
        // Checked apart from RESULT_OK: result code 19 reopens the cover editor with the returned
        // image and flags under the same request code, so its final result comes back through the
        // branches above. It reads the intent, so data must be non-null here.
        if (resultCode == 19) {
            Navigator.requestCoverEdit(this, data.getStringExtra("cover_change"),
                    data.getIntExtra("cover_isTop", 0), data.getIntExtra("cover_isScale", 0), requestCode);
        }
    }

    @Override
    public void uploadImgsSuccess(final List<String> results, final int what) {
        // Sends the uploaded URLs to the target chosen when the pick began; targets 1 to 3 use
        // only the first URL. ID and licence uploads also start OCR: the ID with the selected
        // document type, the licence with an empty type. For example, an ID tap sets pickTarget to
        // 2; after cropping and upload, results[0] becomes idPhotoPath and is shown, the add
        // button is hidden, and getcertificateOcrSuccess later fills the name and ID number.
        switch (pickTarget) {
            case 1: // 头像
                headPortrait = results.get(0);
                imageLoader.loadWithCurrentDrawable(results.get(0), iv_subscriber_avator);
                break;
            case 2: // 身份证
                idPhotoPath = results.get(0);
                imageLoader.loadWithCacheAll(results.get(0), iv_idcard);
                btn_add_idcard.setVisibility(View.GONE);
                btn_changeImg.setVisibility(View.VISIBLE);
                certificateOcrPresenter.certificateOcr(results.get(0), personIdType, "");
                break;
            case 3: // 营业执照
                businessLicensePath = results.get(0);
                imageLoader.loadWithCacheAll(results.get(0), iv_enterprise_certificates);
                lay_enterprise_certificates.setVisibility(View.GONE);
                btn_change_enterprise.setVisibility(View.VISIBLE);
                certificateOcrPresenter.certificateOcr(results.get(0), "", "");
                break;
            case 4:
                // -1 appends every URL. Otherwise each URL is written into slot imageIndex, so the
                // one edited image from the cover editor replaces exactly that picture.
                if (imageIndex == -1) {
                    for (int i = 0; i < results.size(); i++) {
                        imageItems.add(new ImageItem(results.get(i)));
                    }
                } else {
                    for (int i = 0; i < results.size(); i++) {
                        imageItems.set(imageIndex, new ImageItem(results.get(i)));
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    // 首次返回一级分类，之后返回当前分类下的子分类
    @Override
    public void getTophrttClassificationListSuccess(List<GetTophrttClassificationListBean> classificationListBeans) {
        // Loading runs in two phases, keyed on classificationLoaded. The first reply (parent "")
        // fills typeList and labels btn_type with the entry whose id equals tcId; the flag is then
        // set and the children of tcId are requested. Every later reply appends to
        // enterpriseClassList. The flag is set after the loop so every entry of the first reply
        // goes to typeList. Example: a first reply with ids "10", "20" and "30" under tcId "20"
        // labels btn_type with the "20" name, then loads the categories under "20".
        BottomListDialogBean dialogBean;
        for (int i = 0; i < classificationListBeans.size(); i++) {
            dialogBean = new BottomListDialogBean();
            dialogBean.setId(classificationListBeans.get(i).getTcId());
            dialogBean.setName(classificationListBeans.get(i).getTcName());
            if (!classificationLoaded) {
                typeList.add(dialogBean);
                if (classificationListBeans.get(i).getTcId().equals(tcId)) {
                    btn_type.setText(classificationListBeans.get(i).getTcName());
                }
            } else {
                enterpriseClassList.add(dialogBean);
            }
        }
        if (!classificationLoaded) {
            classificationLoaded = true;
            classificationPresenter.getTophrttClassificationList(tcId);
        }
    }

    @OnClick({R.id.btn_avator, R.id.iv_idcard, R.id.btn_certificates_type, R.id.btn_changeImg, R.id.btn_type, R.id.btn_enterprise,
            R.id.iv_enterprise_certificates, R.id.tv_back, R.id.lay_demo, R.id.btn_give_up, R.id.btn_demo, R.id.btn_resubmit,
            R.id.btn_submit, R.id.btn_next, R.id.tv_read_protocol})
    public void onClick(View v) {
        // Each image tap sets pickTarget before asking for permission under its own code (14
        // avatar, 16 ID, 17 licence); that value must stay unchanged until uploadImgsSuccess uses
        // it.
        if (v.getId() == R.id.btn_avator) { // 选择头像
            pickTarget = 1;
            permissionHelper.requestPermissions(14, getString(R.string.storage_permissions), getString(R.string.storage_permissions_tip), permissions);
        } else if (v.getId() == R.id.iv_idcard || v.getId() == R.id.btn_changeImg) { // 身份证图像
            pickTarget = 2;
            permissionHelper.requestPermissions(16, getString(R.string.storage_permissions), getString(R.string.storage_permissions_tip), permissions);
        } else if (v.getId() == R.id.iv_enterprise_certificates) { // 营业执照
            pickTarget = 3;
            permissionHelper.requestPermissions(17, getString(R.string.storage_permissions), getString(R.string.storage_permissions_tip), permissions);
        } else if (v.getId() == R.id.btn_certificates_type) { // 证件类型
            // The dialog lists certificateTypeList, which stays empty until
            // getCertificateTypeListSuccess runs. A choice updates the label and personIdType,
            // which ID OCR and drafts then use.
            BottomListDialog dialog = new BottomListDialog(currentActivity, certificateTypeList);

            dialog.setItemListener(new BottomListAdapter.OnBottomItemClickListener() {

                @Override
                public void onItemClick(BottomListDialogBean bean) {
                    btn_certificates_type.setText(bean.getName());
                    personIdType = bean.getId();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.btn_type) { // 机构分类
            BottomListDialog dialog = new BottomListDialog(currentActivity, typeList);
            dialog.setItemListener(new BottomListAdapter.OnBottomItemClickListener() {

                @Override
                public void onItemClick(BottomListDialogBean bean) {
                    // The "01" entry leaves for personal verification. Choosing the current
                    // category just closes the dialog. Any other id reopens this screen for that
                    // category with the personal flag false and an empty state. Both leaving paths
                    // finish without saving a draft.
                    if ("01".equals(bean.getId())) {
                        Navigator.openPersonalAuthentication(currentActivity, bean.getId());
                        finish();
                    } else {
                        if (tcId.equals(bean.getId())) {
                            dialog.dismiss();
                        } else {
                            Navigator.openEnterpriseCertification(currentActivity, bean.getId(), bean.getName(), false, "");
                            finish();
                        }
                    }
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.btn_enterprise) { // 企业分类
            // Lists the child categories loaded in the second classification phase; the chosen id
            // is stored for the submit check and for drafts.
            BottomListDialog dialog = new BottomListDialog(currentActivity, enterpriseClassList);
            dialog.setItemListener(new BottomListAdapter.OnBottomItemClickListener() {

                @Override
                public void onItemClick(BottomListDialogBean bean) {
                    btn_enterprise.setText(bean.getName());
                    if (personalAuthFlag) {
                        btn_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                    } else {
                        btn_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
                    }
                    enterpriseClassId = bean.getId();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.tv_back) {
            // Closes at once, without the save prompt handleBack would show.
            finish();
        } else if (v.getId() == R.id.lay_demo) {
            lay_demo.setVisibility(View.GONE);
        } else if (v.getId() == R.id.btn_give_up) { // 放弃重新提交
            // The success callback posts a refresh event and closes the screen.
            addInfoPresenter.giveUpTophrttAudit();
        } else if (v.getId() == R.id.btn_demo) { // 查看示例
            lay_demo.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.btn_resubmit) {
            // Leaves the rejection panel for the form and clears submitted, so back offers the
            // save dialog again.
            lay_fail.setVisibility(View.GONE);
            lay_success.setVisibility(View.GONE);
            lay_scro.setVisibility(View.VISIBLE);
            submitted = false;
        } else if (v.getId() == R.id.btn_submit) { // 提交审核
            // Step two is checked in order: category, licence image, name, licence number,
            // protocol checkbox. The first failure shows one message and stops. Wording follows
            // tcId: "30" and "20" have their own messages and any other code gets the institution
            // message.
            if (TextUtils.isEmpty(enterpriseClassId)) {
                if (tcId.equals("30")) {
                    SnackbarUtils.show(currentActivity, "请选择企业分类");
                } else if (tcId.equals("20")) {
                    SnackbarUtils.show(currentActivity, "请选择媒体分类");
                } else {
                    SnackbarUtils.show(currentActivity, "请选择机构分类");
                }
                return;
            }
            if (TextUtils.isEmpty(businessLicensePath)) {
                SnackbarUtils.show(currentActivity, "请上传证件扫描件");
                return;
            }

            String certificates_explain = et_certificates_explain.getText().toString();
            String enterprise_name = et_enterprise_name.getText().toString();
            if (TextUtils.isEmpty(enterprise_name)) {
                if (tcId.equals("30")) {
                    SnackbarUtils.show(currentActivity, "请输入企业名称");
                } else if (tcId.equals("20")) {
                    SnackbarUtils.show(currentActivity, "请选择媒体名称");
                } else {
                    SnackbarUtils.show(currentActivity, "请选择机构名称");
                }
                return;
            }

            String business_license = et_business_license.getText().toString();
            if (TextUtils.isEmpty(business_license)) {
                SnackbarUtils.show(currentActivity, "请输入营业执照号");
                return;
            }
            if (!cb_check_protocol.isChecked()) {
                SnackbarUtils.show(currentActivity, "请阅读病同意《用户服务协议》");
                return;
            }

            // saveDraft sets these fields again and also copies the step-one fields into
            // certification; calling it before addTopHrttInformation is what puts those fields in
            // the submitted bean. The draft stays stored until addTopHrttInformationSuccess clears
            // it.
            certification.setTcId2(enterpriseClassId);
            certification.setAuthExplain(certificates_explain);
            certification.setInfoName(enterprise_name);
            certification.setOrgIdNumber(business_license);
            certification.setBusinessLicense(businessLicensePath);

            List<String> topHrttAuidtImg = new ArrayList<>();
            for (int i = 0; i < imageItems.size(); i++) {
                topHrttAuidtImg.add(imageItems.get(i).getPath());
            }
            certification.setTopHrttAuidtImg(topHrttAuidtImg);
            // 缓存证件
            saveDraft();
            addInfoPresenter.addTopHrttInformation(certification);

        } else if (v.getId() == R.id.btn_next) { //下一步
            // Moving on needs checkInput to pass. secondStepShown is set so back returns to step
            // one, and the indicator gets the same colours as in initViews3's
            // personal-verification branch.
            if (checkInput()) {
                line_2.setBackgroundColor(currentActivity.getResources().getColor(R.color.color_e7bc76));
                line_3.setBackgroundColor(currentActivity.getResources().getColor(R.color.color_e7bc76));
                tv_second.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_circular_e7bc76));
                if (personalAuthFlag) {
                    tv_second.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                    tv_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                } else {
                    tv_second.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
                    tv_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
                }
                lay_personal.setVisibility(View.GONE);
                lay_other.setVisibility(View.VISIBLE);
                secondStepShown = true;
            }
        } else if (v.getId() == R.id.tv_read_protocol) { // 跳转阅读协议页面
            Bundle params = new Bundle();
            // The agreement page is opened by a relative URL, with state "3" and the localized
            // agreement title as parameters.
            params.putString("url", "/webservicepage_getTophrttApplyAgreement.do");
            params.putString("state", "3");
            params.putString("title", currentActivity.getString(R.string.regist_agreement));
            Navigator.openWebPage(currentActivity, params);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key skips the default finish, so the key also goes through handleBack
        // and its draft prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackClick() {
        // The base toolbar's back callback is routed the same way as the key and the navigation
        // arrow.
        handleBack();
    }

    @Override
    public void getCertificateTypeListSuccess(List<GetCertificateTypeListBean> listBeans) {
        // Chooses the button label. With no type set yet, the first entry becomes both the label
        // and personIdType. Otherwise the entry whose value equals personIdType supplies the
        // label, and the label stays unchanged if none matches. Example: entries A="1" and B="2";
        // an empty personIdType gives label A and type "1", while a restored "2" gives label B.
        if (listBeans != null && listBeans.size() > 0) {
            if (TextUtils.isEmpty(personIdType)) {
                btn_certificates_type.setText(listBeans.get(0).getDataName());
                personIdType = listBeans.get(0).getDataValue();
            } else {
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).getDataValue().equals(personIdType)) {
                        btn_certificates_type.setText(listBeans.get(i).getDataName());
                    }
                }
            }
        }

        BottomListDialogBean bottomListDialogBean;
        // Every entry is appended to certificateTypeList for the selection dialog; a null reply
        // adds nothing.
        for (int i = 0; listBeans != null && i < listBeans.size(); i++) {
            bottomListDialogBean = new BottomListDialogBean();
            bottomListDialogBean.setId(listBeans.get(i).getDataValue());
            bottomListDialogBean.setName(listBeans.get(i).getDataName());
            certificateTypeList.add(bottomListDialogBean);
        }
    }

    @Override
    public void getcertificateOcrSuccess(CertificateOcrBean bean) {
        // When the check code is "0" and the state code is "200", the recognized name and number
        // go into the fields of the image just uploaded: pickTarget 2 fills the ID fields and 3
        // the enterprise name and licence number. Other state codes change nothing.
        if ("0".equals(bean.getData().getCheckVerificationCode())) {
            if ("200".equals(bean.getData().getStateCode())) {
                if (pickTarget == 2) {
                    et_name.setText(bean.getData().getName());
                    et_id_card.setText(bean.getData().getId());
                } else if (pickTarget == 3) {
                    et_enterprise_name.setText(bean.getData().getName());
                    et_business_license.setText(bean.getData().getId());
                }
            }
        } else {
            // Any other check code shows a captcha dialog; once verified, OCR runs again on
            // idPhotoPath with personIdType and the entered code.
            CaptchaDialog captchaDialog = new CaptchaDialog(currentActivity, "8", "", "");
            captchaDialog.setListener(new CaptchaDialog.CaptchaListener() {

                @Override
                public void onVerified(String code) {
                    certificateOcrPresenter.certificateOcr(idPhotoPath, personIdType, code);
                }
            });
            captchaDialog.show();
        }
    }

    @Override
    public void addTopHrttInformationSuccess(String presentationId) {
        // Shows the success panel in place of the form and sets submitted so back closes. It posts
        // a RefreshEvent to EventBus subscribers and deletes the draft for tcId by saving null.
        lay_success.setVisibility(View.VISIBLE);
        lay_scro.setVisibility(View.GONE);
        submitted = true;
        EventBus.getDefault().post(new RefreshEvent());
        AppPreferences.saveCertification(currentActivity, null, tcId);
    }

    @Override
    public void giveUpTophrttAuditSuccess(String gigeUp) {
        // Posts the same refresh event and closes; the stored draft is left as it was.
        EventBus.getDefault().post(new RefreshEvent());
        finish();
    }

    @Override
    public void getTopHrttSuccess(ApplyTopTenInfo applyTopTenInfo) {
        // Requested only on the "-1" path. The refusal reason is always shown.
        tv_reason.setText(applyTopTenInfo.getRefuseExplain());

        // This local variable hides the personalAuth field, which is not changed here. A value of
        // "2" jumps to step two as in initViews3's personal branch.
        String personalAuth = applyTopTenInfo.getPersonAuth(); // 根据个人权限显示
        if ("2".equals(personalAuth)) { // 个人作者认证跳转企业/机构认证表格隐藏下一步,同时显示个人认证的信息资料
            line_2.setBackgroundColor(currentActivity.getResources().getColor(R.color.color_e7bc76));
            line_3.setBackgroundColor(currentActivity.getResources().getColor(R.color.color_e7bc76));
            tv_second.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_circular_e7bc76));
            if (personalAuthFlag) {
                tv_second.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                tv_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.white1));
            } else {
                tv_second.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
                tv_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
            }
            lay_personal.setVisibility(View.GONE);
            lay_other.setVisibility(View.VISIBLE);
        } else {
            lay_personal.setVisibility(View.VISIBLE);
            lay_other.setVisibility(View.GONE);
        }
        // Server data fills the form only when no draft exists under tcId, so edits the user saved
        // take priority over the rejected application.
        if (AppPreferences.getCertification(currentActivity, tcId) == null){
            et_nickname.setText(applyTopTenInfo.getSubscribeName());
            et_introduce.setText(applyTopTenInfo.getSubscribeIntroduce());
            headPortrait = applyTopTenInfo.getHeadPortrait();
            imageLoader.loadWithCurrentDrawable(headPortrait, iv_subscriber_avator);
            et_name.setText(applyTopTenInfo.getIdName());
            et_id_card.setText(applyTopTenInfo.getIdNumber());

            if (applyTopTenInfo.getIdPhoto() != null) {
                idPhotoPath = applyTopTenInfo.getIdPhoto();
                imageLoader.loadWithCacheAll(applyTopTenInfo.getIdPhoto(), iv_idcard);
                btn_add_idcard.setVisibility(View.GONE);
                btn_changeImg.setVisibility(View.VISIBLE);
            }

            personIdType =applyTopTenInfo.getPersonIdType();
            // The document-type label is set straight from the server's name rather than looked up
            // by getCertificateTypeListSuccess.
            btn_certificates_type.setText(applyTopTenInfo.getPersonIdTypeName());
            if (applyTopTenInfo.getBusinessLicense() != null) {
                businessLicensePath = applyTopTenInfo.getBusinessLicense();
                imageLoader.loadWithCacheAll(applyTopTenInfo.getBusinessLicense(), iv_enterprise_certificates);
                lay_enterprise_certificates.setVisibility(View.GONE);
                btn_change_enterprise.setVisibility(View.VISIBLE);
            }

            et_certificates_explain.setText(applyTopTenInfo.getAuthExplain());
            et_enterprise_name.setText(applyTopTenInfo.getInfoName());
            et_business_license.setText(applyTopTenInfo.getOrgIdNumber());
            imageItems.clear();

            if (applyTopTenInfo.getTopHrttAuidtImg() != null) {
                for (int i = 0; i < applyTopTenInfo.getTopHrttAuidtImg().size(); i++) {
                    imageItems.add(new ImageItem(applyTopTenInfo.getTopHrttAuidtImg().get(i)));
                }
            }
            btn_enterprise.setText(applyTopTenInfo.getTcName2());
            if (personalAuthFlag) {
                btn_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.white1));
            } else {
                btn_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
            }
            enterpriseClassId = applyTopTenInfo.getTcId2();
            // The wall was cleared and refilled above, so the grid is redrawn to show the server's
            // pictures.
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Failure does nothing: the rejection panel keeps an empty reason and the form keeps whatever
     * initViews3 restored.
     */
    @Override
    public void getTopHrttFaild(String s) {

    }
}
