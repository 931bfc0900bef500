/*
 * Lets a user fill in and submit a personal authentication request: nickname, introduction,
 * avatar, identity document photo, name, id number and certificate type. At start it reads the
 * tcid, state and personalAuthentication extras and creates the presenters. It then shows the
 * success or failure panel depending on state, refills the form from a draft saved in
 * AppPreferences or else from the stored User, and requests the classification and certificate
 * type lists. Picking an image runs permission request, crop screen, onActivityResult, upload,
 * then uploadImgsSuccess, where uploadType decides whether the image becomes the avatar or the
 * document photo. A document photo is also sent to OCR to prefill the name and number.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.config.AppConfig;
import app.dialog.BottomListDialog;
import app.dialog.CaptchaDialog;
import event.RefreshEvent;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.UserPrefs;

/**
 * 个人认证
 */

public class PersonalAuthenticationWithArtificialActivity extends ToolBarActivity implements
    IGetTophrttClassificationListView, PermissionRequester.PermissionResultListener,
    IUploadImgsView, IGetCertificateTypeListView, ICertificateOcrView,
    IAddTopHrttInformationView, IGetTopHrttView {

  /**
   * avatarUrl holds the avatar name from the draft, the user, the server copy or the last upload.
   * tcId and authState come from the intent.
   */
  private String avatarUrl, tcId, authState;
  private AddTopHrttInformationPresenter addInfoPresenter;
  private GetTopHrttPresenter topHrttPresenter;
  /**
   * True when authState is "-1" or "1". It lets back navigation finish without asking about saving
   * a draft.
   */
  private boolean isReviewed;
  @BindView(R.id.btn_add_idcard)
  LinearLayout btn_add_idcard;
  @BindView(R.id.btn_certificates_type)
  TextView btn_certificates_type;
  @BindView(R.id.btn_changeImg)
  TextView btn_changeImg;
  @BindView(R.id.btn_give_up)
  TextView btn_give_up;
  @BindView(R.id.btn_resubmit)
  TextView btn_resubmit;
  @BindView(R.id.btn_submit)
  TextView btn_submit;
  @BindView(R.id.btn_type)
  TextView btn_type;
  @BindView(R.id.cb_check_protocol)
  CheckBox cb_check_protocol;
  @BindView(R.id.et_id_card)
  EditText et_id_card;
  @BindView(R.id.et_introduce)
  EditText et_introduce;
  @BindView(R.id.et_name)
  EditText et_name;
  @BindView(R.id.et_nickname)
  EditText et_nickname;
  @BindView(R.id.iv_idcard)
  RoundedImageView iv_idcard;
  @BindView(R.id.iv_subscriber_avator)
  ImageView iv_subscriber_avator;
  @BindView(R.id.lay_fail)
  LinearLayout lay_fail;
  @BindView(R.id.lay_scro)
  ScrollView lay_scro;
  @BindView(R.id.lay_success)
  LinearLayout lay_success;
  /**
   * Read from the intent. When true, the saved certification also gets the stored user's TopHrtt
   * id.
   */
  private boolean isPersonalAuth;
  private CertificateOcrPresenter ocrPresenter;
  private UploadImgsPresenter uploadPresenter;
  private PermissionRequester permissionHelper;
  private ImageLoader imageLoader;
  @BindView(R.id.tv_read_protocol)
  TextView tv_read_protocol;
  @BindView(R.id.tv_reason)
  TextView tv_reason;
  private String idPhotoUrl, personIdType;
  /**
   * Both lists are filled by the list callbacks started in initData2. Until those arrive, the
   * bottom dialogs open with no items.
   */
  private ArrayList<BottomListDialogBean> classificationList = new ArrayList<>();
  private ArrayList<BottomListDialogBean> certificateTypeList = new ArrayList<>();
  private String[] permissions = AppConfig.storagePermissions();
  /**
   * Set in onClick before the permission request and read again in onResultSuccess and
   * uploadImgsSuccess, so it must not change while one pick-and-upload is in progress.
   */
  private int uploadType = 1;//1：头像，2：证件照
  /**
   * One reused bean: saveCertification overwrites its fields, and submit sends this same object,
   * so checkInput must run first.
   */
  private CertificationBean certification = new CertificationBean();
  /**
   * Replaced only in getTopHrttSuccess when there is no draft. btn_resubmit compares it with "2".
   */
  private String personAuthMode = "1";

  @Override
  protected int getLayoutId() {
    return R.layout.activity_personal_authentication_with_artificial;
  }

  @Override
  protected void initData2() {
    getToolBarHelper().setTitle(currentActivity.getResources().getString(R.string.personal_authentication));
    tcId = getIntent().getStringExtra("tcid");
    authState = getIntent().getStringExtra("state");
    isPersonalAuth = getIntent().getBooleanExtra("personalAuthentication", false);
    // The presenters and imageLoader must exist before initView, which uses topHrttPresenter and
    // imageLoader straight away.
    ocrPresenter = new CertificateOcrPresenter(this);
    uploadPresenter = new UploadImgsPresenter(this);
    permissionHelper = new PermissionRequester(currentActivity);
    permissionHelper.setResultListener(this);
    imageLoader = new ImageLoader(this);
    topHrttPresenter = new GetTopHrttPresenter(this);
    initView();
    // Both requests answer asynchronously in getTophrttClassificationListSuccess and
    // getCertificateTypeListSuccess.
    new GetTophrttClassificationListPresenter(this).getTophrttClassificationList("");
    new GetCertificateTypeListPresenter(this).getCertificateTypeList("01");
    addInfoPresenter = new AddTopHrttInformationPresenter(this);
  }

  /**
   * 检查用户输入
   */
  private boolean checkInput() {
    // Checks nickname, avatar, document photo, name, id number and then the protocol box. The
    // first failure shows a snackbar and returns false. The introduction is not required. Only
    // when all checks pass does it save the draft, which also fills the bean that submit sends.
    // Example: nickname set but avatarUrl empty shows the avatar message and saves nothing.
    String name = et_nickname.getText().toString();
    String introduce = et_introduce.getText().toString();
    String idName = et_name.getText().toString();
    String idNumber = et_id_card.getText().toString();
    //昵称
    if (TextUtils.isEmpty(name)) {
      SnackbarUtils.showMessage(currentActivity, "请输入昵称");
      return false;
    }
    //头像
    if (TextUtils.isEmpty(avatarUrl)) {
      SnackbarUtils.showMessage(currentActivity, "请选择头像");
      return false;
    }
    //证件照
    if (TextUtils.isEmpty(idPhotoUrl)) {
      SnackbarUtils.showMessage(currentActivity, "请上传证件照片");
      return false;
    }
    //身份证姓名
    if (TextUtils.isEmpty(idName)) {
      SnackbarUtils.showMessage(currentActivity, "请输入姓名");
      return false;
    }
    //身份证号码
    if (TextUtils.isEmpty(idNumber)) {
      SnackbarUtils.showMessage(currentActivity, "请输入身份证号");
      return false;
    }
    if (!cb_check_protocol.isChecked()) {
      SnackbarUtils.showMessage(currentActivity, "请阅读病同意《用户服务协议》");
      return false;
    }
    //保存认证信息
    saveCertification();
    return true;
  }

  /**
   * 确认是否退出
   */
  private void confirmExit() {
    // A reviewed screen has no editable draft, so it closes at once.
    if (isReviewed) {
      finish();
      return;
    }
    ConfirmDialog confirmDialog = new ConfirmDialog(currentActivity);
    confirmDialog.setTitleText("是否保存资料");
    confirmDialog.setContentText(getString(R.string.dialog_tip_13));
    confirmDialog.setPositiveText("保存并退出", 0);
    confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
      @Override
      public void onResult(int which) {
        // A result of 1 keeps the form as a draft. Any other result clears the stored draft for
        // tcId by saving null. The activity finishes either way.
        if (which == 1) {
          saveCertification();
        } else {
          AppPreferences.saveCertification(currentActivity, null, tcId);
        }
        finish();
      }
    });
    confirmDialog.show();
  }

  private void initView() {
    //-1审核失败
    if ("-1".equals(authState)) {
      topHrttPresenter.getTopHrtt();
      lay_fail.setVisibility(View.VISIBLE);
      lay_success.setVisibility(View.GONE);
      lay_scro.setVisibility(View.GONE);
      isReviewed = true;
      //1审核成功
    } else if ("1".equals(authState)) {
      lay_success.setVisibility(View.VISIBLE);
      lay_scro.setVisibility(View.GONE);
      lay_fail.setVisibility(View.GONE);
      isReviewed = true;
    }
    // A draft stored under tcId takes precedence over user data. The document photo is applied
    // only when it is non-null, which also swaps the add button for the change button.
    CertificationBean draft = AppPreferences
        .getCertification(currentActivity, tcId);
    if (draft != null) {
      et_nickname.setText(draft.getSubscribeName());
      et_introduce.setText(draft.getSubscribeIntroduce());
      avatarUrl = draft.getHeadPortrait();
      imageLoader.loadUserImage(avatarUrl, iv_subscriber_avator);
      et_name.setText(draft.getIdName());
      et_id_card.setText(draft.getIdNumber());
      if (draft.getIdPhoto() != null) {
        idPhotoUrl = draft.getIdPhoto();
        imageLoader.loadWithCacheAll(draft.getIdPhoto(), iv_idcard);
        btn_add_idcard.setVisibility(View.GONE);
        btn_changeImg.setVisibility(View.VISIBLE);
      }
      personIdType = draft.getPersonIdType();
    } else {
      // With no draft, only the nickname and avatar come from the stored user, and the identity
      // fields stay empty.
      User user = UserPrefs.getUser(currentActivity);
      et_nickname.setText(user.getMemberPetName());
      avatarUrl = user.getMemberSmallImg();
      imageLoader.loadUserImage(avatarUrl, iv_subscriber_avator);
    }
    // The toolbar's back arrow goes through confirmExit, so unsaved edits can be kept as a draft.
    getToolBarHelper().getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        confirmExit();
      }
    });
  }

  /**
   * 保存认证信息
   */
  private void saveCertification() {
    // Copies the current form text and the image and type fields into certification, then stores
    // it under tcId, replacing any earlier draft.
    String name = et_nickname.getText().toString();
    String introduce = et_introduce.getText().toString();
    String idName = et_name.getText().toString();
    String idNumber = et_id_card.getText().toString();
    certification.setTcId(tcId);
    certification.setHeadPortrait(avatarUrl);
    certification.setSubscribeName(name);
    certification.setSubscribeIntroduce(introduce);
    certification.setIdName(idName);
    certification.setIdNumber(idNumber);
    certification.setIdPhoto(idPhotoUrl);
    certification.setPersonIdType(personIdType);
    if (isPersonalAuth) {
      User user = UserPrefs.getUser(currentActivity);
      certification.setTopHrttId(user.getTopHrttId());
    }
    AppPreferences.saveCertification(currentActivity, certification, tcId);
  }

  @Override
  public void addTopHrttInformationSuccess(String message) {
    // Shows the success panel, posts RefreshEvent for subscribers to reload, and clears the draft
    // so the next visit starts from user data.
    lay_success.setVisibility(View.VISIBLE);
    lay_scro.setVisibility(View.GONE);
    EventBus.getDefault().post(new RefreshEvent());
    AppPreferences.saveCertification(currentActivity, null, tcId);
  }

  @Override
  public void getCertificateTypeListSuccess(List<GetCertificateTypeListBean> certificateTypeListBeans) {
    // With no chosen type, the first entry supplies both label and value. Otherwise the label
    // shows the name of the entry whose value equals personIdType, and the label stays unchanged
    // if none match. Example: personIdType "B" with entries A and B shows B's name.
    if (certificateTypeListBeans != null && certificateTypeListBeans.size() > 0) {
      if (TextUtils.isEmpty(personIdType)) {
        btn_certificates_type.setText(certificateTypeListBeans.get(0).getDataName());
        personIdType = certificateTypeListBeans.get(0).getDataValue();
      } else {
        for (int i = 0; i < certificateTypeListBeans.size(); i++) {
          if (certificateTypeListBeans.get(i).getDataValue().equals(personIdType)) {
            btn_certificates_type.setText(certificateTypeListBeans.get(i).getDataName());
          }
        }
      }
    }
    // A null list adds nothing. Each entry becomes a dialog item whose id is the data value and
    // whose name is the data name.
    for (int i = 0; certificateTypeListBeans != null && i < certificateTypeListBeans.size(); i++) {
      BottomListDialogBean dialogBean = new BottomListDialogBean();
      dialogBean.setId(certificateTypeListBeans.get(i).getDataValue());
      dialogBean.setName(certificateTypeListBeans.get(i).getDataName());
      certificateTypeList.add(dialogBean);
    }
  }

  @Override
  public void getTopHrttSuccess(ApplyTopTenInfo applyInfo) {
    // The refusal reason is always shown. The previous application fills the form only when no
    // draft exists, so local saved edits win over the server copy.
    tv_reason.setText(applyInfo.getRefuseExplain());
    if (AppPreferences
        .getCertification(currentActivity, tcId) == null) {
      personAuthMode = applyInfo.getPersonAuthMode();
      et_nickname.setText(applyInfo.getSubscribeName());
      et_introduce.setText(applyInfo.getSubscribeIntroduce());
      avatarUrl = applyInfo.getHeadPortrait();
      imageLoader.loadUserImage(avatarUrl, iv_subscriber_avator);
      et_name.setText(applyInfo.getIdName());
      et_id_card.setText(applyInfo.getIdNumber());
      if (applyInfo.getIdPhoto() != null) {
        idPhotoUrl = applyInfo.getIdPhoto();
        imageLoader.loadWithCacheAll(applyInfo.getIdPhoto(), iv_idcard);
        btn_add_idcard.setVisibility(View.GONE);
        btn_changeImg.setVisibility(View.VISIBLE);
      }
      personIdType = applyInfo.getPersonIdType();
      btn_certificates_type.setText(applyInfo.getPersonIdTypeName());
    }
  }

  /**
   * On failure nothing changes: the reason stays empty and the form keeps the draft or user data.
   */
  @Override
  public void getTopHrttFaild(String message) {

  }

  @Override
  public void getTophrttClassificationListSuccess(List<GetTophrttClassificationListBean> getTophrttClassificationListBeans) {
    // Maps each classification's tcId and tcName into a dialog item for the btn_type chooser.
    for (int i = 0; i < getTophrttClassificationListBeans.size(); i++) {
      BottomListDialogBean dialogBean = new BottomListDialogBean();
      dialogBean.setId(getTophrttClassificationListBeans.get(i).getTcId());
      dialogBean.setName(getTophrttClassificationListBeans.get(i).getTcName());
      classificationList.add(dialogBean);
    }
  }

  @Override
  public void getcertificateOcrSuccess(CertificateOcrBean certificateOcrBean) {
    // When the check field is "0", the name and id are filled only if the state code is "200", and
    // are otherwise left untouched. Any other check value opens a captcha dialog, and the verified
    // code resends OCR with the current photo and type.
    if ("0".equals(certificateOcrBean.getData().getCheckVerificationCode())) {
      if ("200".equals(certificateOcrBean.getData().getStateCode())) {
        et_name.setText(certificateOcrBean.getData().getName());
        et_id_card.setText(certificateOcrBean.getData().getId());
      }
    } else {
      CaptchaDialog dialog = new CaptchaDialog(currentActivity, "8", "", "");
      dialog.setListener(new CaptchaDialog.CaptchaListener() {
        @Override
        public void onVerified(String verification) {
          ocrPresenter.certificateOcr(idPhotoUrl, personIdType, verification);
        }
      });
      dialog.show();
    }

  }

  @Override
  public void giveUpTophrttAuditSuccess(String message) {
    // Posts RefreshEvent so subscribers reload, then closes the screen.
    EventBus.getDefault().post(new RefreshEvent());
    finish();
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Handles only an OK result with this request code. It uploads the returned "data" list, and a
    // null or empty list is ignored.
    if (resultCode == RESULT_OK && requestCode == 10607) {
      ArrayList<String> images = data.getStringArrayListExtra("data");
      if (images != null && images.size() > 0) {
        uploadPresenter.uploadImgs(images, 0);
      }
    }
  }

  @OnClick({R.id.btn_type, R.id.btn_avator, R.id.iv_idcard, R.id.btn_submit, R.id.tv_back, R.id.tv_read_protocol, R.id.btn_certificates_type, R.id.btn_resubmit,
      R.id.btn_give_up})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_type:
        // Choosing the current tcId just closes the dialog. Any other classification opens
        // enterprise certification for that id and finishes this screen.
        final BottomListDialog dialog = new BottomListDialog(currentActivity, classificationList);
        dialog.setItemListener(new BottomListAdapter.OnBottomItemClickListener() {
          @Override
          public void onItemClick(BottomListDialogBean dialogBean) {
            if (tcId.equals(dialogBean.getId())) {
              dialog.dismiss();
            } else {
              Navigator.openEnterpriseCertification(currentActivity, dialogBean.getId(), dialogBean.getName(), false, "");
              finish();
            }
          }
        });
        dialog.show();
        break;
      case R.id.btn_certificates_type:
        BottomListDialog certificateTypeDialog = new BottomListDialog(currentActivity, certificateTypeList);
        certificateTypeDialog.setItemListener(new BottomListAdapter.OnBottomItemClickListener() {
          @Override
          public void onItemClick(BottomListDialogBean dialogBean) {
            // The chosen type becomes personIdType, which later OCR requests and saved drafts use.
            btn_certificates_type.setText(dialogBean.getName());
            personIdType = dialogBean.getId();
            certificateTypeDialog.dismiss();
          }
        });
        certificateTypeDialog.show();
        break;
      case R.id.btn_give_up:
        // On success giveUpTophrttAuditSuccess refreshes and closes.
        addInfoPresenter.giveUpTophrttAudit();
        break;
      case R.id.btn_resubmit:
        // Mode "2" opens the other personal authentication screen for tcId and closes this one.
        // Otherwise both result panels are hidden and the form is shown again.
        if ("2".equals(personAuthMode)) {
          Navigator.openPersonalAuthentication(currentActivity, tcId);
          finish();
        } else {
          lay_fail.setVisibility(View.GONE);
          lay_success.setVisibility(View.GONE);
          lay_scro.setVisibility(View.VISIBLE);
        }
        break;
      case R.id.btn_avator:
        // uploadType is set before the request so the permission result and upload callbacks know
        // which image is being picked.
        uploadType = 1;
        permissionHelper.requestPermissions(14,
            getString(R.string.storage_permissions), getString(
                R.string.storage_permissions_tip), permissions);
        break;
      case R.id.iv_idcard:
      case R.id.btn_changeImg:
        uploadType = 2;
        permissionHelper.requestPermissions(16,
            getString(R.string.storage_permissions), getString(
                R.string.storage_permissions_tip), permissions);
        break;
      case R.id.btn_submit:
        // Sends certification only after checkInput has validated the form and copied it into the
        // bean.
        if (checkInput()) {
          addInfoPresenter.addTopHrttInformation(certification);
        }
        break;
      case R.id.tv_read_protocol:
        Bundle bundle = new Bundle();
        // Opens the agreement page in a web view with the given url, state and title.
        bundle.putString("url", "/webservicepage_getTophrttApplyAgreement.do");
        bundle.putString("state", "3");
        bundle.putString("title", currentActivity.getString(R.string.regist_agreement));
        Navigator.openWebPage(currentActivity, bundle);
        break;
      case R.id.tv_back:
        finish();
        break;
    }
  }

  @Override
  public void onResultSuccess(int requestCode, List<String> deniedPermissions) {
    // Ignores requestCode and the denied list. It passes whether the avatar is being picked as one
    // of the crop flags, and the cropped result comes back through onActivityResult.
    Navigator.startCropWithPath(this, 1, 1, true, uploadType == 1, true, true, "");
  }

  @Override
  public void uploadImgsSuccess(List<String> imgNames, int position) {
    // Only the first returned name is used. For a document photo it stores the photo, swaps the
    // add button for the change button, and starts OCR with the current personIdType and an empty
    // verification code.
    if (uploadType != 1) {
      if (uploadType == 2) {
        idPhotoUrl = imgNames.get(0);
        imageLoader.loadWithCacheAll(imgNames.get(0), iv_idcard);
        btn_add_idcard.setVisibility(View.GONE);
        btn_changeImg.setVisibility(View.VISIBLE);
        ocrPresenter.certificateOcr(imgNames.get(0), personIdType, "");
      }
    } else {
      // For the avatar, the uploaded name replaces avatarUrl and is shown in the avatar view.
      avatarUrl = imgNames.get(0);
      imageLoader.loadUserImage(imgNames.get(0), iv_subscriber_avator);
    }
  }
}
