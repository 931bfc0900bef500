/*
 * Pass-through activity for push notification intents. Each intent, from onCreate or onNewIntent,
 * is read for its string extras type and url. MainActivity is opened first if the top task's root
 * is not MainActivity, then type selects a destination, and the activity finishes. Types 101, 102
 * and 103 open message center tabs 1, 2 and 0, only when a user is stored. Type 6 opens url in a
 * routed web page, 110 opens the notify list, and 108 and 111 do nothing. Any other type,
 * including an absent one, opens the advertising page with all extras.
 */
package com.ixvetor.newsoverseas.ui;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;

import java.util.List;

import app.nav.Navigator;
import app.prefs.UserPrefs;

public class HWPushActivity extends BaseActivity {

    /**
     * type代表属性
     * type=6   外链
     * type=101  互动消息  系统消息
     * type=102    互动消息  留言
     * type=103    互动消息  评论
     * type=108   资料完善页面
     * type=110    点赞评论数阅读数
     * type=111    自身的粉丝关注通知
     */

    private void handlePushIntent(Intent intent) {
        if (intent != null) {
            String action = intent.getStringExtra("_push_msgid");
            String push_cmd_type = intent.getStringExtra("_push_cmd_type");
            int push_notifyid = intent.getIntExtra("_push_notifyid", -1);

            //处理自定义扩展参数
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String type = "";
                String url = "";
                // Scans every key, so type and url keep their empty defaults when the key is
                // absent.
                for (String key : extras.keySet()) {
                    Object value = extras.getString(key);
                    if ("type".equals(key)) {
                        type = (String) value;
                    }
                    if ("url".equals(key)) {
                        url = (String) value;
                    }
                }
                ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                // getRunningTasks(1) returns at most the top task, and on newer platforms it only
                // reports the caller's own tasks.
                List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
                if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
                    // 返回当前栈信息的对象
                    ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
                    // If the top task's root activity is MainActivity, the app counts as already
                    // open and nothing extra starts. Otherwise MainActivity is opened first, so
                    // the destination launched next sits above it.
                    if (MainActivity.class.getName().equals(runningTaskInfo.baseActivity.getClassName())) {
                        // 如果名称一样,则认为应用程序存在

                    } else {
                        // 应用程序位于后台
                        Navigator.openMainActivity(currentActivity);


                    }
                }


                // A switch on a String compares with equals, so type must match exactly: "101"
                // matches, but " 101" falls to default.
                switch (type) {
                    case "101"://101 互动消息  系统消息
                        if (!UserPrefs.hasUser(currentActivity)) break;//用户为空
                        Navigator.openMessageCenterAt(currentActivity, 1);
                        break;
                    case "102"://102 互动消息  留言
                        if (!UserPrefs.hasUser(currentActivity)) break;//用户为空
                        Navigator.openMessageCenterAt(currentActivity, 2);
                        break;
                    case "103"://103 互动消息  评论
                        if (!UserPrefs.hasUser(currentActivity)) break;//用户为空
                        Navigator.openMessageCenterAt(currentActivity, 0);
                        break;
                    case "6"://6   外链
                        Bundle webExtras = new Bundle();
                        webExtras.putString("url", url);
                        webExtras.putString("state", "1");  //  跳转协议的时候的跳转状态
                        webExtras.putBoolean("isShowSettingInShare", true);
                        // NEW_TASK allows a start outside the current task, and CLEAR_TOP removes
                        // any activities above an existing instance of the target.
                        Navigator.openWebRouted(currentActivity, webExtras, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;
                    case "111"://111    自身的粉丝关注通知
                        break;
                    case "110"://110    点赞评论数阅读数
                        Navigator.openNotifyList(currentActivity, Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;
                    case "108"://108   资料完善页面
                        break;
                    default:
                        Bundle bundle = new Bundle();
                        bundle.putString("type", type);
                        bundle.putString("url", url);
                        Navigator.openAdvertising(currentActivity, extras, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;
                }
            }
        }
        // Runs on every path, including a null intent or no extras, so this screen does not stay
        // open.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both entry points share one handler, so a reused instance acts on the new intent instead
        // of the one it was created with.
        handlePushIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePushIntent(intent);
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_w_push;
    }
}
