/*
 * Account login screen with account and password fields, a forgot-password link, a one-tap entry
 * link and a login button. initData3 creates OldLoginPresenter and asks it whether to show the
 * one-tap link; the link is made visible only through the showOneLogin callback. onClick sends
 * each tap to the right action by view id. A successful login posts two events and finishes the
 * host activity.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.iviews.IOldLoginView;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.AppActionEvent;
import com.ixvetor.newsoverseas.presenter.OldLoginPresenter;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

import org.greenrobot.eventbus.EventBus;

import app.event.LoginStateEvent;

import app.nav.Navigator;

import app.toolbar.ActionBarFragment;

public class OldLoginFragment extends ActionBarFragment implements IOldLoginView {

    @BindView(R.id.edit_account)
    AllClearEditText mEditAccount;
    @BindView(R.id.edit_passwd)
    AllClearEditText mEditPasswd;
    @BindView(R.id.tv_login_foget_passwd)
    TextView mTvLoginFogetPasswd;
    @BindView(R.id.tv_oneregi)
    TextView mTvOneregi;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    private OldLoginPresenter loginPresenter;

    public static OldLoginFragment newInstance() {
        Bundle bundle = new Bundle();
        OldLoginFragment newsReportFragment = new OldLoginFragment();
        newsReportFragment.setArguments(bundle);
        return newsReportFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_old_login;
    }

    @Override
    protected void initData3() {
        getTitleBar().setTitle(getString(R.string.account_login));
        loginPresenter = new OldLoginPresenter(this);
        // The one-tap link stays as the layout sets it unless the presenter calls back
        // showOneLogin.
        loginPresenter.showOneLogin();
    }


    @Override
    public void loginSuccess() {
        // Both events are posted before the activity finishes, so subscribers learn of the new
        // login state even though this screen is closing.
        EventBus.getDefault().post(new AppActionEvent(AppActionEvent.EventType.LoginAction, true));
        EventBus.getDefault().post(new LoginStateEvent(true));
        // getActivity() is called without a null check, so this callback expects the fragment to
        // still be attached.
        getActivity().finish();
    }

    @Override
    public void showOneLogin(){
        mTvOneregi.setVisibility(View.VISIBLE);
    }




    @OnClick({R.id.tv_login_foget_passwd, R.id.tv_oneregi, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_foget_passwd:
                Navigator.postOldFindPwd();
                break;
            case R.id.tv_oneregi:
                // The one-tap path sends the fixed value "99" to the presenter instead of the
                // fields' text.
                loginPresenter.oneLogin("99");
                break;
            case R.id.btn_login:
                // Leading and trailing spaces are trimmed from both fields before sending, so a
                // value of only spaces is sent as an empty string.
                loginPresenter.login(mEditAccount.getText().toString().trim(), mEditPasswd.getText().toString().trim());
                break;
        }
    }



}
