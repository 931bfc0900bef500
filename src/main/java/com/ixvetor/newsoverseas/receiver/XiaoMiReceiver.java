/*
 * Handles Xiaomi push callbacks. Command results store the registration id, alias, topic or
 * accept-time window in instance fields, but only for result code 0. Notification and pass-through
 * messages URL-decode their content into mMessage and record the topic, alias or account. Only a
 * notification click goes further: the decoded content is parsed as JSON into a JpBean whose type
 * selects a screen to open through Navigator, while its nested data string supplies the url and
 * sender details. When no activity is on top, every type goes to the advertising screen with the
 * payload bundled instead.
 */
package com.ixvetor.newsoverseas.receiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.httprequest.entities.JpBean;
import com.ixvetor.libs.httprequest.entities.JpdataBean;
import com.ixvetor.libs.utils.ActivityManager2;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.net.URLDecoder;
import java.util.List;

import app.nav.Navigator;
import app.prefs.UserPrefs;

/**
 * 接收小米推送消息的广播
 */
public class XiaoMiReceiver extends PushMessageReceiver {

    /**
     * These fields hold the latest values reported by the callbacks; mMessage is read back by
     * onNotificationMessageClicked to route the click.
     */
    private String mRegId;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mReason;
    private String mCommand;
    private long mResultCode = -1;
    private String mStartTime;
    private String mEndTime;

    /**
     * Routing is a two-stage parse: the outer JSON gives the type and flags, and its data field is
     * a second JSON string with the url and sender fields.
     */
    private void openNotification(Context context, String pushBody) {
        JpBean jpBean;
        try {
            // Any exception, such as malformed JSON, ends the method without opening anything.
            jpBean = JSON.parseObject(pushBody, JpBean.class);
        } catch (Exception e) {
            return;
        }
        // A null parse result also stops here, so later lines can rely on jpBean.
        if (jpBean == null) {
            return;
        }
        // An empty data string is replaced with "{}" so jpdataBean is still an object whose url
        // and sender getters return null.
        JpdataBean jpdataBean = JSON.parseObject(TextUtils.isEmpty(jpBean.getData()) ? "{}" : jpBean.getData(),
                JpdataBean.class);
        int type = jpBean.getType();
        Activity topActivity2 = ActivityManager2.getInstance().getTopActivity2();
        // With no top activity, the type switch is skipped: the type as text (6 becomes "6"), the
        // raw payload, the url and the sender fields are bundled for the advertising screen, which
        // starts in a new task with CLEAR_TOP.
        if (topActivity2 == null) {
            Bundle bundle = new Bundle();
            bundle.putString("type", String.valueOf(type));
            bundle.putString("pushBody", pushBody);
            bundle.putString("url", jpdataBean.getUrl());
            bundle.putString("senderId", jpdataBean.getSenderId());
            bundle.putString("senderName", jpdataBean.getSenderName());
            Navigator.openAdvertising(context, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            return;
        }
        // Types not listed below match no case and open nothing. Types 101, 102 and 103 open only
        // for a signed-in user and map to message-center positions 1, 2 and 0.
        switch (type) {
            case 6:
                // Type 6 opens the web page from the data url with state "1", share settings shown
                // and isReturnIndex taken from the outer bean.
                Bundle webExtras = new Bundle();
                webExtras.putString("url", jpdataBean.getUrl());
                webExtras.putString("state", "1");
                webExtras.putBoolean("isShowSettingInShare", true);
                webExtras.putBoolean("isReturnIndex", jpBean.isReturnIndex());
                Navigator.openWebRouted(context, webExtras, Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case 110:
                // NEW_TASK is needed because a receiver's context is not an Activity.
                Navigator.openNotifyList(context, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case 101:
                if (!UserPrefs.hasUser(context)) {
                    return;
                }
                Navigator.openMessageCenterAt(context, 1);
                break;
            case 102:
                if (!UserPrefs.hasUser(context)) {
                    return;
                }
                Navigator.openMessageCenterAt(context, 2);
                break;
            case 103:
                if (!UserPrefs.hasUser(context)) {
                    return;
                }
                Navigator.openMessageCenterAt(context, 0);
                break;
            // Types 108 and 111 share this branch and open a chat using the sender name and id
            // from the data object.
            case 108:
            case 111:
                Navigator.openChatWithType(context, jpdataBean.getSenderName(), jpdataBean.getSenderId(),
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
        }
    }

    //1.onCommandResult方法为客户端的注册等命令的返回值
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        // Null or short argument lists leave cmdArg1 and cmdArg2 null instead of throwing. For a
        // nonzero result code, the fields keep their earlier values.
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {  //注册
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            // For accept-time, argument 0 is the start and argument 1 is the end.
            if (message.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    //onNotificationMessageArrived方法为接收通知栏消息的回调函数
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        // The one-argument URLDecoder.decode uses the platform default charset, turns "+" into a
        // space and "%7B" into "{", and throws on a malformed % escape.
        mMessage = URLDecoder.decode(message.getContent());

        // Only the first non-empty value is recorded, checked in the order topic, alias, user
        // account; the other fields are left as they were.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        System.out.println("=======通知消息=====2====" + mMessage);
    }

    //2.onNotificationMessageClicked方法为用户点击通知栏消息（通知消息被点击）的回调函数
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        // Decoding must come before openNotification, which parses this text as JSON.
        mMessage = URLDecoder.decode(message.getContent());

        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }

        System.out.println("=======通知点击=====1====" + mMessage);
        openNotification(context, mMessage);
    }

    //3.onReceivePassThroughMessage方法为接收透传消息的回调函数
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {

        // Pass-through messages are only decoded and recorded; no screen is opened.
        mMessage = URLDecoder.decode(message.getContent());

        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    // onReceiveRegisterResult方法为客户端注册命令的返回值
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // This repeats the register branch of onCommandResult, so either callback can set mRegId.
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();


        // cmdArg2 is computed the same way but is not read by this method.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);

        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        }
    }
}
