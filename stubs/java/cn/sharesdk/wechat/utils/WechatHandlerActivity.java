// Stand-in for MobTech ShareSDK's WechatHandlerActivity (vendor SDK, served by no registry): the base
// of the activity that WeChat calls back; a plain Activity here.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
