/*
 * Serves as the HMS push messaging service. Each overridden callback except onTokenError (new
 * token, message received, message sent, send error) sends a broadcast with action
 * "com.huawei.codelabpush.action", limited to this app's package, that carries a "method" name and
 * a "msg" text. A new non-empty token is also reported to the server through
 * UpdatePushIdPresenter, with this service acting as its view. onMessageReceived prints the
 * message and builds a text dump of its header and notification fields before broadcasting, then
 * calls handleRemoteMessage. Token errors go straight to the superclass.
 */
package com.ixvetor.newsoverseas.service;

import android.content.Intent;
import android.text.TextUtils;

import com.ixvetor.libs.httprequest.iviews.IUpdatePushIdView;
import com.ixvetor.libs.httprequest.presenters.UpdatePushIdPresenter;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.huawei.hms.push.SendException;

import java.util.Arrays;

/**
 * Implementing IUpdatePushIdView lets the presenter created in updatePushId call
 * updatePushIdSuccess on this service.
 */
public class HmsService extends HmsMessageService implements IUpdatePushIdView {
    @Override
    public void onNewToken(String token) {
        StringBuilder strBuffer = new StringBuilder();
        strBuffer.append("received refresh token:").append(token);

        // A null or empty token is not reported, but the broadcast below still goes out, with
        // "null" or an empty string in its msg.
        if (!TextUtils.isEmpty(token)) {
            // 上报token
            updatePushId(token);
        }

        // 将消息通过广播形式发出
        Intent intent = new Intent();
        intent.setAction("com.huawei.codelabpush.action");
        // setPackage limits delivery to receivers in this app, the same as in every other
        // broadcast here.
        intent.setPackage(getPackageName());
        intent.putExtra("method", "onNewToken");
        intent.putExtra("msg", "onNewToken called, token: " + token);
        sendBroadcast(intent);
    }

    /**
     * This is called back by the presenter after the token is accepted; no further action is
     * taken.
     */
    @Override
    public void updatePushIdSuccess() {
    }

