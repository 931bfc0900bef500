package com.ixvetor.newsoverseas.ui.home;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

/**
 * Hosts the general search page inside fl_container.
 */
public class SearchActivity extends ToolBarActivity {
    private Fragment currentFragment;

    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * The fragment is created only when none is held, and it opens with search_type 3 and its
     * title hidden. It is added to fl_container unless it is already there.
     */
    @Override
    protected void initData2() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentFragment == null) {
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        if (currentFragment == null) {
            currentFragment = SearchFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("search_type", 3);
            bundle.putBoolean("HIDE_TITLE",true);
            currentFragment.setArguments(bundle);
        }

        if (!currentFragment.isAdded()) {
            ft.add(R.id.fl_container, currentFragment);
            ft.commit();
        }
    }
}
