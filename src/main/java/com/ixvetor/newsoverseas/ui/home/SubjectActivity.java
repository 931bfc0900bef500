/*
 * Hosts one WebPageFragment in fl_container, built from the intent extras "url" and
 * "isShowSettingInShare" (default false). Back closes the activity.
 */
package com.ixvetor.newsoverseas.ui.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.WebPageFragment;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

public class SubjectActivity extends ToolBarActivity{
    private Fragment contentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subject;
    }

    @Override
    protected void initData2() {
        String url = getIntent().getStringExtra("url");
        boolean isShowSettingInShare =  getIntent().getBooleanExtra("isShowSettingInShare", false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment is created only once and reused, including after the activity is recreated.
        if (contentFragment == null) {
            // After recreation the fragment manager already holds the restored fragment, so it is
            // looked up by container id instead of building a second one.
            contentFragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        if (contentFragment == null) {
            contentFragment = WebPageFragment.newInstance(url, isShowSettingInShare, true);
        }
        // The fragment is added only if it is not yet attached, but the transaction is committed
        // either way.
        if (!contentFragment.isAdded()) {
            ft.add(R.id.fl_container, contentFragment);
        }
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        // Finishes directly; the superclass back handling is not called.
        finish();
    }
}
