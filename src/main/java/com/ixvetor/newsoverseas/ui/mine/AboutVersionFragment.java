/*
 * Shows the installed version name, a QR image and an update button whose state depends on a
 * version fetched from the server. initData3 creates the presenter and image loader. It then
 * either requests the version and loads the QR image, or hides both views and sends no request
 * when updates are hidden for this host. The presenter answers through getVersionSuccess, which
 * stores the Update and redraws the button. Clicking the button opens the update dialog, or
 * retries the fetch when no Update has arrived yet.
 */
package com.ixvetor.newsoverseas.ui.mine;

import app.config.UrlConfig;
import app.image.ImageLoader;
import app.toolbar.ActionBarFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.CheckServeBean;
import com.ixvetor.libs.httprequest.entities.Update;
import com.ixvetor.libs.httprequest.iviews.IGetVersionView;
import com.ixvetor.libs.httprequest.presenters.GetVersionPresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.Dialog.UpdateDialog;

/**
 * 关于页面
 */

public class AboutVersionFragment extends ActionBarFragment implements IGetVersionView {

    @BindView(R.id.iv_two_dimensional_code)
    ImageView ivTwoDimensionalCode;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.btn_check_update)
    Button btnCheckUpdate;

    private Update updateInfo;
    private GetVersionPresenter presenter;
    private ImageLoader imageLoader;

    /**
     * Returns the base type; the flag is stored in the arguments under "isNewVersion".
     */
    public static ActionBarFragment newInstance(boolean isNewVersion) {
        Bundle args = new Bundle();
        args.putBoolean("isNewVersion",isNewVersion);
        AboutVersionFragment fragment = new AboutVersionFragment();
        fragment.setArguments( args );
        return fragment;
    }

    /**
     * Does nothing until an Update is stored. Example: installed code 12 and server verCode 13
     * enables the button with the new-version label and blue background; a server code of 12 or
     * lower disables it with the latest-version label.
     */
    private void initData() {
        if (updateInfo == null) return;
        int versionCode = PermissionUtils.getVersionCode(hostContext);
        versionName.setText(getString(R.string.current_version) + PermissionUtils.getVersionName(hostContext));
        if (versionCode < updateInfo.getVerCode()) {
            btnCheckUpdate.setText(getString(R.string.member_has_new_version));
            btnCheckUpdate.setEnabled(true);
            btnCheckUpdate.setBackgroundResource(R.drawable.bg_cornered_blue);
        } else {
            btnCheckUpdate.setText(R.string.member_latest_version);
            btnCheckUpdate.setEnabled(false);
            btnCheckUpdate.setBackgroundResource(R.drawable.bg_cornered_disabled);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.member_about_version_activity;
    }

    @Override
    protected void initData3() {
        // The presenter must exist before any click, because onViewClicked calls it when no Update
        // is stored.
        presenter = new GetVersionPresenter(this);
        imageLoader = new ImageLoader(hostContext);
        getTitleBar().setTitle(getString(R.string.member_about_version));
        if (!AppUtils.isUpdateHidden(hostContext)){
            presenter.getVersion();
            imageLoader.loadBanner(UrlConfig.qrCodeUrl, ivTwoDimensionalCode);
        }else{
            // With updates hidden no request is sent, so updateInfo stays null and the hidden
            // button never reaches the dialog.
            ivTwoDimensionalCode.setVisibility(View.GONE);
            btnCheckUpdate.setVisibility(View.GONE);
        }
        setSwipeBackEnabled(true);
    }

    @Override
    public void getVersionSuccess(Update update) {
        // Stored before initData runs, because initData reads this field and returns early on
        // null.
        updateInfo = update;
        initData();
    }

    @Override
    public void showUpdateDialog(Update update) {

    }

    @Override
    public void getcheckServerSuccess(CheckServeBean checkServeBean) {

    }

    @OnClick(R.id.btn_check_update)
    public void onViewClicked() {
        // No version yet (request pending, failed or never sent): the click shows a failure
        // message, asks the server again and does nothing else.
        if (updateInfo == null) {
            SnackbarUtils.show(getActivity() , "获取版本失败");
            presenter.getVersion();
            return;
        }
        UpdateDialog dialog = UpdateDialog.newInstance(updateInfo);
        // Casts the host context, so the host must be an Activity.
        dialog.showDialog((Activity) hostContext);

    }
}
