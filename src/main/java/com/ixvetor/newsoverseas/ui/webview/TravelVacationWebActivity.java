/*
 * Shows a travel page in a WebView and keeps the toolbar's right button in step with what the page
 * reports. Start-up loads the full URL from the intent and installs a share button. Through
 * TravelJsBridge the page can swap that button for map navigation (clickMerchant) or back to share
 * (clickTravel), open a share dialog from its own JSON (openMoreShare), or open another travel
 * screen (openOtherReserve). The share data comes from shareBean when it is set, or otherwise from
 * the launching intent. On focus changes the page container is padded by the navigation bar height
 * when a bar is present.
 */
package com.ixvetor.newsoverseas.ui.webview;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import app.prefs.UserPrefs;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.httprequest.entities.Travel;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.ixvetor.newsoverseas.ui.base.BaseWebActivity;
import com.ixvetor.newsoverseas.ui.base.WebJsBridge;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;

import app.nav.Navigator;

import app.toolbar.ToolbarHolder;

import app.image2.AppUtils;

public class TravelVacationWebActivity extends BaseWebActivity {

    /**
     * Set from the "headertitle" extra and passed to every travel screen opened from this one, so
     * a chain of such screens keeps the same heading.
     */
    private String headerTitle;

    @Override
    protected void initData2() {
        super.initData2();
        // Registered before the page loads so its script can call the bridge methods from the
        // start.
        getWebView().addJavascriptInterface(new TravelJsBridge(this, getToolBarHelper(), getWebView()), "JSIxvetorNewsWebView");
        headerTitle = getIntent().getStringExtra("headertitle");

        loadPageWithParams(AppUtils.buildFullUrl(getIntent().getStringExtra("url")));
        getToolBarHelper().setTitle(headerTitle);
        addShareMenu();
    }

    //判断有没有导航栏
    public static boolean hasNavigationBar(AppCompatActivity currentActivity) {
        // Scans the decor view's direct children for one whose resource entry name is
        // navigationBarBackground. Children with no id are skipped, because getResourceEntryName
        // throws for an id that is not a resource.
        ViewGroup vp = (ViewGroup) currentActivity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                if (vp.getChildAt(i).getId() != View.NO_ID && "navigationBarBackground".equals(currentActivity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        // Reached when no child matches, including when the decor view has no children.
        return false;
    }

    /**
     * Called at start-up and again by clickTravel after the menu is cleared, which puts the share
     * button back.
     */
    private void addShareMenu() {
        getToolBarHelper().setRightIcon(R.drawable.ic_bizorg_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shareBean is read at tap time, so its value at that moment decides which branch
                // builds the dialog data.
                if (shareBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", shareBean.getUrl());
                    bundle.putString("imageUrl", AppUtils.buildFullUrl(shareBean.getImg()));
                    bundle.putString("informTagId", shareBean.getInfoCentreId());
                    // Poster generation is on only when the flag is exactly "1"; null or any other
                    // value gives false.
                    bundle.putBoolean("generatePoster", TextUtils.equals("1", shareBean.getIsPosterSharing()));//生成海报
                    bundle.putString("title", shareBean.getTitle());
                    bundle.putString("content", shareBean.getContent());
                    bundle.putBoolean("is_show_rq_code_headline", shareBean.isShowQRCodeBtn());
                    bundle.putInt("transmitType", 1);
                    bundle.putInt("state", 0);
                    bundle.putString("informType", "7");
                    //控制分享dialog内“举报”按钮的显示隐藏
                    bundle.putBoolean("isShowReport", true);
                    bundle.putBoolean("isShowSettingInShare", false);
                    // True only when the stored member id equals the share's member id, that is,
                    // when the signed-in user is the author.
                    bundle.putBoolean("is_show_rq_code", UserPrefs.getMemberId(currentActivity).equals(shareBean.getMemberId()));//是否是自己发布的
                    // Top logo fields are added only when night mode is applied and a logo URL
                    // exists.
                    if (isNightModeApplied && shareBean.getTopLogoUrl() != null) {
                        bundle.putString("isHrttTop", "1");
                        bundle.putString("topLogoUrl", shareBean.getTopLogoUrl());
                    }
                    ShareDialog.newInstance(TravelVacationWebActivity.this, bundle);

                } else {
                    // Without shareBean the dialog is built from the extras that launched this
                    // screen; any extra the launcher left out is passed as null.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", getIntent().getStringExtra("url"));
                    bundle.putString("imageUrl", AppUtils.buildFullUrl(getIntent().getStringExtra("imageUrl")));
                    bundle.putString("title", getIntent().getStringExtra("title"));
                    bundle.putString("content", getIntent().getStringExtra("content"));
                    bundle.putString("state", "3");
                    bundle.putInt("transmitType", 1);     //是否转发
                    bundle.putString("informType", "7");  //文章类型
                    bundle.putBoolean("isShowSettingInShare", false);
                    ShareDialog.newInstance(TravelVacationWebActivity.this, bundle);
                }
            }
        });
    }

