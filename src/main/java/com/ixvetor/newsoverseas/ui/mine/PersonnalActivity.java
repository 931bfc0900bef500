/*
 * Shows a personal info fragment built from three intent extras. Whenever the window focus
 * changes, it pads the container's bottom by the navigation bar height if a navigation bar view is
 * found among the decor view's children.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;

public class PersonnalActivity extends BaseActivity {

    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    @Override
    protected int getLayoutId() {
        // Reuses the aty_login layout, which must contain fl_container for the binding to succeed.
        return R.layout.aty_login;
    }

    @Override
    public void initExtras(Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);
        if (savedInstanceState == null) {
            swipeBackLayout.setSwipeBackEnabled(false);
            // IsMemberId defaults to false when the extra is absent.
            loadRootFragment(R.id.fl_container, NewPersonalInfoFragment.newInstance(getIntent().getStringExtra("memberId"), getIntent().getStringExtra("tophrttId"), getIntent().getBooleanExtra("IsMemberId", false)));
        }
    }

    /**
     * Scans only the decor view's direct children for one whose id resource entry name is
     * navigationBarBackground, and returns false if none matches.
     */
    public static boolean hasNavigationBar(Activity activity) {
        boolean hasNavigationBar = false;
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // -1 is View.NO_ID; skipping it avoids asking Resources for the entry name of a
                // view that has no id.
                if (vp.getChildAt(i).getId() != -1
                        && "navigationBarBackground".equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    hasNavigationBar = true;
                    break;
                }
            }
        }
        return hasNavigationBar;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // setPadding replaces all four values, so repeating this on every focus change keeps a
        // single bottom inset instead of adding more. The other three sides are set to 0.
        if (hasNavigationBar(this)) {
            fl_container.setPadding(0, 0, 0, PermissionUtils.getNavigationBarHeight(currentActivity));
        }
    }

    @Override
    protected void initData2() {

    }
}
