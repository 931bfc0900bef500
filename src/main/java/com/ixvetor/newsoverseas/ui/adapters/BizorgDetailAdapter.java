/*
 * Shows a list of BizorgListBean entries as rows with a logo and a name, and opens a detail screen
 * for the tapped entry's id. Binding goes through the payload overload of onBindViewHolder into
 * the holder's own bindViewHolder, so the base onBindView hook is left empty, and every row shares
 * one view type.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.newsoverseas.R;
import app.nav.Navigator;

import java.util.List;

public class BizorgDetailAdapter extends BaseRecyclerAdapter<BizorgListBean> {
	public BizorgDetailAdapter(Context context, List<BizorgListBean> list) {
		super(context, list);
	}

	@Override
	public int getItemCount() {
		// The count comes straight from the shared mList, so the list must not be null, and
		// changes to it only show after a notify call.
		return mList.size();
	}

	@Override
	protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
		return new BizorgViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bozirg_detail_chil, parent, false));
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
		if (holder instanceof BizorgViewHolder) {
			((BizorgViewHolder) holder).bindViewHolder(position);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Returns the same constant for every position, so all rows share one pool of recycled
		// holders.
		return 0x2222;
	}

	@Override
	protected void onBindView(BaseViewHolder holder, int position) {

	}

	class BizorgViewHolder extends BaseViewHolder {
		ImageView logoView;
		TextView nameView;

		public BizorgViewHolder(View itemView) {
			super(itemView);
			logoView = itemView.findViewById(R.id.img_head);
			nameView = itemView.findViewById(R.id.tv_chil_name);
		}

		public void bindViewHolder(int position) {
			final BizorgListBean bean = mList.get(position);
			mImageManager.displayImage(bean.getBizorgLogo(), logoView);
			nameView.setText(bean.getBizorgName());
			// The listener captures this row's bean at bind time, and rebinding a recycled holder
			// replaces it.
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The cast requires the adapter to be built with an Activity context, or the
					// tap throws ClassCastException.
					Navigator.openBizorgDetail((Activity) mContext, bean.getBizorgId());
				}
			});
		}
	}

}
