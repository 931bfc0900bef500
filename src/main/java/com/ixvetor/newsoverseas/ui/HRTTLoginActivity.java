/*
 * Authorization screen reached through a data URI that carries client_id, scope and state query
 * parameters. For a logged-in user it asks AuthInfoPresenter for the client and user details,
 * fills the page, and only then enables the agree button. Agreeing asks AuthCodePresenter for a
 * code, which is broadcast with action com.ixvetor.news together with state and the phone number
 * before the screen closes. Refusing, or tapping the toolbar close text, broadcasts status -1000
 * instead. Each BizorgRefreshEvent requests the details again.
 */
package com.ixvetor.newsoverseas.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.AuthCode;
import com.ixvetor.libs.httprequest.entities.AuthInfo;
import com.ixvetor.libs.httprequest.iviews.IAuthCodeView;
import com.ixvetor.libs.httprequest.iviews.IAuthInfoView;
import com.ixvetor.libs.httprequest.presenters.AuthCodePresenter;
import com.ixvetor.libs.httprequest.presenters.AuthInfoPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import org.greenrobot.eventbus.Subscribe;

import app.image.ImageLoader;
import app.nav.Navigator;

import events.BizorgRefreshEvent;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：应用授权登陆
 */
public class HRTTLoginActivity extends ToolBarActivity implements IAuthInfoView, IAuthCodeView {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_agree)
    TextView btnAgree;
    @BindView(R.id.btn_refuse)
    TextView btnRefuse;
    @BindView(R.id.tv_open_login)
    TextView tv_open_login;
    @BindView(R.id.ll_unLogin)
    LinearLayout ll_unLogin;
    @BindView(R.id.ll_Logined)
    RelativeLayout ll_Logined;

    /**
     * Filled by the auth info reply and forwarded in the code broadcast.
     */
    private String phoneNumber;
    private ImageLoader imageLoader;
    /**
     * Query parameters from the launching URI, reused for the first info request, every refresh
     * and the code request.
     */
    private String clientId;
    private String scope;
    private String state;

    @Override
    protected void initData2() {
        getToolBarHelper().setNavigationIcon(0, null);
        getToolBarHelper().setRightTextSize(15);
        getToolBarHelper().getRightText().setTextColor(currentActivity.getResources().getColor(R.color.item_text));
        // Closing counts as a refusal and sends the same -1000 status broadcast as the refuse
        // button.
        getToolBarHelper().setRightText("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("com.ixvetor.news");
                intent.putExtra("status", "-1000");
                sendBroadcast(intent);
                finish();
            }
        });
        imageLoader = new ImageLoader(currentActivity);
        //接收传递过来的 参数
        Uri uri = getIntent().getData();
        clientId = uri.getQueryParameter("client_id");
        scope = uri.getQueryParameter("scope");
        state = uri.getQueryParameter("state");
        // Stays disabled until getAuthInfoSuccess has filled the page, so a code cannot be
        // requested before the client and user are shown.
        btnAgree.setEnabled(false);
        // Only a true result from ensureLoggedIn starts the info request and shows the logged-in
        // panel, and otherwise only the login prompt is visible.
        if (Navigator.ensureLoggedIn(currentActivity)) {
            new AuthInfoPresenter(this).authInfo(clientId, scope);
            ll_unLogin.setVisibility(View.GONE);
            ll_Logined.setVisibility(View.VISIBLE);
        } else {
            ll_unLogin.setVisibility(View.VISIBLE);
            ll_Logined.setVisibility(View.GONE);
        }
    }

    /**
     * Debounced clicks arrive here from the generated binding. Agree starts the code request, and
     * its result arrives later in the AuthCode overload of getAuthInfoSuccess.
     */
    @OnClick({R.id.btn_agree, R.id.btn_refuse, R.id.tv_open_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:
                //同意授权
                new AuthCodePresenter(this).authCode(clientId, scope, state);
                break;
            case R.id.btn_refuse:
                //取消授权
                Intent intent = new Intent();
                intent.setAction("com.ixvetor.news");
                intent.putExtra("status", "-1000");
                sendBroadcast(intent);
                finish();
                break;
            case R.id.tv_open_login:
                Navigator.loginWithOneTap(currentActivity);
                break;
        }
    }

    /**
     * When EventBus delivers this on the main thread, each event requests the auth info again with
     * the stored clientId and scope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgRefreshEvent event) {
        new AuthInfoPresenter(this).authInfo(clientId, scope);
    }

    @Override
    public void getAuthInfoSuccess(AuthInfo data) {
        imageLoader.loadWithCacheAll(data.getClientHeadImg(), ivLogo);
        imageLoader.loadWithCacheAll(data.getUserHeadImg(), ivAvatar);
        tvFrom.setText(data.getClientName());
        tvName.setText(data.getUserName());
        phoneNumber = data.getPhoneNumber();
        btnAgree.setEnabled(true);
    }

    @Override
    public void getAuthInfoSuccess(AuthCode data) {
        Intent intent = new Intent();
        intent.setAction("com.ixvetor.news");
        intent.putExtra("status", data.getStatus());
        intent.putExtra("code", data.getCode());
        intent.putExtra("state", data.getState());
        intent.putExtra("phoneNumber", phoneNumber);
        sendBroadcast(intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hrtt_login;
    }
}
