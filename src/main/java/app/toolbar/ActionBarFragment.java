/*
 * Builds the page's view as an ActionBarViewGroup over the layout from getLayoutId, using the
 * hostContext stored in onCreate, and binds a full-mode ToolbarHolder to it, which subclasses
 * reach through getTitleBar.
 */
package app.toolbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自定义标题栏
 */

public abstract class ActionBarFragment extends BaseFragment {

    private ToolbarHolder titleBar;

    private com.ixvetor.libs.base.ui.ActionBarViewGroup actionBar;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        actionBar = new com.ixvetor.libs.base.ui.ActionBarViewGroup(hostContext, getLayoutId());

        // 在初始化界面的时候，就将导航栏等等固定的组件就已生成，需要根据动态更换的，然后初始化即可
        titleBar = new ToolbarHolder(actionBar, this, false);
        return actionBar;
    }

    public ToolbarHolder getTitleBar() {
        return titleBar;
    }
}
