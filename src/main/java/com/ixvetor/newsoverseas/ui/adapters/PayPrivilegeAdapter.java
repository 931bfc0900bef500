/*
 * Lists the privileges of a pay package. Each row is drawn in one of four styles, depending on
 * whether getIsPut is "1" and whether the night theme is on, and a right-hand slot is chosen by
 * the privilege's show type. Only the "more" button reports taps, through the
 * OnPrivilegeClickListener set by setListener. Binding goes through the base onBindView hook.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.PayInfoBean;
import com.ixvetor.newsoverseas.R;
import app.prefs.AppPrefs;

import java.util.List;

public class PayPrivilegeAdapter extends BaseRecyclerAdapter<PayInfoBean.PackageListBean.PrivilegeListBean> {
	private OnPrivilegeClickListener listener;

	public PayPrivilegeAdapter(Context context, List<PayInfoBean.PackageListBean.PrivilegeListBean> list) {
		super(context, list);
	}

	@Override
	protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
		return new PrivilegeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pay_center, parent, false));
	}

	@Override
	protected void onBindView(BaseViewHolder holder, int position) {
		((PrivilegeViewHolder) holder).bindViewHolder(position);
	}

	public void setListener(OnPrivilegeClickListener listener) {
		this.listener = listener;
	}

	class PrivilegeViewHolder extends BaseViewHolder {
		private ImageView iconView;
		private TextView nameView;
		private TextView dayView;
		private ImageView recommendIcon;
		private TextView moreButton;

		PrivilegeViewHolder(View itemView) {
			super(itemView);
			iconView = itemView.findViewById(R.id.iv_tip);
			nameView = itemView.findViewById(R.id.tv_name);
			dayView = itemView.findViewById(R.id.tv_day);
			recommendIcon = itemView.findViewById(R.id.iv_recomment);
			moreButton = itemView.findViewById(R.id.btn_more_legal);
		}

		public void bindViewHolder(int position) {
			final PayInfoBean.PackageListBean.PrivilegeListBean bean = mList.get(position);
			// The theme is read on every bind, so rows redrawn after a theme change pick up the
			// matching icons and colours.
			boolean isNight = AppPrefs.isThemeNight(mContext);
			// "1" selects the enable icon and its colours, and any other value selects the disable
			// pair. equals is called on the value, so it must not be null.
			if (bean.getIsPut().equals("1")) {
				if (isNight) {
					mImageManager.loadImage(bean.getEnableIconNight(), iconView);
					nameView.setTextColor(mContext.getResources().getColor(R.color.servic_ecddc5));
				} else {
					mImageManager.loadImage(bean.getEnableIcon(), iconView);
					nameView.setTextColor(mContext.getResources().getColor(R.color.servic_563216));
				}
			} else {
				if (isNight) {
					mImageManager.loadImage(bean.getDisableIconNight(), iconView);
					nameView.setTextColor(mContext.getResources().getColor(R.color.gray_44));
				} else {
					mImageManager.loadImage(bean.getDisableIcon(), iconView);
					nameView.setTextColor(mContext.getResources().getColor(R.color.focus_gray));
				}
			}
			nameView.setText(bean.getPrivilegeName());
			// All three optional views are hidden first so that exactly one is shown below,
			// whatever this recycled holder showed before.
			dayView.setVisibility(View.GONE);
			recommendIcon.setVisibility(View.GONE);
			moreButton.setVisibility(View.GONE);
			// Show type "2" shows the recommend icon loaded from getPrivilegeIcon, and "3" shows
			// the more button. Any other value shows the day text from getShortText.
			if (bean.getPrivilegeShowType().equals("2")) {
				recommendIcon.setVisibility(View.VISIBLE);
				mImageManager.loadImage(bean.getPrivilegeIcon(), recommendIcon);
			} else if (bean.getPrivilegeShowType().equals("3")) {
				moreButton.setVisibility(View.VISIBLE);
			} else {
				dayView.setVisibility(View.VISIBLE);
				dayView.setText(bean.getShortText());
			}
			// The handler is set on every row, but the button is visible only for show type "3".
			// setListener must be called before that button can be tapped.
			moreButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onPrivilegeClick(bean);
				}
			});
		}
	}

	public interface OnPrivilegeClickListener {
		void onPrivilegeClick(PayInfoBean.PackageListBean.PrivilegeListBean bean);
	}

}
