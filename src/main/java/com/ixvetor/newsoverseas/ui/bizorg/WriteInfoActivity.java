/*
 * Collects a member profile (nickname, avatar, introduction, phone, WeChat and a three-way
 * visibility choice) and submits it through AddBizorgMemberPresenter. If the "where" extra is "2"
 * the screen edits an existing profile; any other value opens an account. initData2 reads the
 * intent extras, builds the presenters and shows the stored avatar. It then asks
 * GetBizmemberPresenter for either the existing member or a back-fill, and those callbacks
 * overwrite only fields that come back non-empty. Picking an avatar runs a storage permission
 * request, then the crop screen, then a result with request code 10607 that is uploaded; the
 * uploaded URL lands in memberImgUrl, which submitInfo sends.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.content.Intent;
import com.ixvetor.libs.utils.SoftKeyboardResizer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.BackBizoryMemberBean;
import com.ixvetor.libs.httprequest.entities.BizorgMemberBean;
import com.ixvetor.libs.httprequest.entities.BizoryMemberBean;
import com.ixvetor.libs.httprequest.entities.PrivacyAgreemen;
import com.ixvetor.libs.httprequest.iviews.IAddBizorgMwmberView;
import com.ixvetor.libs.httprequest.iviews.IGetBizmemberView;
import com.ixvetor.libs.httprequest.iviews.IUploadImgsView;
import com.ixvetor.libs.httprequest.presenters.AddBizorgMemberPresenter;
import com.ixvetor.libs.httprequest.presenters.GetBizmemberPresenter;
import com.ixvetor.libs.httprequest.presenters.UploadImgsPresenter;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.CircleImageView;
import com.ixvetor.newsoverseas.widgets.KeywordHighlighter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.config.AppConfig;
import app.dialog.CancelEditDialog;
import app.event.BizorgUpdatedEvent;
import events.MemberProfileEditedEvent;
import app.image.ImageLoader;
import app.listener.OnViewTextListener;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import app.image2.LengthLimitTextWatcher;

/**
 * 开通商会，创建商会
 */
public class WriteInfoActivity extends ToolBarActivity implements PermissionRequester.PermissionResultListener, IAddBizorgMwmberView, IUploadImgsView, IGetBizmemberView {

