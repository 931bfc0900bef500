/*
 * Shows the signed-in user's name, avatar and a QR code. The code encodes a QrcodeBaseBean,
 * serialized with fastjson, that holds an action tag and the member id. The avatar is loaded twice
 * from one URL: once into ivScanAvator, and once as a bitmap handed to QRCodeUtil along with the
 * size and black color. The work starts in initRecyclerView and finishes through nested callbacks,
 * which end by setting ivScan or showing a failure snackbar.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.graphics.Bitmap;
import com.ixvetor.libs.utils.DensityUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import app.image2.AppUtils;
import app.prefs.UserPrefs;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.bean.QrcodeBaseBean;
import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import qrcode.QRCodeUtil;


public class EditScanActivity extends ToolBarActivity {

    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_scan_avator)
    ImageView ivScanAvator;
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_scan;
    }


    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(getString(R.string.edit_scan));
    }

    @Override
    protected void initRecyclerView() {
        ImageLoader imageLoader = new ImageLoader(currentActivity);
        User user = UserPrefs.getUser(currentActivity);
        tvName.setText(user.getMemberPetName());
        imageLoader.loadBanner(AppUtils.buildFullUrl(user.getMemberSmallImg()), ivScanAvator);
        // Declared final so the bitmap callback can serialize it once the avatar arrives.
        final QrcodeBaseBean bean = new QrcodeBaseBean();
        bean.setActionTag(65400);
        bean.setMobAccount(user.getMemberId());

        imageLoader.loadBitmap(AppUtils.buildFullUrl(user.getMemberSmallImg()), new ImageLoader.ResultCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                //生成二维码
                QRCodeUtil.createQRCode(JSON.toJSONString(bean), DensityUtils.dp2px(currentActivity, 150.0F),
                        currentActivity.getResources().getColor(R.color.black), bitmap, new QRCodeUtil.QRCodeCallback() {
                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                // The binding nulls ivScan on unbind, so a QR result that arrives
                                // after the views are released is dropped.
                                if (ivScan != null) {
                                    ivScan.setImageBitmap(bitmap);
                                }
                            }

                            @Override
                            public void onFailure() {
                                SnackbarUtils.showLongSnackbar(EditScanActivity.this, currentActivity.getString(R.string.scan_fail));
                            }
                        });
            }
        });
    }
}
