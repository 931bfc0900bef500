/*
 * Hosts CircleDetailFragment for the circle id passed in the "circleId" extra inside a full-size
 * container. The fragment is loaded and swipe-back closing is turned off only when initExtras
 * receives a null bundle. Whenever the window gains or loses focus, the container gets bottom
 * padding equal to the navigation bar height if a navigation bar view is found.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;

public class CircleDetailActivity extends BaseActivity {


    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_login;
    }

    @Override
    public void initExtras(Bundle extras) {
        super.initExtras(extras);
        if (extras == null) {
            //不可滑动关闭
            swipeBackLayout.setSwipeBackEnabled(false);
            // The circle id is read straight from the Intent and may be null if the extra is
            // absent.
            loadRootFragment(R.id.fl_container, CircleDetailFragment.newInstance(getIntent().getStringExtra("circleId")));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        boolean hasNavigationBar = hasNavigationBar(this);
        if (hasNavigationBar) {
            // setPadding sets an absolute value, so repeated focus changes do not add up the
            // padding.
            fl_container.setPadding(0, 0, 0, PermissionUtils.getNavigationBarHeight(currentActivity));
        }
    }

    /**
     * 检查是否存在NavigationBar
     */

    public static boolean hasNavigationBar(Activity activity) {
        // The bar is found by scanning the decor view's direct children for one whose resource
        // entry name is "navigationBarBackground".
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (decorView != null) {
            int childCount = decorView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = decorView.getChildAt(i);
                child.getContext().getPackageName();
                // Children without an id (-1, View.NO_ID) are skipped, because
                // getResourceEntryName throws for an id that does not exist.
                if (child.getId() != -1) {
                    if ("navigationBarBackground".equals(activity.getResources().getResourceEntryName(child.getId()))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
