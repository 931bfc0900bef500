/*
 * Hosts a CustomLifeFragment in fl_container, built from four string extras of the launching
 * Intent. The SERVICEDATAKEY extra is passed as the header title.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.os.Bundle;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;

public class CustomLifeActivity extends BaseActivity {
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
        String serviceTypeId = getIntent().getStringExtra("SERVICETYPEID");
        String serviceDataValue = getIntent().getStringExtra("SERVICEDATAVALUE");
        String serviceTypeKey = getIntent().getStringExtra("SERVICE_TYPE_KEY");
        String headerTitle = getIntent().getStringExtra("SERVICEDATAKEY");
        // The fragment is added only on a fresh start. After recreation savedInstanceState is
        // non-null and the fragment that already exists stays in place.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, CustomLifeFragment.newServiceInstance(serviceTypeId,serviceDataValue,serviceTypeKey,headerTitle));
        }
    }
}
