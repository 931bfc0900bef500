/*
 * Final screen after an account has been cancelled. All three ways out, the toolbar arrow, the
 * confirm button and the system back key, do the same three steps in the same order: log out, post
 * a CancelSuccessEvent, and pop this fragment.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.event.CancelSuccessEvent;
import app.image2.AppUtils;
import app.toolbar.ActionBarFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.newsoverseas.R;

import org.greenrobot.eventbus.EventBus;

public class CancellationSuccessFragment extends ActionBarFragment {
    @BindView(R.id.btn_certain)
    TextView btnCertain;

    public static CancellationSuccessFragment newInstance() {
        return new CancellationSuccessFragment();
    }

    @Override
    protected void initData3() {
        getTitleBar().setTitle(getString(R.string.cancellation_success));
        // Replaces the toolbar's navigation handler so that the back arrow also logs out and posts
        // the event, instead of only leaving the screen.
        getTitleBar().getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logout((Activity) hostContext);
                EventBus.getDefault().post(new CancelSuccessEvent());
                pop();
            }
        });
        setSwipeBackEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_successcancellation;
    }

    @OnClick(R.id.btn_certain)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_certain:
                //退出登录
                AppUtils.logout((Activity) hostContext);
                EventBus.getDefault().post(new CancelSuccessEvent());
                pop();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        //退出登录
        AppUtils.logout((Activity) hostContext);
        EventBus.getDefault().post(new CancelSuccessEvent());
        pop();
        // Returning true marks the back press as handled, so this method's own pop is the only
        // one.
        return true;
    }
}
