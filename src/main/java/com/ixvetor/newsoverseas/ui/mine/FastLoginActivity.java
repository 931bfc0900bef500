/*
 * Offers sign-in choices: the login and switch buttons open one-tap login through Navigator, and
 * each platform icon asks LoginPresenter for a third-party login by ShareSDK platform name. When
 * the presenter reports success through ILoginView, the screen posts two login events on the
 * default EventBus and closes.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.event.LoginStateEvent;
import app.nav.Navigator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.iviews.ILoginView;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.AppActionEvent;
import com.ixvetor.newsoverseas.presenter.LoginPresenter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import org.greenrobot.eventbus.EventBus;

public class FastLoginActivity extends ToolBarActivity implements ILoginView {
    /**
     * These fields are filled by ButterKnife from the layout, so they are null until binding runs.
     */
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_service_providers)
    TextView tvServiceProviders;
    @BindView(R.id.image_wechat)
    ImageView imageWechat;
    @BindView(R.id.image_sina)
    ImageView imageSina;
    @BindView(R.id.image_qq)
    ImageView imageQq;
    @BindView(R.id.image_facebook)
    ImageView imageFacebook;
    @BindView(R.id.image_huaren)
    ImageView imageHuaren;
    @BindView(R.id.image_twitter)
    ImageView imageTwitter;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_switch)
    TextView btnSwitch;

    private LoginPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fast_login;
    }

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(getString(R.string.oauth));
        // The activity passes itself as the ILoginView, so the presenter reports results back
        // through loginSuccess.
        presenter = new LoginPresenter(this);
    }

    /**
     * Only the listed ids are routed here; both btn_login and btn_switch lead to the same one-tap
     * login.
     */
    @OnClick({R.id.image_sina, R.id.image_qq, R.id.image_wechat, R.id.image_facebook, R.id.image_twitter, R.id.btn_switch, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
            case R.id.btn_switch:
                Navigator.loginWithOneTap(currentActivity);
                break;
            case R.id.image_facebook:
                // Each platform case passes only that platform's NAME; the presenter does the
                // rest.
                presenter.otherLogin(Facebook.NAME);
                break;
            case R.id.image_twitter:
                presenter.otherLogin(Twitter.NAME);
                break;
            case R.id.image_wechat:
                presenter.otherLogin(Wechat.NAME);
                break;
            case R.id.image_sina:
                presenter.otherLogin(SinaWeibo.NAME);
                break;
            case R.id.image_qq:
                presenter.otherLogin(QQ.NAME);
                break;
        }
    }

    /**
     * Both events are posted before finish(), so subscribers learn of the new login state even as
     * this screen closes.
     */
    @Override
    public void loginSuccess(User user) {
        EventBus.getDefault().post(new AppActionEvent(AppActionEvent.EventType.LoginAction,true));
        EventBus.getDefault().post(new LoginStateEvent(true));
        finish();
    }
}
