/*
 * Shows an invitation card for a business organization with its logo, name and a QR code, and lets
 * the user reset, share or save that card. initViews reads bizorgId and requests the invite code;
 * getSuccess and resetSuccess both go through showQrCode, which encodes a JSON payload into a
 * bitmap shown in iv_code. Share and save both capture card_view through its drawing cache. Share
 * sends that capture to the first platform in platformNames. Save first asks for storage
 * permission, then on grant writes a JPEG file, adds it to MediaStore and asks the media scanner
 * to index it.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.bean.QrcodeBaseBean;
import com.ixvetor.libs.httprequest.entities.InviteQrCodeBean;
import com.ixvetor.libs.httprequest.iviews.IGetInviteQrCodeView;
import com.ixvetor.libs.httprequest.iviews.IUploadImgsView;
import com.ixvetor.libs.httprequest.presenters.GetInviteQrCodePresenter;
import com.ixvetor.libs.httprequest.presenters.UploadImgsPresenter;
import com.ixvetor.libs.utils.ImageUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.mob.IOnBack;
import com.ixvetor.newsoverseas.mob.ThirdFactory;
import com.ixvetor.newsoverseas.mob.share.IThirdShare;
import com.ixvetor.newsoverseas.mob.share.OnePlatformShare;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;

import app.config.AppConfig;
import app.event.TextHolderT;
import org.greenrobot.eventbus.EventBus;
import app.image.ImageLoader;
import qrcode.QRCodeUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 邀请新会员
 */

