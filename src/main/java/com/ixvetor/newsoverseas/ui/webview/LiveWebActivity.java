/*
 * Runs the shared web screen as a full-page view. The toolbar is hidden, and the keyboard resizer
 * is turned on where PermissionUtils asks for it.
 */
package com.ixvetor.newsoverseas.ui.webview;

import android.widget.FrameLayout;

import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SoftKeyboardResizer;

public class LiveWebActivity extends WebActivity {

    @Override
    protected void initData2() {
        super.initData2();
        if (PermissionUtils.needsKeyboardAssist()) {
            SoftKeyboardResizer.assist(this);
        }
        getToolBarHelper().hideToolbarLayout();
    }

    @Override
    protected void preInit() {
        super.preInit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redone on every resume, so the container fills its parent with no margins each time the
        // screen returns.
        FrameLayout.LayoutParams controlsLayoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        controlsLayoutParams.setMargins(0, 0, 0, 0);
        ll_video_and_web.setLayoutParams(controlsLayoutParams);
    }
}
