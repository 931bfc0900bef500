/*
 * Displays a QR code for the "url" intent extra and saves it to the gallery when the download icon
 * is tapped. QRCodeUtil reports back through a callback, which shows the bitmap and keeps it in
 * qrBitmap. onClick hands that bitmap to ImageUtils on an io thread and reports the outcome in a
 * snackbar on the main thread. The subscription is added to disposables.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.ImageView;

import app.toolbar.ToolbarHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.utils.ImageUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import com.ixvetor.libs.utils.DensityUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import qrcode.QRCodeUtil;

public class DisplayQRCodeActivity extends ToolBarActivity {
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.img_down)
    ImageView ivDown;

    /**
     * Stays null until QR generation succeeds.
     */
    private Bitmap qrBitmap;
    private String saveDirectory;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_display_qrcode;
    }

    @Override
    protected void initData2() {
        saveDirectory = Environment.getExternalStorageDirectory() + "/ixvetor_picture";
        String url = getIntent().getStringExtra("url");
        ToolbarHolder toolbarHolder = getToolBarHelper();
        toolbarHolder.hideBackground();
        toolbarHolder.setNavigationIcon(R.drawable.ic_back_light, null);
        // The code is drawn 150 dp wide, converted to pixels for this screen, in black.
        QRCodeUtil.generate(url,
            DensityUtils.dpToPx(currentActivity, 150),
            currentActivity.getResources().getColor(R.color.black),
            new QRCodeUtil.QRCodeCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    ivScan.setImageBitmap(bitmap);
                    qrBitmap = bitmap;
                }

                @Override
                public void onFailure() {
                    // On failure only a snackbar is shown, and qrBitmap keeps its previous value.
                    SnackbarUtils.showLongSnackbar(DisplayQRCodeActivity.this, currentActivity.getString(R.string.scan_fail));
                }
            });
    }

    @OnClick({R.id.img_down})
    public void onClick() {
        // Saving happens inside flatMap, so it runs when the stream is subscribed on Schedulers.io
        // and not on the click thread. observeOn then moves the result back to the main thread for
        // the snackbar.
        Observable.just(saveDirectory).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String s) throws Exception {
                return Observable.just(ImageUtils.saveBitmapToGallery(currentActivity, qrBitmap));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adding the Disposable to disposables lets the activity cancel a save that is
                // still running.
                disposables.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // A false result and an exception both show the same save-error message.
                if (aBoolean) {
                    SnackbarUtils.showLongSnackbar(DisplayQRCodeActivity.this, getString(R.string.save_success));
                } else {
                    SnackbarUtils.showLongSnackbar(DisplayQRCodeActivity.this, getString(R.string.app_save_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                SnackbarUtils.showLongSnackbar(DisplayQRCodeActivity.this, getString(R.string.app_save_error));
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
