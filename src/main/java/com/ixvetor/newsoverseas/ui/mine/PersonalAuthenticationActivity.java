/*
 * Runs personal identity verification from an ID card photo. Once storage permission is granted,
 * the crop flow opens. A returned photo (request code 10607) is uploaded, and the uploaded URL is
 * sent to OCR. A successful OCR fills the name and id fields, and OCR is retried through a captcha
 * when the response asks for one. Submitting sends the uploaded image to JoinQuickPresenter and
 * swaps the form for a review or success panel. The classification list loaded at start feeds the
 * type picker, which can hand off to enterprise certification.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.config.AppConfig;
import app.dialog.BottomListDialog;
import app.dialog.CaptchaDialog;
import event.JoinAuditEvent;
import app.image.ImageLoader;
import app.nav.Navigator;

import com.ixvetor.libs.httprequest.entities.BottomListDialogBean;
import com.ixvetor.libs.httprequest.entities.CertificateOcrBean;
import com.ixvetor.libs.httprequest.entities.GetTophrttClassificationListBean;
import com.ixvetor.libs.httprequest.entities.JoinQuickBean;
import com.ixvetor.libs.httprequest.iviews.ICertificateOcrView;
import com.ixvetor.libs.httprequest.iviews.IGetTophrttClassificationListView;
import com.ixvetor.libs.httprequest.iviews.IJoinQuickView;
import com.ixvetor.libs.httprequest.iviews.IUploadImgsView;
import com.ixvetor.libs.httprequest.presenters.CertificateOcrPresenter;
import com.ixvetor.libs.httprequest.presenters.GetTophrttClassificationListPresenter;
import com.ixvetor.libs.httprequest.presenters.JoinQuickPresenter;
import com.ixvetor.libs.httprequest.presenters.UploadImgsPresenter;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BottomListAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonalAuthenticationActivity extends ToolBarActivity
  implements IGetTophrttClassificationListView, IJoinQuickView,
  PermissionRequester.PermissionResultListener, IUploadImgsView, ICertificateOcrView {

  @BindView(R.id.lay_scro) ScrollView lay_scro;
  @BindView(R.id.btn_add_idcard) LinearLayout btn_add_idcard;
  @BindView(R.id.iv_idcard) RoundedImageView iv_idcard;
  @BindView(R.id.cb_check_protocol) CheckBox cb_check_protocol;
  @BindView(R.id.iv_avator) ImageView iv_avator;
  @BindView(R.id.tv_nickname) TextView tv_nickname;
  @BindView(R.id.lay_review) LinearLayout lay_review;
  @BindView(R.id.lay_information) LinearLayout lay_information;
  @BindView(R.id.lay_success) LinearLayout lay_success;
  @BindView(R.id.tv_reason) TextView tv_reason;
  @BindView(R.id.btn_changeImg) TextView btn_changeImg;
  @BindView(R.id.tv_name) TextView tv_name;
  @BindView(R.id.tv_id) TextView tv_id;
  @BindView(R.id.tv_reupload) TextView tv_reupload;
  @BindView(R.id.btn_type) TextView btn_type;
  @BindView(R.id.blank) View blank;
  /**
   * Classification id taken from the "tcid" extra and passed on to manual verification.
   */
  private String tcId;
  /**
   * URL of the most recent uploaded ID card image; both the submit step and the captcha retry use
   * it.
   */
  private String idCardImage;
  private JoinQuickPresenter joinQuickPresenter;
  private PermissionRequester permissionHelper;
  private UploadImgsPresenter uploadImgsPresenter;
  private CertificateOcrPresenter certificateOcrPresenter;
  /**
   * Filled when the classification response arrives; the type picker dialog is given this same
   * list.
   */
  private ArrayList<BottomListDialogBean> classificationList = new ArrayList<>();
  private ImageLoader imageLoader;
  private String[] permissions = AppConfig.storagePermissions();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_personal_authentication;
  }

  @Override
  protected void initData2() {
    getToolBarHelper().setTitle(currentActivity.getResources().getString(R.string.personal_authentication));
    tcId = getIntent().getStringExtra("tcid");
    new GetTophrttClassificationListPresenter(this).getTophrttClassificationList("");
    joinQuickPresenter = new JoinQuickPresenter(this);
    permissionHelper = new PermissionRequester(currentActivity);
    // Permission results come back to onResultSuccess through this listener.
    permissionHelper.setResultListener(this);
    uploadImgsPresenter = new UploadImgsPresenter(this);
    certificateOcrPresenter = new CertificateOcrPresenter(this);
    imageLoader = new ImageLoader(this);
  }

  @Override
  public void getTophrttClassificationListSuccess(List<GetTophrttClassificationListBean> resultBeans) {
    for (int i = 0; i < resultBeans.size(); i++) {
      BottomListDialogBean bean = new BottomListDialogBean();
      bean.setId(resultBeans.get(i).getTcId());
      bean.setName(resultBeans.get(i).getTcName());
      classificationList.add(bean);
    }
  }

  @OnClick({
    R.id.btn_manual_authentication, R.id.iv_idcard, R.id.btn_submit, R.id.tv_back,
    R.id.tv_read_protocol, R.id.btn_sure, R.id.btn_changeImg, R.id.btn_type
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_manual_authentication:
        Navigator.openPersonalAuthenticationWithArtificial(currentActivity, tcId,"");
        finish();
        break;
      case R.id.iv_idcard:
      case R.id.btn_changeImg:
        // Both the card image and the change button start the same flow: a storage permission
        // request with code 16, then the crop flow once it is granted.
        permissionHelper.requestPermissions(16,
          getString(R.string.storage_permissions), getString(R.string.storage_permissions_tip),
          permissions);
        break;
      case R.id.btn_submit:
        // Submitting needs three things: the agreement box ticked, an uploaded image and a filled
        // id field. Only a successful OCR fills the id field, and each new upload clears it, so an
        // unread card blocks submit.
        if (!cb_check_protocol.isChecked()) {
          SnackbarUtils.showLongSnackbar(currentActivity, "请阅读病同意《用户服务协议》");
          return;
        }
        String id = tv_id.getText().toString();
        if (TextUtils.isEmpty(idCardImage) || TextUtils.isEmpty(id)) {
          SnackbarUtils.showLongSnackbar(currentActivity, "请上传身份证照片");
          return;
        }
        joinQuickPresenter.joinQuick(idCardImage);
        break;
      case R.id.btn_sure:
      case R.id.tv_back:
        finish();
        break;
      case R.id.btn_type:
        final BottomListDialog dialog = new BottomListDialog(currentActivity,classificationList);
        dialog.setItemListener(new BottomListAdapter.OnBottomItemClickListener() {
          @Override public void onItemClick(BottomListDialogBean itemBean) {
            // Choosing "01" only closes the dialog and stays on this screen. Any other
            // classification opens enterprise certification with that id and name, then closes
            // this screen.
            if ("01".equals(itemBean.getId())){
              dialog.dismiss();
            } else {
              Navigator.openEnterpriseCertification(currentActivity,itemBean.getId(),itemBean.getName(),false,"");
              finish();
            }
          }
        });
        dialog.show();
        break;
      case R.id.tv_read_protocol:
      // Opens the agreement page using a relative URL, state "3" and the agreement title.
      Bundle bundle = new Bundle();
      bundle.putString("url","/webservicepage_getTophrttApplyAgreement.do");
      bundle.putString("state","3");
      bundle.putString("title", currentActivity.getString(R.string.regist_agreement));
      Navigator.openWebPage(currentActivity,bundle);
        break;
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only results with request code 10607 are handled. The whole photo list is uploaded with
    // model 0, but uploadImgsSuccess uses only the first URL.
    if (resultCode == RESULT_OK && requestCode == 10607) {
      ArrayList<String> photos =
        data.getStringArrayListExtra("data");
      if (photos != null && photos.size() > 0) {
        uploadImgsPresenter.uploadImgs(photos, 0);
      }
    }
  }

  @Override public void onResultSuccess(int who, List<String> result) {
    // Runs after storage permission is granted and opens the crop flow for the card image.
    Navigator.startCropWithPath(this, 1, 1, true, false, true, true,"");
  }

  @Override
  public void joinQuickSuccess(JoinQuickBean resultBeans) {
    // Audit status "2" shows the success panel with the returned avatar and name, and any other
    // status shows the review panel. Either way the form is hidden and a JoinAuditEvent is posted.
    if ("2".equals(resultBeans.getAuditStatus())) {
      imageLoader.loadWithCurrentDrawable(resultBeans.getHeadPortrait(), iv_avator);
      tv_nickname.setText(resultBeans.getSubscribeName());
      lay_scro.setVisibility(View.GONE);
      lay_review.setVisibility(View.GONE);
      lay_success.setVisibility(View.VISIBLE);
    } else {
      lay_scro.setVisibility(View.GONE);
      lay_success.setVisibility(View.GONE);
      lay_review.setVisibility(View.VISIBLE);
    }
    EventBus.getDefault().post(new JoinAuditEvent());
  }

  @Override public void uploadImgsSuccess(List<String> imgUrl, int model) {
    // A new upload clears the name and id, so submit stays blocked until OCR succeeds on this
    // image.
    idCardImage = imgUrl.get(0);
    tv_name.setText("");
    tv_id.setText("");
    imageLoader.loadWithCacheAll(imgUrl.get(0), iv_idcard);
    btn_add_idcard.setVisibility(View.GONE);
    tv_reupload.setVisibility(View.GONE);
    btn_changeImg.setVisibility(View.VISIBLE);
    // The first OCR attempt is sent with an empty captcha token.
    certificateOcrPresenter.certificateOcr(imgUrl.get(0), "1001", "");
  }

  @Override
  public void getcertificateOcrSuccess(CertificateOcrBean resultBean) {
    tv_name.setText("");
    tv_id.setText("");
    // A check code of "0" goes straight to the OCR result, and any other value shows a captcha.
    // State code "200" fills the name and id. Any other state code shows the returned error
    // message and the re-upload prompt in place of the change button.
    if ("0".equals(resultBean.getData().getCheckVerificationCode())) {
      blank.setVisibility(View.GONE);
      if ("200".equals(resultBean.getData().getStateCode())) {
        lay_information.setVisibility(View.VISIBLE);
        tv_reason.setVisibility(View.GONE);
        tv_reupload.setVisibility(View.GONE);
        btn_changeImg.setVisibility(View.VISIBLE);
        tv_name.setText(resultBean.getData().getName());
        tv_id.setText(resultBean.getData().getId());
      } else {
        lay_information.setVisibility(View.GONE);
        tv_reason.setVisibility(View.VISIBLE);
        btn_changeImg.setVisibility(View.GONE);
        tv_reupload.setVisibility(View.VISIBLE);
        tv_reason.setText(resultBean.getData().getErrMsg());
      }
    } else {
      lay_information.setVisibility(View.GONE);
      tv_reason.setVisibility(View.GONE);
      blank.setVisibility(View.VISIBLE);
      CaptchaDialog captchaDialog = new CaptchaDialog(currentActivity,"8","","");
      captchaDialog.setListener(new CaptchaDialog.CaptchaListener() {
        @Override public void onVerified(String auth) {
          // Retries OCR on the stored image with the captcha token. The response comes back to
          // this method, so another check code other than "0" opens a new captcha.
          certificateOcrPresenter.certificateOcr(idCardImage, "1001",auth);
        }
      });
      captchaDialog.show();
    }
  }
}
