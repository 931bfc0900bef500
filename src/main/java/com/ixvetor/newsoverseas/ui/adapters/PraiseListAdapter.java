/*
 * Lists the members who praised an item, each with an avatar and a nickname, and shows a header
 * block only above the first row. Row taps go to the OnPraiseClickListener set by setListener.
 * Binding goes through the payload overload of onBindViewHolder, leaving onBindView empty, and
 * every row shares one view type.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.PraiseListBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class PraiseListAdapter extends BaseRecyclerAdapter<PraiseListBean> {
	private OnPraiseClickListener listener;
	public PraiseListAdapter(Context context, List<PraiseListBean> list) {
		super(context, list);
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	@Override
	protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
		return new PraiseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_praise_list, parent, false));
	}

	public void setListener(OnPraiseClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
		if (holder instanceof PraiseViewHolder) {
			((PraiseViewHolder) holder).bindViewHolder(position);
		}
	}

	@Override
	public int getItemViewType(int position) {
		return 0x2222;
	}

	@Override
	protected void onBindView(BaseViewHolder holder, int position) {

	}

	class PraiseViewHolder extends BaseViewHolder {
		private final ImageView avatar;
		private final TextView nameView;
		private final View headerLayout;

		public PraiseViewHolder(View itemView) {
			super(itemView);
			avatar = itemView.findViewById(R.id.iv_head);
			nameView = itemView.findViewById(R.id.tv_name);
			headerLayout = itemView.findViewById(R.id.lay_head);
		}

		@SuppressLint("StringFormatMatches")
		public void bindViewHolder(int position) {
			final PraiseListBean praise = mList.get(position);
			mImageManager.displayImage(praise.getMemberBigImg(), avatar);
			nameView.setText(praise.getMemberPetName());
			// The header sits inside each row layout rather than being its own view type, so it is
			// toggled by position. It is shown only at 0 and is reset on every bind because
			// holders are recycled.
			if(position == 0){
				headerLayout.setVisibility(View.VISIBLE);
			}else{
				headerLayout.setVisibility(View.GONE);
			}
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Taps made before setListener is called are dropped.
					if(listener!=null){
						listener.onPraiseClick(praise);
					}
				}
			});
		}
	}

	public interface OnPraiseClickListener{
		void onPraiseClick(PraiseListBean praise);
	}
}
