/*
 * Runs a camera QR scanner, or decodes a QR code from one gallery image, and sends the decoded
 * text through handleScanResult. When the activity was started with extra "from" equal to 1, the
 * text is handed back to the caller. Otherwise, http links open either through the system viewer
 * or the in-app web page, and other text is parsed as JSON into a QrcodeBaseBean whose action tag
 * picks a profile screen or an invite request. The invite request goes through
 * GetInviteQrCodePresenter, whose applySuccess callback uses the bizorgId stored just before the
 * call. The camera runs from onResume to onStop, and onStop also resets the flash state.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import app.image.PickerImageEngine;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.bean.QrcodeBaseBean;
import com.ixvetor.libs.httprequest.entities.InviteQrCodeBean;
import com.ixvetor.libs.httprequest.iviews.IGetInviteQrCodeView;
import com.ixvetor.libs.httprequest.presenters.GetInviteQrCodePresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.ui.mine.PersonnalActivity;
import com.lib.greendao.entitys.TopInfoItemListBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.List;

import org.chzz.qrcode.core.QRCodeView;
import org.chzz.qrcode.zxing.ZXingView;

import decoder.QrCodeDecoder;
import app.nav.Navigator;

public class ScanQrcodeActivity extends ToolBarActivity implements QRCodeView.Delegate, IGetInviteQrCodeView {
    @BindView(R.id.zxingview)
    ZXingView mZxingview;
    @BindView(R.id.btn_img)
    ImageView btn_img;
    @BindView(R.id.btn_flash)
    ImageView btn_flash;

    /**
     * Mirrors whether the button turned the flashlight on; onStop forces it back to false with the
     * matching icon, so the toggle starts from off after onResume restarts the camera.
     */
    private boolean flashOn = false;
    /**
     * Read from extra "from" in preInit, defaulting to 0; only the value 1 changes what
     * handleScanResult does.
     */
    private int launchSource;
    private GetInviteQrCodePresenter inviteQrCodePresenter;
    /**
     * Kept from the last 65402 scan because applySuccess receives only a data string and still
     * needs to know which detail page to open.
     */
    private String bizorgId;

    /**
     * Each branch finishes the activity except two: text that does not parse shows a snackbar, and
     * tag 65402 waits for the presenter, so the screen stays open in both cases.
     */
    private void handleScanResult(String url) {
        if (launchSource == 1) {
            Intent intent = new Intent();
            intent.putExtra("result", url);
            // Result code 110 with extra "result" carries the raw text back unparsed; no routing
            // happens in this mode.
            setResult(110, intent);
            finish();
        } else {
            // startsWith("http") also matches "https", so both schemes take the link branch.
            if (url.startsWith("http")) {
                // A link containing "weixin" anywhere goes to the system ACTION_VIEW; every other
                // link opens through Navigator.openWebPage with the url in the bundle.
                if (url.contains("weixin")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    Navigator.openWebPage(currentActivity, bundle);
                    finish();
                }
            } else {
                QrcodeBaseBean qrcodeBaseBean = null;
                // Text that is not JSON makes parseObject throw, and the catch turns that into
                // null so it gets the same snackbar as a null parse result.
                try {
                    qrcodeBaseBean = JSON.parseObject(url, QrcodeBaseBean.class);
                } catch (Exception e) {
                    qrcodeBaseBean = null;
                }
                if (qrcodeBaseBean == null) {
                    SnackbarUtils.showLongSnackbar(currentActivity, currentActivity.getString(R.string.no_find_scan));
                    return;
                }
                switch (qrcodeBaseBean.getActionTag()) {
                    case 65400: {
                        Intent intent = new Intent();
                        // mobAccount is lowercased before it is sent as memberId, with IsMemberId
                        // set to true.
                        intent.putExtra("memberId", qrcodeBaseBean.getMobAccount().toLowerCase());
                        intent.putExtra("IsMemberId", true);
                        intent.setClass(currentActivity, PersonnalActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                    }
                    case 65402: {
                        // Stored before the request because applySuccess reads it later; for this
                        // tag the activity is finished only in applySuccess.
                        bizorgId = qrcodeBaseBean.getBizorgId();
                        inviteQrCodePresenter.inviteQrCodeApply(qrcodeBaseBean.getBizorgId(),
                                qrcodeBaseBean.getInviteQrCode());
                        break;
                    }
                    // Any other action tag closes the scanner with no further action.
                    default:
                        finish();
                        break;
                }
            }
        }
    }

    private void vibrateDevice() {
        // Vibrates for 200 ms; only camera scans call this, so gallery decodes give no vibration.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }


    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(getString(R.string.scan));
        // The presenter reports back through this activity's IGetInviteQrCodeView methods, and
        // setting the delegate routes camera results to onScanQRCodeSuccess.
        inviteQrCodePresenter = new GetInviteQrCodePresenter(this);
        mZxingview.setDelegate(this);
    }

    @Override
    protected void preInit() {
        launchSource = getIntent().getIntExtra("from", 0);
    }


    @Override
    public void onScanQRCodeOpenCameraError() {

    }


    @Override
    public void applySuccess(String data) {
        Toast.makeText(currentActivity, "加入成功", Toast.LENGTH_SHORT).show();
        // Opens the organisation saved at the 65402 scan, then closes the scanner.
        Navigator.openBizorgDetail(currentActivity, bizorgId);
        finish();
    }

    @Override
    public void getSuccess(InviteQrCodeBean data) {

    }

    @Override
    public void resetSuccess(InviteQrCodeBean data) {

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrateDevice();
        handleScanResult(result);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scan rect is shown again for every result, before the selection is checked.
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        mZxingview.showScanRect();
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // An empty selection returns without trying to decode anything.
        if (selectList.size() == 0) return;
        switch (requestCode) {
            // 666 matches the forResult request code used by the gallery button.
            case 666:
                if (data != null) {
                    String picPath = null;
                    // The loop keeps the path of the last item; maxSelectNum(1) limits the picker
                    // to one image.
                    for (int i = 0; i < selectList.size(); i++) {
                        new TopInfoItemListBean();
                        // Prefer the compressed file when one was produced
                        if (selectList.get(i).isCompressed()) {
                            picPath = selectList.get(i).getCompressPath();
                        } else {
                            picPath = selectList.get(i).getPath();
                        }
                    }
                    // Decode a QR code from the picked image
                    QrCodeDecoder.decode(BitmapFactory.decodeFile(picPath), new QrCodeDecoder.Callback() {
                        @Override
                        public void onSuccess(String result) {
                            // Gallery results go through the same routing as camera scans,
                            // including the return to the caller when launchSource is 1.
                            handleScanResult(result);
                        }

                        @Override
                        public void onFailure() {
                            // Shown when no code is found in the image, the same message used for
                            // text that does not parse.
                            SnackbarUtils.showLongSnackbar(currentActivity, currentActivity.getString(R.string.no_find_scan));
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_img, R.id.btn_flash})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_img:
                // Opens a single-image picker with no camera option and compression on, so
                // onActivityResult usually takes the compressed path.
                PictureSelector.create(currentActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(PickerImageEngine.INSTANCE)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .setOutputCameraPath("/idit/Camera")
                        .compress(true)
                        .isGif(false)
                        .openClickSound(false)
                        .selectionMedia(Collections.emptyList())
                        .previewEggs(true)
                        .enableCrop(false)
                        .freeStyleCropEnabled(true)
                        .rotateEnabled(true)
                        .scaleEnabled(true)
                        .forResult(666);
                break;
            case R.id.btn_flash:
                // The flag, the icon and the flashlight change together so the icon always matches
                // the state.
                if (flashOn) {
                    flashOn = false;
                    btn_flash.setBackground(currentActivity.getResources().getDrawable(R.drawable.ic_flash_close));
                    mZxingview.closeFlashlight();
                } else {
                    flashOn = true;
                    btn_flash.setBackground(currentActivity.getResources().getDrawable(R.drawable.ic_flash_open));
                    mZxingview.openFlashlight();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // The scanner view is released before the base class tears down the activity.
        mZxingview.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera and spotting restart on every resume, paired with stopCamera in onStop.
        mZxingview.startCamera();
        mZxingview.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZxingview.stopCamera();
        flashOn = false;
        btn_flash.setBackground(currentActivity.getResources().getDrawable(R.drawable.ic_flash_close));
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_qrcode;
    }
}
