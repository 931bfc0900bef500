/*
 * Shows the add-article page. It reads the title, the module id, the service type id and the edit
 * flag from the launching intent, and asks GetAddPublishingUrlPresenter for the page address. The
 * page is loaded once the presenter calls back getAddUrlSuccess. A JsBridge is attached to the
 * WebView so the loaded page can call open() to push another web page as a new screen through
 * Navigator.
 */
package com.ixvetor.newsoverseas.ui.webview;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.httprequest.entities.ResultUrl;
import com.ixvetor.libs.httprequest.iviews.IGetAddUrlView;
import com.ixvetor.libs.httprequest.presenters.GetAddPublishingUrlPresenter;
import com.ixvetor.newsoverseas.ui.base.BaseWebActivity;
import com.ixvetor.newsoverseas.ui.base.WebJsBridge;

import app.nav.Navigator;

import app.toolbar.ToolbarHolder;

import app.image2.AppUtils;

/**
 * 添加文章页
 */
public class AddPublishingWebActivity extends BaseWebActivity implements IGetAddUrlView {

    /**
     * Created in initData2; its result comes back to this activity through the IGetAddUrlView
     * callback getAddUrlSuccess.
     */
    private GetAddPublishingUrlPresenter presenter;
    private String moduleId;
    private String serviceTypeId;
    private String title;


    /**
     * Defaults to false when the launcher does not pass the extra; it is sent to the presenter
     * together with the two ids.
     */
    private boolean isEdit;
    @Override
    protected void initData2() {
        super.initData2();
        // The bridge is registered before the page URL is requested, so the page's script can call
        // open() through "JSIxvetorNewsWebView" as soon as it loads.
        getWebView().addJavascriptInterface(new JsBridge(this, getToolBarHelper(), getWebView()), "JSIxvetorNewsWebView");
        title = getIntent().getStringExtra("title");
        moduleId = getIntent().getStringExtra("moduleId");
        serviceTypeId = getIntent().getStringExtra("serviceTypeId");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        getToolBarHelper().setTitle(title);
        presenter = new GetAddPublishingUrlPresenter(this);
        // Must follow the intent reads above, because it sends the ids and flag as they stand
        // here; a missing string extra is passed on as null.
        presenter.getAddUrl(moduleId, serviceTypeId, isEdit);
    }

    @Override
    public void getAddUrlSuccess(ResultUrl resultUrl) {
        // buildFullUrl expands the returned address into the full URL before the base class loads
        // it with its parameters.
        loadPageWithParams(AppUtils.buildFullUrl(resultUrl.getUrl()));
    }

    /**
     * Inner class so open() can reach the activity's currentActivity and isHrttTop.
     */
    public class JsBridge extends WebJsBridge {
        /**
         * 构造方法
         *
         * @param activity
         * @param toolbarHolder
         * @param webView
         */
        public JsBridge(Object activity, ToolbarHolder toolbarHolder, WebView webView) {
            super(activity, toolbarHolder, webView);
        }

        @Override
        @JavascriptInterface
        public String open(String params) {
            // params is a JSON object string, and each key is read only when present. For example
            // {"url":"/a"} opens "/a" with a null title and showTitleBar left false.
            JSONObject webView = JSON.parseObject(params);
            String url = null;
            String title = null;
            boolean showTitleBar = false;
            if (webView.containsKey("url")) {
                url = webView.getString("url");
            }
            if (webView.containsKey("title")) {
                title = webView.getString("title");
            }
            if (webView.containsKey("showTitleBar")) {
                showTitleBar = webView.getBoolean("showTitleBar");
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            // Pages opened from here always get state "3".
            bundle.putString("state", "3");
            bundle.putString("title", title);
            bundle.putBoolean("isHrttTop", isHrttTop);
            Navigator.openWebPage(AddPublishingWebActivity.this.currentActivity, bundle);

            // The script always gets an empty string back; the new page opens on its own.
            return "";
        }
    }
}
