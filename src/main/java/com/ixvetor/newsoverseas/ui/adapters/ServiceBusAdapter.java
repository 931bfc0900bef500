/*
 * Shows area service types as rows with a title and an icon taken from each
 * AreaServiceBusListBean. Rows have no click handling here, and binding goes through the base
 * onBindView hook.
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
import com.ixvetor.libs.httprequest.entities.AreaServiceBusListBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class ServiceBusAdapter extends BaseRecyclerAdapter<AreaServiceBusListBean> {

	public ServiceBusAdapter(Context context, List<AreaServiceBusListBean> list) {
		super(context, list);
	}

	@Override
	protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
		return new ServiceBusViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_service_bus, parent, false));
	}

	/**
	 * The cast holds because getViewHolder creates only ServiceBusViewHolder instances.
	 */
	@Override
	protected void onBindView(BaseViewHolder holder, int position) {
		((ServiceBusViewHolder) holder).bindViewHolder(position);
	}

	class ServiceBusViewHolder extends BaseViewHolder {
		private TextView titleView;
		private ImageView iconView;

		public ServiceBusViewHolder(View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.tv_title);
			iconView = itemView.findViewById(R.id.img_src);
		}

		/**
		 * Both views are set on every bind, so a recycled holder never keeps a previous row's
		 * title or icon.
		 */
		public void bindViewHolder(int position) {
			AreaServiceBusListBean listBean = mList.get(position);
			titleView.setText(listBean.getServiceTypeName());
			mImageManager.displayImage(listBean.getServiceTypeImg(), iconView);
		}
	}
}
