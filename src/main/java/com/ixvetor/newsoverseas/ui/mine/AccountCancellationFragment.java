/*
 * Lets the user start account cancellation only with a bound phone and a server eligibility check.
 * initData3 asks the presenter for the check only when the stored user has a phone.
 * CheckYieldSuccess stores the answer in passFlag, and the click handler chooses among phone
 * binding, authentication and the cannot-cancel page. A ChangeSuccessEvent repeats the check.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.event.ChangeSuccessEvent;
import app.nav.Navigator;
import app.prefs.UserPrefs;
import app.toolbar.ActionBarFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.CheckYieldBean;
import com.ixvetor.libs.httprequest.iviews.ICheckYieldView;
import com.ixvetor.libs.httprequest.presenters.CheckYieldPresenter;
import com.ixvetor.newsoverseas.R;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class AccountCancellationFragment extends ActionBarFragment implements ICheckYieldView {

    @BindView(R.id.btn_star_cancell)
    TextView btnStarCancell;
    /**
     * Only "0" lets the user proceed, so with the default "1" a click before any check answer
     * leads to the cannot-cancel page.
     */
    private String passFlag = "1";
    private CheckYieldPresenter presenter;

    public static AccountCancellationFragment newInstance() {
        return new AccountCancellationFragment();
    }

    @Override
    public void CheckYieldSuccess(CheckYieldBean yieldBean) {
        passFlag = yieldBean.getIsPass();
    }

    @Override
    protected void initData3() {
        getTitleBar().setTitle(getString(R.string.account_cancellation));
        setSwipeBackEnabled(true);
        UserPrefs.getUser(hostContext);
        presenter = new CheckYieldPresenter(this);
        if (!TextUtils.isEmpty(UserPrefs.getUser(hostContext).getMobilePhone())){
            presenter.checkYield();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_accounts_cancellation;
    }

    @OnClick(R.id.btn_star_cancell)
    public void onClick(View view) {
        // No phone opens phone binding; a phone with passFlag "0" opens authentication; a phone
        // with any other flag opens the cannot-cancel page.
        if (view.getId() == R.id.btn_star_cancell) {
            if (!TextUtils.isEmpty(UserPrefs.getUser(hostContext).getMobilePhone())){
                if (passFlag.equals("0")){
                    Navigator.postAuthentication();
                }else{
                    Navigator.postCanNotCancel();
                }
            }else{
                Navigator.openBindPhone(hostContext, 0, false, true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(ChangeSuccessEvent event){
        UserPrefs.getUser(hostContext);
        // Uses the presenter created in initData3, so that step must have run first; this call is
        // made whether or not a phone is bound.
        presenter.checkYield();
    }

}
