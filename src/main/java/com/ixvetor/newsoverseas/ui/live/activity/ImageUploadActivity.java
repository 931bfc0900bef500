/*
 * Lists photos already uploaded for one live session in a paged three-column grid and starts new
 * uploads. The base class drives loading: it takes the adapter from createAdapter and the request
 * from createApi, and hands each response to onDataLoaded. The upload button and the toolbar
 * action both open ImageUploadDialog. Its choices ask for storage permission under request code 1
 * or 2, and once that is granted, onResultSuccess opens the transfer list or the picker. Picked
 * images are turned into UploadBeans in onActivityResult and sent on to the transfer list.
 */
package com.ixvetor.newsoverseas.ui.live.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ImageUploadDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.UploadPhotoListApi;
import com.ixvetor.libs.httprequest.entities.LivePhotoBean;
import com.ixvetor.libs.httprequest.entities.UploadBean;
import com.ixvetor.libs.httprequest.presenters.VerifyTeamCodePresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import app.nav.Navigator;
import upload.PhotoAdapter;

public class ImageUploadActivity extends BasePullWithRecyclerActivity<LivePhotoBean> implements ImageUploadDialog.OnUploadSourceListener, PermissionRequester.PermissionResultListener {

    /**
     * Created in createAdapter. createApi reads its list, so the adapter must exist before the
     * first request is built.
     */
    private PhotoAdapter adapter;
    @BindView(R.id.btn_customer_service)
    TextView btnCustomerService;
    @BindView(R.id.btn_upload)
    TextView btnUpload;
    @BindView(R.id.lay_no_img)
    LinearLayout layNoImg;

    private VerifyTeamCodePresenter teamCodePresenter;
    private String liveId;//直播ID
    /**
     * Only forwarded to the transfer list.
     */
    private String ltid;
    /**
     * Reports grants to onResultSuccess under the request code that each requestPermissions call
     * passes.
     */
    private PermissionRequester permissionHelper;

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle("图片上传（0）");
        // Opens the same source dialog as the upload button.
        getToolBarHelper().setRightTextWithIcon(R.drawable.icon_transfer_list, "传输列表", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUploadDialog dialog = new ImageUploadDialog(currentActivity);
                dialog.setListener(ImageUploadActivity.this);
                dialog.show();
            }
        });
        teamCodePresenter = new VerifyTeamCodePresenter(this);
        // createApi reads liveId, so these extras must be set before the base class first builds a
        // request.
        liveId = getIntent().getStringExtra("LIVE_Id");
        ltid = getIntent().getStringExtra("LTID");
        permissionHelper = new PermissionRequester(currentActivity);
        permissionHelper.setResultListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 10f), false));
    }

    @Override
    protected void onDataLoaded(LivePhotoBean data) {
        // The empty state appears only when a first page comes back empty; an empty later page
        // leaves the grid as it is.
        if (data.getPhotoList().size() == 0 && !isRefreshing()) {
            layNoImg.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            layNoImg.setVisibility(View.GONE);
        }
        // isRefreshing marks paging here: in that case a later page is appended; otherwise the
        // list is replaced.
        if (!isRefreshing()) {
            adapter.setList(data.getPhotoList());
        } else {
            adapter.addPhotos(data.getPhotoList());
        }
        // The title uses the photo count from the response, not the adapter's size.
        getToolBarHelper().setTitle("图片上传（" + data.getPhotoCount() + "）");
    }

    /**
     * 本地模式
     */
    @Override
    public void onLocal() {
        // From API 33, media access uses READ_MEDIA_IMAGES and READ_MEDIA_VIDEO instead of the
        // broad storage permissions. Request code 2 sends the grant to the picker.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionHelper.requestPermissions(2, getString(R.string.storage_permissions),
                    getString(R.string.storage_permissions_tip), Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            permissionHelper.requestPermissions(2, getString(R.string.storage_permissions),
                    getString(R.string.storage_permissions_tip), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onFtp() {
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new PhotoAdapter(currentActivity, new ArrayList<>());
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        UploadPhotoListApi api = new UploadPhotoListApi(dataObserver, this);
        api.setLiveId(liveId);
        // Paging continues after the last loaded photo's ID: with photos A, B and C loaded, the
        // next page asks for items after C. A first load or an empty adapter sends an empty last
        // ID.
        if (isRefreshing() && !adapter.getList().isEmpty()) {
            api.setLastId(adapter.getList().get(adapter.getList().size() - 1).getLivephotoId());
        } else {
            api.setLastId("");
        }
        api.setDesc("1");
        return api;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_upload;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 51 carries the picker's selection. An empty selection returns without
        // opening the transfer list and without reloading.
        if (requestCode == 51) {// 结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() == 0) {
                return;
            }
            List<UploadBean> uploadList = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                String path;
                // The compressed file is used when one was produced; otherwise the original path
                // is used.
                if (selectList.get(i).isCompressed()) {
                    // 压缩过,获取压缩后的地址
                    path = selectList.get(i).getCompressPath();
                } else {
                    //  原图地址
                    path = selectList.get(i).getPath();
                }
                UploadBean uploadBean = new UploadBean();
                uploadBean.setFilePath(path);
                uploadBean.setState(200);
                uploadList.add(uploadBean);
            }
            Navigator.openTransferList(currentActivity, "LOCAL_MODE", liveId, ltid, uploadList);
        } else {
            // Results under every other request code lead to requestLoadMore, including cancelled
            // ones.
            requestLoadMore();
        }
    }

    /**
     * 上传
     */
    @OnClick({R.id.btn_upload, R.id.btn_customer_service})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.btn_upload:
                ImageUploadDialog dialog = new ImageUploadDialog(currentActivity);
                dialog.setListener(this);
                dialog.show();
                break;
            case R.id.btn_customer_service:
                // ACTION_CALL needs CALL_PHONE, so the call itself waits in onResultSuccess for
                // the grant under code 3.
                permissionHelper.requestPermissions(3, "电话权限说明", "用于拨打品台客服电话", Manifest.permission.CALL_PHONE);
                break;
        }
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> perms) {
        if (requestCode == 1) {
            // OTG mode passes no list; the transfer list gets only the mode and the IDs.
            Navigator.openTransferList(currentActivity, "OTG_MODE", liveId, ltid, null);
        } else if (requestCode == 2) {
            // The picker's selection comes back through onActivityResult under request code 51.
            Navigator.openWatermarkPicker(currentActivity, 100, true, true, false, true, 0, 51, false);
        } else if (requestCode == 3) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:0000-12345678"));
            currentActivity.startActivity(intent);
        }
    }

    /**
     * otg传输图片
     */
    @Override
    public void onOtg() {
        // Same permission split as onLocal, but code 1 sends the grant to the transfer list in OTG
        // mode.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionHelper.requestPermissions(1, getString(R.string.storage_permissions),
                    getString(R.string.storage_permissions_tip), Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            permissionHelper.requestPermissions(1, getString(R.string.storage_permissions),
                    getString(R.string.storage_permissions_tip), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