public class InvitationActivity extends ToolBarActivity implements
        PermissionRequester.PermissionResultListener, IGetInviteQrCodeView, IUploadImgsView {
    @BindView(R.id.card_view)
    LinearLayout card_view;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_code)
    ImageView iv_code;


    private PermissionRequester permissionHelper;
    //权限
    private String[] storagePermissions = AppConfig.storagePermissions();
    private String bizorgId;
    /**
     * Order matters: sharing uses index 0 only, so Wechat.NAME is the target.
     */
    String[] platformNames=new String[]{Wechat.NAME, WechatMoments.NAME};
    private ThirdFactory thirdFactory;
    /**
     * Set only inside the QR success callback, and only when iv_code is still bound.
     */
    private Bitmap qrBitmap;
    private GetInviteQrCodePresenter inviteQrCodePresenter;
    private ImageLoader imageLoader;
    private UploadImgsPresenter uploadImgsPresenter;
    /**
     * Filled only by getSuccess. It is used as the share dialog title, so it is null until the
     * first load finishes.
     */
    private String bizorgName;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initViews() {
        getToolBarHelper().setTitle("邀请新会员");
        permissionHelper=new PermissionRequester(currentActivity);
        permissionHelper.setResultListener(this);
        Intent intent=getIntent();
        bizorgId = intent.getStringExtra("bizorgId");
        //请求二维码
        inviteQrCodePresenter=new GetInviteQrCodePresenter(this);
        uploadImgsPresenter=new UploadImgsPresenter(this);
        // The initial load is requested here. resetSuccess reuses showQrCode, so a reset redraws
        // the same views.
        inviteQrCodePresenter.getInviteQrCode(bizorgId);
        imageLoader=new ImageLoader(this);
    }

    @Override
    public void getSuccess(InviteQrCodeBean qrCodeBean) {
        imageLoader.loadWithCurrentDrawable(qrCodeBean.getBizorgLogo(),iv_head);
        bizorgName = qrCodeBean.getBizorgName();
        tv_name.setText(qrCodeBean.getBizorgName());
        showQrCode(qrCodeBean);
    }

    @Override
    public void applySuccess(String msg) {

    }

    private void showQrCode(InviteQrCodeBean qrCodeBean) {
        // The payload carries action tag 65402, the invite code and the organization id. fastjson
        // then serializes it into the text the QR code encodes.
        QrcodeBaseBean qrcodeBean=new QrcodeBaseBean();
        qrcodeBean.setActionTag(65402);
        qrcodeBean.setInviteQrCode(qrCodeBean.getInviteQrCode());
        qrcodeBean.setBizorgId(qrCodeBean.getBizorgId());
        String qrCodeContent= JSON.toJSONString(qrcodeBean);
        // Renders an 800-pixel QR bitmap in black and reports back through the callback, not by a
        // return value.
        QRCodeUtil.createQRCode(qrCodeContent, 800, currentActivity.getResources().getColor(R.color.black),
                null, new QRCodeUtil.QRCodeCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        // After unbinding, iv_code is null, so a late result is dropped instead of
                        // throwing.
                        if (iv_code!=null){
                            qrBitmap=bitmap;
                            iv_code.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onFailure() {
                        SnackbarUtils.showLongSnackbar(currentActivity,currentActivity.getString(R.string.scan_fail));
                    }
                });
    }

    private Bitmap getCardBitmap() {
        // The returned bitmap belongs to the view's drawing cache. Disabling the cache discards
        // it, so callers must finish using it first.
        card_view.setDrawingCacheEnabled(true);
        card_view.buildDrawingCache();
        return card_view.getDrawingCache();
    }



    private void saveBitmap(Bitmap bitmap) {
        // Files go in a "BarcodeBitmap" folder under the app's external files directory. mkdir
        // creates only that one level.
        File path = new File(currentActivity.getExternalFilesDir(null), "BarcodeBitmap");
        if (!path.exists()){
            path.mkdir();
        }
        // The name comes from the current milliseconds, so two saves in the same millisecond write
        // to the same file.
        String name=System.currentTimeMillis()+".jpg";
        File file = new File(path, name);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // A false return from compress becomes an IOException, so every encode failure takes
            // the same early-return path as a write failure. Quality is 100.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG,100,fos)) {
                throw new IOException("cannot encode " + file);
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }


        try {
            // Copies the saved file into the system image store under the same name. A failure
            // here is only printed; the success message and broadcast still follow.
            MediaStore.Images.Media.insertImage(currentActivity.getContentResolver(), file.getAbsolutePath(), name, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        SnackbarUtils.showShortSnackbar(currentActivity,"保存图片成功");
        // 最后通知图库更新
        currentActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    @OnClick({R.id.btn_reset, R.id.btn_share, R.id.btn_save})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.btn_reset:
                //重置二维码
                inviteQrCodePresenter.resetInviteQrCode(bizorgId);
                break;
            case R.id.btn_share:
                //分享
                Platform platform1 = ShareSDK.getPlatform(platformNames[0]);
                // The drawing cache is disabled only after shareToPlatform returns, because that
                // call reads the cached bitmap to write its image file.
                shareToPlatform(platform1.getName(), platform1.getId(), getCardBitmap());
                card_view.setDrawingCacheEnabled(false);
                break;
            case R.id.btn_save:
                //存储到本地相册
                permissionHelper.requestPermissions(14,getString(R.string.storage_permissions),getString(R.string.storage_permissions_tip),storagePermissions);

                break;
        }
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> permissions) {
        //可以存储到本地
        saveBitmap(getCardBitmap());
    }

    @Override
    public void resetSuccess(InviteQrCodeBean qrCodeBean) {
        showQrCode(qrCodeBean);
    }


    @Override
    public void uploadImgsSuccess(List<String> urls, int requestCode) {
        //分享
        String path = urls.get(0);
        Bundle commonBundle = new Bundle();
        commonBundle.putString("title", bizorgName);
        commonBundle.putString("imageUrl", path);
        commonBundle.putBoolean("isShowSettingInShare", false);
        ShareDialog.newInstance(currentActivity, commonBundle);
    }

    /**
     * 调用平台分享
     *
     * @param platform 平台类型
     * @param platId   平台id
     * @param bitmap   图片bitmap
     */
    private void shareToPlatform(String platform, final int platId, Bitmap bitmap) {
        // The type is the platform name, and the image is the bitmap written to a cache file whose
        // path is stored on the bean.
        ShareBean bean = new ShareBean();
        bean.setType(platform);
        //设置本地图片路径
        bean.setImagePath( ImageUtils.saveLauncherIconToCache(currentActivity,bitmap));
        // Created once on first share and reused for later shares.
        if (thirdFactory == null) {
            thirdFactory = new ThirdFactory();
        }
        IThirdShare share = thirdFactory.creatShare(OnePlatformShare.class, currentActivity);
        share.handleBack(new IOnBack() {
            @Override
            public void onSuccessBack() {
                // The platform id is posted as a decimal string, for example 7 becomes "7". Cancel
                // and failure post nothing and show nothing.
                EventBus.getDefault().post(new TextHolderT(platId + ""));
                SnackbarUtils.showShortSnackbar(currentActivity,currentActivity.getResources().getString(R.string.share_success));
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFalseBack(Throwable throwable) {
            }
        });
        // The callback is registered before oneShare starts, so a quick result still reaches it.
        share.oneShare(bean);
    }
}
