/*
 * Hosts BizorgPersonalInfoFragment inside fl_container and passes it the memberId intent extra.
 * When the decor view shows a navigation bar background, it pads the bottom of the container by
 * the navigation bar height.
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

public class BizorgPersonnalActivity extends BaseActivity {
    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    /**
     * Scans the decor view's direct children for one whose resource entry name is
     * "navigationBarBackground". Ids of View.NO_ID are skipped because getResourceEntryName
     * throws for them.
     */
    public static boolean hasNavigationBar(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                if (vp.getChildAt(i).getId() != View.NO_ID && "navigationBarBackground".equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain fl_container, because both the bound field and the loaded
        // fragment use that id.
        return R.layout.aty_login;
    }

    @Override
    public void initExtras(Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);
        // After recreation, savedInstanceState is non-null and the fragment manager restores the
        // earlier fragment, so loading again here would stack a second copy. A missing memberId
        // extra is passed on as null.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, BizorgPersonalInfoFragment.newInstance(getIntent().getStringExtra("memberId")));
        }
    }

    @Override
    protected void initData2() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus change. setPadding replaces the old bottom padding, so repeated
        // calls do not add up, but padding set earlier is not cleared if the bar later stops being
        // detected.
        if (hasNavigationBar(this)) {
            fl_container.setPadding(0,0,0,PermissionUtils.getNavigationBarHeight(currentActivity));
        }
    }
}