    /**
     * Created in initData2 with this activity as its result listener; tapping the avatar button
     * asks it for storage permission before the crop screen opens.
     */
    private PermissionRequester permissionHelper;

    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.iv_edit_head)
    CircleImageView ivEditHead;
    @BindView(R.id.btn_select_head)
    LinearLayout btnSelectHead;
    @BindView(R.id.ed_personal_induction)
    EditText edPersonalInduction;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_weixin)
    EditText edWeixin;
    @BindView(R.id.imgbtn_check_1)
    CheckBox imgbtnCheck1;
    @BindView(R.id.imgbtn_check_2)
    CheckBox imgbtnCheck2;
    @BindView(R.id.imgbtn_check_3)
    CheckBox imgbtnCheck3;
    @BindView(R.id.btn_save)
    TextView btnSave;
    /**
     * Its uploadImgsSuccess callback stores the first uploaded path in memberImgUrl.
     */
    private UploadImgsPresenter uploadPresenter;
    private ImageLoader imageLoader;
    private AddBizorgMemberPresenter addMemberPresenter;
    /**
     * Avatar URL sent with the submission. It starts as the saved user's image and is replaced by
     * the fetched member image, the back-fill logo or a fresh upload, whichever arrives last.
     */
    private String memberImgUrl;
    @BindView(R.id.imgbtn_check_agreemen)
    CheckBox imgbtn_check_agreemen;
    @BindView(R.id.tv_agreemen)
    TextView tv_agreemen;
    @BindView(R.id.lay_agreement)
    View lay_agreement;

    /**
     * Also passed to addBizorgMember, and compared with "1", "3" and "4" in addBizorgMemberSuccess
     * to choose the follow-up after a save.
     */
    private String entryMode;//"2" 为编辑资料，其余为开通商会账号
    private String bizoryName;
    /**
     * Read from the "bizoryID" extra; used only to open the detail screen after a successful
     * submit in mode "1".
     */
    private String bizoryId;
    /**
     * Requested as a group when the avatar button is tapped.
     */
    private String[] storagePermissions = AppConfig.storagePermissions();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_info;
    }

    /**
     * Reads the form and maps the visibility boxes to a code. It stops with a snackbar if the name
     * is empty or the agreement box is unchecked; otherwise it hands the bean and entryMode to the
     * presenter, whose success comes back through addBizorgMemberSuccess.
     */
    private void submitInfo() {
        String name = edName.getText().toString();
        String personalInduction = edPersonalInduction.getText().toString();
        String weixin = edWeixin.getText().toString();
        String phone = edPhone.getText().toString();
        imgbtnCheck1.isChecked();
        // Trace: box 2 checked gives "0"; box 1 checked with boxes 2 and 3 clear gives "1"; box 3
        // checked gives "2", because the later test overrides. If no box is checked the result is
        // "1".
        String isPublic = "0";
        if (imgbtnCheck2.isChecked()) {
            isPublic = "0";
        } else {
            isPublic = "1";
        }

        if (imgbtnCheck3.isChecked()) {
            isPublic = "2";
        }
        // The name is tested before the agreement, so an empty name is reported first; phone and
        // WeChat are not validated.
        if (TextUtils.isEmpty(name)) {
            SnackbarUtils.showLongSnackbar(currentActivity, "请填商会昵称");
            return;
        }

        if (!imgbtn_check_agreemen.isChecked()) {
            SnackbarUtils.showLongSnackbar(currentActivity, "请勾选《服务条款》及《隐私政策》");
            return;
        }

        BizorgMemberBean bizorgMemberBean = new BizorgMemberBean();
        bizorgMemberBean.setRealName(name);
        // May still be the saved user's image if no fetch or upload replaced it.
        bizorgMemberBean.setMemberImg(memberImgUrl);
        bizorgMemberBean.setIntroduce(personalInduction);
        bizorgMemberBean.setMobilePhone(phone);
        bizorgMemberBean.setWechat(weixin);
        bizorgMemberBean.setDataIsPublic(isPublic);
        addMemberPresenter.addBizorgMember(bizorgMemberBean, entryMode);
    }


    @Override
    protected void initData2() {

        // The "where" extra decides the title, the button text and whether the agreement row
        // shows. In edit mode the hidden box is pre-checked so that submitInfo's agreement test
        // passes.
        entryMode = getIntent().getStringExtra("where");
        if (entryMode.equals("2")) {
            getToolBarHelper().setTitle("编辑资料");
            btnSave.setText(currentActivity.getResources().getString(R.string.edit_save));
            lay_agreement.setVisibility(View.GONE);
            imgbtn_check_agreemen.setChecked(true);
            btnSave.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_d9362e_round));
        } else {
            getToolBarHelper().setTitle("开通商会账号");
            btnSave.setText("开通");
            // Opening mode starts unchecked with a grey button; the listener attached below turns
            // the button red once the box is ticked.
            imgbtn_check_agreemen.setChecked(false);
            btnSave.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_cccccc_round));
            lay_agreement.setVisibility(View.VISIBLE);
        }
        bizoryName = getIntent().getStringExtra("bizoryName");
        bizoryId = getIntent().getStringExtra("bizoryID");
        permissionHelper = new PermissionRequester(currentActivity);
        permissionHelper.setResultListener(this);
        uploadPresenter = new UploadImgsPresenter(this);

        addMemberPresenter = new AddBizorgMemberPresenter(this);
        // The text arrives in getAgreemenSuccess, which fills tv_agreemen.
        addMemberPresenter.getPrivacyAgreemen();
        imageLoader = new ImageLoader(currentActivity);
        // Shows the stored avatar at once; the fetch callbacks below may replace both the image
        // and the URL.
        memberImgUrl = UserPrefs.getUser(currentActivity).getMemberImg();
        imageLoader.loadWithCacheAll(memberImgUrl, ivEditHead);
        // Box 1 is the default before any fetch. getBizmemberSuccess overrides it in edit mode,
        // while the back-fill leaves it as is.
        imgbtnCheck1.setChecked(true);
        imgbtnCheck2.setChecked(false);
        // Toolbar navigation goes through the same confirmation dialog as onBackClick.
        getToolBarHelper().getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitConfirm();
            }
        });
        SoftKeyboardResizer.assist(this);
        GetBizmemberPresenter getBizmemberPresenter = new GetBizmemberPresenter(this);
        // Edit mode loads the member by the stored member id into getBizmemberSuccess; every other
        // mode fetches a back-fill into getInfoSuccess.
        if ("2".equals(entryMode)) {//修改个人资料，请求接口展示
            getBizmemberPresenter.applyBizorgMember(UserPrefs.getMemberId(currentActivity));
        } else {//请求接口回显
            getBizmemberPresenter.getBizMemberBackFill();
        }

        if (AppPrefs.isThemeNight(currentActivity)) {
            edPersonalInduction.setBackgroundResource(R.color.white);
        }
        // Caps the introduction field with a limit of 200.
        edPersonalInduction.addTextChangedListener(new LengthLimitTextWatcher(currentActivity, 200, edPersonalInduction));
        // Attached after the setChecked calls above, so those initial states do not trigger it;
        // the button colour for them is set directly above.
        imgbtn_check_agreemen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btnSave.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_d9362e_round));
                } else {
                    btnSave.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_cccccc_round));
                }
            }
        });
    }

    /**
     * Runs the mode-specific follow-up first. Then, for every mode, it shows a toast, sets the
     * saved user's member-data flag to "1", posts BizorgUpdatedEvent and closes. Modes other than
     * "1" to "4" get only these common steps.
     */
    @Override
    public void addBizorgMemberSuccess() {
        if ("1".equals(entryMode)) {
            Navigator.openBizorgDetail(currentActivity, bizoryId);
        } else if ("2".equals(entryMode)) {//编辑资料成功
            EventBus.getDefault().post(new MemberProfileEditedEvent());
        } else if ("3".equals(entryMode)) {
            EventBus.getDefault().post(new MemberProfileEditedEvent());
        } else if ("4".equals(entryMode)) {
            Navigator.openApplyBizorg(currentActivity, true);
        }
        Toast.makeText(currentActivity, "提交成功", Toast.LENGTH_SHORT).show();
        // Persisting the flag lets later reads of UserPrefs see that member data now exists.
        User user = UserPrefs.getUser(currentActivity);
        user.setHaveBizmemberData("1");
        UserPrefs.saveUser(currentActivity, user);
        EventBus.getDefault().post(new BizorgUpdatedEvent());
        finish();
    }

    /**
     * The keys in urlKeyList become the highlighted words; they are coloured and made clickable.
     * Tapping a key opens its URL in the web page screen, titled with the key minus its 《 》
     * brackets, so "《隐私政策》" becomes "隐私政策".
     */
    @Override
    public void getAgreemenSuccess(PrivacyAgreemen agreement) {
        List<String> mDataList = new ArrayList<>();
        for (int i = 0; i < agreement.getUrlKeyList().size(); i++) {
            mDataList.add(agreement.getUrlKeyList().get(i).getKey());
        }
        KeywordHighlighter.of(tv_agreemen, agreement.getPrivacyAgreemenContent()).
                applyClickableSpans(new OnViewTextListener() {
                    @Override
                    public void onTextClicked(View view, String via_Text) {
                        if (agreement.getUrlKeyList() != null) {
                            for (int i = 0; i < agreement.getUrlKeyList().size(); i++) {
                                String key = agreement.getUrlKeyList().get(i).getKey();
                                String url = agreement.getUrlKeyList().get(i).getUrl();
                                String title = key.replace("《", "").replace("》", "");
                                // Compares the whole tapped text with the bracketed key, so each
                                // key opens only its own URL.
                                if (via_Text.equals(key)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", url);
                                    bundle.putString("state", "3");
                                    bundle.putString("title", title);
                                    Navigator.openWebPage(currentActivity, bundle);
                                }
                            }
                        }
                    }
                }, false, mDataList).applyColorSpans(R.color.colorRed_2, mDataList).apply();
    }

    /**
     * Only non-empty server values are written, so blank ones leave whatever initData2 already
     * showed.
     */
    @Override
    public void getBizmemberSuccess(BizoryMemberBean bizoryMember) {
        BizoryMemberBean.MemberInfoBean memberInfoBean = bizoryMember.getMemberInfo();
        if (!TextUtils.isEmpty(memberInfoBean.getRealName())) {
            edName.setText(memberInfoBean.getRealName());
        }
        if (!TextUtils.isEmpty(memberInfoBean.getMemberImg())) {
            imageLoader.loadWithCacheAll(memberInfoBean.getMemberImg(), ivEditHead);
            memberImgUrl = memberInfoBean.getMemberImg();
        }
        if (!TextUtils.isEmpty(memberInfoBean.getIntroduce())) {
            edPersonalInduction.setText(memberInfoBean.getIntroduce());
        }
        if (!TextUtils.isEmpty(memberInfoBean.getMobilePhone())) {
            edPhone.setText(memberInfoBean.getMobilePhone());
        }
        if (!TextUtils.isEmpty(memberInfoBean.getWechat())) {
            edWeixin.setText(memberInfoBean.getWechat());
        }
        // Inverse of submitInfo's mapping: "1" selects box 1, "2" selects box 3, and anything
        // else, including null, selects box 2.
        if ("1".equals(memberInfoBean.getDataIsPublic())) {
            imgbtnCheck1.setChecked(true);
            imgbtnCheck2.setChecked(false);
            imgbtnCheck3.setChecked(false);
        } else if ("2".equals(memberInfoBean.getDataIsPublic())) {
            imgbtnCheck1.setChecked(false);
            imgbtnCheck2.setChecked(false);
            imgbtnCheck3.setChecked(true);
        } else {
            imgbtnCheck2.setChecked(true);
            imgbtnCheck1.setChecked(false);
            imgbtnCheck3.setChecked(false);
        }
    }

    /**
     * The back-fill maps name to the nickname, the top logo to the avatar and the top remark to
     * the introduction. Phone, WeChat and the visibility boxes are left untouched.
     */
    @Override
    public void getInfoSuccess(BackBizoryMemberBean bizbacfill) {
        if (!TextUtils.isEmpty(bizbacfill.getName())) {
            edName.setText(bizbacfill.getName());
        }
        if (!TextUtils.isEmpty(bizbacfill.getTopLogo())) {
            imageLoader.loadWithCacheAll(bizbacfill.getTopLogo(), ivEditHead);
            memberImgUrl = bizbacfill.getTopLogo();
        }
        if (!TextUtils.isEmpty(bizbacfill.getTopRemark())) {
            edPersonalInduction.setText(bizbacfill.getTopRemark());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 10607 is handled; a missing or empty "data" list uploads
        // nothing.
        if (resultCode == RESULT_OK && requestCode == 10607) {
            ArrayList<String> paths = data.getStringArrayListExtra("data");
            if (paths != null && paths.size() > 0) {
                uploadPresenter.uploadImgs(paths, 0);
            }
        }
    }


    /**
     * Each visibility box, when clicked, forces itself checked and clears the other two, whatever
     * the click toggled. So clicking an already checked box keeps it checked rather than leaving
     * none selected.
     */
    @OnClick({R.id.btn_select_head, R.id.imgbtn_check_1, R.id.imgbtn_check_2, R.id.btn_save, R.id.imgbtn_check_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_select_head:
                // Uses request code 14; the granted path continues in onResultSuccess.
                permissionHelper.requestPermissions(14,
                        getString(R.string.storage_permissions),
                        getString(R.string.storage_permissions_tip), storagePermissions);
                break;
            case R.id.imgbtn_check_1:
                imgbtnCheck1.setChecked(true);
                imgbtnCheck2.setChecked(false);
                imgbtnCheck3.setChecked(false);
                break;
            case R.id.imgbtn_check_2:
                imgbtnCheck2.setChecked(true);
                imgbtnCheck1.setChecked(false);
                imgbtnCheck3.setChecked(false);
                break;
            case R.id.imgbtn_check_3:
                imgbtnCheck3.setChecked(true);
                imgbtnCheck2.setChecked(false);
                imgbtnCheck1.setChecked(false);
                break;
            case R.id.btn_save:
                submitInfo();
                break;
        }
    }

    /**
     * Opens the crop screen with this activity as host; rejectedPermissions is not consulted.
     */
    @Override
    public void onResultSuccess(int permission, List<String> rejectedPermissions) {
        Navigator.startCropWithPath(this,1, 1, true, true, true, true, currentActivity.getString(R.string.replay_head_image));
    }

    @Override
    public void onBackClick() {
        showExitConfirm();
    }

    /**
     * The dialog is told whether the screen is in edit mode. Option 2 finishes the activity; every
     * option and cancel dismiss the dialog.
     */
    private void showExitConfirm() {
        CancelEditDialog dialog = new CancelEditDialog(currentActivity, entryMode.equals("2"));
        dialog.setOptionListener(new CancelEditDialog.CancelEditListener() {
            @Override
            public void onOptionSelected(int option) {
                if (option == 2) {
                    finish();
                }
                dialog.dismiss();
            }

            @Override
            public void onCancelSelected(int option) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Only the first returned path is used, and state is ignored.
     */
    @Override
    public void uploadImgsSuccess(List<String> paths, int state) {
        imageLoader.loadWithCacheAll(paths.get(0), ivEditHead);
        memberImgUrl = paths.get(0);
    }
}
