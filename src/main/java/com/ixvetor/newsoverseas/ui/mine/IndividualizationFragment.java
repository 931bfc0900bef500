/*
 * Shows a switch bound to the individualization preference. initSwitch sets the switch from
 * AppPrefs and writes every later change back. The screen closes itself when a UserHolder or
 * CancelSuccessEvent is delivered on the main thread.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.event.CancelSuccessEvent;
import app.event.UserHolder;
import app.prefs.AppPrefs;
import app.toolbar.ActionBarFragment;

import com.ixvetor.newsoverseas.R;
import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明: 个性化推荐
 *
 */
public class IndividualizationFragment extends ActionBarFragment {

    @BindView(R.id.sb_anonymous)
    SwitchButton sb_anonymous;

    public static IndividualizationFragment newInstance() {
        return new IndividualizationFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_individualization;
    }

    @Override
    protected void initData3() {
        /** 设置标题栏 */
        getTitleBar().setTitle(getString(R.string.accounts_and_privacy));
        setSwipeBackEnabled(true);

        initSwitch();

    }


    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /** 个性化推荐开关 */
    private void initSwitch() {
        // The state is set before the listener is attached, so loading the stored value does not
        // write it straight back.
        sb_anonymous.setChecked(AppPrefs.isIndividualization(hostContext));
        sb_anonymous.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                AppPrefs.setIndividualization(hostContext, isChecked);
            }
        });
    }

    /**
     * Both subscribers ignore the event's contents and just pop this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserHolder event) {
        pop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(CancelSuccessEvent event) {
        pop();
    }
}
