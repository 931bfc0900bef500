/*
 * Lets a user edit a business organization's name, logo and introduction. initViews reads bizorgId
 * from the intent, creates the helpers and calls initData, which loads the current values;
 * GetBizDataBackFillSuccess fills the form and shows a tip beside each item whose audit status is
 * "1". Changing the logo runs in this order: the storage permission is requested, the crop picker
 * opens once it is granted, onActivityResult uploads the chosen path, and uploadImgsSuccess stores
 * the returned URL in logoUrl and shows it. Save sends the two text fields and logoUrl through the
 * same presenter, and updateBizSuccess shows a toast and closes the screen.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.BizDataBackBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizDataBackFillView;
import com.ixvetor.libs.httprequest.iviews.IUploadImgsView;
import com.ixvetor.libs.httprequest.presenters.GetBizDataBackFillPresenter;
import com.ixvetor.libs.httprequest.presenters.UploadImgsPresenter;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.CircleImageView;

import app.config.AppConfig;
import app.image.ImageLoader;
import app.nav.Navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑商会资料
 */

public class EditBizorgDataActivity extends ToolBarActivity implements
        IGetBizDataBackFillView, PermissionRequester.PermissionResultListener, IUploadImgsView {
    @BindView(R.id.tip_name)
    TextView tip_name;
    @BindView(R.id.tip_logo)
    TextView tip_logo;
    @BindView(R.id.tip_introduce)
    TextView tip_introduce;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_personal_induction)
    EditText ed_personal_induction;
    @BindView(R.id.btn_select_head)
    LinearLayout btn_select_head;
    @BindView(R.id.iv_edit_head)
    CircleImageView iv_edit_head;
    /**
     * Created in initViews with this activity as listener, so a granted request calls
     * onResultSuccess.
     */
    private PermissionRequester permissionHelper;
    //权限
    private String[] storagePermissions = AppConfig.storagePermissions();
    private String bizorgId;
    private ImageLoader imageLoader;
    /**
     * Remains null until an image upload succeeds, so saving without choosing a new logo passes
     * null to updateBiz.
     */
    private String logoUrl;
    /**
     * Handles both loading and saving. It is created in initData, so any save click depends on
     * initViews having already run.
     */
    private GetBizDataBackFillPresenter bizDataPresenter;
    private UploadImgsPresenter uploadImgsPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_bizorg_data;
    }

    private void initData() {
        // The second argument is passed as an empty string.
        bizDataPresenter=new GetBizDataBackFillPresenter(this);
        bizDataPresenter.getBizDataBackFill(bizorgId,"");
    }

    @Override
    public void GetBizDataBackFillSuccess(BizDataBackBean backBean) {
        ed_name.setText(backBean.getBizorgName());
        imageLoader.loadWithCurrentDrawable(backBean.getBizorgLogo(),iv_edit_head);
        ed_personal_induction.setText(backBean.getBizorgIntroduce());
        // A tip is shown only when its audit status equals "1"; any other value, including null,
        // hides it. Calling equals on the literal avoids a NullPointerException when the status
        // itself is null.
        if ("1".equals(backBean.getAuditStatusMap().getBizorgName())){
            tip_name.setVisibility(View.VISIBLE);
        }else {
            tip_name.setVisibility(View.GONE);
        }
        if ("1".equals(backBean.getAuditStatusMap().getBizorgLogo())){
            tip_logo.setVisibility(View.VISIBLE);
        }else {
            tip_logo.setVisibility(View.GONE);
        }
        if ("1".equals(backBean.getAuditStatusMap().getBizorgIntroduce())){
            tip_introduce.setVisibility(View.VISIBLE);
        }else {
            tip_introduce.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews() {
        getToolBarHelper().setTitle("编辑商会资料");
        Intent intent=getIntent();
        // If the extra is absent, bizorgId is null and is passed on as-is to both load and save.
        bizorgId = intent.getStringExtra("bizorgId");
        imageLoader=new ImageLoader(this);
        permissionHelper=new PermissionRequester(currentActivity);
        permissionHelper.setResultListener(this);
        // Created before initData, so the upload presenter already exists when any picker result
        // can arrive.
        uploadImgsPresenter=new UploadImgsPresenter(this);
        initData();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 10607 is acted on; every other result goes only to
        // super.
        if (resultCode==Activity.RESULT_OK){
            if (requestCode==10607){
                ArrayList<String> list=data.getStringArrayListExtra("data");
                // An empty or missing list uploads nothing. Otherwise the full list is uploaded,
                // with 0 passed as the upload's request code.
                if (list!=null&&list.size()>0){
                    uploadImgsPresenter.uploadImgs(list,0);
                }
            }
        }
    }

    @OnClick({R.id.btn_select_head, R.id.btn_save})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_select_head:
                //申请权限
                permissionHelper.requestPermissions(14,getString(R.string.storage_permissions),getString(R.string.storage_permissions_tip),storagePermissions);
                break;
            case R.id.btn_save:
                //保存
                String bizorgName=ed_name.getText().toString();
                String bizorgIntroduce=ed_personal_induction.getText().toString();
                bizDataPresenter.updateBiz(bizorgId,bizorgName,bizorgIntroduce,logoUrl);
                break;
        }
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> permissions) {
        // Opens the image crop picker with a title for changing the logo. The chosen paths come
        // back through onActivityResult.
        Navigator.startCropWithPath(this, 1, 1,
                true, true, true,
                true, "更换Logo");
    }

    @Override
    public void updateBizSuccess() {
        Toast.makeText(currentActivity,"修改成功",Toast.LENGTH_SHORT).show();
        finish();
    }


    @Override
    public void uploadImgsSuccess(List<String> urls, int requestCode) {
        // Only the first URL is kept. The image view then shows that remote image instead of the
        // local file.
        logoUrl=urls.get(0);
        imageLoader.loadWithCacheAll(urls.get(0),iv_edit_head);
    }
}
