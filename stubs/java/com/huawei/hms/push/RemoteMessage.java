// Stand-in for Huawei HMS's RemoteMessage (vendor SDK, served by no registry): a pushed message, read
// from the Bundle it arrives in. HMS push is missing here, so none arrives; the getters are those that
// HmsService reads.
package com.huawei.hms.push;

import android.net.Uri;
import android.os.Bundle;

/**
 * Unlike HMS's RemoteMessage, which is Parcelable, this stub is not; it only wraps the Bundle it
 * is given and reads each field from it by the keys shown here.
 */
public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getCollapseKey() { return bundle.getString("collapseKey"); }
    public String getData() { return bundle.getString("data"); }
    public String getFrom() { return bundle.getString("from"); }
    public String getTo() { return bundle.getString("to"); }
    public String getMessageId() { return bundle.getString("messageId"); }
    public String getMessageType() { return bundle.getString("messageType"); }
    public long getSentTime() { return bundle.getLong("sentTime"); }
    public int getTtl() { return bundle.getInt("ttl"); }
    public int getSendMode() { return bundle.getInt("sendMode"); }
    public int getReceiptMode() { return bundle.getInt("receiptMode"); }
    public int getOriginalUrgency() { return bundle.getInt("originalUrgency"); }
    public int getUrgency() { return bundle.getInt("urgency"); }
    public String getToken() { return bundle.getString("token"); }

    public Notification getNotification() {
        Bundle notification = bundle.getBundle("notification");
        return notification == null ? null : new Notification(notification);
    }

    /** The notification part of a message. */
    public static class Notification {
        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        public String getTitle() { return bundle.getString("title"); }
        public String getTitleLocalizationKey() { return bundle.getString("titleLocKey"); }
        public String[] getTitleLocalizationArgs() { return bundle.getStringArray("titleLocArgs"); }
        public String getBody() { return bundle.getString("body"); }
        public String getBodyLocalizationKey() { return bundle.getString("bodyLocKey"); }
        public String[] getBodyLocalizationArgs() { return bundle.getStringArray("bodyLocArgs"); }
        public String getIcon() { return bundle.getString("icon"); }
        public Uri getImageUrl() { return bundle.getParcelable("imageUrl"); }
        public String getSound() { return bundle.getString("sound"); }
        public String getTag() { return bundle.getString("tag"); }
        public String getColor() { return bundle.getString("color"); }
        public String getClickAction() { return bundle.getString("clickAction"); }
        public String getIntentUri() { return bundle.getString("intentUri"); }
        public String getChannelId() { return bundle.getString("channelId"); }
        public Uri getLink() { return bundle.getParcelable("link"); }
        public int getNotifyId() { return bundle.getInt("notifyId"); }
        public boolean isDefaultLight() { return bundle.getBoolean("defaultLight"); }
        public boolean isDefaultSound() { return bundle.getBoolean("defaultSound"); }
        public boolean isDefaultVibrate() { return bundle.getBoolean("defaultVibrate"); }
        public Long getWhen() { return bundle.containsKey("when") ? bundle.getLong("when") : null; }
        public int[] getLightSettings() { return bundle.getIntArray("lightSettings"); }
        public boolean isLocalOnly() { return bundle.getBoolean("localOnly"); }
        public Integer getBadgeNumber() { return bundle.containsKey("badgeNumber") ? bundle.getInt("badgeNumber") : null; }
        public int isAutoCancel() { return bundle.getInt("autoCancel"); }
        public Integer getImportance() { return bundle.containsKey("importance") ? bundle.getInt("importance") : null; }
        public String getTicker() { return bundle.getString("ticker"); }
        public long[] getVibrateConfig() { return bundle.getLongArray("vibrateConfig"); }
        public Integer getVisibility() { return bundle.containsKey("visibility") ? bundle.getInt("visibility") : null; }
    }
}
