/*
 * Shows a message explaining why the account cannot be cancelled. On setup it creates a
 * CheckYieldPresenter with this fragment as its view and starts a check. The presenter's callback,
 * CheckYieldSuccess, fills the title and message text from the returned bean.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.widget.TextView;

import app.prefs.UserPrefs;
import app.toolbar.ActionBarFragment;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.CheckYieldBean;
import com.ixvetor.libs.httprequest.iviews.ICheckYieldView;
import com.ixvetor.libs.httprequest.presenters.CheckYieldPresenter;
import com.ixvetor.newsoverseas.R;

public class CanNotCancelFragment extends ActionBarFragment implements ICheckYieldView {

    @BindView(R.id.tex_title)
    TextView texTitle;
    @BindView(R.id.tex_center)
    TextView texCenter;
    @BindView(R.id.tex_phone)
    TextView texPhone;

    private CheckYieldPresenter checkYieldPresenter;
    /**
     * Starts as "1" and is replaced by the check result when CheckYieldSuccess runs.
     */
    private String isPass = "1";

    public static CanNotCancelFragment newInstance2() {
        return new CanNotCancelFragment();
    }

    /**
     * Called by the presenter with the check result. It stores isPass and shows the bean's title
     * and message.
     */
    @Override
    public void CheckYieldSuccess(CheckYieldBean checkYieldBean) {
        isPass = checkYieldBean.getIsPass();
        texTitle.setText(checkYieldBean.getTitle());
        texCenter.setText(checkYieldBean.getMsg());
    }

    @Override
    protected void initData3() {
        getTitleBar().setTitle(getString(R.string.account_cancellation));
        setSwipeBackEnabled(true);
        UserPrefs.getUser(hostContext);
        // The presenter gets this fragment as its view, so the result comes back through
        // CheckYieldSuccess.
        checkYieldPresenter = new CheckYieldPresenter(this);
        checkYieldPresenter.checkYield();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_cannot_cancellation;
    }
}
