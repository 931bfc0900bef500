/*
 * Binds circle entries to RecyclerView rows showing logo, name and area, plus a button whose text
 * and style depend on whether the user follows the circle. Taps go to an optional
 * OnCircleActionListener. The browse button and the whole row both send onBrowseClick, and the
 * follow button sends onFocusClick, each with the position and bean captured at bind time. The
 * listener is read when a tap happens, so it can be set before or after rows are bound.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.CircleAllListBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class CircleListAdapter extends BaseRecyclerAdapter<CircleAllListBean.CircleListBean> {

	public CircleListAdapter(Context context,
			List<CircleAllListBean.CircleListBean> mList) {
		super(context, mList);
	}

	@Override
	protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
		return new CircleViewHolder(mInflater.inflate(R.layout.item_cricle_focus_list, parent, false));
	}

	@Override
	protected void onBindView(BaseViewHolder viewHolder, int position) {
		((CircleViewHolder) viewHolder).bindViewHolder(position);
	}

	class CircleViewHolder extends BaseViewHolder {

		private TextView nameText;
		private TextView labelText;
		private ImageView avatarView;
		private TextView focusButton;
		private TextView browseButton;

		public CircleViewHolder(View itemView) {
			super(itemView);
			
			nameText = itemView.findViewById(R.id.name);
			labelText = itemView.findViewById(R.id.label);
			avatarView = itemView.findViewById(R.id.avatar);
			
			browseButton = itemView.findViewById(R.id.btn_circle_browse);
			focusButton = itemView.findViewById(R.id.btn_circle_focus);
		}
		
		public void bindViewHolder(final int position) {
			// The click handlers below capture this position and bean, so after items move the
			// list must be rebound for the reported positions to match the list again.
			final CircleAllListBean.CircleListBean bean = mList.get(position);
			mImageManager.loadWithPlaceholder(bean.getLogo(), R.drawable.default_avatar, avatarView);
			nameText.setText(bean.getCircleName());
			labelText.setText(bean.getCircleAreaName());
			
			// Only the exact string "1" counts as followed; null, "0" or any other value shows the
			// join styling.
			if ("1".equals(bean.getIsFollow())) {
				focusButton.setText(mContext.getResources().getString(R.string.take_a_stroll));
				focusButton.setTextColor(mContext.getResources().getColor(R.color.news_c_gray));
				focusButton.setBackground(mContext.getResources()
						.getDrawable(R.drawable.bg_hollow_fillet_rectangle_cccccc_15));
			} else {
				focusButton.setText(mContext.getResources().getString(R.string.join_to));
				focusButton.setTextColor(mContext.getResources().getColor(R.color.white1));
				focusButton.setBackground(mContext.getResources().getDrawable(R.drawable.bg_cornered_join_to_24));
			}
			
			browseButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (CircleListAdapter.this.listener != null)
						CircleListAdapter.this.listener.onBrowseClick(position, bean);
				}
			});
			focusButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (listener != null)
						listener.onFocusClick(position, bean);
				}
			});
			
			// A tap anywhere on the row does the same as the browse button.
			itemView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (listener != null)
						listener.onBrowseClick(position, bean);
				}
			});
		}
	}
	
	/**
	 * Null until setCircleActionListener is called; every handler checks for null, so taps before
	 * then do nothing.
	 */
	private OnCircleActionListener listener;
	
	public void setCircleActionListener(OnCircleActionListener listener) {
		this.listener = listener;
	}
	
	/**
	 * position is the adapter index when the row was bound, and bean is the item bound there.
	 */
	public interface OnCircleActionListener {
		void onBrowseClick(int position, CircleAllListBean.CircleListBean bean);
		void onFocusClick(int position, CircleAllListBean.CircleListBean bean);
	}
}
