/*
 * Fills one news list row from an InfoListBean: title with read state, source, publish time, and a
 * top spacer shown only on the first row. Before binding it picks the image quality for the
 * current connection, Wi-Fi or otherwise, and stores it in a static field of the network receiver.
 * It also reads the night theme setting to colour titles already read.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.prefs.AppPreferences;
import app.prefs.AppPrefs;

import com.ixvetor.libs.httprequest.presenters.BasePresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.libs.utils.StringUtils;
import com.ixvetor.newsoverseas.receiver.NetBroadcastReceiver;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.entitys.InfoListBean;

public class NewsItemRenderer {

	public static void bindItemView(Context context, int position, View view, InfoListBean item) {

		new BasePresenter<>(context, null);

		boolean isNight = AppPrefs.isThemeNight(context);

		if (NetworkUtils.isWifiConnected(context)) {
			NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityWifi();
		} else {
			NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityNetwork();
		}

		TextView tvTitle = view.findViewById(R.id.tv_title);
		TextView tvFrom = view.findViewById(com.ixvetor.newsoverseas.R.id.tv_from);
		TextView tvPublishTime = view.findViewById(com.ixvetor.newsoverseas.R.id.tv_publish_time);
		View viewTop = view.findViewById(com.ixvetor.newsoverseas.R.id.view_top);

		// Only the first row shows the top spacer view.
		if (position == 0) {
			viewTop.setVisibility(View.VISIBLE);
		} else {
			viewTop.setVisibility(View.GONE);
		}

		// With a null title the view keeps whatever text it already had.
		if (item.getInfoTitle() != null) {
			tvTitle.setText(item.getInfoTitle());
		}
		tvTitle.setEnabled(!item.isRead());

		// Read titles are disabled; in night mode they are also given the disabled title colour
		// explicitly.
		if (isNight && item.isRead()) {
			tvTitle.setTextColor(AppUtils.getColorCompat(context, com.lib.ixvetor.R.color.item_title_disabled));
		}

		// The time is shown only when present and accepted by isValidDate; otherwise the view is
		// hidden.
		if (!TextUtils.isEmpty(item.getInfoStartTime()) && StringUtils.isValidDate(item.getInfoStartTime())) {
			tvPublishTime.setText(StringUtils.formatDate(item.getInfoStartTime(), context));
			tvPublishTime.setVisibility(View.VISIBLE);
		} else {
			tvPublishTime.setVisibility(View.GONE);
		}

		// The source line is hidden when empty.
		if (!TextUtils.isEmpty(item.getQuoteFrom())) {
			tvFrom.setVisibility(View.VISIBLE);
			tvFrom.setText(item.getQuoteFrom());
		} else {
			tvFrom.setVisibility(View.GONE);
		}
	}

}
