/*
 * Hosts the phone-binding screen: it reads the cancellation, applyTop and where extras from the
 * launching intent, with defaults false, false and 0, and passes them to a BindPhoneFragment.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;

public class BindPhoneActivity extends BaseActivity {

    private boolean cancellation;
    private boolean applyTop = false;
    private int where;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_login;
    }

    @Override
    public void initExtras(Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);
        cancellation = getIntent().getBooleanExtra("cancellation", false);
        applyTop = this.getIntent().getBooleanExtra("applyTop", false);
        where = this.getIntent().getIntExtra("where", 0);
        // The fragment is added only on a fresh start; after recreation the restored one is kept,
        // so no second copy is stacked.
        if (savedInstanceState == null){
            loadRootFragment(R.id.fl_container, BindPhoneFragment.newInstance(cancellation,applyTop,where));
        }
    }


    @Override
    protected void initData2() {
    }
}