    public class TravelJsBridge extends WebJsBridge {
        /**
         * 构造方法
         *  @param activity
         * @param toolbarHolder
         * @param webView
         */
        public TravelJsBridge(Object activity, ToolbarHolder toolbarHolder, WebView webView) {
            super(activity, toolbarHolder, webView);
        }

        @JavascriptInterface
        public void clickMerchant() {
            // JavaScript interface methods are called off the UI thread, so the toolbar change is
            // posted to the UI thread.
            TravelVacationWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final String companyLatitude = getIntent().getStringExtra("companyLatitude");
                    final String companyLongitude = getIntent().getStringExtra("companyLongitude");
                    // The map button replaces the menu only when both coordinates are non-empty;
                    // otherwise the toolbar is left as it is.
                    if (!TextUtils.isEmpty(companyLatitude) && !TextUtils.isEmpty(companyLongitude)) {
                        getToolBarHelper().getToolbar().getMenu().clear();
                        getToolBarHelper().setRightIcon(R.drawable.travel_navigation, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                               openMapByCoords(companyLatitude,companyLongitude);
                            }
                        });
                    }
                }
            });
        }

        @JavascriptInterface
        public void clickTravel() {
            TravelVacationWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Clears the menu, including any map button set by clickMerchant, before the
                    // share button is set again.
                    getToolBarHelper().getToolbar().getMenu().clear();
                    addShareMenu();
                }
            });
        }

        /**
         * The no-argument Handler binds to the looper of the thread that builds the bridge, which
         * is the thread running initData2, so handleMessage runs there.
         */
        Handler messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Handles only what == 11, the code openMoreShare sets; any other message is
                // ignored.
                if (msg.what == 11) {
                    String shareJson = (String) msg.obj;
                    // The page's JSON becomes a ShareBean. Unlike the toolbar share, the image
                    // comes from getImageUrl and informType is "1".
                    ShareBean mShareBean = JSON.parseObject(shareJson, ShareBean.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mShareBean.getUrl());
                    bundle.putString("imageUrl", AppUtils.buildFullUrl(mShareBean.getImageUrl()));
                    bundle.putString("informTagId", mShareBean.getInfoCentreId());
                    bundle.putString("title", mShareBean.getTitle());
                    bundle.putString("content", mShareBean.getContent());
                    bundle.putInt("transmitType", 1);
                    bundle.putInt("state", 0);
                    bundle.putString("informType", "1");
                    //控制分享dialog内“举报”按钮的显示隐藏
                    bundle.putBoolean("isShowReport", true);
                    bundle.putBoolean("isShowSettingInShare", false);
                    bundle.putBoolean("is_show_rq_code", false);
                    // When getIsTophtrrInfo is "1", the same top URL is stored under both
                    // tophrttShare and topLogoUrl.
                    if ("1".equals(mShareBean.getIsTophtrrInfo())) {
                        bundle.putString("tophrttShare", mShareBean.getTopHrttUrl());
                        bundle.putString("topLogoUrl", mShareBean.getTopHrttUrl());
                    }
                    // This check uses the activity's shareBean; when it applies, that bean's
                    // topLogoUrl replaces any value set just above.
                    if (isHrttTop && shareBean.getTopLogoUrl() != null) {
                        bundle.putString("isHrttTop", "1");
                        bundle.putString("topLogoUrl", shareBean.getTopLogoUrl());
                    }
                    ShareDialog.newInstance(TravelVacationWebActivity.this, bundle);
                }
            }
        };

        @Override
        @JavascriptInterface
        public void openMoreShare(String jsonStr) {
            //分享
            Message message = Message.obtain();
            // The JSON goes through messageHandler, so the dialog is built on the handler's thread
            // rather than the bridge's calling thread.
            message.obj = jsonStr;
            message.what = 11;
            messageHandler.sendMessage(message);
        }

        @JavascriptInterface
        public void openOtherReserve(String jsonStr) {
            // Opens a new travel screen for the chosen item and carries its coordinates, so that
            // screen's clickMerchant can offer map navigation.
            Travel travel = JSON.parseObject(jsonStr, Travel.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", travel.getTravelURL());
            bundle.putString("imageUrl", travel.getTravelImg());
            bundle.putString("content", travel.getSubContent());
            // The title is always the fixed travel_title string, whatever the JSON holds.
            bundle.putString("title", getString(R.string.travel_title));
            bundle.putString("travelId", travel.getTravelId());
            bundle.putString("companyLatitude", travel.getCompanyLatitude());
            bundle.putString("companyLongitude", travel.getCompanyLongitude());
            bundle.putString("headertitle", headerTitle);
            Navigator.openTravelVacationWeb(TravelVacationWebActivity.this.currentActivity, bundle);
        }
    }

    /**
     * Filled by TravelVacationWebActivity_ViewBinding; this is the container that gets the
     * navigation bar padding.
     */
    @BindView(R.id.lin_page)
    LinearLayout lin_page;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change; the bottom padding is set again each time a bar is found and
        // is not reset when none is found.
        if (hasNavigationBar(TravelVacationWebActivity.this)) {
            lin_page.setPadding(0, 0, 0, PermissionUtils.getNavigationBarHeight(currentActivity));
        }

    }
}
