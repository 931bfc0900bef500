/*
 * Activity that hosts CountryCodeFragment in fl_container with finishOnSelect true. Picking a code
 * therefore also closes this activity.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;

public class CountryCodeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.aty_login;
    }

    @Override
    protected void initData2() {

    }

    @Override
    public void initExtras(Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);

        // Only on first creation; after recreation the restored fragment is reused rather than a
        // second one being added.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, CountryCodeFragment.newInstance(true));
        }
    }
}
