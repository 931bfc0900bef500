/*
 * Hosts a single BookstoreFragment in the layout's fl_container and closes when the toolbar back
 * action is used.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.ui.bookstore.fragment.BookstoreFragment;

public class BookstoreActivity extends ToolBarActivity {

    private Fragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subject;
    }

    @Override
    protected void initViews() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is created once, or taken back from the fragment manager after recreation, and reused if initView runs again.
        if (fragment == null) {
            fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        // Only a newly created fragment is added, so a restored fragment is not added twice; the
        // transaction is committed even when it holds no operation.
        if (fragment == null) {
            fragment = BookstoreFragment.newInstance("");
            transaction.add(R.id.fl_container, fragment);
        }
        transaction.commit();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackClick() {
        finish();
    }
}
