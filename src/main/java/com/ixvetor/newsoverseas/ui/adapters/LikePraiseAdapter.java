/*
 * Shows up to seven praise entries as avatars in a RecyclerView, with the seventh slot showing a
 * "more" text instead of an avatar. Binding runs through the payload overload of onBindViewHolder,
 * which calls PraiseViewHolder.bindViewHolder; onBindView is left empty. Tapping an avatar passes
 * that entry to the optional OnPraiseClickListener.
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
import com.ixvetor.libs.bean.BaseSnsPraises;
import com.ixvetor.newsoverseas.R;

import app.image2.AppUtils;

import java.util.List;

public class LikePraiseAdapter extends BaseRecyclerAdapter<BaseSnsPraises> {

	public LikePraiseAdapter(Context context, List<BaseSnsPraises> mList) {
		super(context, mList);
	}

	@Override
	public int getItemCount() {
		// Caps the count at 7: 3 praises give 3 rows and 12 give 7, so only positions 0 to 6 are
		// ever bound.
		return mList.size() <= 7 ? mList.size() : 7;
	}

	@Override
	protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
		return new PraiseViewHolder(
				LayoutInflater.from(mContext).inflate(R.layout.item_like_head_list, parent, false));
	}

	class PraiseViewHolder extends BaseViewHolder {

		private ImageView avatarView;
		private final TextView moreText;

		public PraiseViewHolder(View itemView) {
			super(itemView);
			avatarView = itemView.findViewById(R.id.iv_avator);
			moreText = itemView.findViewById(R.id.tv_more);
		}

		public void bindViewHolder(int position) {
			final BaseSnsPraises praise = mList.get(position);
			// Index 6 is the last slot the count allows, so with seven or more praises that slot
			// shows moreText. Visibility is set in both branches because recycled holders keep
			// their old state.
			if (position == 6) {
				avatarView.setVisibility(View.GONE);
				moreText.setVisibility(View.VISIBLE);
			} else {
				avatarView.setVisibility(View.VISIBLE);
				moreText.setVisibility(View.GONE);
				mImageManager.loadWithPlaceholder(AppUtils.buildFullUrl(praise.getMemberBigImg()),
						R.drawable.default_headline_avatar,
						avatarView);
			}
			
			// Set on every bind, including the "more" slot, where the avatar is hidden and so
			// cannot be tapped.
			avatarView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onPraiseClick(praise);
					}
				}
			});
		}
	}

	private OnPraiseClickListener listener;
	
	public void setPraiseClickListener(OnPraiseClickListener listener) {
		this.listener = listener;
	}
	
	public static interface OnPraiseClickListener {
		void onPraiseClick(BaseSnsPraises praise);
	}

	@Override
	protected void onBindView(BaseViewHolder viewHolder, int position) {

	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
		if (holder instanceof PraiseViewHolder) {
			PraiseViewHolder viewHolder = (PraiseViewHolder) holder;
			viewHolder.bindViewHolder(position);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Every position reports the same view type, so all rows share one holder pool.
		return 0x2222;
	}
}
