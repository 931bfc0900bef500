/*
 * Runs a two-step professional certification form. Step one collects personal details: nickname,
 * avatar, document type, name, ID number and ID photo. Step two collects the job type, an image
 * gallery and protocol consent. Form values come first from a saved draft, then from a stored "01"
 * certification, then from the logged-in user. Every image pick follows one path: permission
 * request, then picker or crop, then onActivityResult, then upload, then uploadImgsSuccess, which
 * routes the URL by pickMode. Submit copies the form into authBean and sends it. Leaving can save
 * that bean as a draft, and a "-1" state opens on the failure view.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.AddJobAuthBean;
import com.ixvetor.libs.httprequest.entities.BottomListDialogBean;
import com.ixvetor.libs.httprequest.entities.CertificateOcrBean;
import com.ixvetor.libs.httprequest.entities.CertificationBean;
import com.ixvetor.libs.httprequest.entities.GetCertificateTypeListBean;
import com.ixvetor.libs.httprequest.entities.GetJobAuthBean;
import com.ixvetor.libs.httprequest.entities.GetTophrttClassificationListBean;
import com.ixvetor.libs.httprequest.entities.JobTypeBean;
import com.ixvetor.libs.httprequest.iviews.IAddTopHrttInformationView;
import com.ixvetor.libs.httprequest.iviews.ICertificateOcrView;
import com.ixvetor.libs.httprequest.iviews.IGetCertificateTypeListView;
import com.ixvetor.libs.httprequest.iviews.IGetJobTypeListView;
import com.ixvetor.libs.httprequest.iviews.IGetTophrttClassificationListView;
import com.ixvetor.libs.httprequest.iviews.IUploadImgsView;
import com.ixvetor.libs.httprequest.presenters.AddTopHrttInformationPresenter;
import com.ixvetor.libs.httprequest.presenters.CertificateOcrPresenter;
import com.ixvetor.libs.httprequest.presenters.GetCertificateTypeListPresenter;
import com.ixvetor.libs.httprequest.presenters.GetJobTypeListPresenter;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.dialog.BottomListDialog;
import app.dialog.CaptchaDialog;
import event.RefreshEvent;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.config.AppConfig;
import app.prefs.AppPrefs;
import app.prefs.AppPreferences;
import app.prefs.UserPrefs;

/*
* 申请人职（专业认证）
* */
public class ProfessionalCertificationActivity extends ToolBarActivity implements IGetTophrttClassificationListView, PermissionRequester.PermissionResultListener, IUploadImgsView, IGetCertificateTypeListView, ICertificateOcrView, IAddTopHrttInformationView, IGetJobTypeListView {

    @BindView(R.id.btn_type)
    TextView btn_type;      //申请类目
    @BindView(R.id.tv_back)
    TextView tv_back;       //返回
    @BindView(R.id.btn_give_up)
    TextView btn_give_up;   //放弃申请
    @BindView(R.id.btn_resubmit)
    TextView btn_resubmit;  //重新提交

