/*
 * Hosts a MyBizorgLiveFragment built from the bizorgId and liveBizorg intent extras, and pads its
 * container above the system navigation bar when one is present.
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
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

public class MyBizorgLiveActivity extends ToolBarActivity {
    @BindView(R.id.fl_container)
    FrameLayout      fl_container;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bizorg_live;
    }

    @Override
    protected void initData2() {

    }
//下面是屏幕适配导航栏的高度


    public static boolean hasNavigationBar(Activity activity) {
        // Detects the navigation bar by scanning the window's decor view children for one whose
        // resource entry name is navigationBarBackground, and returns false when none matches.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (decorView != null) {
            // 遍历DecorView的子视图
            for (int i = 0; i < decorView.getChildCount(); i++) {
                final View child = decorView.getChildAt(i);
                child.getContext().getPackageName();
                // The NO_ID check comes first because getResourceEntryName needs a real resource
                // id.
                if (child.getId() != View.NO_ID && "navigationBarBackground"
                        .equals(activity.getResources().getResourceEntryName(decorView.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void initExtras(Bundle extras) {
        super.initExtras(extras);
        // Loads the root fragment only when no extras bundle is passed; the ids come from the
        // intent, not from that bundle.
        if (null == extras) {
            loadRootFragment(R.id.fl_container,
                    MyBizorgLiveFragment.newInstance(getIntent().getStringExtra("bizorgId"),
                            getIntent().getStringExtra("liveBizorg")));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, so the bottom padding is applied again each time; without a
        // bar the padding is left as it was.
        if(hasNavigationBar(this)){
            fl_container.setPadding(0,0,0,PermissionUtils.getNavigationBarHeight(currentActivity));
        }
    }
}
