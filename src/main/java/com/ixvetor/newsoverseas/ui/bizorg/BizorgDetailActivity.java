/*
 * Hosts one fragment inside fl_container and keeps that container clear of the system navigation
 * bar. On first creation, initExtras turns off swipe-back and loads BizorgDetailFragment as the
 * root fragment, built from the "bizorgId" intent extra. When a saved state exists, nothing is
 * loaded here. Each time window focus changes, hasNavigationBar scans the decor view's children;
 * if one matches, the container gets bottom padding equal to the navigation bar height.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;

public class BizorgDetailActivity extends BaseActivity{

    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    // A navigation bar is present when the decor view holds a child whose id is "navigationBarBackground"
    public static boolean hasNavigationBar(Activity activity) {
        ViewGroup decorView=((ViewGroup) activity.getWindow().getDecorView());
        // The method gives false when there is no decor view or when no child matched.
        if (decorView != null) {
            for (int i = 0; i < decorView.getChildCount(); i++) {
                String packageName = decorView.getChildAt(i).getContext().getPackageName();
                int navigationBarId = decorView.getChildAt(i).getId();
                // Children without an id are skipped, because
                // getResourceEntryName throws Resources.NotFoundException for an id it cannot
                // resolve.
                if (navigationBarId != View.NO_ID && "navigationBarBackground".equals(activity.getResources().getResourceEntryName(decorView.getChildAt(i).getId()))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_login;
    }

    @Override
    public void initExtras(Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);
        // This is skipped on restore, because the fragment manager puts back the fragments it
        // saved, and a second root would otherwise be stacked on top.
        if (savedInstanceState == null) {
            swipeBackLayout.setSwipeBackEnabled(false);
            // getStringExtra yields null when the extra is absent, and that null is passed to
            // newInstance as is.
            loadRootFragment(R.id.fl_container, BizorgDetailFragment.newInstance(getIntent().getStringExtra("bizorgId")));
        }
    }

    @Override
    protected void initData2() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasNavigationBar(this)){
            // setPadding replaces the previous values, so repeated focus changes do not add up.
            fl_container.setPadding(0,0,0, PermissionUtils.getNavigationBarHeight(currentActivity));
        }
    }
}