    @BindView(R.id.line_2)
    View line_2;
    @BindView(R.id.line_3)
    View line_3;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_enterprise)
    TextView tv_enterprise;
    @BindView(R.id.lay_personal)
    LinearLayout lay_personal;      //个人资料
    @BindView(R.id.iv_subscriber_avator)
    ImageView iv_subscriber_avator; //申请人头像
    @BindView(R.id.et_nickname)
    EditText et_nickname;           //昵称
    @BindView(R.id.et_introduce)
    EditText et_introduce;          //申请人介绍
    @BindView(R.id.et_name)
    EditText et_name;               //姓名
    @BindView(R.id.btn_certificates_type)
    TextView btn_certificates_type; //证件类型
    @BindView(R.id.et_id_card)
    EditText et_id_card;            //证件号码
    @BindView(R.id.btn_add_idcard)
    LinearLayout btn_add_idcard;    //上传证件照
    @BindView(R.id.iv_idcard)
    RoundedImageView iv_idcard;       //证件背景
    @BindView(R.id.btn_changeImg)
    TextView btn_changeImg;         //修改证件照
    @BindView(R.id.btn_next)
    TextView btn_next;              //下一步

    @BindView(R.id.lay_other)
    LinearLayout lay_other;         //其他资料
    @BindView(R.id.btn_enterprise)
    TextView btn_enterprise;        //职业类型
    @BindView(R.id.recyclerview)
    RecyclerView mRecy;             //图片集合
    @BindView(R.id.cb_check_protocol)
    CheckBox cb_check_protocol;     //认证协议

    @BindView(R.id.lay_success)
    LinearLayout lay_success;       //认证成功
    @BindView(R.id.lay_fail)
    LinearLayout lay_fail;          //认证失败
    @BindView(R.id.tv_reason)
    TextView tv_reason;             //失败原因
    @BindView(R.id.lay_scro)
    ScrollView lay_scro;            //提交资料

    private ImageLoader imageLoader;
    private PermissionRequester permissionHelper;
    private ScrollGridLayoutManager layoutManager;
    /**
     * Marks the gallery permission request; onResultSuccess sends this code to the multi-image
     * picker and the avatar (14) and ID photo (16) codes to the cropper.
     */
    private final int storageRequestCode = 68;
    private String[] storagePermissions = AppConfig.storagePermissions();
    /**
     * Tells uploadImgsSuccess where an uploaded image goes: 1 avatar, 2 ID photo, 4 gallery. It is
     * set just before each pick starts, and onResultSuccess reads pickMode == 1 as the crop flag.
     */
    private int pickMode = 1;
    /**
     * URL of the avatar, from upload or restore; validateInput refuses step one while it is empty.
     */
    private String headPortrait;
    /**
     * Id of the selected job type, not its display name; submit is refused while it is null.
     */
    private String jobType;
    /**
     * The same list object is handed to imageAdapter, so changes made here take effect once
     * notifyDataSetChanged is called.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();
    private PublishImageAdapter imageAdapter;
    /**
     * -1 means newly uploaded gallery images are appended; any other value is the position an
     * edited image replaces.
     */
    private int editIndex = -1;
    /**
     * otherStepShown is true only after btn_next; submitted makes back finish at once;
     * personalAuth opens directly on step two and adds the top hrtt id on submit.
     */
    private boolean otherStepShown, submitted, personalAuth;
    /**
     * Intent extra; "-1" opens on the failure view and loads the earlier application.
     */
    private String state;
    /**
     * URL of the uploaded ID photo; it is required by validateInput and also sent to OCR.
     */
    private String idPhoto;
    /**
     * Holds the document type's value, not its display name; the certificate type callback
     * defaults it to the first entry when empty.
     */
    private String personIdType;
    private boolean nightMode;
    /**
     * Classification id from the "tcid" extra; the category dialog compares picks against it.
     */
    private String tcId;
    /**
     * Draft sent on submit and saved on exit. Submit refreshes the personal fields, job type and
     * images from the current form before sending.
     */
    private AddJobAuthBean authBean = new AddJobAuthBean();

    /**
     * Each presenter is constructed with this activity and reports back through the matching view
     * interface.
     */
    private UploadImgsPresenter uploadImgsPresenter;
    private GetTophrttClassificationListPresenter classificationPresenter;
    private GetJobTypeListPresenter jobTypePresenter;
    private CertificateOcrPresenter certificateOcrPresenter;
    private AddTopHrttInformationPresenter addInformationPresenter;

    /**
     * Sources for the three bottom dialogs, filled by the list callbacks; a dialog opened earlier
     * shows only what has arrived so far.
     */
    private ArrayList<BottomListDialogBean> classificationItems = new ArrayList<>();
    private ArrayList<BottomListDialogBean> certificateTypeItems = new ArrayList<>();
    private ArrayList<BottomListDialogBean> jobTypeItems = new ArrayList<>();

    /**
     * Maps each classification to a dialog entry with id tcId and name tcName, appending to
     * classificationItems without clearing it first.
     */
    @Override
    public void getTophrttClassificationListSuccess(List<GetTophrttClassificationListBean> classificationItem) {
        for (int i = 0; i < classificationItem.size(); i++) {
            BottomListDialogBean item = new BottomListDialogBean();
            item.setId(classificationItem.get(i).getTcId());
            item.setName(classificationItem.get(i).getTcName());
            classificationItems.add(item);
        }
    }
    /**
     * Maps each job type to a dialog entry with id jtId and name jtName, appending to
     * jobTypeItems.
     */
    @Override
    public void getJobTypeListSuccess(List<JobTypeBean> jobTypeBeanList) {
        for (int i = 0 ; i < jobTypeBeanList.size() ; i ++){
            BottomListDialogBean jobType = new BottomListDialogBean();
            jobType.setId(jobTypeBeanList.get(i).getJtId());
            jobType.setName(jobTypeBeanList.get(i).getJtName());
            jobTypeItems.add(jobType);
        }
    }

    /**
     * Sets the document type button and fills the document type dialog from one list. With no
     * restored type, the first entry becomes the default name and value. With a restored type, the
     * entry whose value matches it supplies the label. For example, if the draft held the third
     * entry's value, the third entry's name is shown. If no entry matches, the button keeps its
     * layout text and personIdType is left unchanged.
     */
    @Override
    public void getCertificateTypeListSuccess(List<GetCertificateTypeListBean> certificateTypeItem) {
        //证件类型
        if (certificateTypeItem != null && certificateTypeItem.size() > 0) {
            if (TextUtils.isEmpty(personIdType)) {
                btn_certificates_type.setText(certificateTypeItem.get(0).getDataName());
                if (nightMode) {
                    btn_certificates_type.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                } else {
                    btn_certificates_type.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
                }
                personIdType = certificateTypeItem.get(0).getDataValue();
            } else {
                for (int j = 0; j < certificateTypeItem.size(); j++) {
                    if (certificateTypeItem.get(j).getDataValue().equals(personIdType)) {
                        btn_certificates_type.setText(certificateTypeItem.get(j).getDataName());
                        if (nightMode) {
                            btn_certificates_type.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                        } else {
                            btn_certificates_type.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
                        }
                    }
                }
            }

        }
        // The dialog entry ids are dataValue, so a pick in the document type dialog stores a value
        // comparable with the one restored here.
        for (int i = 0; i < certificateTypeItem.size(); i++) {
            BottomListDialogBean item = new BottomListDialogBean();
            item.setId(certificateTypeItem.get(i).getDataValue());
            item.setName(certificateTypeItem.get(i).getDataName());
            certificateTypeItems.add(item);
        }
    }

    /*特殊证件OCR数据*/
    @Override
    public void getcertificateOcrSuccess(CertificateOcrBean certificateOcrBean) {
        if ("0".equals(certificateOcrBean.getData().getCheckVerificationCode())) {
            if ("200".equals(certificateOcrBean.getData().getStateCode())) {
                et_name.setText(certificateOcrBean.getData().getName());
                et_id_card.setText(certificateOcrBean.getData().getId());
            }
        } else {
            // On a captcha request, the OCR call is repeated after verification with the same
            // photo and document type plus the returned serial number; its result comes back to
            // this method again.
            CaptchaDialog captchaDialog = new CaptchaDialog(currentActivity, "8", "", "");
            captchaDialog.setListener(new CaptchaDialog.CaptchaListener() {
                @Override
                public void onVerified(String serialNumber) {
                    certificateOcrPresenter.certificateOcr(idPhoto, personIdType,serialNumber);
                }
            });
            captchaDialog.show();
        }
    }

    /*新增认证申请(专业认证)*/
    @Override
    public void addTopHrttInformationSuccess(String successMsg) {
        // Hides the form and shows success; submitted = true lets back finish without the save
        // dialog, and the saved draft is cleared because it has been sent.
        lay_success.setVisibility(View.VISIBLE);
        lay_scro.setVisibility(View.GONE);
        submitted = true;
        EventBus.getDefault().post(new RefreshEvent());
        AppPreferences.saveJobAuthBean(currentActivity, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_professional_certification;
    }

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(currentActivity.getResources().getString(R.string.professional_certification));
        tcId = getIntent().getStringExtra("tcid");
        state = getIntent().getStringExtra("state");
        nightMode = AppPrefs.isThemeNight(currentActivity);
        personalAuth = getIntent().getBooleanExtra("personalAuthentication", false);
        uploadImgsPresenter = new UploadImgsPresenter(this);
        permissionHelper = new PermissionRequester(currentActivity);
        permissionHelper.setResultListener(this);
        imageLoader = new ImageLoader(this);
        jobTypePresenter = new GetJobTypeListPresenter(this);
        initContent();

        classificationPresenter = new GetTophrttClassificationListPresenter(this);
        classificationPresenter.getTophrttClassificationList("");

        // Certificate types are requested for "01"; only this call uses the presenter, so it is
        // not kept in a field.
        new GetCertificateTypeListPresenter(this).getCertificateTypeList("01");
        certificateOcrPresenter = new CertificateOcrPresenter(this);

        addInformationPresenter = new AddTopHrttInformationPresenter(this);
        jobTypePresenter.getTophrttClassificationList();//请求职业类型数据
    }

    /*初始化*/
    private void initContent() {
        // Failure state: only the fail layout is shown. submitted = true makes back leave directly
        // until resubmit clears it, and the earlier application is requested.
        if ("-1".equals(state)) {
            lay_fail.setVisibility(View.VISIBLE);
            lay_success.setVisibility(View.GONE);
            lay_scro.setVisibility(View.GONE);
            submitted = true;
            jobTypePresenter.getJobAuth();
        }

        // When opened for personal authentication, the step indicator is drawn as step two and
        // step one is skipped. otherStepShown stays false, so back goes to the save dialog, not to
        // step one.
        if (personalAuth) {
            line_2.setBackgroundColor(currentActivity.getResources().getColor(R.color.color_e7bc76));
            line_3.setBackgroundColor(currentActivity.getResources().getColor(R.color.color_e7bc76));
            tv_second.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_circular_e7bc76));
            if (nightMode) {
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

        // Three-column grid; the ItemTouchHelper is shared by the adapter and the RecyclerView so
        // gallery items can be dragged.
        layoutManager = new ScrollGridLayoutManager(currentActivity, 3);
        mRecy.setLayoutManager(layoutManager);
        ItemTouchHelper.Callback callback = new ItemTouchCallback();
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        //图片集合适配器初始化
        imageAdapter = new PublishImageAdapter(currentActivity, images, itemTouchHelper);
        itemTouchHelper.attachToRecyclerView(mRecy);
        mRecy.setAdapter(imageAdapter);
        //图片集合事件监听
        imageAdapter.setListener(new PublishImageAdapter.OnImageActionListener() {
            @Override
            public void onAddImage() {
                // pickMode 4 with editIndex -1 makes the upload callback append;
                // storageRequestCode steers onResultSuccess to the multi-image picker.
                pickMode = 4;
                editIndex = -1;
                permissionHelper.requestPermissions(storageRequestCode,
                        getString(R.string.storage_permissions),
                        getString(R.string.storage_permissions_tip),
                        storagePermissions);
            }

            @Override
            public void onImageSelected(int index, String imgPath) {
                // Remembers which item is being replaced, then opens the cover editor with request
                // code 51; onActivityResult uploads its output, and uploadImgsSuccess puts it at
                // editIndex.
                pickMode = 4;
                editIndex = index;
                Navigator.requestCoverEdit(currentActivity, imgPath, 0, 1, 51);
            }

            @Override
            public void onImageRemoved(int index) {
                // Only refreshes the grid; nothing in this method touches images.
                imageAdapter.notifyDataSetChanged();
            }
        });

        // Restore order: a saved job-auth draft restores every field, including gallery images and
        // job type. Without one, a stored "01" certification restores only the personal fields.
        // Without either, only the user's nickname and small avatar are filled.
        AddJobAuthBean bean = AppPreferences.getJobAuthBean(currentActivity);
        if (bean != null) {
            et_nickname.setText(bean.getSubscribeName());
            et_introduce.setText(bean.getSubscribeIntroduce());
            headPortrait = bean.getHeadPortrait();
            imageLoader.loadWithCurrentDrawable(headPortrait, iv_subscriber_avator);
            et_name.setText(bean.getIdName());
            et_id_card.setText(bean.getIdNumber());
            // The ID photo is loaded only when present, and the add button is then replaced by the
            // change button so the pick goes through btn_changeImg.
            if (bean.getIdPhoto() != null) {
                idPhoto = bean.getIdPhoto();
                imageLoader.loadWithCacheAll(bean.getIdPhoto(), iv_idcard);
                btn_add_idcard.setVisibility(View.GONE);
                btn_changeImg.setVisibility(View.VISIBLE);
            }
            personIdType = bean.getPersonIdType();
            for (int i = 0; i < bean.getImageList().size(); i++) {
                images.add(new ImageItem(bean.getImageList().get(i)));
            }
            btn_enterprise.setText(bean.getJtName());
            if (nightMode) {
                btn_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.white1));
            } else {
                btn_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
            }
            // Restoring jobType here lets a draft pass the submit check without a new pick.
            jobType = bean.getJobType();
            imageAdapter.notifyDataSetChanged();
        } else {
            CertificationBean certBean = AppPreferences.getCertification(currentActivity, "01");
            if (certBean != null) {
                et_nickname.setText(certBean.getSubscribeName());
                et_introduce.setText(certBean.getSubscribeIntroduce());
                headPortrait = certBean.getHeadPortrait();
                imageLoader.loadWithCurrentDrawable(headPortrait, iv_subscriber_avator);
                et_name.setText(certBean.getIdName());
                et_id_card.setText(certBean.getIdNumber());
                if (certBean.getIdPhoto() != null) {
                    idPhoto = certBean.getIdPhoto();
                    imageLoader.loadWithCacheAll(certBean.getIdPhoto(), iv_idcard);
                    btn_add_idcard.setVisibility(View.GONE);
                    btn_changeImg.setVisibility(View.VISIBLE);
                }
                personIdType = certBean.getPersonIdType();
            } else {
                User user = UserPrefs.getUser(currentActivity);
                et_nickname.setText(user.getMemberPetName());
                headPortrait = user.getMemberSmallImg();
                imageLoader.loadWithCurrentDrawable(headPortrait, iv_subscriber_avator);
            }
        }

        //头部返回按钮监听
        getToolBarHelper().getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
    }

    /*认证返回*/
    private void confirmExit() {
        // Three outcomes. After a submit or in the failure view, back finishes. On step two
        // reached through btn_next, back returns to step one and greys the indicator. Otherwise it
        // asks whether to save.
        if (submitted) {
            finish();
            return;
        }

        if (otherStepShown) {
            otherStepShown = false;
            line_2.setBackgroundColor(currentActivity.getResources().getColor(R.color.divice_color));
            line_3.setBackgroundColor(currentActivity.getResources().getColor(R.color.divice_color));
            tv_second.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_circular_e5e5e5));
            tv_second.setTextColor(currentActivity.getResources().getColor(R.color.news_c_gray));
            tv_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.news_c_gray));
            lay_personal.setVisibility(View.VISIBLE);
            lay_other.setVisibility(View.GONE);
        } else {
            ConfirmDialog exitAuthDlg = new ConfirmDialog(currentActivity);
            exitAuthDlg.setTitleText("是否保存资料");
            exitAuthDlg.setContentText(getString(R.string.dialog_tip_13));
            exitAuthDlg.setConfirmButton("保存并退出", 0);
            exitAuthDlg.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onResult(int which) {
                    // Button 1 keeps the current form as a draft; any other choice clears the
                    // stored draft. The activity finishes in both cases.
                    if (which == 1) {
                        saveAuthInfo();
                    } else {
                        AppPreferences.saveJobAuthBean(currentActivity, null);
                    }
                    finish();
                }
            });
            exitAuthDlg.show();
        }
    }

    @OnClick({R.id.btn_avator, R.id.btn_type, R.id.btn_next, R.id.btn_give_up, R.id.btn_submit, R.id.btn_resubmit, R.id.btn_certificates_type, R.id.btn_enterprise, R.id.tv_read_protocol,
            R.id.iv_idcard, R.id.btn_changeImg, R.id.tv_back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_avator:
                // Avatar and ID photo use codes 14 and 16, which onResultSuccess sends to the
                // cropper; pickMode decides where the upload lands.
                pickMode = 1;
                permissionHelper.requestPermissions(14,
                        getString(R.string.storage_permissions),
                        getString(R.string.storage_permissions_tip),
                        storagePermissions);
                break;
            case R.id.iv_idcard:
            case R.id.btn_changeImg:
                pickMode = 2;
                permissionHelper.requestPermissions(16,
                        getString(R.string.storage_permissions),
                        getString(R.string.storage_permissions_tip),
                        storagePermissions);
                break;
            // Choosing "01" switches to personal authentication. Choosing the current tcId just
            // closes the dialog. Any other category opens enterprise certification with its id and
            // name, and this screen finishes.
            case R.id.btn_type:
                BottomListDialog dialog = new BottomListDialog(currentActivity, classificationItems);
                dialog.setItemListener(new BottomListAdapter.OnBottomItemClickListener() {
                    @Override
                    public void onItemClick(BottomListDialogBean bottomListDialogBean) {
                        if ("01".equals(bottomListDialogBean.getId())) {
                            Navigator.openPersonalAuthentication(currentActivity, bottomListDialogBean.getId());
                            finish();
                        } else {
                            if (tcId.equals(bottomListDialogBean.getId())) {
                                dialog.dismiss();
                            } else {
                                Navigator.openEnterpriseCertification(currentActivity, bottomListDialogBean.getId(), bottomListDialogBean.getName(), false, "");
                                finish();
                            }

                        }
                    }
                });
                dialog.show();
                break;
            case R.id.btn_give_up:
                // The give-up result is handled by giveUpTophrttAuditSuccess, which refreshes
                // listeners and closes this screen.
                addInformationPresenter.giveUpJobAuth();
                break;
            // Step two opens only after validateInput passes; the indicator recolouring matches
            // the personalAuth branch of initContent.
            case R.id.btn_next:
                if (validateInput()) {
                    line_2.setBackgroundColor(currentActivity.getResources().getColor(R.color.color_e7bc76));
                    line_3.setBackgroundColor(currentActivity.getResources().getColor(R.color.color_e7bc76));
                    tv_second.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_circular_e7bc76));
                    if (nightMode) {
                        tv_second.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                        tv_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                    } else {
                        tv_second.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
                        tv_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
                    }
                    lay_personal.setVisibility(View.GONE);
                    lay_other.setVisibility(View.VISIBLE);
                    otherStepShown = true;
                }
                break;
            case R.id.btn_certificates_type:
                BottomListDialog certificateTypeDialog = new BottomListDialog(currentActivity, certificateTypeItems);
                certificateTypeDialog.setItemListener(new BottomListAdapter.OnBottomItemClickListener() {
                    @Override
                    public void onItemClick(BottomListDialogBean bottomListDialogBean) {
                        btn_certificates_type.setText(bottomListDialogBean.getName());
                        // Stores the entry id, which is the document type's dataValue, so OCR and
                        // submit send the value rather than the label.
                        personIdType = bottomListDialogBean.getId();
                        certificateTypeDialog.dismiss();
                    }
                });
                certificateTypeDialog.show();
                break;
            case R.id.btn_enterprise:
                BottomListDialog jobTypeDialog = new BottomListDialog(currentActivity, jobTypeItems);
                jobTypeDialog.setItemListener(new BottomListAdapter.OnBottomItemClickListener() {
                    @Override
                    public void onItemClick(BottomListDialogBean bottomListDialogBean) {
                        btn_enterprise.setText(bottomListDialogBean.getName());
                        if (nightMode) {
                            btn_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                        } else {
                            btn_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
                        }
                        // jobType takes the entry id while the button shows the name; fillAuthBean
                        // reads that name back from the button text.
                        jobType = bottomListDialogBean.getId();
                        jobTypeDialog.dismiss();
                    }
                });
                jobTypeDialog.show();
                break;
            case R.id.tv_read_protocol:
                Bundle bundle = new Bundle();
                // The web page gets a relative path, a "3" state and a localized title through the
                // bundle.
                bundle.putString("url", "/webservicepage_getTophrttApplyAgreement.do");
                bundle.putString("state", "3");
                bundle.putString("title", currentActivity.getString(R.string.regist_agreement));
                Navigator.openWebPage(currentActivity, bundle);
                break;
            case R.id.btn_submit:
                // Only step-two inputs are checked here; step-one fields are validated by
                // btn_next, which is not pressed when personalAuth opens on step two.
                if (null == jobType) {
                    SnackbarUtils.showLongSnackbar(currentActivity, "请选择职业类型");
                } else if (!cb_check_protocol.isChecked()) {
                    SnackbarUtils.showLongSnackbar(currentActivity, "请阅读病同意《用户服务协议》");
                } else {
                    // The personal fields, job type and current image paths are refreshed here
                    // from the form.
                    fillAuthBean();
                    addInformationPresenter.addJobAuth(authBean);
                }
                break;
            case R.id.btn_resubmit:
                // Returns from the failure view to the form, keeping whatever getJobAuthSuccess
                // loaded; submitted = false restores the save-on-exit prompt.
                lay_fail.setVisibility(View.GONE);
                lay_success.setVisibility(View.GONE);
                lay_scro.setVisibility(View.VISIBLE);
                submitted = false;
                break;
            case R.id.tv_back:
                finish();
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and sent through confirmExit, so the system never finishes the
        // activity directly on this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*个人信息校验*/
    private boolean validateInput() {

        String nickname = et_nickname.getText().toString();
        String introduce = et_introduce.getText().toString();
        String name = et_name.getText().toString();
        String idNumber = et_id_card.getText().toString();

        if (TextUtils.isEmpty(nickname)) {
            SnackbarUtils.showLongSnackbar(currentActivity, "请输入昵称");
            return false;
        }
        if (TextUtils.isEmpty(headPortrait)) {
            SnackbarUtils.showLongSnackbar(currentActivity, "请选择头像");
            return false;
        }
        if (TextUtils.isEmpty(idPhoto)) {
            SnackbarUtils.showLongSnackbar(currentActivity, "请上传证件照片");
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            SnackbarUtils.showLongSnackbar(currentActivity, "请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(idNumber)) {
            SnackbarUtils.showLongSnackbar(currentActivity, "请输入身份证号");
            return false;
        }
        return true;
    }

    /*set个人信息值*/
    private void saveAuthInfo() {
        fillAuthBean();
        AppPreferences.saveJobAuthBean(currentActivity, authBean);
    }

    /**
     * Copies the whole form into authBean for both submit and draft saving. jtName is read from
     * the button text, so without a pick it holds the layout's text. The top hrtt id is set only
     * when personalAuth is true.
     */
    private void fillAuthBean() {
        String nickname = et_nickname.getText().toString();
        String introduce = et_introduce.getText().toString();
        String name = et_name.getText().toString();
        String idNumber = et_id_card.getText().toString();
        String jobTypeName = btn_enterprise.getText().toString();


        authBean.setTcId(tcId);
        authBean.setHeadPortrait(headPortrait);
        authBean.setSubscribeName(nickname);
        authBean.setSubscribeIntroduce(introduce);
        authBean.setIdName(name);
        authBean.setIdNumber(idNumber);
        authBean.setIdPhoto(idPhoto);
        authBean.setPersonIdType(personIdType);
        if (personalAuth) {
            User user = UserPrefs.getUser(currentActivity);
            authBean.setTopHrttId(user.getTopHrttId());
        }
        authBean.setJobType(jobType);
        authBean.setJtName(jobTypeName);
        // Gallery order on screen, including drag changes made through the shared list, becomes
        // the order of paths sent.
        List<String> imagePaths = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            imagePaths.add(images.get(i).getPath());
        }
        authBean.setImageList(imagePaths);
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> result) {
        // The gallery picker gets the current image count and request code 10608, whose result
        // onActivityResult uploads. The avatar and ID photo codes go to the cropper.
        if (requestCode == storageRequestCode) {
            Navigator.openWatermarkPicker(currentActivity, 9, true, true, false, true, images.size(), 10608, false);
        } else {
            Navigator.startCropWithPath(this, 1, 1, true,
                    pickMode == 1, true, true, "");
        }
    }

    @Override
    public void onBackClick() {
        confirmExit();
    }

    @Override
    public void uploadImgsSuccess(List<String> imgUrls, int type) {
        switch (pickMode) {
            case 1:
                headPortrait = imgUrls.get(0);
                imageLoader.loadWithCurrentDrawable(headPortrait, iv_subscriber_avator);
                break;
            case 2:
                idPhoto = imgUrls.get(0);
                imageLoader.loadWithCacheAll(imgUrls.get(0), iv_idcard);
                btn_add_idcard.setVisibility(View.GONE);
                btn_changeImg.setVisibility(View.VISIBLE);
                certificateOcrPresenter.certificateOcr(imgUrls.get(0), personIdType,"");
                break;
            case 4:
                if (editIndex == -1) {
                    for (int i = 0; i < imgUrls.size(); i++) {
                        ImageItem imageItem = new ImageItem(imgUrls.get(i));
                        images.add(imageItem);
                    }
                } else {
                    // Every URL is written to the same index, so the last one wins; a single
                    // edited image gives one URL. editIndex is left as is until onAddImage resets
                    // it.
                    for (int i = 0; i < imgUrls.size(); i++) {
                        ImageItem imageItem = new ImageItem(imgUrls.get(i));
                        images.set(editIndex, imageItem);
                    }
                }
                imageAdapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10607) {
                ArrayList<String> images = data.getStringArrayListExtra("data");
                if (images != null && images.size() > 0) {
                    uploadImgsPresenter.uploadImgs(images, 0);
                }
            } else if (requestCode == 10608) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() == 0) {
                    return;
                }

                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    images.add(selectList.get(i).isCompressed() ? selectList.get(i).getCompressPath() : selectList.get(i).getPath());
                }

                uploadImgsPresenter.uploadImgs(images, 0);
            } else if (requestCode == 51) {
                if (data != null && data.getExtras().getString("com.ixvetor.cover.OutputUri") != null) {
                    ArrayList<String> images = new ArrayList<>();
                    images.add(data.getExtras().getString("com.ixvetor.cover.OutputUri"));
                    uploadImgsPresenter.uploadImgs(images, 0);
                }
            }
        }
        // A result code of 19 reopens the cover editor with the returned path and flags under the
        // same request code, so its output comes back through this method again.
        if (resultCode == 19) {
            Navigator.requestCoverEdit(this, data.getStringExtra("cover_change"),
                    data.getIntExtra("cover_isTop", 0),
                    data.getIntExtra("cover_isScale", 0), requestCode);
        }
    }

    @Override
    public void giveUpTophrttAuditSuccess(String successMsg) {
        EventBus.getDefault().post(new RefreshEvent());
        finish();
    }

    @Override
    public void getJobAuthSuccess(GetJobAuthBean getJobAuthBean) {
        tv_reason.setText(getJobAuthBean.getJobAuth().getRefuseReason());
        btn_enterprise.setText(getJobAuthBean.getJobAuth().getJtName());
        if (nightMode) {
            btn_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.white1));
        } else {
            btn_enterprise.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
        }
        jobType = getJobAuthBean.getJobAuth().getJobType();
        AddJobAuthBean bean = AppPreferences.getJobAuthBean(currentActivity);
        if (bean == null) {
            for (int i = 0; i < getJobAuthBean.getImgList().size(); i++) {
                images.add(new ImageItem(getJobAuthBean.getImgList().get(i)));
            }
        }

        imageAdapter.notifyDataSetChanged();
    }
}
