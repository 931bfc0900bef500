/*
 * Hosts the login flow and loads one root fragment into fl_container: LoginFragment when the
 * "from" extra is 0 or missing, FindPwdFragment for any other value. Other extras can show a
 * please-login snackbar or log the user out first. Fragments post StartLoginFragmentEvent to have
 * this activity start the next fragment.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;

import app.image2.AppUtils;
import app.event.StartLoginFragmentEvent;

import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    /**
     * Set in preInit from the "from" extra and read by initExtras to pick the root fragment.
     */
    private int fromSource;
    private int puntType;
    private boolean showSnackbar;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_login;
    }

    @Override
    protected void initData2() {
        // A "punt" extra of 1 logs the current user out before the form is used; a missing extra
        // defaults to 0.
        puntType = getIntent().getIntExtra("punt",0);
        showSnackbar = getIntent().getBooleanExtra("show_snackbar",false);
        if (showSnackbar) {
            SnackbarUtils.showStyledSnackbar(LoginActivity.this,currentActivity.getString(R.string.please_Login), 0, -1);
        }
        if (puntType == 1){
            AppUtils.logout(this);
        }
    }

    @Override
    protected void preInit() {
        fromSource = getIntent().getIntExtra("from", 0);
    }

    @Override
    public void initExtras(Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);

        // Loads the root fragment only on a fresh start; when the activity is recreated, the saved
        // fragment state already holds it.
        if (savedInstanceState == null) {
            if (fromSource == 0) {
                loadRootFragment(R.id.fl_container, LoginFragment.newInstance());
            } else {
                loadRootFragment(R.id.fl_container, FindPwdFragment.newInstance());
            }
        }
    }

    /**
     * Each posted StartLoginFragmentEvent starts its fragment on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(StartLoginFragmentEvent msh){
        // The event's source is cast to SupportFragment, so posting any other type throws
        // ClassCastException here.
        start((me.yokeyword.fragmentation.SupportFragment) msh.source);
    }
}
