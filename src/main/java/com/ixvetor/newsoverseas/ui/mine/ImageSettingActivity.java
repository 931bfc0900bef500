/*
 * Screen for choosing one of three image quality levels, separately for Wi-Fi and for mobile
 * networks. Each group has three check-mark ImageViews. initData3 shows the mark that matches each
 * stored preference. onViewClicked moves the mark, stores the new level and then calls
 * syncNetworkQuality, which copies the level for the connection in use into the static
 * NetBroadcastReceiver.imageQuality.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.prefs.AppPreferences;
import app.toolbar.ActionBarFragment;

import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.receiver.NetBroadcastReceiver;

/**
 * 说明: 图片质量设置
 */

public class ImageSettingActivity extends ActionBarFragment {

    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.iv_select2)
    ImageView ivSelect2;
    @BindView(R.id.iv_select3)
    ImageView ivSelect3;
    @BindView(R.id.iv_network_select)
    ImageView ivNetworkSelect;
    @BindView(R.id.iv_network_select2)
    ImageView ivNetworkSelect2;
    @BindView(R.id.iv_network_select3)
    ImageView ivNetworkSelect3;

    public static ImageSettingActivity newInstance() {
        return new ImageSettingActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_setting;
    }

    @Override
    protected void initData3() {
        /** 设置标题栏 */
        getTitleBar().setTitle(hostContext.getString(R.string.image_quality));

        // 初始化Wifi状态下质量图片显示
        String quality = AppPreferences.getImageQualityWifi(); // 1 2 3 高 偏高 节省
        // Both values are switched on directly, so the getters must not return null: a switch on a
        // null String throws NullPointerException.
        String qualityNet = AppPreferences.getImageQualityNetwork(); // 1 2 3 高 偏高 节省
        // Only the matching mark is made visible and none is hidden here. A value other than 1, 2
        // or 3 changes nothing.
        switch (quality) {
            case "1":
                ivSelect.setVisibility(View.VISIBLE);
                break;
            case "2":
                ivSelect2.setVisibility(View.VISIBLE);
                break;
            case "3":
                ivSelect3.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // 初始化移动网络下质量图片显示
        switch (qualityNet) {
            case "1":
                ivNetworkSelect.setVisibility(View.VISIBLE);
                break;
            case "2":
                ivNetworkSelect2.setVisibility(View.VISIBLE);
                break;
            case "3":
                ivNetworkSelect3.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        setSwipeBackEnabled(true);
    }

    /**
     * Six rows, three per connection type. Each case shows exactly one mark in its own group,
     * hides the other two and stores that level as a string; the other group is left untouched.
     */
    @OnClick({R.id.rl_wifi_height, R.id.rl_wifi_middel, R.id.rl_wifi_close,
            R.id.rl_network_height, R.id.rl_network_middle, R.id.rl_network_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_network_height:
                // 移动网络
                ivNetworkSelect.setVisibility(View.VISIBLE);
                ivNetworkSelect2.setVisibility(View.INVISIBLE);
                ivNetworkSelect3.setVisibility(View.INVISIBLE);
                AppPreferences.setImageQualityNetwork("1");
                break;
            case R.id.rl_network_middle:
                // 移动网络
                ivNetworkSelect.setVisibility(View.INVISIBLE);
                ivNetworkSelect2.setVisibility(View.VISIBLE);
                ivNetworkSelect3.setVisibility(View.INVISIBLE);
                AppPreferences.setImageQualityNetwork("2");
                break;
            case R.id.rl_network_close:
                // 移动网络
                ivNetworkSelect.setVisibility(View.INVISIBLE);
                ivNetworkSelect2.setVisibility(View.INVISIBLE);
                ivNetworkSelect3.setVisibility(View.VISIBLE);
                AppPreferences.setImageQualityNetwork("3");
                break;
            case R.id.rl_wifi_height:
                // Wifi
                ivSelect.setVisibility(View.VISIBLE);
                ivSelect2.setVisibility(View.INVISIBLE);
                ivSelect3.setVisibility(View.INVISIBLE);
                AppPreferences.setImageQualityWifi("1");
                break;
            case R.id.rl_wifi_middel:
                // Wifi
                ivSelect.setVisibility(View.INVISIBLE);
                ivSelect2.setVisibility(View.VISIBLE);
                ivSelect3.setVisibility(View.INVISIBLE);
                AppPreferences.setImageQualityWifi("2");
                break;
            case R.id.rl_wifi_close:
                // Wifi
                ivSelect.setVisibility(View.INVISIBLE);
                ivSelect2.setVisibility(View.INVISIBLE);
                ivSelect3.setVisibility(View.VISIBLE);
                AppPreferences.setImageQualityWifi("3");
                break;
            default:
                break;
        }
        // Runs after every click, so the live value matches the stored preference for the current
        // connection.
        syncNetworkQuality();
    }

    /**
     * 保持网络偏好设置与网络当前状态一致
     */
    private void syncNetworkQuality() {
        // Chooses by the connection at the moment of the click. Example: on Wi-Fi, choosing mobile
        // level 3 stores 3 for mobile, but imageQuality is set to the stored Wi-Fi level.
        if (NetworkUtils.isWifiConnected(hostContext)) {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityWifi();
        } else {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityNetwork();
        }
    }

}
