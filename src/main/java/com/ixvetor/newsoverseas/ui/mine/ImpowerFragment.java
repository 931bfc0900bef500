/*
 * Lets the user link or unlink Facebook and Twitter accounts through ShareSDK. A tap on either
 * label calls authorizePlatform. An account that is already authorized is removed at once;
 * otherwise a loading dialog is shown and authorization starts. The platform callbacks only post a
 * Message carrying display text to handler. handler shows that text in a snackbar, dismisses the
 * dialog and calls onResume to redraw both labels from the current authorization state.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.toolbar.ActionBarFragment;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.twitter.Twitter;

import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.LoadingDialog2;

import java.util.HashMap;

/**
 * 授权管理
 */
public class ImpowerFragment extends ActionBarFragment {

    @BindView(R.id.tv_facebook)
    TextView mTvFacebook;
    @BindView(R.id.tv_twitter)
    TextView mTvTwitter;

    private LoadingDialog2 loadingDialog;

    /**
     * Created without a Looper argument, so it runs messages on the looper of the thread that
     * builds the fragment. The snackbar, dialog and label updates happen there, whatever thread
     * the callbacks arrive on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SnackbarUtils.showLongSnackbar(getActivity(), msg.obj.toString());
            loadingDialog.dismiss();
            onResume();
        }
    };

    public static ImpowerFragment newInstance() {
        return new ImpowerFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_impower;
    }

    @Override
    protected void initData3() {
        // Created here, before any click can reach authorizePlatform or handler can dismiss it.
        loadingDialog = new LoadingDialog2(hostContext);
        /** 设置标题栏 */
        getTitleBar().setTitle(getString(R.string.impower_manage));

        setSwipeBackEnabled(true);
    }

    @OnClick({R.id.tv_facebook, R.id.tv_twitter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_facebook: //facebook
                authorizePlatform(Facebook.NAME);
                break;
            case R.id.tv_twitter: //twitter
                authorizePlatform(Twitter.NAME);
                break;
        }
    }

    /**
     * 授权
     *
     * @param platformName
     */
    private void authorizePlatform(String platformName) {
        Platform plat = ShareSDK.getPlatform(platformName);

        // Works as a toggle: a valid authorization is removed without showing the dialog, and the
        // labels are redrawn straight away.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
            onResume();
            return;
        }

        loadingDialog.setMessage(getString(R.string.bean_authorizing));
        loadingDialog.show();

        // true不使用SSO授权，false使用SSO授权
        plat.SSOSetting(false);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Message msg = new Message();
                msg.obj = getString(R.string.authorize_success_2);
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Message msg = new Message();
                // Falls back to String.valueOf, which yields the text null for a null throwable,
                // so msg.obj is never null when handler calls toString on it.
                msg.obj = throwable != null && throwable.getMessage() != null
                        ? throwable.getMessage() : String.valueOf(throwable);
                handler.sendMessage(msg);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Message msg = new Message();
                msg.obj = getString(R.string.authorize_cancel);
                handler.sendMessage(msg);
            }
        });
        // The listener is set before authorize so that authorize's callbacks reach it.
        plat.authorize();

    }

    @Override
    public void onResume() {
        super.onResume();
        // 初始化facebook状态
        if (ShareSDK.getPlatform(Facebook.NAME).isAuthValid()) {
            mTvFacebook.setText(getString(R.string.cancel));
            mTvFacebook.setBackgroundResource(R.drawable.btn_round_gray);
        } else {
            mTvFacebook.setText(getString(R.string.authorize));
            mTvFacebook.setBackgroundResource(R.drawable.bg_green);
        }
        // 初始化Twitter状态
        if (ShareSDK.getPlatform(Twitter.NAME).isAuthValid()) {
            mTvTwitter.setText(getString(R.string.cancel));
            mTvTwitter.setBackgroundResource(R.drawable.btn_round_gray);
        } else {
            mTvTwitter.setText(getString(R.string.authorize));
            mTvTwitter.setBackgroundResource(R.drawable.bg_green);
        }
    }

}
