/*
 * Hosts HotSpotFragment inside fl_container and keeps it clear of a navigation bar. On a fresh
 * start it disables swipe-back and loads the fragment as root; each focus change pads the bottom
 * by the navigation bar height when a navigation bar view is found in the decor view.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;

public class HotspotActivity extends BaseActivity {

    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    /**
     * Scans the decor view's direct children for one whose resource entry name is
     * navigationBarBackground.
     */
    public static boolean hasNavigationBar(Activity activity) {
        ViewGroup decorFrame = (ViewGroup) activity.getWindow().getDecorView();
        if (decorFrame != null) {
            for (int i = 0; i < decorFrame.getChildCount(); i++) {
                decorFrame.getChildAt(i).getContext().getPackageName();
                // Children without an id are skipped, since getResourceEntryName throws for
                // them.
                if (decorFrame.getChildAt(i).getId() != View.NO_ID) {
                    if ("navigationBarBackground".equals(activity.getResources().getResourceEntryName(decorFrame.getChildAt(i).getId()))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void initExtras(Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);
        // Restored instances skip this, so a saved fragment is not added a second time.
        if (savedInstanceState == null) {
            swipeBackLayout.setSwipeBackEnabled(false);
            loadRootFragment(R.id.fl_container, HotSpotFragment.newInstance());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasNavigationBar(this)) {
            // setPadding replaces earlier padding, so repeated focus changes do not add up.
            fl_container.setPadding(0, 0, 0, PermissionUtils.getNavigationBarHeight(currentActivity));
        }
    }

    @Override
    protected void initData2() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_login;
    }
}
