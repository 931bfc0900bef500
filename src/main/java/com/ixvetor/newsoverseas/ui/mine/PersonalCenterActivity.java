/*
 * Hosts one of three mine-section fragments in fl_container, chosen by the intent's type extra,
 * and closes itself when a UserHolder event arrives.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.UserHolder;

/**
 * 个人中心
 */

public class PersonalCenterActivity extends BaseActivity {
    /**
     * Set only when type is EditInfoFragment; it stays null for the other two choices.
     */
    EditInfoFragment editInfoFragment = null;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_personal_center;
    }

    @Override
    protected void initData2() {
        swipeBackLayout.setSwipeBackEnabled(false);
    }

    @Override
    public void initExtras(Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);
        // Runs only on first creation; when restoring from saved state the fragment is not loaded
        // again. A type that matches none of the cases loads nothing, leaving the container empty.
        if (savedInstanceState == null) {
            String type = getIntent().getStringExtra("type");
            switch (type) {
                case "EditInfoFragment":
                    loadRootFragment(R.id.fl_container, editInfoFragment = EditInfoFragment.newInstance());
                    break;
                case "NewsmessageFragment":
                    loadRootFragment(R.id.fl_container, NewsMessageFragment.newInstance());
                    break;
                case "SystemMessageFragment":
                    loadRootFragment(R.id.fl_container, SystemMessageFragment.newInstance());
                    break;
            }

        }

    }

    /**
     * Runs on the main thread for each posted UserHolder, whatever its contents, and finishes the
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserHolder user) {
        finish();
    }

}
