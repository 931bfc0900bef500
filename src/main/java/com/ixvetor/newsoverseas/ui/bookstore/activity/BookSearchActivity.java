/*
 * Hosts the book store search screen by loading a BookStoreSearchFragment into the fl_container
 * view during setup; initData2 has nothing further to do.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.os.Bundle;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;
import com.ixvetor.newsoverseas.ui.bookstore.fragment.BookStoreSearchFragment;

/**
 * 书城搜索
 */
public class BookSearchActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.aty_login;
    }

    @Override
    public void initExtras(Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);
        loadRootFragment(R.id.fl_container, BookStoreSearchFragment.newInstance());
    }

    @Override
    protected void initData2() {

    }
}
