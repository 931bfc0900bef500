package com.ixvetor.libs.base.ui;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Root of the app's activities (BaseActivity extends it): a fragment host that pushes and pops
 * fragment pages.
 */
public abstract class RxCyActivity extends SupportActivity {
}
