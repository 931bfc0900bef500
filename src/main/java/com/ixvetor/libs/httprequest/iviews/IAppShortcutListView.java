/*
 * Declares one callback that receives the shortcut list as a List of AppShortcutListBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.AppShortcutListBean;

import java.util.List;

/**
 * 类描述：表示接口
 */

public interface IAppShortcutListView {

    void getAppShortcutListSuccess(List<AppShortcutListBean> dataList);
}
