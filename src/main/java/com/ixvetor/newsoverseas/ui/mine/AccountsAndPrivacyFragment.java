/*
 * Account and privacy screen with rows for phone binding, password, personalization and
 * cancellation. refreshAccountState draws the rows from the user saved in UserPrefs. It runs once
 * in initData3 and again after getMemberInfoSuccess copies fresh server fields into that saved
 * user. A ChangeSuccessEvent triggers that server fetch, while UserHolder and CancelSuccessEvent
 * close the screen.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.event.CancelSuccessEvent;
import app.event.ChangeSuccessEvent;
import app.event.UserHolder;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import app.toolbar.ActionBarFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.httprequest.iviews.IGetMemberView;
import com.ixvetor.libs.httprequest.presenters.GetMemberPresenter;
import com.ixvetor.newsoverseas.R;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 帐号与隐私
 */

public class AccountsAndPrivacyFragment extends ActionBarFragment implements IGetMemberView {
    @BindView(R.id.tv_phone_no)
    TextView tvPhoneNo;
    @BindView(R.id.rl_phone_no)
    LinearLayout rlPhoneNo;
    @BindView(R.id.rl_change_passwd)
    LinearLayout rlChangePasswd;
    @BindView(R.id.rl_account_cancellation)
    LinearLayout rlAccountCancellation;
    @BindView(R.id.tv_passwd)
    TextView tv_passwd;
    /**
     * Created in initData3 and used by the ChangeSuccessEvent handler to request member info.
     */
    private GetMemberPresenter presenter;

    public static AccountsAndPrivacyFragment newInstance() {
        return new AccountsAndPrivacyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_accounts_and_privacy;
    }

    @Override
    protected void initData3() {
        getTitleBar().setTitle(getString(R.string.accounts_and_privacy));
        setSwipeBackEnabled(true);
        presenter = new GetMemberPresenter(this);
        refreshAccountState();
    }

    @Override
    public void getMemberInfoSuccess(PersonalInfo personalInfo) {
        // Copies profile, phone and password fields into the saved user and saves it, so
        // refreshAccountState and other readers of UserPrefs see the new values. The small image
        // fills both the small and the plain image fields.
        if (personalInfo != null) {
            User user = UserPrefs.getUser(hostContext);
            user.setMemberPetName(personalInfo.getMemberPetName());
            user.setMemberBigImg(personalInfo.getMemberBigImg());
            user.setMemberSmallImg(personalInfo.getMemberSmallImg());
            user.setMemberImg(personalInfo.getMemberSmallImg());
            user.setHidden5PhoneNum(personalInfo.getHidden5PhoneNum());
            user.setMobilePhone(personalInfo.getMobilePhone());
            user.setHavePassword(personalInfo.getHavePassword());
            user.setHaveBizmemberData(personalInfo.getHaveBizmemberData());
            UserPrefs.saveUser(hostContext,user);
        }
        // Redraws even when the response is null, using whatever user is already saved.
        refreshAccountState();
    }

    private void refreshAccountState() {
        // Example: phone bound, no password shows the masked number and a set-password row. No
        // phone and no password shows the binding prompt and hides the password row. With a
        // password set, the row reads change-password whatever the phone state. With no saved
        // user, the phone, password and cancellation rows are hidden.
        if (UserPrefs.hasUser(hostContext)) {
            User user = UserPrefs.getUser(getActivity());
            if (!TextUtils.isEmpty(user.getMobilePhone())) {
                tvPhoneNo.setText(user.getHidden5PhoneNum());
            } else {
                tvPhoneNo.setText(getResources().getString(R.string.immediately_binding));
            }
            if (user.havePassword()) {
                rlChangePasswd.setVisibility(View.VISIBLE);
                tv_passwd.setText(getResources().getString(R.string.member_change_passwd));
            } else {
                if (TextUtils.isEmpty(user.getMobilePhone())) {
                    rlChangePasswd.setVisibility(View.GONE);
                } else {
                    rlChangePasswd.setVisibility(View.VISIBLE);
                    tv_passwd.setText(getResources().getString(R.string.member_set_passwd));
                }
            }
        } else {
            rlPhoneNo.setVisibility(View.GONE);
            rlChangePasswd.setVisibility(View.GONE);
            rlAccountCancellation.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_phone_no, R.id.rl_individualization, R.id.rl_change_passwd, R.id.rl_account_cancellation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_phone_no:
                Navigator.openBindPhone(hostContext, 0, true, false);
                break;
            case R.id.rl_individualization:
                Navigator.postIndividualization();
                break;
            case R.id.rl_change_passwd:
                // Reads the saved user again at click time, so a password set since the last
                // redraw leads to the change page.
                if (UserPrefs.getUser(getActivity()).havePassword()) {
                    Navigator.postChangePassword();
                } else {
                    Navigator.postChangeByPhone(false, 1);
                }
                break;
            case R.id.rl_account_cancellation:
                Navigator.postAccountCancellation();
                break;
            default:
        }

    }

    /**
     * Any posted UserHolder closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserHolder userHolder) {
        closeFragment();
    }

    /**
     * Both handlers named startBrother overload on the event type, and EventBus calls the one
     * whose parameter matches the posted event, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(ChangeSuccessEvent event){
        // Refetches member info for the current country area; the reply arrives in
        // getMemberInfoSuccess, which redraws the rows.
        presenter.getMemberInfo(AppPrefs.getCountryAreaId(hostContext));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(CancelSuccessEvent event){
        closeFragment();
    }
}
