/*
 * Shows a BizorgListFragment for the parentId intent extra inside fl_container, under a fixed
 * toolbar title. Pressing back closes the screen.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

public class ChilBizorgActivity extends ToolBarActivity {

    private Fragment fragment;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private String parentId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subject;
    }

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle("子商会");
        parentId = getIntent().getStringExtra("parentId");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // An existing fragment in fl_container, such as one restored after recreation, is reused
        // so that a second copy is not added. commit runs even when the transaction is empty.
        if (fragment == null){
            fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        if (fragment == null){
            fragment = BizorgListFragment.newInstance("0", parentId);
            transaction.add(R.id.fl_container, fragment);
        }
        transaction.commit();
    }


    @Override
    public void onBackClick() {
        finish();
    }
}