    // 上报token
    private void updatePushId(String token) {
        // Each report creates its own presenter and sends the token together with the fixed value
        // "12".
        UpdatePushIdPresenter presenter = new UpdatePushIdPresenter(this);
        presenter.UpdatePushId(token, "12");
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // The message and its data payload are printed to standard output before any other
        // handling.
        System.out.println("=========接收透传消息方法===1=======" + message);
        System.out.println("=========接收透传消息方法===2=======" + message.getData());
        StringBuilder strBuffer = new StringBuilder();
        // Header fields are joined one per line; getSentTime is written under the label
        // "getSendTime".
        strBuffer.append("getCollapseKey: ").append(message.getCollapseKey())
                .append("\n getData: ").append(message.getData())
                .append("\n getFrom: ").append(message.getFrom())
                .append("\n getTo: ").append(message.getTo())
                .append("\n getMessageId: ").append(message.getMessageId())
                .append("\n getMessageType: ").append(message.getMessageType())
                .append("\n getSendTime: ").append(message.getSentTime())
                .append("\n getTtl: ").append(message.getTtl())
                .append("\n getSendMode: ").append(message.getSendMode())
                .append("\n getReceiptMode: ").append(message.getReceiptMode())
                .append("\n getOriginalUrgency: ").append(message.getOriginalUrgency())
                .append("\n getUrgency: ").append(message.getUrgency())
                .append("\n getToken: ").append(message.getToken());


        RemoteMessage.Notification notification = message.getNotification();
        // Notification fields are added only when the message has a notification part. Array
        // fields go through Arrays.toString so their contents are shown, and a null array is
        // written as "null".
        if (notification != null) {
            strBuffer.append("\n getTitle: ").append(notification.getTitle())
                    .append("\n getTitleLocalizationKey: ").append(notification.getTitleLocalizationKey())
                    .append("\n getTitleLocalizationArgs: ").append(Arrays.toString(notification.getTitleLocalizationArgs()))
                    .append("\n getBody: ").append(notification.getBody())
                    .append("\n getBodyLocalizationKey: ").append(notification.getBodyLocalizationKey())
                    .append("\n getBodyLocalizationArgs: ").append(Arrays.toString(notification.getBodyLocalizationArgs()))
                    .append("\n getIcon: ").append(notification.getIcon())
                    .append("\n getImageUrl: ").append(notification.getImageUrl())
                    .append("\n getSound: ").append(notification.getSound())
                    .append("\n getTag: ").append(notification.getTag())
                    .append("\n getColor: ").append(notification.getColor())
                    .append("\n getClickAction: ").append(notification.getClickAction())
                    .append("\n getIntentUri: ").append(notification.getIntentUri())
                    .append("\n getChannelId: ").append(notification.getChannelId())
                    .append("\n getLink: ").append(notification.getLink())
                    .append("\n getNotifyId: ").append(notification.getNotifyId())
                    .append("\n isDefaultLight: ").append(notification.isDefaultLight())
                    .append("\n isDefaultSound: ").append(notification.isDefaultSound())
                    .append("\n isDefaultVibrate: ").append(notification.isDefaultVibrate())
                    .append("\n getWhen: ").append(notification.getWhen())
                    .append("\n getLightSettings: ").append(Arrays.toString(notification.getLightSettings()))
                    .append("\n isLocalOnly: ").append(notification.isLocalOnly())
                    .append("\n getBadgeNumber: ").append(notification.getBadgeNumber())
                    .append("\n isAutoCancel: ").append(notification.isAutoCancel())
                    .append("\n getImportance: ").append(notification.getImportance())
                    .append("\n getTicker: ").append(notification.getTicker())
                    .append("\n getVibrateConfig: ").append(Arrays.toString(notification.getVibrateConfig()))
                    .append("\n getVisibility: ").append(notification.getVisibility());
        }

        // 将消息通过广播形式发出
        Intent intent = new Intent();
        intent.setAction("com.huawei.codelabpush.action");
        intent.setPackage(getPackageName());
        intent.putExtra("method", "onMessageReceived");
        // The msg extra holds only the message id and data payload, not the field dump built
        // above.
        intent.putExtra("msg", "onMessageReceived called, message id:" + message.getMessageId() +
                ", payload data:" + message.getData());
        sendBroadcast(intent);
        // handleRemoteMessage runs after the broadcast has been sent.
        handleRemoteMessage(message);
    }

    private void handleRemoteMessage(RemoteMessage message) {

    }


    @Override
    public void onMessageSent(String msgId) {
        StringBuilder strBuffer = new StringBuilder();
        // The same text is placed in the broadcast's msg extra below.
        strBuffer.append("onMessageSent called, Message id:").append(msgId);

        // 将消息通过广播形式发出
        Intent intent = new Intent();
        intent.setAction("com.huawei.codelabpush.action");
        intent.setPackage(getPackageName());
        intent.putExtra("method", "onMessageSent");
        intent.putExtra("msg", "onMessageSent called, Message id:" + msgId);
        sendBroadcast(intent);
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        StringBuilder strBuffer = new StringBuilder();
        // The error code is read by casting the exception to SendException, here and again when
        // building the broadcast text.
        strBuffer.append("onSendError called, message id:").append(msgId)
                .append(", ErrCode:").append(((SendException) exception).getErrorCode())
                .append(", description:").append(exception.getMessage());

        // 将消息通过广播形式发出
        Intent intent = new Intent();
        intent.setAction("com.huawei.codelabpush.action");
        intent.setPackage(getPackageName());
        intent.putExtra("method", "onSendError");
        intent.putExtra("msg", "onSendError called, message id:" + msgId +
                ", ErrCode:" + ((SendException) exception).getErrorCode() +
                ", description:" + exception.getMessage());
        sendBroadcast(intent);
    }

    @Override
    public void onTokenError(Exception e) {
        // Unlike the other callbacks, a token error sends no broadcast and is passed unchanged to
        // the base class.
        super.onTokenError(e);
    }
}
